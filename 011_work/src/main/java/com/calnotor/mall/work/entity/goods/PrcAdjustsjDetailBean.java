/*
 * Holds one row of a price-adjustment bill as a Spring Data MongoDB document in the
 * "prcadjustsjdet" collection, with no logic beyond plain field access. Each row points back to
 * its head document through billno, the field named by MASTER_SLAVE_KEY, which is how rows can be
 * matched to the transient detail list of PrcAdjustsjHeadBean. Many of the double fields come in
 * pairs, with and without "old" in the name. Every setter writes only its own field, so nothing
 * here keeps a pair consistent or derives one value from another.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Documents of this type are read from and written to "prcadjustsjdet"; changing the collection
 * name would leave documents already stored there outside this mapping.
 */
@Document(collection = "prcadjustsjdet")
public class PrcAdjustsjDetailBean extends BillAbstractBean {
	    private static final long serialVersionUID = 5453737289699550073L;
		
		/**
		 * The id field's name as text; it has to match the ph_key field below, because getIdKey
		 * hands out this string and not the field itself.
		 */
		static final String ID_KEY = "ph_key";
		
		/**
		 * Unlike the head bean, which lists billno here, the rows declare no unique keys, so this
		 * declaration puts no uniqueness rule on the billno that all rows of one bill repeat.
		 */
		static final String[] UNIQUE_KEYS = null;
		
		static final Map<String, Object> DEPENDENCY = null;
        

        /**
         * The head bean and PrcPopklTimeBean declare the same key, so every kind of document
         * belonging to one bill is tied together by the same billno value.
         */
        static final String MASTER_SLAVE_KEY = "billno";
     
		/**
		 * Bean Validation rejects values below 1 when the bean is validated; a bean straight from
		 * the no-arg constructor has ph_key 0, so it fails until a key of 1 or more is set.
		 */
		@Min(value = 1L)
		private long ph_key;
		
		private java.util.Date ph_timestamp;
		
		private String billno;
		
		/**
		 * A plain int that defaults to 0; nothing here numbers rows or rejects two rows with the
		 * same number in one bill.
		 */
		private int psdrowno;
		
		private String psdmfid;
		
		private String psdmfname;
		
		private String psdgdid;
		
		private String psdbarcode;
		
		private String psdgbname;
		
		private String psdsuid;
		
		private String psdunit;
		
		private String psdcatid;
		
		private String psdcatname;
		
		private String psdppcode;	
		
		private String psdppname;
		
		/**
		 * The "old" doubles default to 0.0 and are set independently of the fields without "old";
		 * for example, setPsdsj(12.5) leaves psdoldsj unchanged.
		 */
		private double psdoldsj;
		
		private double psdoldhyj;
		
		private double psdoldkl;
		
		private double psdoldke;
		
		private double psdsj;
		
		private double psdhyj;
		
		private double psdkl;
		
		private double psdke;
		
		private double psdrange;		
		
		private double psdmaxsj;
		
		private double psdminsj;
		
		private double psdoldsqzkfd;
		
		private double psdsqzkfd;
		
		private double psdoldmaxzkl;
		
		private double psdmaxzkl;
		
		private double psdn1;
		
		private double psdn2;
		
		private double psdn3;
		
		private double psdoldpfj;
		
		private double psdpfj;
		
		/**
		 * A free-text flag; this class accepts any string, including null.
		 */
		private String psdflag;
		
		private double psdnjxtax;
		
		private double psdyjxtax;
		
		private String psdsupid;
		
		private String psdsupname;
		
		private String psdklqj;
		
		@Transient
		@org.springframework.data.mongodb.core.mapping.Field(value="(select spcode from shoplist where spid = psdmfid)")
		private String psdmfcode;
		
		/**
		 * Leaves every field at its Java default (0, 0.0 or null) and gives the mapping layer a
		 * way to create an instance before it fills the fields.
		 */
		public PrcAdjustsjDetailBean() {
		}

		public long getPh_key() {
			return ph_key;
		}

		public void setPh_key(long ph_key) {
			this.ph_key = ph_key;
		}

		/**
		 * Overrides the base class accessor so that the timestamp is kept in this class's own
		 * ph_timestamp field.
		 */
		@Override
		public java.util.Date getPh_timestamp() {
			return ph_timestamp;
		}

		@Override
		public void setPh_timestamp(java.util.Date ph_timestamp) {
			this.ph_timestamp = ph_timestamp;
		}

		/**
		 * Static, so callers can learn the id field's name without an instance; it returns the
		 * ID_KEY text, not a key value.
		 */
		public static String getIdKey() {
			return ID_KEY;
		}
		
		public String getBillno() {
			return billno;
		}

		public void setBillno(String billno) {
			this.billno = billno;
		}

		public String getPsdsupname() {
			return psdsupname;
		}

		public void setPsdsupname(String psdsupname) {
			this.psdsupname = psdsupname;
		}

		public int getPsdrowno() {
			return psdrowno;
		}

		public void setPsdrowno(int psdrowno) {
			this.psdrowno = psdrowno;
		}

		public String getPsdmfid() {
			return psdmfid;
		}

		public void setPsdmfid(String psdmfid) {
			this.psdmfid = psdmfid;
		}

		public String getPsdgdid() {
			return psdgdid;
		}

		public void setPsdgdid(String psdgdid) {
			this.psdgdid = psdgdid;
		}

		public String getPsdbarcode() {
			return psdbarcode;
		}

		public void setPsdbarcode(String psdbarcode) {
			this.psdbarcode = psdbarcode;
		}

		public String getPsdgbname() {
			return psdgbname;
		}

		public void setPsdgbname(String psdgbname) {
			this.psdgbname = psdgbname;
		}

