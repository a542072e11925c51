package com.util;

import com.aventstack.extentreports.ExtentReports;
import com.aventstack.extentreports.ExtentTest;
import com.aventstack.extentreports.MediaEntityBuilder;
import com.aventstack.extentreports.Status;
import com.aventstack.extentreports.markuputils.ExtentColor;
import com.aventstack.extentreports.markuputils.MarkupHelper;
import com.aventstack.extentreports.reporter.ExtentHtmlReporter;
import com.aventstack.extentreports.reporter.configuration.ChartLocation;
import com.aventstack.extentreports.reporter.configuration.Theme;

import io.github.bonigarcia.wdm.WebDriverManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.Select;
import org.testng.Assert;
import org.testng.ITestResult;
import org.testng.asserts.SoftAssert;

import ru.yandex.qatools.ashot.AShot;
import ru.yandex.qatools.ashot.Screenshot;
import ru.yandex.qatools.ashot.shooting.ShootingStrategies;

public class GenericMethods {

	public static XSSFWorkbook workbook;
	public static XSSFSheet sheet;
	public static XSSFRow row;
	public static XSSFCell cell;
	static Properties properties = new Properties();			// for Get Properties Data from Properties File
	public static JavascriptExecutor javascriptExecutor;
	public static Actions act;
	public static ExtentTest test;
	public static ExtentReports extentReports;
	public static ExtentHtmlReporter htmlReporter;
	private static WebDriver driver;
	/**
	 * The format has no milliseconds, so two names made from it in the same second are equal; the
	 * per-call methods add milliseconds for that reason.
	 */
	public static String timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss").format(new Date()); 


	/**
	 * Description: This interface contains a collection of constant fields that represent file paths and configuration details used for automated testing.</br>
	 *              It includes paths for properties files, configuration files, extent report settings, and screenshot storage locations.</br>
	 *              The constants provide a centralized and easily manageable way to reference these resources throughout the automation testing project.</br>
	 * </br>
	 * Usage Example: </br>
	 * // Example of accessing constants from the AutoConstant interface </br>
	 * String propertyFilePath = AutoConstant.propertyFile; </br>
	 * String extentReportSSPath = AutoConstant.extentReportSSPath; </br>
	 * String screenshotDirectory = AutoConstant.screenShotPath; </br>
	 * </br>
	 * Note: This interface is designed to be used as a blueprint for constants related to automated testing.</br>
	 * Make sure to ensure that the file paths provided in these constants are accurate and correspond to the actual paths</br>
	 * within your testing environment.</br>
	 */
	
	public interface AutoConstant {

		String ReportName = "Test Automation Report";


		String propertyFile = "./testResources/appData.properties";
		String configFile = "./testResources/config.properties";
		/**
		 * Resolved once when the interface is loaded, so a later change to user.dir does not
		 * affect it.
		 */
		String currentDir = System.getProperty("user.dir");
		String extentReportSSPath = "./extentReport/screenshot/";
		String reportPath = "/extentReport/";
		String screenShotPath = "./ScreenShots/";

	}


	/**
	 * Description:</br>
	 * The GenericBrowserUtils class provides utilities to manage browser interactions using Selenium WebDriver.</br>
	 * It encapsulates creating and configuring the WebDriver instance for a specified browser (chrome, firefox, edge). </br>
	 * </br>
	 * Note:</br>
	 * Make sure to provide the correct browser name when using the startBrowser() method.</br>
	 * The utilities in this class assume that WebDriverManager is available for driver management.</br>		
	 *
	 */

	public class GenericBrowserUtils implements AutoConstant {

		/**
		 * Description:</br>
		 * The startBrowser() method initializes and launches a WebDriver instance for the specified browser. </br>
		 * It supports Chrome, Firefox, and Edge browsers. Chrome is started in incognito mode. </br>
		 * 
		 * Parameters:</br>
		 *  -- browser: The name of the browser to launch (chrome, firefox, or edge).</br>
		 * Returns:</br>
		 *  -- WebDriver: An initialized WebDriver instance for the specified browser, or null if no valid browser name is given.</br>
		 * Throws:</br>
		 * IOException: If the method fails to launch the browser.</br>
		 * InterruptedException: If a sleep operation is interrupted during browser launch.</br>
		 **/

		public WebDriver startBrowser(String browser) throws IOException, InterruptedException {
			// The options are built for every browser, but only the Chrome branch passes them on,
			// so only Chrome runs in incognito.
			ChromeOptions options = new ChromeOptions();		// For Handling Incognito condition

			options.addArguments("--incognito");   				// Run Chrome in incognito mode


			// A null or empty name returns null before any driver is created, so the caller has to
			// check the result.
			if(browser==null || browser.isEmpty()) {
				System.out.println("Please provide a valid browser name");
				return null;
			}

			// Get the specified broser
			switch(browser.toLowerCase()) {

			case "chrome":
					  WebDriverManager.chromedriver().setup();
					  driver	=	new ChromeDriver(options);
					break;
			    	
			case "firefox":
					  WebDriverManager.firefoxdriver().setup();
					  driver	=	new FirefoxDriver();
					break;
					
			case "edge" :
					  WebDriverManager.edgedriver().setup();
					  driver	=	new EdgeDriver();
					break;
					  
			default:
				      System.out.println("Invalid browser name. Please provide 'chrome', 'firefox', or 'edge'.");
					   return null;
			}

			driver.manage().window().maximize();
			driver.manage().timeouts().implicitlyWait(10, TimeUnit.SECONDS);    //Web Driver Wait  
			javascriptExecutor	=	(JavascriptExecutor) driver;
			act	=	new Actions(driver);

			// The fixed pause runs after the implicit wait is set, so each browser start takes at
			// least 2.5 seconds.
			Thread.sleep(2500);
			return driver;

		}

	}

