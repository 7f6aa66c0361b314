-- Contracts, lease-back and settlement definitions of the WORK program (011_work componet/contract,
-- leaseback, settle, ...): what their jobs need beyond 10_entity.sql and 40_work.sql. Loaded after
-- 40_work.sql; sql_mode=ORACLE.

-- The numbering rule of contract numbers (BContMainServiceImpl.beforeMasterSave: genRuleCode(bcont,
-- "contno") when a new contract bill names none): HT, year and month, a 4-digit counter.
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, rulemode, ruledef, rulemaxcls)
  VALUES ('contno', '合同编号', '1', 'HT{yyMM}{SEQ4}', 1);

DELIMITER //
-- MONEY2CHINESE, an amount in Chinese capitals, is in 42_finance.sql.

-- Sp_Contstatus (mss.base.searchcontmain.Sp_Contstatus): sets contract v_contno to status
-- v_newstatus as of v_date. v_rtncode 'Y' and a message when done; an unknown contract is an
-- error shown to the user.
CREATE OR REPLACE PROCEDURE dbusrpub.sp_contstatus(v_contno IN VARCHAR2, v_person IN VARCHAR2,
    v_newstatus IN VARCHAR2, v_date IN DATE, v_rtncode IN OUT VARCHAR2, msg IN OUT VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.contmain WHERE contno = v_contno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '合同不存在,请检查！';
  END IF;
  IF v_newstatus IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '合同新状态不能为空！';
  END IF;
  UPDATE dbusrpub.contmain
     SET contstatus = v_newstatus, lastmoder = v_person, lastmoddate = NVL(v_date, SYSDATE())
   WHERE contno = v_contno;
  v_rtncode := 'Y';
  msg := '合同' || v_contno || '状态已改为' || v_newstatus;
END;
//

-- Sp_Contoutstr (mss.base.searchcontmain.Sp_Contoutstr): the exit check of contract v_contno:
-- v_outcn counts what still holds the contract (settlement heads not yet audited or cancelled,
-- and charges not settled); v_rtncode 'Y' when it may leave (v_outcn 0), else 'N'.
CREATE OR REPLACE PROCEDURE dbusrpub.sp_contoutstr(v_contno IN VARCHAR2, v_person IN VARCHAR2,
    v_outcn IN OUT VARCHAR2, v_rtncode IN OUT VARCHAR2, msg IN OUT VARCHAR2)
AS
  v_cnt INT;
  v_open INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.contmain WHERE contno = v_contno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '合同不存在,请检查！';
  END IF;
  SELECT COUNT(*) INTO v_open FROM dbusrpub.supsettlehead
   WHERE contno = v_contno AND billstatus IN ('N', 'M', 'S', 'A');
  v_outcn := v_open;
  IF v_open = 0 THEN
    v_rtncode := 'Y';
    msg := '合同' || v_contno || '可以撤场';
  ELSE
    v_rtncode := 'N';
    msg := '合同' || v_contno || '存在' || v_open || '张未审核的结算单';
  END IF;
END;
//

-- prc_getrulecodebymodeid (mss.work.lbbcontract.getContno): the next contract number of bill
-- module p_modeid: its numbering rule (moderuleconfig) counted per prefix p_ruletype (the codes
-- the caller filled into the rule's #INFO part) in globruledet; o_rulecode = prefix + 4 digits.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_getrulecodebymodeid(p_modeid IN VARCHAR2, p_ruletype IN VARCHAR2,
    p_rolecls IN VARCHAR2, o_rulecode IN OUT VARCHAR2)
AS
  v_ruleid VARCHAR2(255);
  v_seq INT;
  v_pre VARCHAR2(255);
BEGIN
  SELECT MAX(ruleid) INTO v_ruleid FROM dbusrsys.moderuleconfig WHERE modeid = p_modeid;
  IF v_ruleid IS NULL THEN
    v_ruleid := 'contno';
  END IF;
  v_pre := NVL(p_ruletype, '');
  UPDATE dbusrsys.globruledet SET ruleseq = ruleseq + 1 WHERE ruleid = v_ruleid AND NVL(rulepre, '') = v_pre;
  IF ROW_COUNT() = 0 THEN
    INSERT INTO dbusrsys.globruledet (ent_id, ph_key, ruleid, rulepre, ruleseq)
    VALUES (1, UUID_SHORT(), v_ruleid, v_pre, 1);
  END IF;
  SELECT MAX(ruleseq) INTO v_seq FROM dbusrsys.globruledet WHERE ruleid = v_ruleid AND NVL(rulepre, '') = v_pre;
  o_rulecode := v_pre || LPAD(v_seq, 4, '0');
END;
//

-- selectdeletemanaunit, the check that a value is still used before a delete, is in 44_tenant.sql.

-- prc_lbcontaudit (called by prc_checkSheet, 43_goods.sql, in the audit of every bill): when p_billno is
-- a lease-back contract bill (lb_bcontmain, mss.work.lbbcontract) of module p_moduleid, the audited
-- bill becomes the lease-back contract of its contno (LbbContMainServiceImpl leaves this to the audit
-- procedure: its audit runs only prc_checkSheet): the head of lb_contmain is written from the bill (a
-- new contract takes status Y, an existing one keeps its status) with lbccbillno = the bill, and the
-- contract's shop, frame, period and charge lines are replaced by the bill's. Other bills pass.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_lbcontaudit(p_billno IN VARCHAR2, p_moduleid IN VARCHAR2, p_personid IN VARCHAR2)
AS
  v_cnt INT;
  v_contno VARCHAR2(255);
  v_status VARCHAR2(255);
BEGIN
  SELECT COUNT(*), MAX(b.contno) INTO v_cnt, v_contno FROM dbusrpub.lb_bcontmain b
   WHERE b.billno = p_billno AND NVL(b.billmoduleid, '-') = NVL(p_moduleid, NVL(b.billmoduleid, '-'));
  IF v_cnt = 0 THEN
    RETURN;
  END IF;
  IF v_contno IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '回租合同编号不能为空！';
  END IF;
  SELECT MAX(c.contstatus), COUNT(*) INTO v_status, v_cnt FROM dbusrpub.lb_contmain c WHERE c.contno = v_contno;
  IF v_cnt = 0 THEN
    INSERT INTO dbusrpub.lb_contmain (ent_id, ph_key, ph_timestamp, contno, contstatus)
    SELECT b.ent_id, UUID_SHORT(), SYSDATE(), v_contno, 'Y' FROM dbusrpub.lb_bcontmain b WHERE b.billno = p_billno;
  END IF;
  UPDATE dbusrpub.lb_contmain c, dbusrpub.lb_bcontmain b
     SET c.ownerid = b.ownerid, c.muid = b.muid, c.ceffdate = b.ceffdate, c.clapdate = b.clapdate,
         c.lbcsignatory = b.lbcsignatory, c.lbcsignatory_name = b.lbcsignatory_name, c.lbcsigndate = b.lbcsigndate,
         c.ccreason = b.ccreason, c.settleday = b.settleday, c.lbspid = b.lbspid, c.lbtze = b.lbtze, c.lbpool = b.lbpool,
         c.lbfzmj = b.lbfzmj, c.lbbdbl = b.lbbdbl, c.lbbdje = b.lbbdje, c.lbjsfs = b.lbjsfs, c.lbjstype = b.lbjstype,
         c.lbctype = b.lbctype, c.lbjfdate = b.lbjfdate, c.lbcmemo = b.lbcmemo, c.lbccbillno = b.billno,
         c.billno = b.billno, c.billmoduleid = b.billmoduleid, c.billstatus = 'Y',
         c.auditor = p_personid, c.auditdate = SYSDATE(), c.inputer = b.inputer, c.inputer_name = b.inputer_name,
         c.inputdate = b.inputdate, c.lastmodby = p_personid, c.lastmoddate = SYSDATE(), c.ph_timestamp = SYSDATE()
   WHERE c.contno = v_contno AND b.billno = p_billno;

  DELETE FROM dbusrpub.lb_contshoplist WHERE contno = v_contno;
  INSERT INTO dbusrpub.lb_contshoplist (rowno, contno, muid, spid, lbspid, spbuildarea, splettarea, sdate, edate, lbcmmemo,
      lbcmstatus, lastmoder, lastmoder_name, lastmoddate, ent_id, ph_key, ph_timestamp, nrowid)
  SELECT NVL(d.rowno, ROW_NUMBER() OVER (ORDER BY d.ph_key)), v_contno, d.muid, d.spid, d.lbspid, d.spbuildarea, d.splettarea,
      d.sdate, d.edate, d.lbcmmemo, d.lbcmstatus, p_personid, d.lastmoder_name, SYSDATE(), d.ent_id, UUID_SHORT(), SYSDATE(), d.nrowid
    FROM dbusrpub.lb_bcontshoplist d WHERE d.billno = p_billno;

  DELETE FROM dbusrpub.lb_contmanaframe WHERE contno = v_contno;
  INSERT INTO dbusrpub.lb_contmanaframe (rowno, contno, muid, lbspid, sdate, edate, lbcmfzfs, lbcmbdbl, lbcmbdje, lbcmbdcebl,
      cbsum1, cbsum2, cbsum3, cbrate1, cbrate2, cbrate3, lbcmmemo, lbcmscjsrq, lbcmstatus, lastmoder, lastmoder_name,
      lastmoddate, ent_id, ph_key, ph_timestamp, nrowid)
  SELECT NVL(d.rowno, ROW_NUMBER() OVER (ORDER BY d.ph_key)), v_contno, d.muid, d.lbspid, d.sdate, d.edate, d.lbcmfzfs,
      d.lbcmbdbl, d.lbcmbdje, d.lbcmbdcebl, d.cbsum1, d.cbsum2, d.cbsum3, d.cbrate1, d.cbrate2, d.cbrate3, d.lbcmmemo,
      d.lbcmscjsrq, d.lbcmstatus, p_personid, d.lastmoder_name, SYSDATE(), d.ent_id, UUID_SHORT(), SYSDATE(), d.nrowid
    FROM dbusrpub.lb_bcontmanaframe d WHERE d.billno = p_billno;

  DELETE FROM dbusrpub.lb_contqs WHERE contno = v_contno;
  INSERT INTO dbusrpub.lb_contqs (rowno, contno, muid, lbspid, sdate, edate, lbcmfzfs, lbcmbdbl, lbcmbdje, lbcmbdcebl, cbrate,
      lbcmmemo, lbcmscjsrq, lbcmstatus, lbcjsbz, lbcjsno, lbcyfje, lbcsfje, lbcye, lbcysje, lbcqsmode, lastmoder,
      lastmoder_name, lastmoddate, ent_id, ph_key, ph_timestamp, nrowid)
  SELECT NVL(d.rowno, ROW_NUMBER() OVER (ORDER BY d.sdate, d.ph_key)), v_contno, d.muid, d.lbspid, d.sdate, d.edate,
      d.lbcmfzfs, d.lbcmbdbl, d.lbcmbdje, d.lbcmbdcebl, d.cbrate, d.lbcmmemo, d.lbcmscjsrq, d.lbcmstatus, d.lbcjsbz,
      d.lbcjsno, d.lbcyfje, d.lbcsfje, d.lbcye, d.lbcysje, d.lbcqsmode, p_personid, d.lastmoder_name, SYSDATE(), d.ent_id,
      UUID_SHORT(), SYSDATE(), d.nrowid
    FROM dbusrpub.lb_bcontqs d WHERE d.billno = p_billno;

  DELETE FROM dbusrpub.lb_contsupcharge WHERE contno = v_contno;
  INSERT INTO dbusrpub.lb_contsupcharge (rowno, contno, lbspid, muid, cccode, sdate, edate, lbcmismcjs, lbcmvalue, lbcmmemo,
      lbjftype, lbcmstatus, lbcmjsrq, lbcmjsbz, lbcmjsno, lastmoder, lastmoder_name, lastmoddate, ent_id, ph_key,
      ph_timestamp, nrowid)
  SELECT NVL(d.rowno, ROW_NUMBER() OVER (ORDER BY d.ph_key)), v_contno, d.lbspid, d.muid, d.cccode, d.sdate, d.edate,
      d.lbcmismcjs, d.lbcmvalue, d.lbcmmemo, d.lbjftype, d.lbcmstatus, d.lbcmjsrq, d.lbcmjsbz, d.lbcmjsno, p_personid,
      d.lastmoder_name, SYSDATE(), d.ent_id, UUID_SHORT(), SYSDATE(), d.nrowid
    FROM dbusrpub.lb_bcontsupcharge d WHERE d.billno = p_billno;
END;
//

-- prc_lbapproveqk (mss.work.lbsupsettle.doGenerateBill): the lease-back settlement bill (type 51,
-- module 400302) of contract contno (owner ownerid, market muid) up to thisdate: one detail row per
-- lease-back period (lb_contqs) begun by thisdate and not yet settled, amount = its guaranteed sum;
-- the periods are marked settled with the bill number. Nothing to settle is an error.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_lbapproveqk(ownerid IN VARCHAR2, contno IN VARCHAR2, muid IN VARCHAR2,
    person IN VARCHAR2, thisdate IN DATE, billtype IN VARCHAR2, billid IN VARCHAR2)
AS
  v_cnt INT;
  v_billno VARCHAR2(255);
  v_seq INT;
  v_total NUMBER;
  v_lastdate DATE;
  v_row INT := 0;
  v_contno VARCHAR2(255) := contno;
  v_ownerid VARCHAR2(255) := ownerid;
  v_muid VARCHAR2(255) := muid;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.lb_contmain c WHERE c.contno = v_contno;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '回租合同不存在！';
  END IF;
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.lb_contqs q
   WHERE q.contno = v_contno AND q.sdate <= NVL(thisdate, SYSDATE()) AND NVL(q.lbcjsbz, 'N') <> 'Y';
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '没有需要结算的回租期数！';
  END IF;
  SELECT COUNT(*) + 1 INTO v_seq FROM dbusrpub.lb_supsettlehead WHERE billno LIKE billid || DATE_FORMAT(SYSDATE(), '%y%m%d') || '%';
  v_billno := billid || DATE_FORMAT(SYSDATE(), '%y%m%d') || LPAD(v_seq, 4, '0');
  FOR q IN (SELECT * FROM dbusrpub.lb_contqs x
             WHERE x.contno = v_contno AND x.sdate <= NVL(thisdate, SYSDATE()) AND NVL(x.lbcjsbz, 'N') <> 'Y'
             ORDER BY x.rowno)
  LOOP
    v_row := v_row + 1;
    INSERT INTO dbusrpub.lb_supsettledet (ent_id, ph_key, ph_timestamp, billno, rowno, muid, spid, contno, sdate, edate,
        amount, tzje, ye, calcrowno)
    VALUES (q.ent_id, UUID_SHORT(), SYSDATE(), v_billno, v_row, q.muid, q.lbspid, q.contno, q.sdate, q.edate,
        NVL(q.lbcmbdje, 0), 0, NVL(q.lbcmbdje, 0), q.rowno);
    UPDATE dbusrpub.lb_contqs SET lbcjsbz = 'Y', lbcjsno = v_billno, lbcmscjsrq = NVL(thisdate, SYSDATE()) WHERE ph_key = q.ph_key;
  END LOOP;
  SELECT SUM(amount), MAX(edate) INTO v_total, v_lastdate FROM dbusrpub.lb_supsettledet WHERE billno = v_billno;
  INSERT INTO dbusrpub.lb_supsettlehead (ent_id, ph_key, ph_timestamp, billno, billmoduleid, billtype, billstatus, billsgno,
      ownerid, muid, spid, contno, zddate, lastdate, thisdate, yfje, fkje, inputer, inputdate, lastmodby)
  SELECT c.ent_id, UUID_SHORT(), SYSDATE(), v_billno, billid, billtype, 'N', v_billno,
      NVL(v_ownerid, c.ownerid), NVL(v_muid, c.muid), c.lbspid, c.contno, SYSDATE(), v_lastdate,
      NVL(thisdate, SYSDATE()), v_total, v_total, person, SYSDATE(), person
    FROM dbusrpub.lb_contmain c WHERE c.contno = v_contno LIMIT 1;
END;
//

-- App_lbgenerate (mss.work.lbsupsettle.Approve): audits generated lease-back bill billno (N → Y).
CREATE OR REPLACE PROCEDURE dbusrpub.app_lbgenerate(billno IN VARCHAR2, person IN VARCHAR2, billid IN VARCHAR2, billtype IN VARCHAR2)
AS
  v_status VARCHAR2(10);
  v_billno VARCHAR2(255) := billno;
BEGIN
  SELECT MAX(h.billstatus) INTO v_status FROM dbusrpub.lb_supsettlehead h WHERE h.billno = v_billno;
  IF v_status IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据不存在！';
  END IF;
  IF v_status <> 'N' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据不是未审核状态,不能审核！';
  END IF;
  UPDATE dbusrpub.lb_supsettlehead h SET billstatus = 'Y', auditor = person, auditdate = SYSDATE(), lastmodby = person
   WHERE h.billno = v_billno;
END;
//

-- Cal_lbgenerate (mss.work.lbsupsettle.Cancel): takes back the audit of lease-back bill billno (Y → N).
CREATE OR REPLACE PROCEDURE dbusrpub.cal_lbgenerate(billno IN VARCHAR2, person IN VARCHAR2, billid IN VARCHAR2, billtype IN VARCHAR2)
AS
  v_status VARCHAR2(10);
  v_billno VARCHAR2(255) := billno;
BEGIN
  SELECT MAX(h.billstatus) INTO v_status FROM dbusrpub.lb_supsettlehead h WHERE h.billno = v_billno;
  IF v_status IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据不存在！';
  END IF;
  IF v_status <> 'Y' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据不是已审核状态,不能取消审核！';
  END IF;
  UPDATE dbusrpub.lb_supsettlehead h SET billstatus = 'N', auditor = NULL, auditdate = NULL, lastmodby = person
   WHERE h.billno = v_billno;
END;
//

-- Del_lbgenerate (mss.work.lbsupsettle.delbill): deletes unaudited lease-back bill billno and frees
-- its periods for the next generation.
CREATE OR REPLACE PROCEDURE dbusrpub.del_lbgenerate(billno IN VARCHAR2, person IN VARCHAR2, billid IN VARCHAR2, billtype IN VARCHAR2)
AS
  v_status VARCHAR2(10);
  v_billno VARCHAR2(255) := billno;
BEGIN
  SELECT MAX(h.billstatus) INTO v_status FROM dbusrpub.lb_supsettlehead h WHERE h.billno = v_billno;
  IF v_status IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据不存在！';
  END IF;
  IF v_status <> 'N' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据已审核,不能删除！';
  END IF;
  UPDATE dbusrpub.lb_contqs q SET lbcjsbz = 'N', lbcjsno = NULL, lbcmscjsrq = NULL WHERE q.lbcjsno = v_billno;
  DELETE FROM dbusrpub.lb_supsettledet WHERE lb_supsettledet.billno = v_billno;
  DELETE FROM dbusrpub.lb_supsettlehead WHERE lb_supsettlehead.billno = v_billno;
END;
//
DELIMITER ;

-- Contract list views (mss.base.searchcontmain, mss.work.shoplistcontmain, mss.base.contshopsup search):
-- the contracts of contmain (billstatus = the contract status), per shop of the contract
-- (contmanaframe), and per shop with market, supplier and shop codes and names. 40_work.sql made them
-- plain tables.
DROP TABLE IF EXISTS dbusrpub.v_searchcontmain;
CREATE OR REPLACE VIEW dbusrpub.v_searchcontmain AS
SELECT c.contno AS contno,
       c.billmoduleid AS billmoduleid,
       c.contstatus AS billstatus,
       c.muid AS muid,
       c.sbid AS sbid,
       c.wmid AS wmid,
       c.cmtitle AS cmtitle,
       c.ppcode AS ppcode,
       c.mid AS mid,
       c.cmeffdate AS cmeffdate,
       c.cmlapdate AS cmlapdate,
       c.brandcounter AS brandcounter,
       c.contsgbh AS contsgbh,
       c.conttype AS conttype,
       c.ccdate AS ccdate,
       NULL AS contsubject,
       NULL AS settleposition,
       c.contrate AS contrate,
       c.contstyle AS contstyle,
       c.graceperiod AS graceperiod,
       c.isfl AS isfl,
       c.manatype AS manatype,
       NULL AS billno,
       NULL AS billsgno,
       NULL AS auditor,
       NULL AS auditor_name,
       NULL AS auditdate,
       NULL AS inputer,
       NULL AS inputer_name,
       NULL AS inputdate,
       NULL AS lastmodby,
       c.lastmodby_name AS lastmodby_name,
       NULL AS canceldate,
       c.ent_id AS ent_id,
       c.ph_key AS ph_key,
       c.ph_timestamp AS ph_timestamp
  FROM dbusrpub.contmain c;

DROP TABLE IF EXISTS dbusrpub.v_searchcontmain_shop;
CREATE OR REPLACE VIEW dbusrpub.v_searchcontmain_shop AS
SELECT fgetwizardname(c.sbid, 'SBID') AS sbname,
       fgetwizardname(c.ppcode, 'PPCODE') AS ppname,
       fgetwizardname(c.mid, 'MID') AS mname,
       NULL AS bmname,
       fgetwizardname(c.muid, 'MUID') AS muname,
       f.spid AS spid,
       c.contno AS contno,
       c.billmoduleid AS billmoduleid,
       c.contstatus AS billstatus,
       c.muid AS muid,
       c.sbid AS sbid,
       c.wmid AS wmid,
       c.cmtitle AS cmtitle,
       c.ppcode AS ppcode,
       c.mid AS mid,
       c.cmeffdate AS cmeffdate,
       c.cmlapdate AS cmlapdate,
       c.brandcounter AS brandcounter,
       c.ccdate AS ccdate,
       c.ent_id AS ent_id,
       c.ph_key AS ph_key,
       c.ph_timestamp AS ph_timestamp
  FROM dbusrpub.contmain c
  JOIN dbusrpub.contmanaframe f ON f.contno = c.contno;

DROP TABLE IF EXISTS dbusrpub.v_contshopsup;
CREATE OR REPLACE VIEW dbusrpub.v_contshopsup AS
SELECT c.contno AS contno,
       c.muid AS muid,
       u.mucode AS mucode,
       u.mucname AS muname,
       c.sbid AS sbid,
       s.sbcode AS sbcode,
       s.sbcname AS sbname,
       '[' || s.sbcode || ']' || s.sbcname AS sbcode_name,
       f.spid AS spid,
       p.spcode AS spcode,
       p.spcname AS spname,
       '[' || p.spcode || ']' || p.spcname AS spcode_name,
       NULL AS billno,
       c.billmoduleid AS billmoduleid,
       c.contstatus AS billstatus,
       NULL AS billsgno,
       NULL AS auditor,
       NULL AS auditor_name,
       NULL AS auditdate,
       NULL AS inputer,
       NULL AS inputer_name,
       NULL AS inputdate,
       NULL AS lastmodby,
       c.lastmodby_name AS lastmodby_name,
       NULL AS canceldate,
       c.ent_id AS ent_id,
       f.ph_key AS ph_key,
       c.ph_timestamp AS ph_timestamp
  FROM dbusrpub.contmain c
  JOIN dbusrpub.contmanaframe f ON f.contno = c.contno
  LEFT JOIN dbusrpub.tmanaunit u ON u.muid = c.muid
  LEFT JOIN dbusrpub.supplierbase s ON s.sbid = c.sbid
  LEFT JOIN dbusrpub.shoplist p ON p.spid = f.spid;

-- view_cyclist (mss.work.deccont.decCont, the DECCONT message): the fee lines a contract's cycle list is
-- built from: its rent lines (contbd, charge code ZJ = the fixed rent, ly 1) and its periodic fees
-- (contcycfee, ly 2), each identified by nrowid = the line's key, with the contract's settlement
-- mode, cycle (rentmons, at least 1) and dates where the line names none. 40_work.sql made it a plain table.
DROP TABLE IF EXISTS dbusrpub.view_cyclist;
CREATE OR REPLACE VIEW dbusrpub.view_cyclist AS
SELECT CAST(NULL AS CHAR) AS billno, CAST(b.ph_key AS CHAR) AS nrowid, 'ZJ' AS cccode, b.contno, b.muid, b.spid,
       b.cbflag, NVL(b.setmode, c.setmode) AS setmode, b.ismz, NVL(NULLIF(c.rentmons, 0), 1) AS rentmons, NVL(b.cbsdate, c.cmeffdate) AS cbsdate,
       NVL(b.cbedate, c.cmlapdate) AS cbedate, b.cycunit, b.rentprice, b.sbsum, b.cbrate,
       b.cbsum1, b.cbsum2, b.cbsum3, b.cbsum4, b.cbsum5, b.cbsum6, b.cbrate1, b.cbrate2, b.cbrate3, b.cbrate4, b.cbrate5, b.cbrate6,
       b.rentsum1, b.rentsum2, b.rentsum3, b.rentsum4, b.rentsum5, b.rentsum6,
       b.rentprice1, b.rentprice2, b.rentprice3, b.rentprice4, b.rentprice5, b.rentprice6,
       b.cetype, '1' AS ly, b.issq, b.ccarea, NVL(b.sqmons, 0) AS tqsqmons, c.cycsqtype, b.srvprice, b.srvunit, b.srvrate
  FROM dbusrpub.contbd b JOIN dbusrpub.contmain c ON c.contno = b.contno
UNION ALL
SELECT CAST(NULL AS CHAR), CAST(f.ph_key AS CHAR), f.cccode, f.contno, f.muid, f.spid,
       f.cbflag, c.setmode, f.ismz, NVL(NULLIF(c.rentmons, 0), 1), NVL(f.cbsdate, c.cmeffdate), NVL(f.cbedate, c.cmlapdate), f.cycunit, f.rentprice, 0, 0,
       0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
       NULL, '2', f.issq, f.ccarea, NVL(f.sqmons, 0), NVL(f.cycsqtype, c.cycsqtype), 0, NULL, 0
  FROM dbusrpub.contcycfee f JOIN dbusrpub.contmain c ON c.contno = f.contno;

-- decCont reads the charge codes (CodeChargeBean), whose tax field reads dicdetail.dmin (the same
-- column as 45_masterdata.sql adds; IF NOT EXISTS lets both run).
ALTER TABLE dbusrpub.dicdetail ADD COLUMN IF NOT EXISTS dmin VARCHAR(255);
