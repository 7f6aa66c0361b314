/*
 * Same row shape as SaleRawListBean, stored in the separate salerawlistlog MongoDB collection.
 */
package com.calnotor.mall.entity.mallmkt;

import org.springframework.data.mongodb.core.mapping.Document;

//商品销售流水原始单据表日志
@Document(collection = "salerawlistlog")
public class SaleRawListLogBean extends SaleRawListBean {

	private static final long serialVersionUID = 1L;

}