	/**
	 * Description:</br>
	 * The FileManager class provides utility methods for interacting with files, including reading and writing data from property files and Excel spreadsheets.</br>
	 * This class offers functionalities to read data from property files, write data to property files, initialize an Excel workbook, read data from specific cells </br>
	 * in the workbook, and write data to cells in the Excel sheet.</br>
	 * 
	 **/
	public class FileManager {


		/**
		 * Description:</br>
		 * The readDataFromPropertyFile() method reads and retrieves data from a property file given the file name and key.</br>
		 * It internally loads the property data from the specified file and returns the value associated with the specified key. </br>
		 * 
		 * Parameters:</br>
		 *  -- filename: The name of the property file.</br>
		 *  -- key: The key for which the value needs to be retrieved.</br>
		 * Returns:</br>
		 *  -- String: The value associated with the provided key from the property file.</br>
		 **/
		public String readDataFromPropertyFile(String filename, String key) throws FileNotFoundException, IOException{
			// The shared static Properties is loaded from the file before lookup, so keys from any
			// file read earlier stay visible unless this file redefines them; a key missing from
			// every loaded file yields null.
			try (FileInputStream fs = new FileInputStream(filename)) {
				properties.load(fs);
			}catch(IOException ex){
				ex.printStackTrace();
				throw ex;
			}

			return properties.getProperty(key);

		}

		/**
		 * Description:</br>
		 * The writDataInPropertyFile() method writes data into the property file with the provided key and value.</br>
		 * It stores the key-value pair in the property file and ensures the data is updated in the file.</br>
		 * 
		 * Parameters:
		 *  -- fileName: The name of the property file.</br>
		 * 	-- key: The key for which the value needs to be stored.</br>
		 *  -- value: The value to be associated with the key.</br>
		 **/

		public void writDataInPropertyFile(String filename, String key, String value) throws FileNotFoundException, IOException{
			// The shared static Properties is changed before the write, so later reads through
			// readDataFromPropertyFile see this value even if the file write below fails.
			properties.setProperty(key, value);
			try {	
				File file = new File(filename);
				// The file is rewritten with its own properties and this key; keys from other files
				// held in memory are not written to it.
				Properties fileProperties = new Properties();
				if (file.exists())
					try (FileInputStream fis = new FileInputStream(file)) {
						fileProperties.load(fis);
					}
				fileProperties.setProperty(key, value);
				FileOutputStream fos = new FileOutputStream(file);
				fileProperties.store(fos, "Storing Data");
				fos.close();
			} catch (IOException io) {
				System.out.println(io);
				throw io;
			}

		}

		/** 
		 * Description:</br>
		 * The intializeExcelPath() method initializes an Excel workbook using the provided current directory and Excel path.</br>
		 * It creates a new XSSFWorkbook instance from the specified Excel file.</br>
		 * 
		 * Parameters:</br>
		 *  -- currentDir: The current directory where the Excel file is located.</br>
		 *  -- excelPath: The Excel file path relative to the current directory.</br>
		 * Returns:</br>
		 *  -- workbook: An initialized XSSFWorkbook instance representing the Excel workbook.</br>
		 **/

		public XSSFWorkbook intializeExcelPath(String currentDir, String excelPath) throws FileNotFoundException, IOException{

			workbook	=	new XSSFWorkbook(currentDir+ excelPath);

			return workbook;
		}

		/**
		 * Description:</br>
		 * The readDataFromExcel() method reads data from a specific cell in the Excel sheet given the workbook, sheet name, row number, and column number.</br>
		 * It retrieves the cell value based on its data type (string or numeric). </br>
		 * 
		 * Parameters:</br>
		 *  -- workbook: The XSSFWorkbook instance representing the Excel workbook.</br>
		 *  -- sheetName: The name of the sheet within the workbook.</br>
		 *  -- rowNum: The row number containing the desired cell.</br>
		 *  -- cellNum: The column number containing the desired cell.</br>
		 * Returns:</br>
		 *  -- Object: The data retrieved from the cell.</br>
		 **/

		public Object readDataFromExcel(XSSFWorkbook workbook, String sheetName, int rowNum, int cellNum) throws IOException {
			Object data = null;
			sheet = workbook.getSheet(sheetName);
			// getSheet returns null for an unknown sheet name, so the getRow call fails for a name
			// that is not in the workbook.
			XSSFRow row = sheet.getRow(rowNum);

			if (row != null) {
				Cell cell = row.getCell(cellNum);
				if (cell != null) {
					switch (cell.getCellType()) {
					case STRING -> data = cell.getStringCellValue();
					case NUMERIC -> {
						if (DateUtil.isCellDateFormatted(cell)) {
							data = cell.getDateCellValue();
						} else {
							double numericValue = cell.getNumericCellValue();
							// A numeric cell is returned as an Integer when it has no fractional
							// part, so 42.0 comes back as 42 and 42.5 as 42.5; a whole value
							// beyond the int range is clamped by the cast, so 3000000000.0 becomes
							// 2147483647.
							if (numericValue % 1 == 0) {
								// If the numeric value has no decimal part, store it as an integer
								data = (int) numericValue;
							} else {
								// If the numeric value has a decimal part, store it as a double
								data = numericValue;
							}
						}
					}
					// Boolean, formula, blank and error cells fall through here and return null,
					// the same as a missing row or cell.
					default -> {
					}
					}
				}
			}
			return data;
		}


