/*
 * Checks startBrowser: "chrome" gives a driver whose window matches the screen's available size,
 * read through JavaScript, and a blank, null or unsupported browser name gives null instead of a
 * driver.
 */
package com.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import java.util.List;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.testng.annotations.Test;

public class GenericBrowserUtilsTest {

	GenericMethods.GenericBrowserUtils browserUtils = new GenericMethods().new GenericBrowserUtils();

	@Test
	public void startBrowserOpensChromeFillingTheScreen() throws Exception {
		WebDriver driver = browserUtils.startBrowser("chrome");
		try {
			@SuppressWarnings("unchecked")
			List<Long> screen = (List<Long>) ((JavascriptExecutor) driver).executeScript("return [screen.availWidth, screen.availHeight];");
			Dimension window = driver.manage().window().getSize();
			assertEquals(window.getWidth(), screen.get(0).intValue());
			assertEquals(window.getHeight(), screen.get(1).intValue());
		} finally {
			// Quitting in finally closes Chrome even when a size assertion fails.
			driver.quit();
		}
	}

	@Test
	public void startBrowserWithoutValidNameReturnsNull() throws Exception {
		assertNull(browserUtils.startBrowser(""));
		assertNull(browserUtils.startBrowser(null));
		assertNull(browserUtils.startBrowser("safari"));
	}
}
