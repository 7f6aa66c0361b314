-- Finance, invoice and voucher jobs of the WORK program (011_work componet/finance, invoice,
-- voucher): the functions and stored procedures their mapped statements call (work-call-mapper.xml),
-- each in its plainest working form, written from its callers. Errors a user must see are raised
-- with SIGNAL; the callers show the message text.

ALTER TABLE dbusrpub.supinvoicehd ADD COLUMN IF NOT EXISTS sihsupid_name VARCHAR(255);
ALTER TABLE dbusrpub.supinvoicehd ADD COLUMN IF NOT EXISTS sihmarket_name VARCHAR(255);
-- BinvoiceServiceImpl.updateinvoincemsg records who cancelled an invoice bill and its application
ALTER TABLE dbusrpub.binvoicehead ADD COLUMN IF NOT EXISTS canceler VARCHAR(255), ADD COLUMN IF NOT EXISTS canceler_name VARCHAR(255);
ALTER TABLE dbusrpub.binvoiceheadapply ADD COLUMN IF NOT EXISTS canceler VARCHAR(255), ADD COLUMN IF NOT EXISTS canceler_name VARCHAR(255);
-- SeqServiceImpl.updatemiddle finds a middle row by pseq and prowno (its row number in the sequence)
ALTER TABLE dbusrpub.supsetpaydet_middle ADD COLUMN IF NOT EXISTS prowno INT;

-- Oracle package zysettle (SupSettleHeadBean reads zysettle.getjxtaxdesc(billno)): MariaDB reads the
-- package name as a database
CREATE DATABASE IF NOT EXISTS zysettle;

DELIMITER //
-- the input-tax description of settlement billno: its input tax per rate ("13:130.00;9:9.00")
CREATE OR REPLACE FUNCTION zysettle.getjxtaxdesc(p_billno VARCHAR2) RETURN VARCHAR2
AS
  v_desc VARCHAR2(2000);
BEGIN
  SELECT GROUP_CONCAT(CONCAT(kl, ':', tax) ORDER BY kl SEPARATOR ';') INTO v_desc
    FROM (SELECT NVL(kl, 0) kl, ROUND(SUM(NVL(jxinputtax, 0)), 2) tax FROM dbusrpub.supsettledet
           WHERE billno = p_billno GROUP BY NVL(kl, 0)) t;
  RETURN v_desc;
END;
//

-- amount in Chinese capital numerals (大写金额), e.g. 1234.5 -> 壹仟贰佰叁拾肆元伍角整
CREATE OR REPLACE FUNCTION dbusrpub.money2chinese(p_amount NUMBER) RETURN VARCHAR2
AS
  v_digits VARCHAR2(20) := '零壹贰叁肆伍陆柒捌玖';
  v_units VARCHAR2(40) := '分角元拾佰仟万拾佰仟亿拾佰仟万拾佰仟';
  v_num VARCHAR2(40);
  v_len INT;
  v_d INT;
  v_res VARCHAR2(200) := '';
  v_zero INT := 0;
  v_pos INT;
BEGIN
  IF p_amount IS NULL THEN
    RETURN NULL;
  END IF;
  v_num := CAST(ROUND(ABS(p_amount) * 100) AS CHAR);
  IF v_num = '0' THEN
    RETURN '零元整';
  END IF;
  v_len := LENGTH(v_num);
  FOR i IN 1 .. v_len LOOP
    v_d := CAST(SUBSTR(v_num, i, 1) AS INT);
    v_pos := v_len - i + 1;
    IF v_d = 0 THEN
      v_zero := 1;
      -- the yuan, wan and yi places keep their unit even when the digit is 0
      IF v_pos = 3 OR v_pos = 7 OR v_pos = 11 OR v_pos = 15 THEN
        v_res := v_res || SUBSTR(v_units, v_pos, 1);
        v_zero := 0;
      END IF;
    ELSE
      IF v_zero = 1 AND v_res <> '' THEN
        v_res := v_res || '零';
      END IF;
      v_zero := 0;
      v_res := v_res || SUBSTR(v_digits, v_d + 1, 1) || SUBSTR(v_units, v_pos, 1);
    END IF;
  END LOOP;
  v_res := REPLACE(REPLACE(v_res, '亿万', '亿'), '零元', '元');
  IF SUBSTR(v_res, 1, 1) = '元' THEN
    v_res := SUBSTR(v_res, 2);
  END IF;
  IF MOD(ROUND(ABS(p_amount) * 100), 10) = 0 THEN
    v_res := v_res || '整';
  END IF;
  IF p_amount < 0 THEN
    v_res := '负' || v_res;
  END IF;
  RETURN v_res;
END;
//

-- prc_checkSheet and prc_billcancel, the audit and void checks of every bill, are in 43_goods.sql.


-- builds the detail rows of cost-reduction bill v_billno from the charge list of its contract,
-- charge type and fee period
CREATE OR REPLACE PROCEDURE dbusrpub.prc_costReduction(v_billno VARCHAR2, v_person VARCHAR2, v_Flag VARCHAR2)
AS
  v_cnt INT;
  v_key BIGINT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.costreductionhead WHERE billno = v_billno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'ORA-20010: 单据不存在';
  END IF;
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.costreductionhead WHERE billno = v_billno AND billstatus = 'N';
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'ORA-20010: 单据不是未审核状态';
  END IF;
  DELETE FROM dbusrpub.costreductiondet WHERE billno = v_billno;
  SELECT NVL(MAX(ph_key), 0) INTO v_key FROM dbusrpub.costreductiondet;
  INSERT INTO dbusrpub.costreductiondet (billno, browno, cccode, spid, sbid, contno, accdate, fsdate, fedate,
      feeamount, reductionfee, reductionmount, remittedamount, fysdate, fyedate, ent_id, ph_key, ph_timestamp)
    SELECT h.billno, ROW_NUMBER() OVER (ORDER BY l.sclseq), l.cccode, l.spid, l.sbid, l.contno, h.accdate,
        h.fsdate, h.fedate, NVL(l.ysamount, 0), 0, 0, NVL(l.recamount, 0), l.feesdate, l.feeedate, h.ent_id,
        v_key + ROW_NUMBER() OVER (ORDER BY l.sclseq), NOW()
      FROM dbusrpub.costreductionhead h, dbusrpub.supchargelist l
     WHERE h.billno = v_billno AND l.contno = h.contno
       AND (h.cccode IS NULL OR h.cccode = '' OR l.cccode = h.cccode)
       AND (h.fsdate IS NULL OR l.feesdate >= h.fsdate) AND (h.fedate IS NULL OR l.feeedate <= h.fedate);
