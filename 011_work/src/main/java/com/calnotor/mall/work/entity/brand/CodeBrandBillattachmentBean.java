package com.calnotor.mall.work.entity.brand;

/**
 * 附件 (billattachment) of a brand bill: the same bean as mallpub.BillAttachmentBean.
 */
public class CodeBrandBillattachmentBean extends com.calnotor.mall.entity.mallpub.BillAttachmentBean {
	private static final long serialVersionUID = 1L;
}
