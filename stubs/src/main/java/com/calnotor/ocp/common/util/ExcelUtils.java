/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.util;

import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.exception.ServiceException;

/**
 * Reads the first sheet of an uploaded workbook ("XLS" = Excel 97-2003, "XLSX") into JSON rows.
 * The sheet's first row names the fields (the cell text, lower case); each later row that is not
 * blank becomes {field: value}: text, a number as double, a date
 * cell as Date, a formula as its cached value. billModuleId names the bill module the sheet
 * belongs to; the layout is read from the sheet itself.
 */
public class ExcelUtils {
	public static JSONArray execltoJSONArray(InputStream in, String type, String billModuleId) throws Exception {
		if (in == null) throw new ServiceException("50004", "{0} {1} is empty", "excel", billModuleId);
		Workbook book = "XLSX".equalsIgnoreCase(type) ? new XSSFWorkbook(in) : new HSSFWorkbook(in);
		try {
			JSONArray rows = new JSONArray();
			if (book.getNumberOfSheets() == 0) return rows;
			Sheet sheet = book.getSheetAt(0);
			Row head = sheet.getRow(sheet.getFirstRowNum());
			if (head == null) return rows;
			DataFormatter text = new DataFormatter();
			String[] names = new String[Math.max(head.getLastCellNum(), 0)];
			for (int c = 0; c < names.length; c++) {
				Cell cell = head.getCell(c);
				String name = cell == null ? "" : text.formatCellValue(cell).trim().toLowerCase();
				names[c] = name.isEmpty() ? null : name;
			}
			for (int r = sheet.getFirstRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
				Row row = sheet.getRow(r);
				if (row == null) continue;
				JSONObject json = new JSONObject(true);
				for (int c = 0; c < names.length; c++) {
					if (names[c] == null) continue;
					Object v = value(row.getCell(c));
					if (v != null) json.put(names[c], v);
				}
				if (!json.isEmpty()) rows.add(json);
			}
			return rows;
		} finally {
			book.close();
		}
	}

	private static Object value(Cell cell) {
		if (cell == null) return null;
		CellType type = cell.getCellTypeEnum();
		if (type == CellType.FORMULA) type = cell.getCachedFormulaResultTypeEnum();
		switch (type) {
		case NUMERIC:
			if (DateUtil.isCellDateFormatted(cell)) return cell.getDateCellValue();
			// a number cell is a Double, as the importers cast it (codes come as text cells)
			return cell.getNumericCellValue();
		case BOOLEAN:
			return cell.getBooleanCellValue();
		case STRING:
			String s = cell.getStringCellValue().trim();
			return s.isEmpty() ? null : s;
		case BLANK:
		case ERROR:
		default:
			return null;
		}
	}
}