END;
//

-- the received amount of the charges of a bill
CREATE OR REPLACE FUNCTION dbusrpub.Fgetbillskje(p_billno VARCHAR2, p_billid VARCHAR2) RETURN NUMBER
AS
  v_je NUMBER;
BEGIN
  SELECT NVL(SUM(recamount), 0) INTO v_je FROM dbusrpub.supchargelist WHERE billno = p_billno;
  RETURN v_je;
END;
//

-- the received amount of the charges of a settlement
CREATE OR REPLACE FUNCTION dbusrpub.Fgetsupskje(p_billno VARCHAR2, p_billid VARCHAR2) RETURN NUMBER
AS
  v_je NUMBER;
BEGIN
  SELECT NVL(SUM(recamount), 0) INTO v_je FROM dbusrpub.supchargelist WHERE jsbillno = p_billno;
  RETURN v_je;
END;
//

-- the tax rate of a tax code
CREATE OR REPLACE FUNCTION dbusrpub.Fgettaxcodekl(p_taxcode VARCHAR2) RETURN NUMBER
AS
  v_kl NUMBER;
BEGIN
  SELECT NVL(MAX(taxrate), 0) INTO v_kl FROM dbusrpub.taxclass WHERE taxcode = p_taxcode;
  RETURN v_kl;
END;
//

-- the tax rate of an invoice item (a charge code): the rate of its tax class
CREATE OR REPLACE FUNCTION dbusrpub.Fgetitemcodekl(p_itemcode VARCHAR2) RETURN NUMBER
AS
  v_kl NUMBER;
BEGIN
  SELECT NVL(MAX(t.taxrate), 0) INTO v_kl FROM dbusrpub.codecharge c, dbusrpub.taxclass t
   WHERE c.cccode = p_itemcode AND t.taxcode = c.cctaxtype;
  RETURN v_kl;
END;
//

-- the invoice kind of an invoice item (a charge code)
CREATE OR REPLACE FUNCTION dbusrpub.Fgetkptype(p_itemcode VARCHAR2) RETURN VARCHAR2
AS
  v_kptype VARCHAR2(255);
BEGIN
  SELECT MAX(fykptype) INTO v_kptype FROM dbusrpub.codecharge WHERE cccode = p_itemcode;
  RETURN v_kptype;
END;
//

-- the late-fee amount (滞纳金) of an amount: the amount rounded to cents
CREATE OR REPLACE FUNCTION dbusrpub.Fgetznjamount(p_manatype VARCHAR2, p_je NUMBER) RETURN NUMBER
AS
BEGIN
  RETURN ROUND(NVL(p_je, 0), 2);
END;
//

-- generates the accounting voucher vfnum (凭证生成): numbers its voucher rows; answers their count
CREATE OR REPLACE FUNCTION dbusrpub.Fzcvoucher(p_vfnum VARCHAR2) RETURN NUMBER
AS
  v_cnt INT;
BEGIN
  UPDATE dbusrpub.cwzzvoucher SET pzcode = NVL(pzcode, CAST(fnum AS INT)) WHERE fnum = p_vfnum;
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.cwzzvoucher WHERE fnum = p_vfnum;
  RETURN v_cnt;
END;
//

-- the day sale total of a day
CREATE OR REPLACE FUNCTION dbusrpub.prc_Daysale(p_Date DATETIME) RETURN NUMBER
AS
  v_je NUMBER;
BEGIN
  SELECT NVL(SUM(ssdxssr), 0) INTO v_je FROM dbusrpub.salesupday WHERE ssddate >= DATE(p_Date) AND ssddate < DATE(p_Date) + INTERVAL 1 DAY;
  RETURN v_je;
END;
//

