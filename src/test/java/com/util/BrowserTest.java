package com.util;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeMethod;

/** One Chrome for the test class, started through startBrowser, and the shared test page opened fresh for each test. */
public abstract class BrowserTest {

	protected GenericMethods.Reports reports = new GenericMethods().new Reports();
	protected WebDriver driver;
	/**
	 * Resolved from the test classpath when the instance is built, so a missing testpage.html
	 * fails construction before any browser starts.
	 */
	protected String page = getClass().getResource("/testpage.html").toString();

	@BeforeClass
	public void startBrowser() throws Exception {
		driver = new GenericMethods().new GenericBrowserUtils().startBrowser("chrome");
		GenericMethods.extentReports = reports.GetExtent(getClass().getSimpleName(), "Tests", "QA", "Tester");
		reports.createTest(getClass().getSimpleName(), "Test run", "Tests");
	}

	@BeforeMethod
	public void openPage() {
		// The reload before every test resets the page, so events() and field values show only
		// what the current test did.
		driver.get(page);
	}

	/**
	 * alwaysRun closes the browser even after failures; flushing first writes the report before
	 * the driver goes.
	 */
	@AfterClass(alwaysRun = true)
	public void quitBrowser() {
		GenericMethods.extentReports.flush();
		driver.quit();
	}

	protected WebElement element(String id) {
		return driver.findElement(By.id(id));
	}

	/** The events that the page saw, as type:id; entries. */
	protected String events() {
		return element("log").getText();
	}
}
