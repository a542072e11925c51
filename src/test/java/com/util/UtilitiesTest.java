/*
 * Runs the interaction helpers of the Reports object against the shared test page, which
 * BrowserTest reloads before each test so every test starts from the same state. The page writes
 * each event it sees into its log element as type:id; entries. Most tests check both the resulting
 * field values and the exact order of events, so a helper that adds, drops or reorders a click or
 * key press fails the test even when the final value is right.
 */
package com.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertThrows;
import static org.testng.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;
import org.testng.annotations.Test;

public class UtilitiesTest extends BrowserTest {

	String value(String id) {
		// getAttribute("value") gives the current value, including text typed in after the page
		// loaded.
		return element(id).getAttribute("value");
	}

	@Test
	public void mouseActionsReachThePage() throws Exception {
		reports.performMouseHoverAction(element("hover"));
		assertTrue(events().contains("mouseover:hover"), events());
		reports.toPerformDoubleClick(element("tab"));
		assertTrue(events().contains("dblclick:tab"), events());
		reports.performDragDrop(element("source"), element("target"));
		assertTrue(events().contains("drop:source>target"), events());
		reports.expandAndClickAllTabs(element("hover"));
		// A click followed by a contextmenu event on the same element is the expected order for
		// this helper.
		assertTrue(events().contains("click:hover;contextmenu:hover"), events());
	}

	@Test
	public void scrollingMovesThePage() {
		JavascriptExecutor js = (JavascriptExecutor) driver;
		reports.toPerformScrolling(0, 500);
		// executeScript may return Long or Double, so the value is read through Number.
		assertEquals(((Number) js.executeScript("return window.scrollY;")).intValue(), 500);
		WebElement bottom = element("bottom");
		reports.toPerformScrollingTillWebElement(bottom);
		// After scrolling to the element, its bottom edge must lie inside the viewport.
		assertTrue((Boolean) js.executeScript("return arguments[0].getBoundingClientRect().bottom <= window.innerHeight;", bottom));
	}

	@Test
	public void javascriptExecutorJobsFillAndClick() throws Exception {
		reports.clearAndSendKeysWithjavascriptExecutor(element("field"), "new");
		assertEquals(value("field"), "new");
		reports.clickWithjavascriptExecutor(element("search"));
		assertTrue(events().contains("click:search"), events());
		reports.sendKeysAndEnterWithWait(element("next"), "abc");
		assertEquals(value("next"), "abc");
		// The helper is expected to click the field first and then send Enter twice.
		assertTrue(events().contains("click:next;Enter:next;Enter:next"), events());
	}

	@Test
	public void filterAndDateFieldsGetTheirText() throws Exception {
		reports.performFilterActions(element("tab"), element("next"), "filter");
		assertEquals(value("next"), "filter");
		assertTrue(events().contains("click:tab;click:next;Enter:next"), events());
		reports.sendCurrentDateToField(element("number"), "dd-MM-yyyy");
		// The field starts with 12.5 and is not cleared, so the date, formatted with the same
		// pattern, is appended after it.
		assertEquals(value("number"), "12.5" + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
		assertTrue(events().contains("Enter:number"), events());
	}

	@Test
	public void elementPresentIsTrueOnlyForAVisibleElement() {
		assertTrue(reports.elementPresent(element("field")));
		assertFalse(reports.elementPresent(element("hidden")));
		WebElement stale = element("bottom");
		((JavascriptExecutor) driver).executeScript("arguments[0].remove();", stale);
		// A removed element gives false rather than throwing a stale element error.
		assertFalse(reports.elementPresent(stale));
	}

	@Test
	public void navigateToURLOpensThePageAndLogsIt() throws Exception {
		reports.navigateToURL(page + "?again");
		assertTrue(driver.getCurrentUrl().endsWith("testpage.html?again"));
		// The last log entry must name the URL that was opened.
		String logged = GenericMethods.test.getModel().getLogContext().getLast().getDetails();
		assertTrue(logged.contains(page + "?again"), logged);
	}

	@Test
	public void dropDownsSelectAndDeselect() throws Exception {
		reports.selectFromDropDownByVisibleText(element("single"), "Two");
		assertEquals(new Select(element("single")).getFirstSelectedOption().getText(), "Two");
		// Selecting is expected to be followed by a Tab on the dropdown.
		assertTrue(events().contains("Tab:single"), events());
		reports.deselectAllFromDropDown(element("multi"));
		assertTrue(new Select(element("multi")).getAllSelectedOptions().isEmpty());
	}

	@Test
	public void framesAlertsAndTabsSwitchContext() throws Exception {
		reports.switchToFrame(driver, 0);
		assertEquals(element("inner").getText(), "Inside the frame");
		reports.switchBackToDefaultContent(driver);
		element("confirm").click();
		reports.acceptAlertPopup(driver);
		element("confirm").click();
		reports.dismissAlertPopup(driver);
		// Accepting logs confirm:true and dismissing logs confirm:false, with the second button
		// click between them.
		assertTrue(events().contains("confirm:true;click:confirm;confirm:false"), events());
		String parent = driver.getWindowHandle();
		element("open").click();
		reports.switchToTabs(driver);
		try {
			assertNotEquals(driver.getWindowHandle(), parent);
			// The button opens a new blank window, so the driver must have switched away from the
			// parent handle.
			assertEquals(driver.getCurrentUrl(), "about:blank");
		} finally {
			driver.close();
			// Closing the new window and returning to the parent keeps a usable window for later
			// tests in the class.
			driver.switchTo().window(parent);
		}
	}

	@Test
	public void typingHelpersFillFieldsAndSendKeys() throws Exception {
		reports.insertDataIntoField(element("next"), "abc");
		assertEquals(value("next"), "abc");
		reports.performSearchActions(element("next"), element("search"), "d");
		// The search helper appends "d" to the existing "abc" without clearing, then clicks the
		// search element.
		assertEquals(value("next"), "abcd");
		reports.pressEnterAndTab(element("field"));
		reports.ClearAndsendKeysAndEnter(element("field"), "new");
		assertEquals(value("field"), "new");
		// One sequence covers every typing helper above, in order: insertDataIntoField's Enter,
		// the search click, pressEnterAndTab's Enter and Tab, and the final Enter.
		assertTrue(events().contains("Enter:next;click:search;Enter:field;Tab:field;Enter:field"), events());
	}

	@Test
	public void checksAndConversions() throws Exception {
		reports.compareStrings("same", "same");
		assertThrows(AssertionError.class, () -> reports.compareStrings("actual", "expected"));
		// The pattern is two digits, a capitalised three-letter month and a four-digit year, then
		// an underscore and time parts down to three-digit milliseconds, all joined by dashes.
		String format = "\\d{2}-[A-Z][a-z]{2}-\\d{4}_\\d{2}-\\d{2}-\\d{2}-\\d{3}";
		assertTrue(reports.generateTimestamp().matches(format));
		assertTrue(reports.timestamp().matches(format));
		assertTrue(reports.isFieldEditable(element("field")));
		assertFalse(reports.isFieldEditable(element("readonly")));
		// A read-only field and a disabled field must both count as not editable.
		assertFalse(reports.isFieldEditable(element("disabled")));
		// The number field holds 12.5, which must come back as the double 12.5.
		assertEquals(reports.convertStringToDouble(element("number")), 12.5);
	}
}
