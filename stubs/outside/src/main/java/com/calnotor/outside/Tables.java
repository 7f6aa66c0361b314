/*
 * The small tables of the outside stand-in (not of any real outside service): one JSON file per
 * table, <folder>/<table>.json, holding an array of row objects. The data the outside services would
 * hold (goods, vendors, registrations, versions...) is put there by whoever runs the stand-in; what
 * the programs send (OA submissions, users, short messages) is written there.
 */
package com.calnotor.outside;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class Tables {
	private final File folder;

	public Tables(File folder) {
		this.folder = folder;
	}

	public File folder() {
		return folder;
	}

	/** the rows of table (empty when it has no file), fields in file order */
	public synchronized JSONArray rows(String table) throws IOException {
		File f = file(table);
		if (!f.isFile()) return new JSONArray();
		String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
		if (text.trim().isEmpty()) return new JSONArray();
		JSONArray rows = (JSONArray) JSON.parse(text, Feature.OrderedField);
		return rows == null ? new JSONArray() : rows;
	}

	public synchronized void write(String table, JSONArray rows) throws IOException {
		folder.mkdirs();
		File tmp = new File(folder, table + ".json.tmp");
		Files.write(tmp.toPath(), JSON.toJSONString(rows, SerializerFeature.PrettyFormat,
				SerializerFeature.WriteDateUseDateFormat).getBytes(StandardCharsets.UTF_8));
		Files.move(tmp.toPath(), file(table).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	/** appends row and answers its number in the table (1 for the first row) */
	public synchronized int append(String table, JSONObject row) throws IOException {
		JSONArray rows = rows(table);
		rows.add(row);
		write(table, rows);
		return rows.size();
	}

	private File file(String table) {
		return new File(folder, table + ".json");
	}
}