		/**
		 * Description:</br>
		 * The writeToExcel() method writes data to a specific cell in the Excel sheet given the workbook path, sheet name, row number, column number, and data.</br>
		 * It creates a new workbook and sheet if they do not exist, then writes the provided data to the specified cell.</br>
		 * 
		 * Parameters:</br>
		 *  -- filepath: The file path of the Excel workbook.</br>
		 *  -- sheetName: The name of the sheet within the workbook.</br>
		 *  -- rowNum: The row number where the data will be written.</br>
		 *  -- cellNum: The column number where the data will be written.</br>
		 *  -- data: The data to be written to the specified cell.</br>
		 **/

		public void writeToExcel(String filepath, String sheetName, int rowNum, int cellNum, String data) throws IOException {
			File file	=	new File(filepath);
			// A missing workbook is first written out empty so the read below always has a file to
			// open; that file has no sheets until one is created further down.
			if(!file.exists()) {                             // if there is no excel workbook created
				workbook	=	new XSSFWorkbook();      //create a new blank workbook
				FileOutputStream fos	=	new FileOutputStream(filepath);
				workbook.write(fos);
				fos.close();
			}

			FileInputStream fis	=	new FileInputStream(filepath);
			// The file is reloaded even when a blank workbook was just written, so both paths go
			// on with the same on-disk workbook.
			workbook	=	new XSSFWorkbook(fis);

			if(workbook.getSheetIndex(sheetName)	==	-1)        //that means that sheet does not exist hence, create a new worksheet i,e sheet inside excel
				workbook.createSheet(sheetName);
			sheet	=	workbook.getSheet(sheetName);       // to get the created worksheet

			if(sheet.getRow(rowNum)==null)
				sheet.createRow(rowNum);                   // row is created if it does not exist
			row	=	sheet.getRow(rowNum);

			// createCell replaces any cell already at this column, so its old value and type are
			// dropped and the data is always stored as a string.
			cell	=	row.createCell(cellNum);

			cell.setCellValue(data);

			// The workbook is written back to the same path while the input stream is still open;
			// the whole file is rewritten, so every sheet that was read survives this write.
			FileOutputStream fos	=	new FileOutputStream(filepath);
			workbook.write(fos);

			workbook.close();
			fis.close();
			fos.close();

		}

	}

	/**
	 * Description:</br>
	 * The Utilities class extends the FileManager class and implements the AutoConstant interface, offering practical utility methods for</br>
	 * common automation testing activities such as navigating to URLs, interacting with web elements (e.g., dropdowns), and performing mouse hover actions.</br>
	 * It provides a range of methods to streamline test automation tasks and enhance test script development.</br>
	 * 
	 **/

	public class Utilities extends FileManager implements AutoConstant {


		/**
		 * Description:</br>
		 * The navigateToURL() method navigates to the specified URL, then pauses for a specified duration after navigation, and includes a step in the report indicating</br>
		 * the URL being processed.</br>
		 * 
		 * Parameters:</br>
		 *  -- url: The URL to navigate to.</br>
		 **/

		// Navigate To URL
		public void navigateToURL(String url) throws FileNotFoundException, IOException, Exception {
			driver.get(url);
			test.info("Working On : <b>"+url+"<b/> URL.");
			Thread.sleep(3000);
		}

		/**
		 * Description:</br>
		 * The selectFromDropDownByVisibleText() method selects an option from a dropdown element based on its visible text, adds a delay after selection,</br>
		 * and simulates a 'TAB' key press to move to the next field.</br>
		 * 
		 * Parameters:</br>
		 *  -- dropdown: The dropdown WebElement to interact with.</br>
		 *  -- visibleText: The visible text of the option to be selected.</br>
		 **/
		// Selecting data from dropDown
		public void selectFromDropDownByVisibleText(WebElement dropdown, String visibleText) throws InterruptedException {
			Select se = new Select(dropdown);
			se.selectByVisibleText(visibleText);
			Thread.sleep(2000);
			dropdown.sendKeys(Keys.TAB);
			Thread.sleep(2000);
		}

		/**
		 * Description:</br>
		 * The deselectAllFromDropDown() method deselects all options in a multi-select dropdown element.</br>
		 * 
		 * Parameters:</br>
		 *  -- multiSelectDropdown: The multi-select dropdown WebElement to interact with.</br>
		 **/

		//Deselecting all data from DropDown
		public void deselectAllFromDropDown(WebElement multiSelectDropdown) {
			Select se = new Select(multiSelectDropdown);
			se.deselectAll();
		}

		/**
		 * Description:</br>
		 * The performMouseHoverAction() method performs a mouse hover action on the specified WebElement, which moves the mouse cursor over the element.</br>
		 * Optionally, after hovering, you can perform additional actions like clicking using the chained calls (e.g., .click() or .doubleClick()).</br>
		 * 
		 * Parameters:</br>
		 *  -- target: The WebElement on which the mouse hover action will be performed.</br>
		 **/

		//for passing the mouse pointer over an webelement, then do click or any other action can be done
		public void performMouseHoverAction(WebElement target) {

			act.moveToElement(target).perform();
			//after passing the mouse pointer over an element if u want to click or do any other action for that particular element 
			//we can do task one after another using chaining concept
		}

		/**
		 * Description:</br>
		 * The switchToFrame() method switches the WebDriver's context to a specified frame by its index number.</br>
		 * 
		 * Parameters:</br>
		 *  -- driver: The WebDriver instance.</br>
		 *  -- frameNo: The index number of the frame to switch to.</br>
		 **/

		/*************************Switching between frame totally based on Index Number************************/
		public void switchToFrame(WebDriver driver, int frameNo) {
			driver.switchTo().frame(frameNo);
		}

