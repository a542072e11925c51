/*
 * Checks the property-file and Excel helpers of the Reports inner class against files in a
 * temporary directory that the constructor creates. The property test writes one key twice and
 * reads the file back both through the helper and directly with Properties. The Excel tests write
 * cells with writeToExcel, reopen the workbook through intializeExcelPath using the directory and
 * a slash-prefixed file name, and check that readDataFromExcel returns each value with its own
 * Java type.
 */
package com.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.Properties;

import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.testng.annotations.Test;

public class FileManagerTest {

	GenericMethods.Reports files = new GenericMethods().new Reports();
	Path dir;

	public FileManagerTest() throws Exception {
		// TestNG normally builds one instance of the class, so every test shares this directory;
		// each test uses its own file name, so the tests do not clash.
		dir = Files.createTempDirectory("filemanager");
	}

	@Test
	public void propertyWrittenIsReadBackAndTheLastWriteWins() throws Exception {
		String file = dir.resolve("data.properties").toString();
		// Reading a key from another file comes before the writes, so the AuthorName assertion
		// below can show that nothing read elsewhere is carried into data.properties.
		files.readDataFromPropertyFile("testResources/appData.properties", "AuthorName");
		files.writDataInPropertyFile(file, "user", "first");
		assertEquals(files.readDataFromPropertyFile(file, "user"), "first");
		files.writDataInPropertyFile(file, "user", "second");
		assertEquals(files.readDataFromPropertyFile(file, "user"), "second");
		Properties onDisk = new Properties();
		try (FileInputStream in = new FileInputStream(file)) {
			onDisk.load(in);
		}
		assertEquals(onDisk.getProperty("user"), "second");
		assertNull(onDisk.getProperty("AuthorName"));
		// Splitting on "user=" gives two parts only when the key appears once; a second line from
		// the first write would give three.
		assertEquals(Files.readString(Path.of(file)).split("user=").length, 2);
		assertNull(files.readDataFromPropertyFile(file, "no.such.key"));
	}

	@Test
	public void writeToExcelCreatesAWorkbookAndKeepsWhatWasThere() throws Exception {
		String path = dir.resolve("new.xlsx").toString();
		files.writeToExcel(path, "First", 1, 2, "hello");
		// Each call reopens the file, so this adds a second sheet and the next call writes beside
		// an existing cell without losing it.
		files.writeToExcel(path, "Second", 0, 0, "other");
		files.writeToExcel(path, "First", 1, 3, "beside");
		XSSFWorkbook workbook = files.intializeExcelPath(dir.toString(), "/new.xlsx");
		assertEquals(files.readDataFromExcel(workbook, "First", 1, 2), "hello");
		assertEquals(files.readDataFromExcel(workbook, "First", 1, 3), "beside");
		assertEquals(files.readDataFromExcel(workbook, "Second", 0, 0), "other");
		workbook.close();
	}

	@Test
	public void readDataFromExcelGivesEachCellItsType() throws Exception {
		try (XSSFWorkbook made = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(dir.resolve("made.xlsx").toFile())) {
			XSSFRow row = made.createSheet("Values").createRow(0);
			// POI stores 42 as a double, yet the expected value is the Integer 42, so whole
			// numbers must come back as Integer while 42.5 stays a Double.
			row.createCell(0).setCellValue(42);
			row.createCell(1).setCellValue(42.5);
			XSSFCellStyle dateStyle = made.createCellStyle();
			dateStyle.setDataFormat(made.getCreationHelper().createDataFormat().getFormat("dd-mm-yyyy"));
			// Date(0) with a date format makes the cell date-formatted, so it should be read back
			// as a Date and not as a number.
			row.createCell(2).setCellValue(new Date(0));
			row.getCell(2).setCellStyle(dateStyle);
			made.write(out);
		}
		files.writeToExcel(dir.resolve("made.xlsx").toString(), "Values", 0, 3, "text");
		XSSFWorkbook workbook = files.intializeExcelPath(dir.toString(), "/made.xlsx");
		assertEquals(files.readDataFromExcel(workbook, "Values", 0, 0), 42);
		assertEquals(files.readDataFromExcel(workbook, "Values", 0, 1), 42.5);
		assertTrue(files.readDataFromExcel(workbook, "Values", 0, 2) instanceof Date);
		assertEquals(files.readDataFromExcel(workbook, "Values", 0, 3), "text");
		// A missing cell in an existing row and a missing row both give null.
		assertNull(files.readDataFromExcel(workbook, "Values", 0, 9));
		assertNull(files.readDataFromExcel(workbook, "Values", 5, 0));
		workbook.close();
	}
}