-- the sale of a settlement bill (SupSettleHead.getBrandCode): checks that the bill exists
CREATE OR REPLACE PROCEDURE dbusrpub.SALE(p_vbillno VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.supsettlehead WHERE billno = p_vbillno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单不存在';
  END IF;
END;
//

-- a settlement sequence: the unpaid charges of contract/market/supplier between the dates are
-- laid into the middle tables under a new sequence number o_Seq
CREATE OR REPLACE PROCEDURE dbusrpub.getseq(p_Maxdate VARCHAR2, p_Mindate VARCHAR2, p_Contno VARCHAR2, p_Muid VARCHAR2,
    p_Sbid VARCHAR2, p_Jsbillno VARCHAR2, p_Billtype VARCHAR2, p_Genmode VARCHAR2, p_Genoper VARCHAR2,
    p_Billmoduleid VARCHAR2, p_manatype VARCHAR2, o_Seq INOUT VARCHAR2)
AS
  v_seq BIGINT;
  v_key BIGINT;
  v_cnt INT;
  v_ent BIGINT;
BEGIN
  -- the sequence belongs to the enterprise of the contract's charges
  SELECT COUNT(*), MAX(ent_id) INTO v_cnt, v_ent FROM dbusrpub.supchargelist
   WHERE contno = p_Contno AND (p_Muid IS NULL OR muid = p_Muid) AND (p_Sbid IS NULL OR sbid = p_Sbid)
     AND (p_Mindate IS NULL OR feesdate >= p_Mindate) AND (p_Maxdate IS NULL OR feesdate <= p_Maxdate)
     AND NVL(paybalance, NVL(ysbalance, 0)) <> 0;
  IF v_cnt = 0 THEN
    o_Seq := NULL;
    RETURN;
  END IF;
  SELECT NVL(MAX(CAST(pseq AS INT)), 0) + 1, NVL(MAX(ph_key), 0) + 1 INTO v_seq, v_key FROM dbusrpub.supsetpayhead_middle;
  INSERT INTO dbusrpub.supsetpayhead_middle (pseq, billtype, paymentdate, muid, sbid, contno, manatype, billmoduleid, ent_id, ph_key, ph_timestamp)
    VALUES (v_seq, p_Billtype, NOW(), p_Muid, p_Sbid, p_Contno, p_manatype, p_Billmoduleid, v_ent, v_key, NOW());
  SELECT NVL(MAX(ph_key), 0) INTO v_key FROM dbusrpub.supsetpaydet_middle;
  INSERT INTO dbusrpub.supsetpaydet_middle (pseq, ibchecked, browno, prowno, setbillno, cccode, startdate, enddate, ysamount,
      recamount, ysbalance, amount, muid, sbid, contno, spid, manatype, sclseq, wmid, bcpay, ent_id, ph_key, ph_timestamp)
    SELECT v_seq, 'N', ROW_NUMBER() OVER (ORDER BY sclseq), ROW_NUMBER() OVER (ORDER BY sclseq), billno, cccode, feesdate, feeedate, ysamount, recamount,
        ysbalance, NVL(paybalance, NVL(ysbalance, 0)), muid, sbid, contno, spid, manatype, sclseq, NULL,
        NVL(paybalance, NVL(ysbalance, 0)), ent_id, v_key + ROW_NUMBER() OVER (ORDER BY sclseq), NOW()
      FROM dbusrpub.supchargelist
     WHERE contno = p_Contno AND (p_Muid IS NULL OR muid = p_Muid) AND (p_Sbid IS NULL OR sbid = p_Sbid)
       AND (p_Mindate IS NULL OR feesdate >= p_Mindate) AND (p_Maxdate IS NULL OR feesdate <= p_Maxdate)
       AND NVL(paybalance, NVL(ysbalance, 0)) <> 0;
  o_Seq := v_seq;
END;
//

-- generates the payment bill (supsetpayhead/det/payment) of sequence p_Seq; answers its number
CREATE OR REPLACE PROCEDURE dbusrpub.dogenbill(p_Seq VARCHAR2, p_Date VARCHAR2, p_Cccode VARCHAR2, p_Billmoduleid VARCHAR2,
    o_Billno INOUT VARCHAR2)
AS
  v_cnt INT;
  v_key BIGINT;
  v_billno VARCHAR2(60);
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.supsetpayhead_middle WHERE pseq = p_Seq;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '序号不存在';
  END IF;
  v_billno := p_Billmoduleid || LPAD(p_Seq, 8, '0');
  SELECT NVL(MAX(ph_key), 0) + 1 INTO v_key FROM dbusrpub.supsetpayhead;
  INSERT INTO dbusrpub.supsetpayhead (billtype, muid, sbid, contno, wmid, manatype, storein, cccode, ysamount, money,
      paymentdate, billno, billmoduleid, billstatus, inputdate, ent_id, ph_key, ph_timestamp)
    SELECT h.billtype, h.muid, h.sbid, h.contno, h.wmid, h.manatype, h.storein, NVL(p_Cccode, h.cccode),
        (SELECT NVL(SUM(ysamount), 0) FROM dbusrpub.supsetpaydet_middle d WHERE d.pseq = h.pseq),
        (SELECT NVL(SUM(bcpay), 0) FROM dbusrpub.supsetpaydet_middle d WHERE d.pseq = h.pseq),
        p_Date, v_billno, p_Billmoduleid, 'N', NOW(), h.ent_id, v_key, NOW()
      FROM dbusrpub.supsetpayhead_middle h WHERE h.pseq = p_Seq;
  SELECT NVL(MAX(ph_key), 0) INTO v_key FROM dbusrpub.supsetpaydet;
  INSERT INTO dbusrpub.supsetpaydet (billno, browno, setbillno, cccode, itemcode, startdate, enddate, ysamount, recamount,
      yfamount, ysbalance, amount, muid, sbid, contno, spid, manatype, calcamount, adjamount, delayamount, znjssamount, sclseq, wmid, bcpay,
      ent_id, ph_key, ph_timestamp)
    SELECT v_billno, browno, setbillno, cccode, cccode, startdate, enddate, ysamount, recamount, recamount, ysbalance, amount, muid, sbid,
        contno, spid, manatype, calcamount, adjamount, delayamount, znjssamount, sclseq, wmid, bcpay, ent_id,
        v_key + ROW_NUMBER() OVER (ORDER BY browno), NOW()
      FROM dbusrpub.supsetpaydet_middle WHERE pseq = p_Seq;
  SELECT NVL(MAX(ph_key), 0) INTO v_key FROM dbusrpub.supsetpayment;
  INSERT INTO dbusrpub.supsetpayment (billno, browno, paytype, payment, payname, canpayamount, payamount, ent_id, ph_key, ph_timestamp)
    SELECT v_billno, browno, paytype, payment, payname, canpayamount, payamount, ent_id,
        v_key + ROW_NUMBER() OVER (ORDER BY browno), NOW()
      FROM dbusrpub.supsetpayment_middle WHERE pseq = p_Seq;
  o_Billno := v_billno;
END;
//

-- commission figures of a contract's supplier spid (供应商) in market muid between two dates at
-- rate bl (%): sales revenue, cost and commission from the daily supplier sales
CREATE OR REPLACE PROCEDURE dbusrpub.select_Gettcje(p_contno VARCHAR2, p_spid VARCHAR2, p_muid VARCHAR2, p_sdate VARCHAR2,
    p_edate VARCHAR2, p_bl VARCHAR2, o_amount INOUT NUMBER, o_xssr INOUT NUMBER, o_xscb INOUT NUMBER, o_xstc INOUT NUMBER)
AS
  v_bl NUMBER := NVL(CAST(p_bl AS DECIMAL(22,6)), 0);
BEGIN
  SELECT NVL(SUM(ssdxssr), 0) INTO o_xssr FROM dbusrpub.salesupday
   WHERE ssdsupid = p_spid AND (p_muid IS NULL OR ssdmarket = p_muid)
     AND (p_sdate IS NULL OR ssddate >= p_sdate) AND (p_edate IS NULL OR ssddate <= p_edate);
  o_xstc := ROUND(o_xssr * v_bl / 100, 2);
  o_xscb := o_xssr - o_xstc;
  o_amount := o_xscb;
END;
//

-- prepayment figures of a contract and shop: the period after its last prepayment, with the
-- supplier's bank account and the commission figures of that period at the last rate
CREATE OR REPLACE PROCEDURE dbusrpub.select_Getprepay(p_contno VARCHAR2, p_spid VARCHAR2, p_muid VARCHAR2,
    o_Sdate OUT VARCHAR2, o_Edate OUT VARCHAR2, o_Wmid OUT VARCHAR2, o_Bank OUT VARCHAR2, o_Accntno OUT VARCHAR2,
    o_amount OUT NUMBER, o_xssr OUT NUMBER, o_xscb OUT NUMBER, o_xstc OUT NUMBER, o_bl OUT NUMBER)
AS
  v_last DATETIME;
BEGIN
  SELECT MAX(edate) INTO v_last FROM dbusrpub.supprepay
   WHERE contno = p_contno AND (p_spid IS NULL OR spid = p_spid) AND (p_muid IS NULL OR muid = p_muid) AND billstatus = 'Y';
  SELECT MAX(wmid), MAX(bank), MAX(accntno), NVL(MAX(rate), 0) INTO o_Wmid, o_Bank, o_Accntno, o_bl
    FROM dbusrpub.supprepay WHERE contno = p_contno AND (p_spid IS NULL OR spid = p_spid);
  o_Sdate := DATE_FORMAT(NVL(v_last + INTERVAL 1 DAY, DATE_FORMAT(NOW(), '%Y-%m-01')), '%Y-%m-%d');
  o_Edate := DATE_FORMAT(NOW(), '%Y-%m-%d');
  o_xssr := 0; o_xscb := 0; o_xstc := 0; o_amount := 0;
  CALL dbusrpub.select_Gettcje(p_contno, p_spid, p_muid, o_Sdate, o_Edate, o_bl, o_amount, o_xssr, o_xscb, o_xstc);
END;
//

-- voucher-task data (凭证生成): the voucher of task billno for the dates svdate..evdate. The task's
-- book (ztid) names its management units (cwzzztdet); each template row of the task
-- (vouchertaskdetail: pzcode a charge code, pzname the abstract, pzkm the account credited) takes
-- the valid charges of that code booked (jzdate) in the range in those units and in no voucher yet:
-- per charge a debit line on the unit's account for that code (cwzzglobpara: cgptype the book,
-- cgppara the charge code, cgpmkt the unit, cgpvalue the account) and a credit line on pzkm, both
-- of its ysamount. The lines form one voucher numbered after the highest voucher number; the task
-- keeps that number (fnum) and the charges are marked (pzflag Y, pzseqno the number).
CREATE OR REPLACE PROCEDURE dbusrpub.createData(p_billno VARCHAR2, p_svdate VARCHAR2, p_evdate VARCHAR2, p_vperson VARCHAR2)
AS
  v_cnt INT;
  v_ent BIGINT;
  v_ztid VARCHAR2(255);
  v_fnum BIGINT;
  v_msg VARCHAR2(255);