		/**
		 * Description:</br>										
		 * The switchBackToDefaultContent() method switches the WebDriver's context back to the default content from any frame.</br>
		 * 
		 * Parameters:</br>
		 *  -- driver: The WebDriver instance.</br>
		 **/

		
		//When you switch to frame in WebDriver, it remains in that frame context unless explicitly switched back to the default content or another frame. 
		//Once you switch back to the default content (i.e., the main document), 
		//any further interactions with web elements will be on the main document of the web page
		public void switchBackToDefaultContent(WebDriver driver) {
			driver.switchTo().defaultContent();
		}

		/**
		 * Description:</br>
		 * The acceptAlertPopup() method accepts (clicks OK) on an alert popup displayed in the browser.</br>
		 * 
		 * Parameters:</br>
		 * 	-- driver: The WebDriver instance.</br>
		 * */
		
		/**************To do acceptAlertPopup*******************/
		public void acceptAlertPopup(WebDriver driver) {
			driver.switchTo().alert().accept();
		}

		/**
		 * Description:</br>										
		 * The dismissAlertPopup() method dismisses (clicks Cancel) on an alert popup displayed in the browser.</br>
		 * 
		 * Parameters:</br>
		 *  -- driver: The WebDriver instance.</br>
		 **/

		/**************To do dismissAlertPopup*******************/
		public void dismissAlertPopup(WebDriver driver) {
			driver.switchTo().alert().dismiss();
		}

		/**
		 * Description:</br>
		 * The switchToTabs() method switches the WebDriver's context from the current tab to the other open tabs or windows, ending on the last one.</br>
		 * 
		 * Parameters:</br>
		 *  -- driver: The WebDriver instance.</br>
		 **/

		/**************To switch between Tabs*******************/
		public void switchToTabs(WebDriver driver) {
			String parentID	=	driver.getWindowHandle();             // it saves Parent tab in this String obj

			//to store all tabs in a collection object
			Set<String> windowsID	=	driver.getWindowHandles();
			// Removing the current handle leaves only the other windows; the loop switches to each
			// in turn and stops on whichever the set gives last, which for more than two windows
			// is not a fixed one.
			windowsID.remove(parentID);

			// to access child tabs
			for(String childID:windowsID) {
				driver.switchTo().window(childID);
			}
			//login details and close to be written in test script
		}

		/**
		 * Description:</br>
		 * The toPerformDoubleClick() method performs a double-click action on the specified web element.</br>
		 * 
		 * Parameters:</br>
		 *  -- element: The WebElement to perform the double-click action on.</br>
		 **/

		// to perform Double click

		public void toPerformDoubleClick(WebElement element) {
			act.doubleClick(element).perform();
		}

		/**
		 * Description:</br>
		 * The toPerformScrolling() method uses JavaScriptExecutor to perform scrolling operations on the web page by specifying horizontal and vertical coordinates ny how mush pixels to scroll.</br>
		 * 
		 * Parameters:</br>
		 *  -- x - The horizontal coordinate to scroll to.</br>
		 *  -- y - The vertical coordinate to scroll to.</br>
		 **/

		// To perform scrolling
		public void toPerformScrolling(int x, int y) {
			// The offsets are relative to the current scroll position, so toPerformScrolling(0,
			// 500) twice moves 1000 pixels down, and negative values scroll up or left.
			javascriptExecutor.executeScript("window.scrollBy("+x+","+y+")");
		}

		/**
		 * Description:</br>
		 * The toPerformScrollingTillWebElement() method uses JavaScriptExecutor to scroll the web page until the specified web element is visible in the viewport.</br>
		 * 
		 * Parameters:</br>
		 *  -- ele: The WebElement to scroll to.</br>
		 **/

		//to perform scroll untill particular element exist in the web page
		public void toPerformScrollingTillWebElement(WebElement ele) {
			javascriptExecutor.executeScript("arguments[0].scrollIntoView();",ele);
		}

		/**
		 * Description:</br>
		 * The compareStrings() method compares two strings with a TestNG assertion. It takes the actual string receive from the web page and the expected string as parameters. If the strings do not match, the assertion fails.</br>
		 * 
		 * Parameters:</br>
		 *  -- actData:The string received from the web page (actual data).</br>
		 *  -- expData:The expected string for comparison.</br>
		 **/

		//To Compare Strings
		public void compareStrings(String actData, String expData) {
			// TestNG's assertEquals takes the actual value first, so this order gives the right
			// expected and actual text in the failure message.
			Assert.assertEquals(actData, expData);
		}

		/**
		 * Description:</br>
		 * The performDragDrop() method simulates drag-and-drop action between the source web element and the destination web element using Actions.</br>
		 * 
		 * Parameters:</br>
		 *  -- source: The source WebElement to perform the drag action on.</br>
		 *  -- destination: The destination WebElement to perform the drop action on.</br>
		 **/

		//To Perform DragAndDrop
		public void performDragDrop(WebElement source, WebElement destination) {
			// A new Actions is built on the shared driver instead of using act, so this works even
			// when act was never set.
			Actions a = new Actions(driver);
			a.dragAndDrop(source, destination).perform();
		}


		/**
		 * Description:</br>		
		 * The generateTimestamp() method generates a timestamp string with a specific format (defined by "dd-MMM-yyyy_HH-mm-ss-SSS")</br> 
		 * representing the current date and time. It uses a SimpleDateFormat object to format the current date and time according to the specified format pattern.</br>
		 * 
		 * Returns:</br>
		 *  -- A String representing the generated timestamp.</br>
		 **/

		//To Generate timestamp
		public String generateTimestamp() {
			return new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());
		}

