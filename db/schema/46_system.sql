-- System, common services, day-end, messages, dashboards (011_work componet/sys, common, dayinit,
-- init, app, notification, vue, weather, task): the tables, columns and procedures their jobs
-- need beyond 10_entity.sql and 40_work.sql, written from their callers.

-- Error log of failed service calls (OperErrorsBean, written by mall.work.opererror.insLog through
-- the sys storage); dbusrpub sees it under the same name, as the other sys tables.
CREATE TABLE IF NOT EXISTS dbusrsys.opererrors (
  ph_key BIGINT NOT NULL,
  ent_id BIGINT,
  srvtype VARCHAR(255),
  srvname VARCHAR(255),
  sdate DATETIME,
  edate DATETIME,
  errcode VARCHAR(255),
  errmsg VARCHAR(4000),
  `key` VARCHAR(255),
  PRIMARY KEY (ph_key)
);
CREATE OR REPLACE VIEW dbusrpub.opererrors AS SELECT * FROM dbusrsys.opererrors;

-- operation_log as the platform's OperationLogBean maps it (a changed column's old and new value)
ALTER TABLE dbusrpub.operation_log ADD COLUMN IF NOT EXISTS oldvalue VARCHAR(4000);
ALTER TABLE dbusrpub.operation_log ADD COLUMN IF NOT EXISTS newvalue VARCHAR(4000);

