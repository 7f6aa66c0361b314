package com.calnotor.mall.work.componet.weather;

import org.w3c.dom.Element;

/**
 * The getSupportDataSet result of the weather SOAP service: the XML elements of the returned data
 * set (its schema and its diffgram), as the reply holds them.
 */
public class GetSupportDataSetResponseGetSupportDataSetResult implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Element[] _any;

	public GetSupportDataSetResponseGetSupportDataSetResult() {
	}

	public GetSupportDataSetResponseGetSupportDataSetResult(Element[] _any) {
		this._any = _any;
	}

	public Element[] get_any() {
		return _any;
	}

	public void set_any(Element[] _any) {
		this._any = _any;
	}
}
