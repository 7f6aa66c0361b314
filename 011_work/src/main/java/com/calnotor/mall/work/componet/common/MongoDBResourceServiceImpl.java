/*
 * Stores, serves, deletes and pages through uploaded files in MongoDB GridFS through one
 * GridFsTemplate. The constructors all chain to the four-argument form, which builds that
 * template, creating a default converter when none is given. upload stores each stream under a
 * random MD5 key and records the original file name as the GridFS content type. get hands that
 * name back through its name buffer. upload and browse both turn keys into links through buildUrl,
 * using the configured accessUrl or else the incoming request URL.
 */
package com.calnotor.mall.work.componet.common;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calnotor.mall.work.service.common.ResourceService;
import com.calnotor.ocp.common.entity.FileImportObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.util.MD5Utils;
import com.mongodb.gridfs.GridFSDBFile;
import com.mongodb.gridfs.GridFSFile;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.convert.DbRefResolver;
import org.springframework.data.mongodb.core.convert.DefaultDbRefResolver;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.convert.MongoConverter;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.gridfs.GridFsTemplate;
import org.springframework.util.StringUtils;

public class MongoDBResourceServiceImpl implements ResourceService {

	/**
	 * Shared by every operation; files are looked up only by their GridFS filename, which is the
	 * generated key.
	 */
	private GridFsTemplate gridFs;

	/**
	 * Optional link template; when empty, links are derived from the request URL.
	 */
	private String accessUrl;

	public MongoDBResourceServiceImpl(MongoDbFactory dbFactory) {

		this(null, dbFactory, null);
	}

	public MongoDBResourceServiceImpl(String accessUrl, MongoDbFactory dbFactory) {

		this(accessUrl, dbFactory, null);
	}

	public MongoDBResourceServiceImpl(String accessUrl, MongoDbFactory dbFactory, MongoConverter converter) {

		this(accessUrl, dbFactory, converter, null);
	}

	public MongoDBResourceServiceImpl(String accessUrl, MongoDbFactory dbFactory, MongoConverter converter,
			String bucket) {

		this.accessUrl = accessUrl;
		gridFs = new GridFsTemplate(dbFactory, converter == null ? getDefaultMongoConverter(dbFactory) : converter,
				bucket);
	}

	/**
	 * Used only when no converter is supplied; afterPropertiesSet is called by hand because this
	 * converter is not built as a Spring bean.
	 */
	private static final MongoConverter getDefaultMongoConverter(MongoDbFactory factory) {

		DbRefResolver dbRefResolver = new DefaultDbRefResolver(factory);
		MappingMongoConverter converter = new MappingMongoConverter(dbRefResolver, new MongoMappingContext());
		converter.afterPropertiesSet();

		return converter;
	}

	@Override
	public JSONObject upload(List<FileImportObject> list) throws Exception {

		JSONArray respdata = new JSONArray();
		for (int i = 0; i < list.size(); i++) {
			FileImportObject fio = (FileImportObject) list.get(i);

			// The current date and a random UUID are mixed in so two uploads of the same file name
			// still get distinct keys.
			String key = MD5Utils.MD5(fio.getFilename() + new Date() + UUID.randomUUID());
			// The key becomes the GridFS filename, and the original name goes into the
			// content-type slot, which get later returns.
			GridFSFile result = gridFs.store(fio.getStream(), key, fio.getFilename());

			System.out.println("upload md5: " + result.getMD5());

			JSONObject json = new JSONObject();
			json.put("file", fio.getFilename());
			// Each file gets its own link built from its key and the upload request's URL.
			json.put("url", buildUrl(key, fio.getServletrequest().getRequestURL().toString()));
			json.put("md5", result.getMD5());
			json.put("filename", result.getFilename());

			respdata.add(json);
		}

		JSONObject json = new JSONObject();
		json.put("returncode", ServiceResponse.SUCCESS);
		json.put("data", respdata);

		// A list with no files still has returncode SUCCESS but error 1; otherwise the top-level
		// url is the first file's link.
		if (respdata.size() > 0) {
			json.put("error", 0);
			json.put("url", ((JSONObject) respdata.get(0)).get("url"));
		} else {
			json.put("error", 1);
			json.put("message", "upload error!");
		}

		return json;
	}

	private String buildUrl(String key, String defaulturl) {

		String url = null;

		// A configured accessUrl wins over anything taken from the request.
		if (!StringUtils.isEmpty(accessUrl)) {

			url = accessUrl;
		} else {

			url = defaulturl;
			// The endpoint path is stripped so links share the service's base path; for example
			// "/res/upload" becomes "/res". A match at index 0 is left alone.
			int n = url.lastIndexOf("/upload");
			if (n > 0) {

				url = url.substring(0, n);
			} else {
				n = url.lastIndexOf("/browse");
				if (n > 0) {

					url = url.substring(0, n);
				}
			}
		}
		// A "{filekey}" placeholder is filled in place, but only when it is not at index 0;
		// otherwise the key is appended after a single slash, for example "/res" plus key abc
		// gives "/res/abc".
		if (url.indexOf("{filekey}") > 0) {

			url = url.replace("{filekey}", key);
		} else {

			if (!url.endsWith("/")) {

				url += "/";
			}
			url += key;
		}

		System.out.println("file key: " + key);
		System.out.println("file url: " + url);

		return url;
	}

	@Override
	public ServiceResponse delete(String data) throws Exception {

		// An empty key is answered with failure code 50000 rather than a delete with an empty
		// filter value.
		if (StringUtils.isEmpty(data)) {

			return ServiceResponse.buildFailure(null, "50000", "data key is empty", new Object[] {});
		}

		gridFs.delete(new Query(Criteria.where("filename").is(data)));

		return ServiceResponse.buildSuccess(data);
	}

	@Override
	public InputStream get(String data, StringBuffer name, StringBuffer length) throws Exception {

		if (StringUtils.isEmpty(data)) {

			return null;
		}

		GridFSDBFile object = gridFs.findOne(new Query(Criteria.where("filename").is(data)));
		if (object == null) {

			return null;
		}
		if (name != null && !StringUtils.isEmpty(object.getContentType())) {

			name.append(object.getContentType());
		}
		if (length != null) {

			length.append(object.getLength());
		}

		return object.getInputStream();
	}

	@Override
	public ServiceResponse browse(int pageno, int pagesize, HttpServletRequest request) throws Exception {

		List<String> urls = new ArrayList<String>();

		// Every file is loaded on each call and paging is done in memory; pageno is 1-based.
		List<GridFSDBFile> objlist = gridFs.find(new Query());
		int n = 0;
		// Example: pageno 2, pagesize 10 covers indices 10 to 19, stopping early at the end of the
		// list.
		for (int i = (pageno - 1) * pagesize; i < objlist.size() && n < pagesize; i++, n++) {

			urls.add(buildUrl(objlist.get(i).getFilename(), request.getRequestURL().toString()));
		}

		JSONObject data = new JSONObject();
		// total counts all files, not just this page.
		data.put("total", objlist.size());
		data.put("list", urls);
		return ServiceResponse.buildSuccess(data);
	}
}