		/**
		 * Description:</br>
		 * The elementPresent() method checks if a given WebElement is present (visible) on the web page.</br>
		 * It attempts to call the isDisplayed() method on the WebElement. If the element is found and visible,</br>
		 *  the method returns true; otherwise, it returns false. Any exception that occurs during the process is ignored.</br>
		 * 
		 * Parameters:
		 *   --ele: The WebElement to be checked for presence on the web page.</br>
		 * Returns:
		 *   --boolean
		 **/
		public boolean elementPresent (WebElement ele) {
			try {
				// Any exception, including one for a stale or missing element, is treated as
				// absent.
				return ele.isDisplayed();
			}
			catch(Exception e){
				return false;
			}
		}


		/**
		 * Description:
		 * This method is used to insert data into a web element field using multiple letter by letter.
		 * 
		 * Parameters:
		 *   -- ele: The WebElement representing the field where data needs to be inserted.
		 *   -- searchData: The data that needs to be inserted into the field.
		 *   
		 * @throws InterruptedException If the sleep operation is interrupted.
		 */

		//for Entering data in search field   Sending Data letter by letter and pressing ENTER Action
		public void insertDataIntoField(WebElement ele, String searchData) throws InterruptedException {
			// Each character is sent on its own with a 300 ms gap, so a 10-character string takes
			// about 3 seconds before ENTER is sent, plus another second after; a null string
			// throws before anything is typed.
			for(int i = 0; i < searchData.length(); i++) {
				ele.sendKeys(String.valueOf(searchData.charAt(i)));

				Thread.sleep(300);

			}
							ele.sendKeys(Keys.ENTER);
							Thread.sleep(1000);
			
		}

		/**
		 * Description:
		 * This method  is used to perform actions to search data in the application. 
		 * It takes the WebElement for the type-in search field, the WebElement for the search button,
		 * and the data that needs to be input into the search field.
		 * 
		 * Parameters:
		 *   -- typeInSearchField: The WebElement representing the type-in search field where data needs to be input.
		 *   -- searchButton: The WebElement representing the search button.
		 *   -- searchData: The data that needs to be input into the type-in search field.
		 *   
		 * @throws InterruptedException If the sleep operation is interrupted.
		 */

		// Performing Search Action
		public void performSearchActions(WebElement typeInSearchField, WebElement searchButton, String searchData) throws InterruptedException {
			typeInSearchField.sendKeys(searchData);
			searchButton.click();
		}

		/**
		 * Description:</br>			
		 * The clearAndSendKeysWithjavascriptExecutor() method is used to clear the content of a text field and then send new text to it using a JavaScript executor.</br>
		 * It sets the value of the element to an empty string using JavaScript, pauses for 3 seconds, and then sends the specified new text to the element.</br>
		 * 
		 * Parameters:</br>
		 *    element: The WebElement to clear and send keys to.</br>
		 * newText: </br>The new text to be typed into the element.</br>
		 **/
		
   //To Clear field and Sending keys with JavascriptExecutor
    public void clearAndSendKeysWithjavascriptExecutor(WebElement element, String newText) throws InterruptedException {
    	// Clearing via script sets the value without firing the input or change events some pages
    	// listen for; the typing that follows does fire key events.
    	javascriptExecutor.executeScript("arguments[0].value = '';", element);
    	Thread.sleep(3000);
        element.sendKeys(newText);
        
    }
    
    
    /**
	 * Description:
	 * This method is used to perform the ENTER and TAB keyboard actions on a web element.
	 * 
	 * Parameters:
	 *   -- typeInSearchField: The WebElement representing the search field where the ENTER and TAB actions need to be performed.
	 *   
	 * @throws InterruptedException If the sleep operation is interrupted.
	 */

    // To Click Enter and Tab after inserting data into web element.
    public void pressEnterAndTab(WebElement typeInSearchField) throws InterruptedException {
    	typeInSearchField.sendKeys(Keys.ENTER);
        Thread.sleep(3000);

        typeInSearchField.sendKeys(Keys.TAB);
        Thread.sleep(3000);
    }

    /**
	 * Description:
	 * This method is used to clear the existing text of a web element, send new text to it and press ENTER.
	 * 
	 * Parameters:
	 *   -- typeInSearchField: The WebElement representing the search field to be cleared and filled.
	 *   -- newText: The new text to send after clearing the field.
	 *   
	 * @throws InterruptedException If the sleep operation is interrupted.
	 */

    // to perform clear action followed by text + keys.Enter on the web element with some  wait
    public void ClearAndsendKeysAndEnter(WebElement typeInSearchField , String newText) throws InterruptedException {
    	// CONTROL+A selects all text only where Control is the select-all key, so on platforms
    	// that use another modifier the old text may stay in the field.
    	typeInSearchField.sendKeys(Keys.chord(Keys.CONTROL, "a"));  // Select all text
    	typeInSearchField.sendKeys(Keys.BACK_SPACE);              
        Thread.sleep(3000);
    	typeInSearchField.sendKeys(newText);
        Thread.sleep(3000);
        typeInSearchField.sendKeys(Keys.ENTER);
        Thread.sleep(3000); 

    }
    
    /**
	 * Description:
	 * This method is used to perform a click action on a web element using JavaScriptExecutor.
	 * It uses JavaScriptExecutor to execute the click operation on the web element and waits for a specified duration using the sleep method.
	 * 
	 * Parameters:
	 *   -- element: The WebElement to be clicked.
	 *   
	 * @throws InterruptedException If the sleep operation is interrupted.
	 */
    
    //To Click an element using JavaScriptExecutor with wait
    public void clickWithjavascriptExecutor(WebElement element) throws InterruptedException {
        javascriptExecutor.executeScript("arguments[0].click();", element);
        Thread.sleep(3000); 
    }
    
