-- WORK master data, dictionaries, organisation, models, examples (011_work componet/masterdata,
-- dict, company, mkt, manaorg, manapara, model, lunarlist; 002_calnotor mall.cust.*): the numbering
-- rules and the procedures these jobs call. Loaded after 40_work.sql.

-- Numbering rules the master-data jobs ask for by name (genRuleCode / GlobRuleSrv.getrule).
-- Template format: platform GlobRuleSrvimpl ({PARENT}, {SEQn}, one template per level split by '|').
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, ruletable, rulemode, ruledef, rulemaxcls) VALUES
  ('org', '管理组织', 'manaorg', '1', '{PARENT}{SEQ2}', 5),
  ('manaframe', '物理位置', 'mktmanaframe', '1', '{PARENT}{SEQ2}|{PARENT}{SEQ2}|{PARENT}{SEQ3}', 3),
  ('company', '法务公司', 'company', '1', 'C{SEQ4}', 1),
  ('charge', '费用代码', 'codecharge', '1', '{SEQ4}', 1),
  ('goodscat', '商品品类', 'goodscat', '1', '{PARENT}{SEQ2}', 4),
  ('manacat', '经营品类', 'manacat', '1', '{PARENT}{SEQ2}', 4),
  ('region', '行政区域', 'coderegion', '1', '{PARENT}{SEQ2}', 3),
  ('paymode', '付款方式', 'paymode', '1', '{PARENT}{SEQ2}', 3);

-- prc_getrulecode, the next code of a numbering rule, is in 46_system.sql.
DELIMITER ;

-- Columns the code reads or writes that the tables lack:
-- the WORK operation log (common/OperationLogServiceImpl) keeps the old and new values of a row;
ALTER TABLE dbusrpub.operation_log ADD COLUMN IF NOT EXISTS oldvalue TEXT, ADD COLUMN IF NOT EXISTS newvalue TEXT;
-- the tax rate of a CCTAXTYPE dictionary entry (CodeChargeBean.tax reads dicdetail.dmin);
ALTER TABLE dbusrpub.dicdetail ADD COLUMN IF NOT EXISTS dmin VARCHAR(255);
-- mss.base.dicdetail keeps a time stamp and a status (2021 live, 2022 invalid) as the other mss.base tables;
-- rows written through the dictionary type (mall.work.dict, mss.base.dictype) are live.
ALTER TABLE dbusrpub.dicdetail ADD COLUMN IF NOT EXISTS tmdd BIGINT, ADD COLUMN IF NOT EXISTS nsta BIGINT DEFAULT 2021;

-- prc_approve_brand (cust.work.goodsjc become/batchBecome): makes the prospective brand v_ppcode of
-- the brand investment records (investgoodsjchead) a formal brand of codebrand, marks the records
-- audited by v_person and answers the formal code in o_ppcode; a brand already formal, or one no
-- record names, is refused with the reason shown to the user.
DELIMITER //
CREATE OR REPLACE PROCEDURE dbusrpub.prc_approve_brand(v_ppcode IN VARCHAR2, v_person IN VARCHAR2,
    o_ppcode IN OUT VARCHAR2) AS
  v_cnt INT;
  v_name VARCHAR2(255);
  v_keywords VARCHAR2(255);
  v_ent BIGINT;
BEGIN
  SELECT COUNT(*), MAX(ppname), MAX(keywords), MAX(ent_id) INTO v_cnt, v_name, v_keywords, v_ent
    FROM dbusrpub.investgoodsjchead WHERE ppcode = v_ppcode;
  IF v_cnt = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '品牌不存在';
  END IF;
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.codebrand WHERE ppcode = v_ppcode;
  IF v_cnt > 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '品牌已存在';
  END IF;
  INSERT INTO dbusrpub.codebrand (ph_key, ent_id, ppcode, ppcname, keywords, ppstatus, inputer, inputdate, ph_timestamp)
    VALUES (UUID_SHORT(), v_ent, v_ppcode, v_name, v_keywords, 'Y', v_person, SYSDATE(), SYSDATE());
  UPDATE dbusrpub.investgoodsjchead SET auditor = v_person, auditdate = SYSDATE() WHERE ppcode = v_ppcode;
  o_ppcode := v_ppcode;
END;
//
DELIMITER ;

-- the shop level rows (ShopsLevelsBean, an entity with ent_id/ph_key) that mall.work.refreshlevel rebuilds per enterprise
ALTER TABLE dbusrpub.shopslevels ADD COLUMN IF NOT EXISTS ent_id BIGINT, ADD COLUMN IF NOT EXISTS ph_key BIGINT,
  ADD COLUMN IF NOT EXISTS ph_timestamp DATETIME;
