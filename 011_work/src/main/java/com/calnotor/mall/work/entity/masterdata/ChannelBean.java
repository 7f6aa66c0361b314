/*
 * Maps one sales channel to the collection channel, identified by ph_key and carrying its channel
 * code chaid.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 渠道主档 (channel): the sales channels, by chaid.
 */
@Document(collection = "channel")
public class ChannelBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;

	@Min(1)
	private long ph_key;
	private String chaid; // 渠道编码

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getChaid() {
		return chaid;
	}

	public void setChaid(String chaid) {
		this.chaid = chaid;
	}
}
