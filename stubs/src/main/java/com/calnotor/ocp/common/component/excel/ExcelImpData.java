/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component.excel;

/** The event of the Excel import ring buffer: one sheet row and the import's context. */
public class ExcelImpData {
	private Object data;
	private Object context;

	public Object getData() { return data; }
	public void setData(Object data) { this.data = data; }
	public Object getContext() { return context; }
	public void setContext(Object context) { this.context = context; }
}