  /* Description:
    * This method is used to send keys and press ENTER on a web element.
    * It will invoke clickWithjavascriptExecutor() 
    * 
    * Parameters:
    *   -- element: The WebElement to which keys will be sent and ENTER key will be pressed.
    *   -- keysToSend: The keys to send to the element.
    * 
    * @throws InterruptedException If the sleep operation is interrupted.
    */
    
  //To Sending keys appended with keys.Enter after clicking with JavascriptExecutor and using some waits
    public void sendKeysAndEnterWithWait(WebElement element, String keysToSend) throws InterruptedException {
    	 clickWithjavascriptExecutor(element);
         Thread.sleep(3000);
         // ENTER is sent twice, once with the text and again after the pause, so a form that
         // submits on ENTER can receive it twice.
         element.sendKeys(keysToSend,Keys.ENTER);	
         Thread.sleep(3000);
         element.sendKeys(Keys.ENTER);	
    }
    
    /**
	 * Description:
	 * This method is useful to expand or click on tabs to the right of the tab.
	 * 
	 * Parameters:
	 *   -- elementToExpand: The WebElement representing the tab to be expanded.
	 *   
	 * @throws InterruptedException If the sleep operation is interrupted.
	 */


    // Method to expand and Click on tabs to right side of that tab 
    
    public void expandAndClickAllTabs(WebElement elementToExpand) throws InterruptedException {
        // The 10 passed to pause is in milliseconds, so the gap between the left click and the
        // right click is very short.
        act.click(elementToExpand).pause(10).contextClick(elementToExpand).build().perform();
        Thread.sleep(3000);
        
    }
    
    /**
	 * Description:
	 * This method is used to perform actions related to filtering data in a web page.
	 * It invokes clickWithjavascriptExecutor method for clicking elements with JavaScriptExecutor.
	 * 
	 * Parameters:
	 *   -- filterDropDown: The WebElement representing the filter dropdown or option to be clicked.
	 *   -- searchBox: The WebElement representing the search box where filter criteria will be entered.
	 *   -- filterText: The text to enter in the search box for filtering data.
	 *   
	 * @throws InterruptedException If the sleep operation is interrupted.
	 */
    
    // Method to click and search data based on Filters
    public void performFilterActions(WebElement filterDropDown, WebElement searchBox, String filterText) throws InterruptedException {
    	clickWithjavascriptExecutor(filterDropDown);
    	clickWithjavascriptExecutor(searchBox);
        searchBox.sendKeys(filterText);
        Thread.sleep(2000);
        searchBox.sendKeys(Keys.ENTER);
    }
    
  /**
    * Description:
    * This method is used to send the current date to a field in the specified format.
    * 
    * Parameters:
    *   -- field: The web element representing the field where the date will be sent.
    *   -- dateFormat: The desired format for the date string (e.g., "dd-MM-yyyy").
    *   
    * @throws InterruptedException If the sleep operation is interrupted.
    */
    
    //Method to send current date into present in web elements
    public void sendCurrentDateToField(WebElement field, String dateFormat) throws InterruptedException {
        LocalDate currentDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(dateFormat);
        String formattedDate = currentDate.format(formatter);
         
        clickWithjavascriptExecutor(field);
        field.sendKeys(formattedDate, Keys.ENTER);
    }
    
    
    /**
     * Description:
     * This method checks whether the error message element is displayed.
     * 
     * Parameters:
     *   -- errorMsg is the web element where error message is displaying
     */
    private boolean isErrorMessageDisplayed(WebElement errorMsg) {
        return errorMsg.isDisplayed();
    }
    
    /**
     * Description:
     * This method is used to check the whether  field is editable or not.
     * 
     * Parameters:
     *   -- field is the web element to be checked for its editability.
     *   
     * @return false if the field has a non-empty "readonly" or "disabled" attribute; true otherwise.
     */
    
    public boolean isFieldEditable(WebElement field) {
    	

        // Optionally, you can check other attributes or structure on HTML to determine disabled state
        // For example, you can check if there is any "disabled" attribute associated with the parent element.
        String readonlyAttribute = field.getAttribute("readonly");
        String disabledAttribute = field.getAttribute("disabled");

        // A field counts as editable only when both attributes are null or empty; either one with
        // any non-empty value makes it read-only.
        return !((readonlyAttribute != null && !readonlyAttribute.isEmpty()) || (disabledAttribute != null && !disabledAttribute.isEmpty()));
    }
    
/**
* Description:
* This method converts a string representation of a number to a double value.
* If the string representation contains a double value, the method returns the double value.
* 
* Parameters:
*   -- element: The web element containing the string representation of the number.
*   
* @return The double value if the string can be parsed as a double.
   
 */
    
    //To convert string native number to double format
    public double convertStringToDouble(WebElement element) throws InterruptedException {
        String stringValue = element.getAttribute("value");
        Thread.sleep(3000);

        // Convert the string value to a double
        return Double.parseDouble(stringValue);
    }
    
    /**
  	 * Description:
  	 * This method is used to get timestamp which is usefull to addup String for creating a new file
  	 * 
  	 * @return  String
  	 */
    
