package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * One goods line of a sale order (SaleOrderInfoBean.saleorderdetail), linked to its saleorders
 * head by billno and numbered by rowno like the other saleorder* rows.
 */
@Document(collection = "saleorderdetail")
public class SaleOrderDetailBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;

    static final String[] UNIQUE_KEYS = null;

    private String billno;

    private int rowno;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }
}