-- posts as mss.base.job.savePostInfo writes it
ALTER TABLE portal.posts ADD COLUMN IF NOT EXISTS postcode VARCHAR(255);
ALTER TABLE portal.posts ADD COLUMN IF NOT EXISTS entid BIGINT;
-- a post update writes '' (Oracle's NULL) into the amount and order when the request has none
ALTER TABLE portal.posts MODIFY approvalamt VARCHAR(255), MODIFY sortno VARCHAR(255);

DELIMITER //
-- prc_getrulecode(ruleid, ruletype, rolecls, o_rulecode): the next code of coding rule ruleid
-- (dbusrpub.globrule by ruleid, else by ruletable) at level rolecls (1 when empty; the last level
-- serves deeper ones) under the parent code ruletype ('' at the top level). The level's part of
-- ruledef (parts split by '|') is either a width ("3": parent code + 3-digit number) or a
-- template with {SEQn} and optionally {PARENT} and a date such as {yyMMdd}. The counter is the
-- globruledet row of the rule and the code around the number, as the platform's
-- mall.common.globrule keeps it. (45_masterdata.sql and 44_tenant.sql write the same procedure
-- for templates; this one also takes width parts.)
CREATE OR REPLACE PROCEDURE dbusrpub.prc_getrulecode(p_ruleid IN VARCHAR2, p_ruletype IN VARCHAR2,
    p_rolecls IN VARCHAR2, o_rulecode IN OUT VARCHAR2)
AS
  v_ruleid VARCHAR2(255);
  v_def VARCHAR2(255);
  v_part VARCHAR2(255);
  v_lev INT;
  v_pos INT;
  v_width INT;
  v_head VARCHAR2(255);
  v_tail VARCHAR2(255);
  v_seq DECIMAL(22,0);
BEGIN
  SELECT MAX(ruleid), MAX(ruledef) INTO v_ruleid, v_def FROM dbusrpub.globrule WHERE ruleid = p_ruleid;
  IF v_def IS NULL THEN
    SELECT MAX(ruleid), MAX(ruledef) INTO v_ruleid, v_def FROM dbusrpub.globrule WHERE ruletable = p_ruleid;
  END IF;
  IF v_def IS NULL OR TRIM(v_def) = '' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '编码规则不存在';
  END IF;
  v_lev := 1;
  IF p_rolecls IS NOT NULL AND p_rolecls REGEXP '^[0-9]+$' AND CAST(p_rolecls AS INT) > 1 THEN
    v_lev := CAST(p_rolecls AS INT);
  END IF;
  v_lev := LEAST(v_lev, LENGTH(v_def) - LENGTH(REPLACE(v_def, '|', '')) + 1);
  v_part := TRIM(SUBSTRING_INDEX(SUBSTRING_INDEX(v_def, '|', v_lev), '|', -1));
  IF v_part REGEXP '^[0-9]+$' THEN
    v_head := NVL(p_ruletype, '');
    v_tail := '';
    v_width := CAST(v_part AS INT);
  ELSE
    v_part := REPLACE(v_part, '{PARENT}', NVL(p_ruletype, ''));
    v_part := REPLACE(v_part, '{yyyyMMdd}', DATE_FORMAT(SYSDATE(), '%Y%m%d'));
    v_part := REPLACE(v_part, '{yyMMdd}', DATE_FORMAT(SYSDATE(), '%y%m%d'));
    v_part := REPLACE(v_part, '{yyyyMM}', DATE_FORMAT(SYSDATE(), '%Y%m'));
    v_part := REPLACE(v_part, '{yyMM}', DATE_FORMAT(SYSDATE(), '%y%m'));
    v_part := REPLACE(v_part, '{yyyy}', DATE_FORMAT(SYSDATE(), '%Y'));
    v_part := REPLACE(v_part, '{yy}', DATE_FORMAT(SYSDATE(), '%y'));
    v_part := REPLACE(v_part, '{MM}', DATE_FORMAT(SYSDATE(), '%m'));
    v_part := REPLACE(v_part, '{dd}', DATE_FORMAT(SYSDATE(), '%d'));
    v_pos := INSTR(UPPER(v_part), '{SEQ');
    IF v_pos = 0 THEN
      SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '编码规则没有流水号';
    END IF;
    v_width := CAST(SUBSTRING(v_part, v_pos + 4, LOCATE('}', v_part, v_pos) - v_pos - 4) AS INT);
    v_head := SUBSTRING(v_part, 1, v_pos - 1);
    v_tail := SUBSTRING(v_part, LOCATE('}', v_part, v_pos) + 1);
  END IF;
  UPDATE dbusrpub.globruledet SET ruleseq = ruleseq + 1
   WHERE ruleid = v_ruleid AND rulepre = v_head || '|' || v_tail;
  IF ROW_COUNT() = 0 THEN
    INSERT INTO dbusrpub.globruledet (ph_key, ent_id, ruleid, rulepre, ruleseq, ph_timestamp)
      VALUES (UUID_SHORT(), 0, v_ruleid, v_head || '|' || v_tail, 1, SYSDATE());
  END IF;
  SELECT MAX(ruleseq) INTO v_seq FROM dbusrpub.globruledet
   WHERE ruleid = v_ruleid AND rulepre = v_head || '|' || v_tail;
  o_rulecode := v_head || LPAD(CAST(v_seq AS CHAR), GREATEST(v_width, LENGTH(CAST(v_seq AS CHAR))), '0') || v_tail;
END;
//

-- checkoperrange(postid, deptid, opcurlevel, checkflag): may post postid operate department
-- deptid? Yes ('Y') when the post's department range (orgsearchrangebymf) takes in all
-- departments or names deptid, or, with opcurlevel 'Y', deptid is the post's own department;
-- else 'N'.
CREATE OR REPLACE PROCEDURE dbusrpub.checkoperrange(p_postid IN VARCHAR2, p_deptid IN VARCHAR2,
    p_opcurlevel IN VARCHAR2, p_checkflag IN OUT VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.orgsearchrangebymf
   WHERE postid = p_postid AND (isall = 'Y' OR mmfid = p_deptid OR mmfcode = p_deptid);
  IF v_cnt = 0 AND NVL(p_opcurlevel, 'Y') = 'Y' THEN
    SELECT COUNT(*) INTO v_cnt FROM portal.posts WHERE postid = p_postid AND deptid = p_deptid;
  END IF;
  IF v_cnt > 0 THEN
    p_checkflag := 'Y';
  ELSE
    p_checkflag := 'N';
  END IF;
END;
//
DELIMITER ;

DELIMITER //
-- Invoicing of supplier charges (mss.base.report 300514: by charge; 300515: by settlement bill).
-- prc_genInvoiecList(fpseq, gendate, sbid, muid, contno, conttype, billno, fykptype, manatype):
-- the working list fpseq (invoicedetaillist) of the market's charges (supchargelist) not yet
-- invoiced and begun by gendate, narrowed by tenant, contract, management type and settlement
-- bill when given; each row unselected (flag 'N'). A row is named by its charge's bill in both
-- setbillno and fsbillno and by its charge number (fsrowno): create300514 selects rows by
-- fsbillno = the selected setbillno.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_genInvoiecList(p_fpseq IN VARCHAR2, p_gendate IN VARCHAR2,
    p_sbid IN VARCHAR2, p_muid IN VARCHAR2, p_contno IN VARCHAR2, p_conttype IN VARCHAR2,
    p_billno IN VARCHAR2, p_fykptype IN VARCHAR2, p_manatype IN VARCHAR2)
AS
BEGIN
  DELETE FROM dbusrpub.invoicedetaillist WHERE fpseq = p_fpseq;
  INSERT INTO dbusrpub.invoicedetaillist (fpseq, setbillno, fsbillno, fsrowno, contno, itemcode, startdate,
      enddate, ysamount, fsamount, flag, sbid, muid, fykptype, manatype)
    SELECT p_fpseq, c.billno, c.billno, c.sclseq, c.contno, c.cccode, c.feesdate, c.feeedate, c.ysamount,
           c.ysamount, 'N', c.sbid, c.muid, p_fykptype, c.manatype
      FROM dbusrpub.supchargelist c
     WHERE c.muid = p_muid AND NVL(c.iskp, 'N') <> 'Y'
       AND (p_gendate IS NULL OR c.feesdate < CAST(SUBSTR(p_gendate, 1, 10) AS DATE) + INTERVAL 1 DAY)
       AND (p_sbid IS NULL OR c.sbid = p_sbid)
       AND (p_contno IS NULL OR c.contno = p_contno)
       AND (p_billno IS NULL OR c.jsbillno = p_billno)
       AND (p_manatype IS NULL OR c.manatype = p_manatype);
END;
//

-- prc_genInvoicesetList(...): the same for settlement bills: the working list fpseq
-- (invoicesetdetaillist) of the lines of the market's audited settlement bills
-- (supsetchargehead/-det) not yet invoiced.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_genInvoicesetList(p_fpseq IN VARCHAR2, p_gendate IN VARCHAR2,
    p_sbid IN VARCHAR2, p_muid IN VARCHAR2, p_contno IN VARCHAR2, p_conttype IN VARCHAR2,
    p_billno IN VARCHAR2, p_fykptype IN VARCHAR2, p_manatype IN VARCHAR2)
AS
BEGIN
  DELETE FROM dbusrpub.invoicesetdetaillist WHERE fpseq = p_fpseq;
  INSERT INTO dbusrpub.invoicesetdetaillist (fpseq, setbillno, setrowno, contno, itemcode, startdate, enddate,
      ysamount, fsamount, flag, sbid, muid, fykptype, manatype)
    SELECT p_fpseq, d.billno, d.browno, d.contno, d.cccode, d.fsdate, d.fedate, d.feeamount, d.feeamount, 'N',
           d.sbid, h.muid, p_fykptype, p_manatype
      FROM dbusrpub.supsetchargehead h JOIN dbusrpub.supsetchargedet d ON d.billno = h.billno
     WHERE h.muid = p_muid AND h.billstatus = 'Y'
       AND NOT EXISTS (SELECT 1 FROM dbusrpub.binvoicedetail b, dbusrpub.binvoicehead bh
                        WHERE b.setbillno = d.billno AND b.fsrowno = d.browno AND bh.billno = b.billno
                          AND NVL(bh.billstatus, 'N') <> 'C')
       AND (p_gendate IS NULL OR d.fsdate < CAST(SUBSTR(p_gendate, 1, 10) AS DATE) + INTERVAL 1 DAY)
       AND (p_sbid IS NULL OR d.sbid = p_sbid)
       AND (p_contno IS NULL OR d.contno = p_contno)
       AND (p_billno IS NULL OR d.billno = p_billno);
END;
//

-- prc_geninvoicebill(fpseq, gendate, fpno_min, fpno_max, fptype, person, fpcode, fykptype,
-- manatype, isyth, billno): the invoice bill (binvoicehead/-detail, module 300507, status N) of
-- the selected rows (flag 'Y') of working list fpseq, numbered 300507yyMMddNNNN; the charges
-- invoiced are marked (supchargelist iskp 'Y', kpbillno). No row selected: an error.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_geninvoicebill(p_fpseq IN VARCHAR2, p_gendate IN VARCHAR2,
    p_fpno_min IN VARCHAR2, p_fpno_max IN VARCHAR2, p_fptype IN VARCHAR2, p_person IN VARCHAR2,
    p_fpcode IN VARCHAR2, p_fykptype IN VARCHAR2, p_manatype IN VARCHAR2, p_isyth IN VARCHAR2,
    p_billno IN OUT VARCHAR2)
AS
  v_cnt INT;
  v_pre VARCHAR2(40);
  v_ent BIGINT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.invoicedetaillist WHERE fpseq = p_fpseq AND flag = 'Y';
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '没有选择要开票的明细';
  END IF;
  v_pre := '300507' || DATE_FORMAT(NVL(CAST(SUBSTR(p_gendate, 1, 10) AS DATE), SYSDATE()), '%y%m%d');
  SELECT v_pre || LPAD(CAST(NVL(MAX(CAST(SUBSTR(billno, LENGTH(v_pre) + 1) AS INT)), 0) + 1 AS CHAR), 4, '0')
    INTO p_billno FROM dbusrpub.binvoicehead WHERE billno LIKE v_pre || '%';
  SELECT NVL(MAX(c.ent_id), 0) INTO v_ent FROM dbusrpub.supchargelist c, dbusrpub.invoicedetaillist l
   WHERE l.fpseq = p_fpseq AND l.flag = 'Y' AND c.sclseq = l.fsrowno;
  INSERT INTO dbusrpub.binvoicehead (ph_key, billno, billmoduleid, billstatus, muid, sbid, fpdate, fpmin, fpmax,
      fptype, fpcode, fpseq, money, fpzs, manatype, inputer, inputdate, ent_id, ph_timestamp)
    SELECT UUID_SHORT(), p_billno, '300507', 'N', MAX(muid), MAX(sbid), CAST(SUBSTR(p_gendate, 1, 10) AS DATE),
           p_fpno_min, p_fpno_max, p_fptype, p_fpcode, p_fpseq, SUM(fsamount), 1, NVL(p_manatype, MAX(manatype)),
           p_person, SYSDATE(), v_ent, SYSDATE()
      FROM dbusrpub.invoicedetaillist WHERE fpseq = p_fpseq AND flag = 'Y';
  INSERT INTO dbusrpub.binvoicedetail (ph_key, billno, browno, contno, setbillno, startdate, enddate, ysamount,
      fsamount, fsbillno, fsrowno, itemcode, sclseq, ent_id, ph_timestamp)
    SELECT UUID_SHORT(), p_billno, ROW_NUMBER() OVER (ORDER BY fsrowno), contno, setbillno, startdate, enddate,
           ysamount, fsamount, fsbillno, fsrowno, itemcode, fsrowno, v_ent, SYSDATE()
      FROM dbusrpub.invoicedetaillist WHERE fpseq = p_fpseq AND flag = 'Y';
  UPDATE dbusrpub.supchargelist SET iskp = 'Y', kpbillno = p_billno
   WHERE sclseq IN (SELECT fsrowno FROM dbusrpub.invoicedetaillist WHERE fpseq = p_fpseq AND flag = 'Y');
END;
//

-- prc_geninvoicesetbill(...): the same from the selected rows of working list fpseq
-- (invoicesetdetaillist), the settlement bill lines invoiced.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_geninvoicesetbill(p_fpseq IN VARCHAR2, p_gendate IN VARCHAR2,
    p_fpno_min IN VARCHAR2, p_fpno_max IN VARCHAR2, p_fptype IN VARCHAR2, p_person IN VARCHAR2,
    p_fpcode IN VARCHAR2, p_fykptype IN VARCHAR2, p_manatype IN VARCHAR2, p_isyth IN VARCHAR2,
    p_billno IN OUT VARCHAR2)
AS
  v_cnt INT;
  v_pre VARCHAR2(40);
  v_ent BIGINT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.invoicesetdetaillist WHERE fpseq = p_fpseq AND flag = 'Y';
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '没有选择要开票的明细';
  END IF;
  -- the invoice belongs to the enterprise of the settlement bills invoiced
  SELECT NVL(MAX(h.ent_id), 0) INTO v_ent FROM dbusrpub.supsetchargehead h, dbusrpub.invoicesetdetaillist l
   WHERE h.billno = l.setbillno AND l.fpseq = p_fpseq AND l.flag = 'Y';
  v_pre := '300507' || DATE_FORMAT(NVL(CAST(SUBSTR(p_gendate, 1, 10) AS DATE), SYSDATE()), '%y%m%d');
  SELECT v_pre || LPAD(CAST(NVL(MAX(CAST(SUBSTR(billno, LENGTH(v_pre) + 1) AS INT)), 0) + 1 AS CHAR), 4, '0')
    INTO p_billno FROM dbusrpub.binvoicehead WHERE billno LIKE v_pre || '%';
  INSERT INTO dbusrpub.binvoicehead (ph_key, billno, billmoduleid, billstatus, muid, sbid, fpdate, fpmin, fpmax,
      fptype, fpcode, fpseq, money, fpzs, manatype, inputer, inputdate, ent_id, ph_timestamp)
    SELECT UUID_SHORT(), p_billno, '300507', 'N', MAX(muid), MAX(sbid), CAST(SUBSTR(p_gendate, 1, 10) AS DATE),
           p_fpno_min, p_fpno_max, p_fptype, p_fpcode, p_fpseq, SUM(fsamount), 1, NVL(p_manatype, MAX(manatype)),
           p_person, SYSDATE(), v_ent, SYSDATE()
      FROM dbusrpub.invoicesetdetaillist WHERE fpseq = p_fpseq AND flag = 'Y';
  INSERT INTO dbusrpub.binvoicedetail (ph_key, billno, browno, contno, setbillno, startdate, enddate, ysamount,
      fsamount, fsbillno, fsrowno, itemcode, ent_id, ph_timestamp)
    SELECT UUID_SHORT(), p_billno, ROW_NUMBER() OVER (ORDER BY setbillno, setrowno), contno, setbillno, startdate,
           enddate, ysamount, fsamount, setbillno, setrowno, itemcode, v_ent, SYSDATE()
      FROM dbusrpub.invoicesetdetaillist WHERE fpseq = p_fpseq AND flag = 'Y';
END;
//
DELIMITER ;

DELIMITER //
-- chargepay(billno, person, billid) (mss.work.chargepay, 门店付款): the charges of bill billno
-- (supchargelist) are paid in full by person; a bill without charges is an error.
CREATE OR REPLACE PROCEDURE dbusrpub.chargepay(p_billno IN VARCHAR2, p_person IN VARCHAR2, p_billid IN VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.supchargelist WHERE billno = p_billno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据没有待付款的费用';
  END IF;
  UPDATE dbusrpub.supchargelist SET recamount = NVL(ysamount, 0), ysbalance = 0, recdate = SYSDATE(),
         recbillno = p_billno, billid = NVL(billid, p_billid)
   WHERE billno = p_billno;
END;
//

-- prc_newgoodschild(pgbid, gccode, gscode, person, billmoduleid, billno, subgbid): a child goods
-- (colour gccode, size gscode) of goods pgbid: a copy of the parent under the next free id
-- pgbid + 3 digits, its spec the colour and size names, no barcode of its own; its id in subgbid.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_newgoodschild(p_pgbid IN VARCHAR2, p_gccode IN VARCHAR2,
    p_gscode IN VARCHAR2, p_person IN VARCHAR2, p_billmoduleid IN VARCHAR2, p_billno IN VARCHAR2,
    p_subgbid IN OUT VARCHAR2)
AS
  v_cnt INT;
  v_spec VARCHAR2(255);
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.goodsbase WHERE gbid = p_pgbid;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '主商品不存在';
  END IF;
  SELECT p_pgbid || LPAD(CAST(NVL(MAX(CAST(SUBSTR(gbid, LENGTH(p_pgbid) + 1) AS INT)), 0) + 1 AS CHAR), 3, '0')
    INTO p_subgbid FROM dbusrpub.goodsbase
   WHERE gbid LIKE p_pgbid || '___' AND SUBSTR(gbid, LENGTH(p_pgbid) + 1) REGEXP '^[0-9]{3}$';
  SELECT TRIM(NVL((SELECT MAX(gcname) FROM dbusrpub.goodscolor WHERE gccode = p_gccode), NVL(p_gccode, '')) || ' '
         || NVL((SELECT MAX(gsname) FROM dbusrpub.goodssize WHERE gscode = p_gscode), NVL(p_gscode, ''))) INTO v_spec FROM dual;
  CREATE TEMPORARY TABLE IF NOT EXISTS dbusrpub.tmp_goodschild AS SELECT * FROM dbusrpub.goodsbase WHERE 1 = 0;
  DELETE FROM dbusrpub.tmp_goodschild;
  INSERT INTO dbusrpub.tmp_goodschild SELECT * FROM dbusrpub.goodsbase WHERE gbid = p_pgbid LIMIT 1;
  UPDATE dbusrpub.tmp_goodschild SET ph_key = UUID_SHORT(), gbid = p_subgbid, gbbarcode = NULL, gbspec = v_spec,
         billno = p_billno, billmoduleid = p_billmoduleid, lastmodby = p_person, lastmoddate = SYSDATE(),
         ph_timestamp = SYSDATE(), gbanalcode = p_pgbid, gbsphs = p_gccode, gbspcm = p_gscode, gbtype = 'C';
  INSERT INTO dbusrpub.goodsbase SELECT * FROM dbusrpub.tmp_goodschild;
  DROP TEMPORARY TABLE dbusrpub.tmp_goodschild;
END;
//
DELIMITER ;

-- mall news sent to tenants (mss.work.sendmessage.News, statement insert_news)
CREATE TABLE IF NOT EXISTS dbusrtss.supnews (
  seq BIGINT NOT NULL AUTO_INCREMENT,
  title VARCHAR(255),
  content VARCHAR(4000),
  code VARCHAR(255),
  checktype VARCHAR(255),
  sbid VARCHAR(255),
  senddate DATETIME,
  PRIMARY KEY (seq)
);

-- importmodel as mss.work.importmodel.doSave writes it: one row per bill module
ALTER TABLE dbusrpub.importmodel ADD COLUMN IF NOT EXISTS billmoduleid VARCHAR(255);
ALTER TABLE dbusrpub.importmodel ADD COLUMN IF NOT EXISTS ent_id BIGINT;

DELIMITER //
-- to_date(text, format): Oracle's TO_DATE, which MariaDB 10.11 lacks (the workbench cards of
-- mss.base.vue filter by dates with it): the text read by the Oracle format mask (yyyy, mm, dd,
-- hh24, mi, ss).
CREATE OR REPLACE FUNCTION dbusrpub.to_date(p_text VARCHAR2, p_format VARCHAR2) RETURN DATE
AS
BEGIN
  RETURN STR_TO_DATE(p_text, REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(LOWER(p_format),
         'yyyy', '%Y'), 'mm', '%m'), 'dd', '%d'), 'hh24', '%H'), 'mi', '%i'), 'ss', '%s'));
END;
//
DELIMITER ;