    //To generate timestamp in specific format
    public String timestamp() {
		return new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());
	}
    
    
    // to generate ScreenShot Using TakeScreenShot Interface
    public String generateScreenShot(String screenshotName, String timestamp) throws IOException {
		TakesScreenshot ts =  (TakesScreenshot) driver;
		File source = ts.getScreenshotAs(OutputType.FILE);
		// The file name joins the prefix, name and timestamp with no separator, so Login with
		// 01-Jan-2024_10-00-00-000 becomes SS_Login01-Jan-2024_10-00-00-000.png; copyFile creates
		// the ScreenShots folder if it is missing.
		String destination  =  screenShotPath+"SS_"+screenshotName+timestamp+".png"; // name and  path should change based on testcase 
		File finaldestination = new File(destination);
		FileUtils.copyFile(source,finaldestination);
		return destination;


		}
    
    
  //to generate ScreenShot using Ashot package
    
    public String generateAshot(String screenshotName, String timestamp) throws IOException {
		TakesScreenshot ts = (TakesScreenshot) driver;
		// This screenshot file is taken but never used; only the AShot image below is written to
		// the destination.
		File source =ts.getScreenshotAs(OutputType.FILE);
		String destination=screenShotPath+"SS_"+screenshotName+timestamp+".png";
		File destinationFile = new File(destination);
		// viewportPasting scrolls the page and stitches the viewports together, waiting 1000 ms
		// between scrolls, so long pages take a second per screen height.
		Screenshot sh = new AShot().shootingStrategy(ShootingStrategies.viewportPasting(1000)).takeScreenshot(driver);
		// ImageIO.write does not create folders, so ScreenShots must already exist before this
		// call.
		ImageIO.write(sh.getImage(), "PNG", destinationFile);
		return destination;

	}

	}

	/**
	 * Description:</br>
	 * The Reports class extends the Utilities class and provides methods to handle report generation and screenshot capture.</br>
	 * It includes methods for logging test results, taking screenshots, and generating testreports.</br>
	 **/
	public class Reports extends Utilities {

		/**
		 * This field hides the static GenericMethods.timestamp; methods in Reports and its
		 * subclasses read and change this instance copy, while GetExtent reads it to name the
		 * report file.
		 */
		public String timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss").format(new Date()) ;
		/**
		 * The returned screenshot path already starts with "./", so adding this gives
		 * "../ScreenShots/...", which points one level above the working directory; that matches
		 * the HTML report, which sits in the extentReport folder.
		 */
		public String concate = "."; 
		SoftAssert softAssert = new SoftAssert();

		/**
		 * Description: </br>
		 * This method is used to log test execution status and failure or skip reason (if any).</br>
		 * It also captures a screenshot on test failure, skip or success and includes it in the report.</br>
		 * 
		 * Parameters:</br>
		 *  -- result: The ITestResult object containing test execution details.</br>
		 **/
		public void tearDown(ITestResult result) throws IOException, Exception  {

			Thread.sleep(3000);
			// This updated field is not what names the screenshots below; they use a fresh value
			// from timestamp(), so the field and the file name can differ by a few milliseconds.
			timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());

			if(result.getStatus()==ITestResult.FAILURE) {
				test.log(Status.FAIL,"<b>CASE FAILED IS "+result.getName()+"<b/>");  // to add text
				// getThrowable can be null for a failed result with no exception recorded, and
				// this line then throws before any screenshot is taken.
				test.fail(new RuntimeException(result.getThrowable().getMessage())); // to add failure details


				// The simple class name of the running object names the file, so every screenshot
				// from one test class shares a prefix and only the millisecond timestamp tells
				// them apart.
				String screenshotpath = concate+generateScreenShot(this.getClass().getSimpleName(), timestamp());   // for sending screenshots

				test.fail(result.getThrowable().getMessage() + "", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());


			}

			else if(result.getStatus()==ITestResult.SKIP) {
				test.log(Status.SKIP,"<b>CASE SKIPPED IS "+result.getName()+"<b/>"); 
				String screenshotpath = concate+generateScreenShot(this.getClass().getSimpleName(), timestamp());

				// A skip caused by a failed dependency can carry a null throwable; it is logged with
				// an empty reason.
				test.skip(result.getThrowable() == null ? "" : new RuntimeException(result.getThrowable().getMessage()) + "", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());

			}

			else if(result.getStatus()==ITestResult.SUCCESS) {
				
				String screenshotpath = concate+generateScreenShot(this.getClass().getSimpleName(), timestamp());
				test.pass("<b>CASE PASSED IS : <b/> "+result.getName()+"<br />", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
			}
		}
		
		/**
		 * Description:
		 * This method Is used to get the report file and set configuration details.
		 * 
		 * Parameters:
		 *   -- reportName: The name of the HTML report file.
		 *   -- docTitle: The title of the HTML document that will appear in the report.
		 * 
		 * @return An instance of ExtentReports that can be used to add information to the report.
		 * 
		 * @throws Exception If there are any issues with file handling or report generation.
		 */

		
		public ExtentReports GetExtent(String reportName, String docTitle , String environment, String QA_name) throws Exception  {        // to create a html file
			// The field timestamp has second precision, so two reports with the same name built in
			// the same second write to the same file.
			String repName = reportName+timestamp+".html";  
			ExtentReports extent = new ExtentReports();

			htmlReporter = new ExtentHtmlReporter(currentDir + reportPath + repName); // to specify location
			htmlReporter.config().setDocumentTitle(docTitle); // tittle of report
			htmlReporter.config().setReportName(ReportName); // name of the report
			htmlReporter.config().setChartVisibilityOnOpen(true);  // to show test results in the graph
			htmlReporter.config().setTestViewChartLocation(ChartLocation.TOP);
			htmlReporter.config().setTheme(Theme.STANDARD);
			// The quoted parentheses in the pattern are literals, so the zone name shows inside
			// brackets after the time.
			htmlReporter.config().setTimeStampFormat("EEEE, MMMM dd, yyyy, hh:mm a \"(\"zzz\")\"");

			extent.attachReporter(htmlReporter);
			extent.setSystemInfo("Host Name", "Software Testing Material");
			extent.setSystemInfo("Environment",environment);
			extent.setSystemInfo("QA Name", QA_name);
			extent.setSystemInfo("HostName", "Localhost");
			extent.setSystemInfo("OS", "Windows");

			return extent;
		}

		/**
		 * Description:</br>
		 * This method is used to create a new test entry in the report with the provided description and assigns the specified author and category to the test.</br>
		 * 
		 * Parameters:</br>
		 *  -- msg: The message or title of the test.</br>
		 *  -- desc: The description of the test.</br>
		 *  -- category: The category or tag associated with the test.</br>
		 **/

		// to create new test in report
		public void createTest(String msg, String desc, String category) throws IOException {
			// The static extentReports must be set, for example from GetExtent, before this call,
			// or it throws NullPointerException; the created test replaces the shared static test
			// used by all logging methods.
			test = extentReports.createTest(msg, desc); // NAME AND DESCRIPTION OF TEST CASE

			// The author name comes from the appData properties file, which is read from disk
			// again on every call.
			test.assignAuthor(readDataFromPropertyFile(propertyFile, "AuthorName")); // TAKE FROM PROPERTY FILE

			test.assignCategory(category);
		}


		/**
		 * Description:</br>
		 * This method is used to add a passing test entry to the report with a success message and includes a screenshot.</br>
		 * 
		 * Parameters:</br>
		 *  -- msg: The message describing the passing test.</br>
		 * Note: The concate variable is predefined in the class.</br>
		 **/

		// To add TestCase Status pass and to add screenShot
		public void onTestSuccess(String msg) throws IOException {
			timestamp = new SimpleDateFormat("dd-MMM-yyyy_HH-mm-ss-SSS").format(new Date());

			test.log(Status.PASS, MarkupHelper.createLabel(msg, ExtentColor.GREEN));

			String screenshotpath = concate+generateScreenShot(this.getClass().getSimpleName(), timestamp());

			test.pass("", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
		}

		/**
		 * Description:</br>
		 * This method is used to add a simple log.</br>
		 * 
		 * Parameters:</br>
		 *  -- msg: The log message.</br>
		 **/
		// To Genarte a Message
		public void generateLog(String msg) throws IOException {
			
			test.log(Status.INFO,msg );
		}

		/**
		 * Description:</br>
		 * This method is used to add a log entry to the report along with a screenshot.</br>
		 * 
		 * Parameters:</br>
		 *  -- msg: The log message.</br>
		 **/
	
		// To Generate Log along with Screenshot
		public void generateLogWithSS(String msg) throws IOException {
			String screenshotpath = concate+generateScreenShot(this.getClass().getSimpleName(), timestamp());
			test.info(msg, MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
		}

		/**
		 * Description:</br>
		 * This method is used to add a log entry to the report, which  captures an Ashot instead of regular screenshot.</br>
		 * 
		 * Parameters:</br>
		 *  -- msg The log message.</br>
		 **/
		
		// To Generate Log along with Ashot
		public void generateLogWithAshot(String msg) throws IOException {
			String screenshotpath = concate+generateAshot(this.getClass().getSimpleName(), timestamp());
			test.info(msg, MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
		}

		/**
		 * Description:</br>
		 * This method is used to add a failing test entry to the report with an error message and includes an Ashot screenshot.</br>
		 * 
		 * Parameters:</br>
		 *  -- msg: The message describing the failing test.</br>
		 * Note: The concate variable is predefined in the class.</br>
		 **/

		// To add TestCase Status fail and to add screenShot
		public void onTestFailure(String msg) throws IOException {
			// Failure entries use the AShot screenshot, while onTestSuccess uses a plain one, so
			// pass and fail screenshots can cover different areas of the page.
			test.log(Status.FAIL, MarkupHelper.createLabel(msg, ExtentColor.RED));

			String screenshotpath = concate+generateAshot(this.getClass().getSimpleName(), timestamp());

			test.fail("", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());

		}

		/**
		 * Description:</br>
		 * This method is used to add a skipped test entry to the report with a skip message and  an Ashot screenshot.</br>
		 * 
		 * Parameters:</br>
		 *  -- msg: The message describing the skipped test.</br>
		 * Note: The concate variable is predefined in the class.</br>
		 **/

		// To add TestCase Status Skip and to add screenShot
		public void onTestSkipped(String msg) throws IOException {

			test.log(Status.SKIP, MarkupHelper.createLabel(msg, ExtentColor.YELLOW));

			String screenshotpath = concate+generateAshot(this.getClass().getSimpleName(), timestamp());

			test.skip("", MediaEntityBuilder.createScreenCaptureFromPath(screenshotpath).build());
		}


		/**
		 * Description:</br>
		 * This method is used to perform assertions by comparing expected and actual values.</br>
		 * It adds a corresponding test result to the report (pass or fail) along with a screenshot.</br>
		 * 
		 * Parameters:</br>
		 *  -- expectedValueOf: The name of the field for which the assertion is being performed.</br>
		 *  -- expectedobj: The expected value for the field.</br>
		 *  -- actualobj: The actual value obtained from actual result..</br>
		 **/

		// To perform assert and to add Screenshots along testCase pass or Fail
		public void performAssert(String expectedValueOf, String expectedobj, String actualobj) throws IOException {
			// A null actual value throws NullPointerException here, while a null expected value
			// with a non-null actual is reported as a failure.
			boolean val = actualobj.equals(expectedobj);

			// After the report entry, a mismatch fails the test through a TestNG assertion.
			if (val)
				onTestSuccess("<b>Expected " + expectedValueOf + " : <b/>" + expectedobj + "<br/>"+"" + "<b>Actual " + expectedValueOf + " : <b/>" + actualobj);
			else 
				onTestFailure("<b>Expected " + expectedValueOf + " : <b/>" + expectedobj + "<br/>"+"" + "<b>Actual " + expectedValueOf + " : <b/>" + actualobj);
			Assert.assertEquals(actualobj, expectedobj, expectedValueOf);

		}

	}

}