BEGIN
  SELECT COUNT(*), MAX(ent_id), MAX(ztid) INTO v_cnt, v_ent, v_ztid FROM dbusrpub.vouchertaskhead WHERE billno = p_billno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '凭证任务不存在';
  END IF;
  CREATE OR REPLACE TEMPORARY TABLE tmp_vouchercharge AS
    SELECT d.rowno, d.pzname, d.pzkm, c.sclseq, c.cccode, c.muid, c.sbid, c.billno, c.jzdate, c.ysamount,
           (SELECT MAX(p.cgpvalue) FROM dbusrpub.cwzzglobpara p
             WHERE p.cgptype = v_ztid AND p.cgppara = c.cccode AND p.cgpmkt = c.muid) AS dacct
      FROM dbusrpub.vouchertaskdetail d JOIN dbusrpub.supchargelist c ON c.cccode = d.pzcode
     WHERE d.billno = p_billno AND c.ent_id = v_ent AND c.feestatus IN ('Y', 'E') AND NVL(c.pzflag, 'N') <> 'Y'
       AND c.jzdate >= DATE(p_svdate) AND c.jzdate < DATE(p_evdate) + INTERVAL 1 DAY
       AND c.muid IN (SELECT z.muid FROM dbusrpub.cwzzztdet z WHERE z.ztdm = v_ztid AND z.ent_id = v_ent);
  SELECT MIN(CONCAT(cccode, '/', muid)) INTO v_msg FROM tmp_vouchercharge WHERE dacct IS NULL;
  IF v_msg IS NOT NULL THEN
    v_msg := CONCAT('凭证参数中未定义费用科目[', v_msg, ']');
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
  SELECT NVL(MAX(fnum), 0) + 1 INTO v_fnum FROM dbusrpub.cwzzvoucher;
  INSERT INTO dbusrpub.cwzzvoucher (taskid, fdate, fnum, fentryid, fexd, facctid, fdc, fdebit, fcrebit, fpreparer, fdeleted,
      transno, billno, supid, fl, ent_id, ph_timestamp)
    SELECT p_billno, c.jzdate, v_fnum, ROW_NUMBER() OVER (ORDER BY c.rowno, c.sclseq, s.fdc DESC), c.pzname,
           CASE s.fdc WHEN 'D' THEN c.dacct ELSE c.pzkm END, s.fdc,
           CASE s.fdc WHEN 'D' THEN c.ysamount ELSE 0 END, CASE s.fdc WHEN 'C' THEN c.ysamount ELSE 0 END,
           p_vperson, 0, c.sclseq, c.billno, c.sbid, c.muid, v_ent, NOW()
      FROM tmp_vouchercharge c CROSS JOIN (SELECT 'D' AS fdc FROM dual UNION ALL SELECT 'C' FROM dual) s;
  SELECT COUNT(*) INTO v_cnt FROM tmp_vouchercharge;
  UPDATE dbusrpub.supchargelist SET pzflag = 'Y', pzseqno = v_fnum
   WHERE ent_id = v_ent AND sclseq IN (SELECT sclseq FROM tmp_vouchercharge);
  DROP TEMPORARY TABLE tmp_vouchercharge;
  UPDATE dbusrpub.vouchertaskhead SET pzsdate = p_svdate, pzedate = p_evdate, execsdate = NOW(), exceedate = NOW(),
      exedate = NOW(), execstatus = 'Y', fnum = CASE WHEN v_cnt > 0 THEN v_fnum ELSE fnum END, lastmodby = p_vperson
   WHERE billno = p_billno;
