/*
 * Maps one document of the billattachmentlog collection, a flat record with no child rows. It
 * extends AbstractEntityBean rather than the BillAbstractBean base of the attachment and supplier
 * child beans, and it declares no ID_KEY. Three groups of fields record input, cancel and
 * download, each as a code, a _name value and a Date. These sit alongside billno, billmoduleid,
 * filekey and filename, which match field names in BillAttachmentBean. Every accessor is a bare
 * read or write.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

// 附件（删除或下载）记录
@Document(collection = "billattachmentlog")
public class BillAttachmentLogBean extends AbstractEntityBean {

    private static final long serialVersionUID = 1L;

    /**
     * Null, so no unique key is declared, and this class does not rule out several log records for
     * the same file.
     */
    static final String[] UNIQUE_KEYS = null;

    private String  billno;
    private String  billmoduleid;
    private String  filekey;
    private String  filename;
    /**
     * Input, cancel and download each get a code, name and date triple. Nothing requires a triple
     * to be complete, so a record can carry only the action it logs and leave the other fields
     * null.
     */
    private String  inputer;
    private String  inputer_name;
    private Date inputdate;
    private String  canceler;
    private String  canceler_name;
    private Date canceldate;
    private String  downer;
    private String  downer_name;
    private Date downdate;
    /**
     * The last-change fields are named lastmodby and lastmodby_name, not lastmoder as in the
     * supplier beans, so code handling both has to read them under different names.
     */
    private Date lastmoddate;
    private String  lastmodby_name;
    private String  lastmodby;


    /**
     * Every accessor below returns or replaces one field directly. Dates are shared by reference,
     * so calling setTime on a returned Date alters this record.
     */
    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillmoduleid() {
        return billmoduleid;
    }

    public void setBillmoduleid(String billmoduleid) {
        this.billmoduleid = billmoduleid;
    }

    public String getFilekey() {
        return filekey;
    }

    public void setFilekey(String filekey) {
        this.filekey = filekey;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getInputer() {
        return inputer;
    }

    public void setInputer(String inputer) {
        this.inputer = inputer;
    }

    public String getInputer_name() {
        return inputer_name;
    }

    public void setInputer_name(String inputer_name) {
        this.inputer_name = inputer_name;
    }

    public Date getInputdate() {
        return inputdate;
    }

    public void setInputdate(Date inputdate) {
        this.inputdate = inputdate;
    }

    public String getCanceler() {
        return canceler;
    }

    public void setCanceler(String canceler) {
        this.canceler = canceler;
    }

    public String getCanceler_name() {
        return canceler_name;
    }

    public void setCanceler_name(String canceler_name) {
        this.canceler_name = canceler_name;
    }

    public Date getCanceldate() {
        return canceldate;
    }

    public void setCanceldate(Date canceldate) {
        this.canceldate = canceldate;
    }

    public String getDowner() {
        return downer;
    }

    public void setDowner(String downer) {
        this.downer = downer;
    }

    public String getDowner_name() {
        return downer_name;
    }

    public void setDowner_name(String downer_name) {
        this.downer_name = downer_name;
    }

    public Date getDowndate() {
        return downdate;
    }

    public void setDowndate(Date downdate) {
        this.downdate = downdate;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getLastmodby_name() {
        return lastmodby_name;
    }

    public void setLastmodby_name(String lastmodby_name) {
        this.lastmodby_name = lastmodby_name;
    }

    public String getLastmodby() {
        return lastmodby;
    }

    public void setLastmodby(String lastmodby) {
        this.lastmodby = lastmodby;
    }

}