-- the flag mss.cust.shopcm.become sets on a prospective shop (spflag 1 = became a shop)
ALTER TABLE dbusrpub.shopcm ADD COLUMN IF NOT EXISTS spflag VARCHAR(255);

-- v_manaframe (mss.base.manaframe, mall.work.manaframeorg): the frames of mktmanaframe, read and
-- written through the view (a view by name, a table in 10_entity.sql).
DROP TABLE IF EXISTS dbusrpub.v_manaframe;
CREATE OR REPLACE VIEW dbusrpub.v_manaframe AS
  SELECT ph_key, mmfid, mmfcname, mmfename, mmfpid, muid, mmftype, mmfflag, mmfstatus, mmfbuildarea, mmfbusarea,
         mmfusearea, mmflettarea, lastmoddate, lastmoder, mmclass, hscode, nsta, mmfcode, mmffid, tmdd, ent_id, ph_timestamp
    FROM dbusrpub.mktmanaframe;

-- Two screens keep frames and level captions under their own names: mall.work.mktmanaframe the
-- parent in mmfpid, mss.base.mktmanaframe in mmffid; mall.work.mktmframecaption the market in muid,
-- mss.work.mktmframecaption in mktid. Each shop-level refresh reads its own name, so a row written
-- under one name holds the same value under the other (the one written or changed wins).
DELIMITER //
CREATE OR REPLACE TRIGGER dbusrpub.mktmanaframe_bi BEFORE INSERT ON dbusrpub.mktmanaframe FOR EACH ROW
BEGIN
  :NEW.mmfpid := NVL(:NEW.mmfpid, :NEW.mmffid);
  :NEW.mmffid := NVL(:NEW.mmffid, :NEW.mmfpid);
END;
//
CREATE OR REPLACE TRIGGER dbusrpub.mktmanaframe_bu BEFORE UPDATE ON dbusrpub.mktmanaframe FOR EACH ROW
BEGIN
  IF NOT (:NEW.mmfpid <=> :OLD.mmfpid) THEN :NEW.mmffid := :NEW.mmfpid;
  ELSIF NOT (:NEW.mmffid <=> :OLD.mmffid) THEN :NEW.mmfpid := :NEW.mmffid; END IF;
END;
//
CREATE OR REPLACE TRIGGER dbusrpub.mktmframecaption_bi BEFORE INSERT ON dbusrpub.mktmframecaption FOR EACH ROW
BEGIN
  :NEW.muid := NVL(:NEW.muid, :NEW.mktid);
  :NEW.mktid := NVL(:NEW.mktid, :NEW.muid);
END;
//
CREATE OR REPLACE TRIGGER dbusrpub.mktmframecaption_bu BEFORE UPDATE ON dbusrpub.mktmframecaption FOR EACH ROW
BEGIN
  IF NOT (:NEW.muid <=> :OLD.muid) THEN :NEW.mktid := :NEW.muid;
  ELSIF NOT (:NEW.mktid <=> :OLD.mktid) THEN :NEW.muid := :NEW.mktid; END IF;
END;
//
DELIMITER ;

-- manaunit (mall.mdm.mkt, SETTLE's market lookups, the given SQL of the shop index, lease-back and
-- user jobs) is the market master that mss.base.tmanaunit maintains: a view of tmanaunit, which
-- holds all its columns (a view by name, a table in 10_entity.sql)
DROP TABLE IF EXISTS dbusrpub.manaunit;
CREATE OR REPLACE VIEW dbusrpub.manaunit AS
SELECT muid, mucname, muename, mupid, jvid, muoid, mustatus, muclass, mutype, mubuildarea, mubusarea,
       muusearea, mulettarea, muyopendate, muopendate, mucolsedate, muzsr, muhzcname, muhzename,
       muphone, mufox, muocname, muoename, muownercname, muownerename, muwycname, muwyename,
       muwyhtsdate, muwyhtedate, muwyphone, muwyadd, muwyeadd, city, lastmoddate, lastmoder, jvaccount,
       jvbank, province, yzbank, yzaccno, yzprovince, yzcity, yzpayee, mucqname, muzser, muhzfrcname,
       muhzfrename, muownerfrcname, muownerfrename, muownercadd, muownereadd, muser, jvshophzcadd,
       jvshophzeadd, yzebank, yzfox, skrcname, skrename, mdphone, hscode, muprefix, taxno, wxshh,
       ylshh, zfbshh, mueqname, printz, printsm, lbprintz, lbtzprintz1, lbtzprintz2, jvaccountname,
       muservergroup, businesshoursinfo, addressinfo, mucemail, ent_id, ph_key, ph_timestamp, mucode
  FROM dbusrpub.tmanaunit;