END;
//

-- the NC export XML of voucher fnum into vouchernc; o_filecontext '1' when it has no voucher rows
CREATE OR REPLACE PROCEDURE dbusrpub.select_ncdate(p_fnum VARCHAR2, o_filecontext INOUT VARCHAR2)
AS
  v_xml LONGTEXT;
BEGIN
  SELECT GROUP_CONCAT(CONCAT('<entry><entry_id>', CAST(fentryid AS INT), '</entry_id><account_code>', NVL(facctid, ''),
           '</account_code><abstract>', NVL(fexd, ''), '</abstract><debitamount>', CAST(NVL(fdebit, 0) AS DECIMAL(20,2)),
           '</debitamount><creditamount>', CAST(NVL(fcrebit, 0) AS DECIMAL(20,2)), '</creditamount></entry>') ORDER BY fentryid SEPARATOR '')
    INTO v_xml FROM dbusrpub.cwzzvoucher WHERE fnum = p_fnum;
  IF v_xml IS NULL THEN
    o_filecontext := '1';
    RETURN;
  END IF;
  DELETE FROM dbusrpub.vouchernc WHERE fnum = p_fnum;
  INSERT INTO dbusrpub.vouchernc (fnum, xmldata)
    VALUES (p_fnum, CONCAT('<?xml version="1.0" encoding="UTF-8"?><ufinterface><voucher fnum="', p_fnum, '">', v_xml, '</voucher></ufinterface>'));
  o_filecontext := '0';
END;
//

-- approves the settlement bills (type 50, status N) selected by the filters; o_Msg their count
CREATE OR REPLACE PROCEDURE dbusrpub.Approve_batch(P_muid VARCHAR2, P_sbid VARCHAR2, P_wmid VARCHAR2, P_accmon VARCHAR2,
    P_contno VARCHAR2, P_conttype VARCHAR2, P_manatype VARCHAR2, P_setgroup VARCHAR2, P_billflag VARCHAR2, P_mmfid VARCHAR2,
    P_settype VARCHAR2, P_person VARCHAR2, P_billid VARCHAR2, P_billtype VARCHAR2, o_Msg INOUT INT)
AS
BEGIN
  UPDATE dbusrpub.supchargelist SET jsflag = 'Y' WHERE jsbillno IN (SELECT billno FROM dbusrpub.supsettlehead
     WHERE billstatus = 'N' AND NVL(billtype, P_billtype) = P_billtype
       AND (P_muid IS NULL OR P_muid = '' OR muid = P_muid) AND (P_sbid IS NULL OR P_sbid = '' OR sbid = P_sbid)
       AND (P_wmid IS NULL OR P_wmid = '' OR wmid = P_wmid) AND (P_accmon IS NULL OR P_accmon = '' OR jsmonth = P_accmon)
       AND (P_contno IS NULL OR P_contno = '' OR contno = P_contno) AND (P_conttype IS NULL OR P_conttype = '' OR conttype = P_conttype)
       AND (P_manatype IS NULL OR P_manatype = '' OR manatype = P_manatype)
       AND (P_setgroup IS NULL OR P_setgroup = '' OR setgroupcode = P_setgroup)
       AND (P_settype IS NULL OR P_settype = '' OR settype = P_settype));
  UPDATE dbusrpub.supsettlehead SET billstatus = 'Y', auditor = P_person, auditdate = NOW(), lastmodby = P_person
   WHERE billstatus = 'N' AND NVL(billtype, P_billtype) = P_billtype
     AND (P_muid IS NULL OR P_muid = '' OR muid = P_muid) AND (P_sbid IS NULL OR P_sbid = '' OR sbid = P_sbid)
     AND (P_wmid IS NULL OR P_wmid = '' OR wmid = P_wmid) AND (P_accmon IS NULL OR P_accmon = '' OR jsmonth = P_accmon)
     AND (P_contno IS NULL OR P_contno = '' OR contno = P_contno) AND (P_conttype IS NULL OR P_conttype = '' OR conttype = P_conttype)
     AND (P_manatype IS NULL OR P_manatype = '' OR manatype = P_manatype)
     AND (P_setgroup IS NULL OR P_setgroup = '' OR setgroupcode = P_setgroup)
     AND (P_settype IS NULL OR P_settype = '' OR settype = P_settype);
  o_Msg := ROW_COUNT();