		public String getPsdsuid() {
			return psdsuid;
		}

		public void setPsdsuid(String psdsuid) {
			this.psdsuid = psdsuid;
		}

		public String getPsdunit() {
			return psdunit;
		}

		public void setPsdunit(String psdunit) {
			this.psdunit = psdunit;
		}

		public String getPsdcatid() {
			return psdcatid;
		}

		public void setPsdcatid(String psdcatid) {
			this.psdcatid = psdcatid;
		}

		public String getPsdppcode() {
			return psdppcode;
		}

		public void setPsdppcode(String psdppcode) {
			this.psdppcode = psdppcode;
		}

		public double getPsdoldsj() {
			return psdoldsj;
		}

		public void setPsdoldsj(double psdoldsj) {
			this.psdoldsj = psdoldsj;
		}

		public double getPsdoldhyj() {
			return psdoldhyj;
		}

		public void setPsdoldhyj(double psdoldhyj) {
			this.psdoldhyj = psdoldhyj;
		}

		public double getPsdoldkl() {
			return psdoldkl;
		}

		public void setPsdoldkl(double psdoldkl) {
			this.psdoldkl = psdoldkl;
		}

		public double getPsdoldke() {
			return psdoldke;
		}

		public void setPsdoldke(double psdoldke) {
			this.psdoldke = psdoldke;
		}

		public double getPsdsj() {
			return psdsj;
		}

		public void setPsdsj(double psdsj) {
			this.psdsj = psdsj;
		}

		public double getPsdhyj() {
			return psdhyj;
		}

		public void setPsdhyj(double psdhyj) {
			this.psdhyj = psdhyj;
		}

		public double getPsdkl() {
			return psdkl;
		}

		public void setPsdkl(double psdkl) {
			this.psdkl = psdkl;
		}

		public double getPsdke() {
			return psdke;
		}

		public void setPsdke(double psdke) {
			this.psdke = psdke;
		}

		public double getPsdrange() {
			return psdrange;
		}

		public void setPsdrange(double psdrange) {
			this.psdrange = psdrange;
		}

		public double getPsdmaxsj() {
			return psdmaxsj;
		}

		public void setPsdmaxsj(double psdmaxsj) {
			this.psdmaxsj = psdmaxsj;
		}

		public double getPsdminsj() {
			return psdminsj;
		}

		public void setPsdminsj(double psdminsj) {
			this.psdminsj = psdminsj;
		}

		public double getPsdoldsqzkfd() {
			return psdoldsqzkfd;
		}

		public void setPsdoldsqzkfd(double psdoldsqzkfd) {
			this.psdoldsqzkfd = psdoldsqzkfd;
		}

		public double getPsdsqzkfd() {
			return psdsqzkfd;
		}

		public void setPsdsqzkfd(double psdsqzkfd) {
			this.psdsqzkfd = psdsqzkfd;
		}

		public double getPsdoldmaxzkl() {
			return psdoldmaxzkl;
		}

		public void setPsdoldmaxzkl(double psdoldmaxzkl) {
			this.psdoldmaxzkl = psdoldmaxzkl;
		}

		public double getPsdmaxzkl() {
			return psdmaxzkl;
		}

		public void setPsdmaxzkl(double psdmaxzkl) {
			this.psdmaxzkl = psdmaxzkl;
		}

		public double getPsdn1() {
			return psdn1;
		}

		public void setPsdn1(double psdn1) {
			this.psdn1 = psdn1;
		}

		public double getPsdn2() {
			return psdn2;
		}

		public void setPsdn2(double psdn2) {
			this.psdn2 = psdn2;
		}

		public double getPsdn3() {
			return psdn3;
		}

		public void setPsdn3(double psdn3) {
			this.psdn3 = psdn3;
		}

		public double getPsdoldpfj() {
			return psdoldpfj;
		}

		public void setPsdoldpfj(double psdoldpfj) {
			this.psdoldpfj = psdoldpfj;
		}

		public double getPsdpfj() {
			return psdpfj;
		}

		public void setPsdpfj(double psdpfj) {
			this.psdpfj = psdpfj;
		}

		public String getPsdflag() {
			return psdflag;
		}

		public void setPsdflag(String psdflag) {
			this.psdflag = psdflag;
		}

		public double getPsdnjxtax() {
			return psdnjxtax;
		}

		public void setPsdnjxtax(double psdnjxtax) {
			this.psdnjxtax = psdnjxtax;
		}

		public double getPsdyjxtax() {
			return psdyjxtax;
		}

		public void setPsdyjxtax(double psdyjxtax) {
			this.psdyjxtax = psdyjxtax;
		}

		public String getPsdsupid() {
			return psdsupid;
		}

		public void setPsdsupid(String psdsupid) {
			this.psdsupid = psdsupid;
		}

		public String getPsdklqj() {
			return psdklqj;
		}

		public void setPsdklqj(String psdklqj) {
			this.psdklqj = psdklqj;
		}

		public String getPsdmfname() {
			return psdmfname;
		}

		public void setPsdmfname(String psdmfname) {
			this.psdmfname = psdmfname;
		}

		public String getPsdcatname() {
			return psdcatname;
		}

		public void setPsdcatname(String psdcatname) {
			this.psdcatname = psdcatname;
		}


		public String getPsdppname() {
			return psdppname;
		}

		public void setPsdppname(String psdppname) {
			this.psdppname = psdppname;
		}

		/**
		 * Returns only what a caller stored earlier, because the field is never filled from
		 * storage.
		 */
		public String getPsdmfcode() {
			return psdmfcode;
		}

		public void setPsdmfcode(String psdmfcode) {
			this.psdmfcode = psdmfcode;
		}
		
}
