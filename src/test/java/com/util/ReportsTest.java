/*
 * Tests the report helpers on the shared Chrome session and report that BrowserTest sets up.
 * Before each test, newReportEntry creates a new report entry named after the method, and the
 * helpers read back the log list of GenericMethods.test, so each test sees only the entries it
 * wrote. Entries are counted from the end: some helpers write a message entry followed by a
 * screenshot entry, so their message is checked at position 2. Screenshot links are resolved
 * against the extentReport directory and must decode as images.
 */
package com.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNotNull;
import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.testng.ITestResult;
import org.testng.SkipException;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.Test;
import org.testng.internal.TestResult;

import com.aventstack.extentreports.Status;
import com.aventstack.extentreports.model.Log;

public class ReportsTest extends BrowserTest {

	@BeforeMethod
	public void newReportEntry(Method method) throws Exception {
		// TestNG passes the test's Method into a @BeforeMethod, and the entry created here is the
		// one that GenericMethods.test exposes to the checks below.
		reports.createTest(method.getName(), "Reports job", "Reports");
	}

	/** The report entry written fromEnd entries ago: 1 is the last. */
	Log entry(int fromEnd) {
		List<Log> logs = GenericMethods.test.getModel().getLogContext().getAll();
		// fromEnd 1 picks size-1, the last entry; 2 picks the one before it. A value larger than
		// the list size throws.
		return logs.get(logs.size() - fromEnd);
	}

	void assertEntry(int fromEnd, Status status, String message) {
		assertEquals(entry(fromEnd).getStatus(), status);
		// The actual details are the failure message, so a mismatch shows what was logged.
		assertTrue(entry(fromEnd).getDetails().contains(message), entry(fromEnd).getDetails());
	}

	/** The last entry links a screenshot that resolves from extentReport/ to a PNG. */
	void assertLastLogHasScreenshot() throws Exception {
		String link = entry(1).getScreenCaptureContext().get(0).getPath();
		// ImageIO.read returns null for a file it cannot decode as an image, so a non-null result
		// proves the link points to a real picture.
		assertNotNull(ImageIO.read(new File("extentReport", link)), link);
	}

	@Test
	public void reportIsWrittenToExtentReportWithTheTestDetails() throws Exception {
		GenericMethods.extentReports = reports.GetExtent("ReportsTest-details", "Reports", "QA", "Tester");
		// The expected file name joins the report name with the timestamp field as it stands after
		// GetExtent.
		File report = new File("extentReport/ReportsTest-details" + reports.timestamp + ".html");
		reports.createTest("Report details", "Checks the report file", "Smoke");
		// The HTML is written only on flush, so the file is read after this call.
		GenericMethods.extentReports.flush();
		String html = Files.readString(report.toPath());
		assertTrue(html.contains("Report details"));
		assertTrue(html.contains("Smoke"));
		assertTrue(html.contains("QA_Author"));
	}

	@Test
	public void logsCarryTheirMessagesAndScreenshots() throws Exception {
		reports.generateLog("plain message");
		assertEntry(1, Status.INFO, "plain message");
		reports.generateLogWithSS("selenium message");
		assertEntry(1, Status.INFO, "selenium message");
		assertLastLogHasScreenshot();
		reports.generateLogWithAshot("ashot message");
		assertEntry(1, Status.INFO, "ashot message");
		assertLastLogHasScreenshot();
	}

	@Test
	public void statusesAndAssertionsReachTheReport() throws Exception {
		reports.onTestSuccess("went well");
		// onTestSuccess adds two entries, the PASS message and then a screenshot, so the message
		// sits second from the end.
		assertEntry(2, Status.PASS, "went well");
		assertLastLogHasScreenshot();
		reports.onTestFailure("went wrong");
		assertEntry(2, Status.FAIL, "went wrong");
		assertLastLogHasScreenshot();
		reports.onTestSkipped("left out");
		assertEntry(2, Status.SKIP, "left out");
		reports.performAssert("Title", "Test page", driver.getTitle());
		assertEntry(2, Status.PASS, "Test page");
		// A mismatch logs a FAIL entry and then throws AssertionError, and the entry is still
		// checked after the throw.
		assertThrows(AssertionError.class, () -> reports.performAssert("Title", "Other page", driver.getTitle()));
		assertEntry(2, Status.FAIL, "Other page");
	}

	@Test
	public void tearDownLogsEachResultWithAScreenshot() throws Exception {
		// An empty TestResult lets tearDown run without a real test; its status and throwable are
		// set by hand for each case.
		ITestResult result = TestResult.newEmptyTestResult();
		result.setStatus(ITestResult.FAILURE);
		result.setThrowable(new AssertionError("broken step"));
		reports.tearDown(result);
		assertEntry(1, Status.FAIL, "broken step");
		assertLastLogHasScreenshot();
		result.setStatus(ITestResult.SKIP);
		result.setThrowable(new SkipException("not ready"));
		reports.tearDown(result);
		assertEntry(1, Status.SKIP, "not ready");
		assertLastLogHasScreenshot();
		result.setStatus(ITestResult.SUCCESS);
		reports.tearDown(result);
		assertEntry(1, Status.PASS, "CASE PASSED");
		assertLastLogHasScreenshot();
		result.setStatus(ITestResult.SKIP);
		result.setThrowable(null);
		reports.tearDown(result);
		// With no throwable, a skip logs the fixed text "CASE SKIPPED" one entry before the
		// screenshot.
		assertEntry(2, Status.SKIP, "CASE SKIPPED");
		assertLastLogHasScreenshot();
	}

	@Test
	public void screenshotJobsWritePngs() throws Exception {
		String shot = reports.generateScreenShot("Plain", reports.timestamp());
		assertNotNull(ImageIO.read(new File(shot)), shot);
		String ashot = reports.generateAshot("Whole", reports.timestamp());
		// A full-page capture taller than the browser window shows that the page was stitched
		// beyond the visible area.
		assertTrue(ImageIO.read(new File(ashot)).getHeight() > driver.manage().window().getSize().getHeight(), ashot);
	}
}