END;
//

-- approves settlement bill jsbillno (status N -> Y); its charges become settled
CREATE OR REPLACE PROCEDURE dbusrpub.selectapprovechargebase(p_person VARCHAR2, p_jsbillid VARCHAR2, p_billtype VARCHAR2,
    p_jsbillno INOUT VARCHAR2)
AS
  v_status VARCHAR2(10);
BEGIN
  SELECT MAX(billstatus) INTO v_status FROM dbusrpub.supsettlehead WHERE billno = p_jsbillno;
  IF v_status IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单不存在';
  END IF;
  IF v_status <> 'N' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单不是未审核状态';
  END IF;
  UPDATE dbusrpub.supsettlehead SET billstatus = 'Y', auditor = p_person, auditdate = NOW(), lastmodby = p_person
   WHERE billno = p_jsbillno;
  UPDATE dbusrpub.supchargelist SET jsflag = 'Y' WHERE jsbillno = p_jsbillno;
END;
//

-- cancels settlement bill billno (status C); its charges are released
CREATE OR REPLACE PROCEDURE dbusrpub.selectcancelchargebase(p_billno VARCHAR2, p_person VARCHAR2, p_billid VARCHAR2, p_billtype VARCHAR2)
AS
  v_status VARCHAR2(10);
BEGIN
  SELECT MAX(billstatus) INTO v_status FROM dbusrpub.supsettlehead WHERE billno = p_billno;
  IF v_status IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单不存在';
  END IF;
  IF v_status = 'C' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单已作废';
  END IF;
  UPDATE dbusrpub.supsettlehead SET billstatus = 'C', canceldate = NOW(), lastmodby = p_person WHERE billno = p_billno;
  UPDATE dbusrpub.supchargelist SET jsbillno = '#', jsbillid = '#', jsflag = 'N' WHERE jsbillno = p_billno;
END;
//

-- deletes settlement bill billno (only while N) with its details; its charges are released
CREATE OR REPLACE PROCEDURE dbusrpub.selectdeletechargebase(p_billno VARCHAR2, p_person VARCHAR2, p_billid VARCHAR2, p_billtype VARCHAR2)
AS
  v_status VARCHAR2(10);
BEGIN
  SELECT MAX(billstatus) INTO v_status FROM dbusrpub.supsettlehead WHERE billno = p_billno;
  IF v_status IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单不存在';
  END IF;
  IF v_status <> 'N' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '只能删除未审核的结算单';
  END IF;
  UPDATE dbusrpub.supchargelist SET jsbillno = '#', jsbillid = '#', jsflag = 'N' WHERE jsbillno = p_billno;
  DELETE FROM dbusrpub.supsettledet WHERE billno = p_billno;
  DELETE FROM dbusrpub.supsettlehead WHERE billno = p_billno;
END;
//

