package com.calnotor.mall.work.entity.common;

/**
 * 附件 (billattachment) of a bill: the same bean as mallpub.BillAttachmentBean.
 */
public class BillAttachment extends com.calnotor.mall.entity.mallpub.BillAttachmentBean {
	private static final long serialVersionUID = 1L;
}
