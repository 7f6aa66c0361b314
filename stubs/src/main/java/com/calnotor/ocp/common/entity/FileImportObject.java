/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.entity;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;

/** One uploaded file of a multipart request: its name, its content and the request it came with. */
public class FileImportObject {
	private String filename;
	private InputStream stream;
	private HttpServletRequest servletrequest;

	public FileImportObject() {
	}

	public FileImportObject(String filename, InputStream stream, HttpServletRequest servletrequest) {
		this.filename = filename;
		this.stream = stream;
		this.servletrequest = servletrequest;
	}

	public String getFilename() { return filename; }
	public void setFilename(String filename) { this.filename = filename; }
	public InputStream getStream() { return stream; }
	public void setStream(InputStream stream) { this.stream = stream; }
	public HttpServletRequest getServletrequest() { return servletrequest; }
	public void setServletrequest(HttpServletRequest servletrequest) { this.servletrequest = servletrequest; }
}