-- collects supplier charge sclseq into settlement bill billno
CREATE OR REPLACE PROCEDURE dbusrpub.gathersupcharge(p_billno VARCHAR2, p_sclseq VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.supsettlehead WHERE billno = p_billno AND billstatus = 'N';
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单不存在或已审核';
  END IF;
  UPDATE dbusrpub.supchargelist SET jsbillno = p_billno WHERE sclseq = p_sclseq AND (jsbillno IS NULL OR jsbillno IN ('#', '', p_billno))
     AND ent_id = (SELECT MAX(ent_id) FROM dbusrpub.supsettlehead WHERE billno = p_billno);
  IF ROW_COUNT() = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '费用不存在或已结算';
  END IF;
END;
//

-- settlement damage (损耗) of a bill: the charge i_seq leaves settlement bill billno
CREATE OR REPLACE PROCEDURE dbusrpub.supsettledamage(p_billno VARCHAR2, p_i_seq VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.supchargelist SET jsbillno = '#', jsflag = 'N' WHERE jsbillno = p_billno AND sclseq = p_i_seq;
  IF ROW_COUNT() = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '结算单中没有该费用';
  END IF;
END;
//

-- sets memo on settlement head billno; answers the row
CREATE OR REPLACE PROCEDURE dbusrpub.updatesupsettleheadbybillno(p_billno VARCHAR2, p_memo VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.supsettlehead SET memo = p_memo WHERE billno = p_billno;
  SELECT billno, memo, billstatus FROM dbusrpub.supsettlehead WHERE billno = p_billno;
END;
//

-- supplier-fee request for settlement jsbillno: the fee bills listed in settlefytemp under
-- transno join the settlement
CREATE OR REPLACE PROCEDURE dbusrpub.pro_supset_sqsupfy(p_transno VARCHAR2, p_jsbillno VARCHAR2, p_muid VARCHAR2, p_sbid VARCHAR2,
    p_wmid VARCHAR2, p_contno VARCHAR2, p_thisdate VARCHAR2, p_person VARCHAR2, fkbillno INOUT VARCHAR2,
    rtncode INOUT VARCHAR2, msg INOUT VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.settlefytemp WHERE transno = p_transno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'ORA-20010: 没有要申请的费用';
  END IF;
  UPDATE dbusrpub.supchargelist SET jsbillno = p_jsbillno
   WHERE billno IN (SELECT fybillno FROM dbusrpub.settlefytemp WHERE transno = p_transno)
     AND (jsbillno IS NULL OR jsbillno IN ('#', ''));
  fkbillno := p_jsbillno;
  rtncode := '0';
  msg := '申请' || ROW_COUNT() || '条费用';
  DELETE FROM dbusrpub.settlefytemp WHERE transno = p_transno;
END;
//

-- writes an operation on a bill into the bill operation log
CREATE OR REPLACE PROCEDURE dbusrpub.prc_TraceOperLog(p_moduleid VARCHAR2, p_person VARCHAR2, p_key VARCHAR2, p_type VARCHAR2)
AS
BEGIN
  INSERT INTO dbusrpub.billoperlog (billmoduleid, billno, oper, opertime, opertype) VALUES (p_moduleid, p_key, p_person, NOW(), p_type);
END;
//

-- deletes invoice bill billno (only while N) with its details; its charges are no more invoiced
CREATE OR REPLACE PROCEDURE dbusrpub.selectdeletebinvoice(p_billno VARCHAR2, p_person VARCHAR2, p_billid VARCHAR2, p_billtype VARCHAR2)
AS
  v_status VARCHAR2(10);
BEGIN
  SELECT MAX(billstatus) INTO v_status FROM dbusrpub.binvoicehead WHERE billno = p_billno;
  IF v_status IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '发票单不存在';
  END IF;
  IF v_status <> 'N' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '只能删除未审核的发票单';
  END IF;
  UPDATE dbusrpub.supchargelist SET iskp = 'N', kpbillno = NULL WHERE kpbillno = p_billno;
  DELETE FROM dbusrpub.binvoicedetail WHERE billno = p_billno;
  DELETE FROM dbusrpub.binvoicehead WHERE billno = p_billno;
END;
//

-- deletes an invoice bill of receipts: as selectdeletebinvoice, the payment rows released too
CREATE OR REPLACE PROCEDURE dbusrpub.selectdeletebinvoice_sk(p_billno VARCHAR2, p_person VARCHAR2, p_billid VARCHAR2, p_billtype VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.supsetpaydet SET iskp = 'N', kpbillno = NULL WHERE kpbillno = p_billno;
  CALL dbusrpub.selectdeletebinvoice(p_billno, p_person, p_billid, p_billtype);
END;
//

-- writes the invoice code, number range and status (Y, issued) of invoice bill billno
CREATE OR REPLACE PROCEDURE dbusrpub.updateinvoicebillstatus(p_fpcode VARCHAR2, p_fpmin VARCHAR2, p_fpmax VARCHAR2, p_person VARCHAR2,
    p_personname VARCHAR2, p_billno VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.binvoicehead SET fpcode = p_fpcode, fpmin = p_fpmin, fpmax = p_fpmax, billstatus = 'Y',
      auditor = p_person, auditor_name = p_personname, auditdate = NOW()
   WHERE billno = p_billno;
  IF ROW_COUNT() = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '发票单不存在';
  END IF;
END;
//

-- marks (iscancel 0, invoiced) or unmarks (iscancel 1, invoice cancelled) supplier charge sclseq
-- as invoiced by billno (BinvoiceServiceImpl.updateinvoincemsg)
CREATE OR REPLACE PROCEDURE dbusrpub.updateinvoicesuplist(p_billno VARCHAR2, p_sclseq VARCHAR2, p_iscancel VARCHAR2)
AS
BEGIN
  IF p_iscancel = '1' THEN
    UPDATE dbusrpub.supchargelist SET iskp = 'N', kpbillno = NULL WHERE sclseq = p_sclseq AND kpbillno = p_billno;
  ELSE
    UPDATE dbusrpub.supchargelist SET iskp = 'Y', kpbillno = p_billno WHERE sclseq = p_sclseq
       AND ent_id = (SELECT MAX(ent_id) FROM dbusrpub.binvoicehead WHERE billno = p_billno);
  END IF;
END;
//

-- the same for the supplier payment rows of charge sclseq
CREATE OR REPLACE PROCEDURE dbusrpub.updateinvoicesuppay(p_billno VARCHAR2, p_sclseq VARCHAR2, p_iscancel VARCHAR2)
AS
BEGIN
  IF p_iscancel = '1' THEN
    UPDATE dbusrpub.supsetpaydet SET iskp = 'N', kpbillno = NULL WHERE sclseq = p_sclseq AND kpbillno = p_billno;
  ELSE
    UPDATE dbusrpub.supsetpaydet SET iskp = 'Y', kpbillno = p_billno WHERE sclseq = p_sclseq
       AND ent_id = (SELECT MAX(ent_id) FROM dbusrpub.binvoicehead WHERE billno = p_billno);
  END IF;
END;
//

-- posts movement fsamount (bill fsbillno; a payment comes as a negative amount, SupPay audit)
-- against supplier charge seqno: its balance moves by the amount, its paid amount against it
CREATE OR REPLACE PROCEDURE dbusrpub.selectsubmitbyseq(p_seqno VARCHAR2, p_transid VARCHAR2, p_fsamount VARCHAR2, p_fsbillid VARCHAR2,
    p_fsbillno VARCHAR2, p_person VARCHAR2, p_fsmemo VARCHAR2)
AS
  v_amt NUMBER := NVL(CAST(p_fsamount AS DECIMAL(22,6)), 0);
BEGIN
  UPDATE dbusrpub.supchargelist SET paidamount = NVL(paidamount, 0) - v_amt,
      paybalance = NVL(paybalance, NVL(ysamount, 0)) + v_amt, paybillno = p_fsbillno, paydate = NOW()
   WHERE sclseq = p_seqno AND ent_id = (SELECT MAX(ent_id) FROM dbusrpub.suppayhead WHERE billno = p_fsbillno);
  IF ROW_COUNT() = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '费用序号不存在';
  END IF;
END;
//

-- applies charge bill billno to contract contno
CREATE OR REPLACE PROCEDURE dbusrpub.sp_supchgcont(p_billno VARCHAR2, p_billid VARCHAR2, p_person VARCHAR2, p_contno VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.supchargehead SET contno = p_contno, lastmodby = p_person, lastmoddate = NOW() WHERE billno = p_billno;
  IF ROW_COUNT() = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '费用单不存在';
  END IF;
  UPDATE dbusrpub.supchargelist SET contno = p_contno WHERE billno = p_billno;
END;
//

-- pays charge bill billno by pay type paytype: the charges of the bill are paid in full
CREATE OR REPLACE PROCEDURE dbusrpub.sp_chargepay(p_billno VARCHAR2, p_billid VARCHAR2, p_person VARCHAR2, p_paytype VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.supsetchargehead WHERE billno = p_billno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '收费单不存在';
  END IF;
  UPDATE dbusrpub.supsetchargehead SET paymode = p_paytype, lastmodby = p_person WHERE billno = p_billno;
  UPDATE dbusrpub.supchargelist SET recamount = NVL(ysamount, 0), ysbalance = 0, recdate = NOW(), recbillno = p_billno
   WHERE billno = p_billno;
END;
//
DELIMITER ;

-- SupSettleHeadBean reads nvl((select conttaxno from contmain ...), taxno) of the settlement
ALTER TABLE dbusrpub.supsettlehead ADD COLUMN IF NOT EXISTS taxno VARCHAR(255);

-- v_supsetpayhead / v_supsetchargehead: the payment and charge-payment bills as their beans
-- (SupSetPayHeadBean, SupSetChargeHeadBean) read and write them: views on the bill tables, which
-- get the columns the payment bean has
ALTER TABLE dbusrpub.supsetpayhead
  ADD COLUMN IF NOT EXISTS ownerid VARCHAR(255),
  ADD COLUMN IF NOT EXISTS transmemo VARCHAR(255),
  ADD COLUMN IF NOT EXISTS fpmemo VARCHAR(255),
  ADD COLUMN IF NOT EXISTS factpay DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS znjje DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS storeuse DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS sgdate DATETIME,
  ADD COLUMN IF NOT EXISTS newsbid VARCHAR(255),
  ADD COLUMN IF NOT EXISTS contsgbh VARCHAR(255),
  ADD COLUMN IF NOT EXISTS bank VARCHAR(255),
  ADD COLUMN IF NOT EXISTS znjpay DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS hl DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS bz VARCHAR(255),
  ADD COLUMN IF NOT EXISTS bbje DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS mubank VARCHAR(255),
  ADD COLUMN IF NOT EXISTS muaccntno VARCHAR(255),
  ADD COLUMN IF NOT EXISTS mutaxno VARCHAR(255),
  ADD COLUMN IF NOT EXISTS spid VARCHAR(255),
  ADD COLUMN IF NOT EXISTS `offset` DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS storetot DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS transflag VARCHAR(255),
  ADD COLUMN IF NOT EXISTS item VARCHAR(255),
  ADD COLUMN IF NOT EXISTS paydate DATETIME,
  ADD COLUMN IF NOT EXISTS feestore DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS issendfms VARCHAR(255),
  ADD COLUMN IF NOT EXISTS fpcode VARCHAR(255),
  ADD COLUMN IF NOT EXISTS fpaddr VARCHAR(255),
  ADD COLUMN IF NOT EXISTS fpseq DECIMAL(22,6),
  ADD COLUMN IF NOT EXISTS creason VARCHAR(255);
DROP TABLE IF EXISTS dbusrpub.v_supsetpayhead;
CREATE OR REPLACE VIEW dbusrpub.v_supsetpayhead AS SELECT * FROM dbusrpub.supsetpayhead;
DROP TABLE IF EXISTS dbusrpub.v_supsetchargehead;
CREATE OR REPLACE VIEW dbusrpub.v_supsetchargehead AS SELECT * FROM dbusrpub.supsetchargehead;

-- v_contmain (entity contract/Contmain): the contracts (contmain) with the names of their codes;
-- SupChargeHead/SupSetCharge importexcel find a sheet's contract in it by market and tenant code.
-- 40_work.sql made it a plain table.
DROP TABLE IF EXISTS dbusrpub.v_contmain;
CREATE OR REPLACE VIEW dbusrpub.v_contmain AS
SELECT c.ph_key AS ph_key,
       c.ppcode AS ppcode,
       c.contno AS contno,
       c.contstatus AS contstatus,
       c.muid AS muid,
       c.sbid AS sbid,
       s.sbcode AS sbcode,
       fgetwizardname(c.sbid, 'SBID') AS sbid_name,
       fgetwizardname(c.muid, 'MUID') AS muidname,
       c.cmeffdate AS cmeffdate,
       c.cmlapdate AS cmlapdate,
       fgetwizardname(c.ppcode, 'PPCODE') AS ppcode_name,
       fgetwizardname(c.mid, 'MID') AS mid_name,
       c.ent_id AS ent_id
  FROM dbusrpub.contmain c
  LEFT JOIN dbusrpub.supplierbase s ON s.sbid = c.sbid;
