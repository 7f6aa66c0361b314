-- WORK master data, dictionaries, organisation, models, examples (011_work componet/masterdata,
-- dict, company, mkt, manaorg, manapara, model, lunarlist; 002_calnotor mall.cust.*): the numbering
-- rules and the procedures these jobs call. Loaded after 40_work.sql.

-- Numbering rules the master-data jobs ask for by name (genRuleCode / GlobRuleSrv.getrule).
-- Template format: platform GlobRuleSrvimpl ({PARENT}, {SEQn}, one template per level split by '|').
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, ruletable, rulemode, ruledef, rulemaxcls) VALUES
  ('org', '管理组织', 'manaorg', '1', '{PARENT}{SEQ2}', 5),
  ('manaframe', '物理位置', 'mktmanaframe', '1', '{PARENT}{SEQ2}|{PARENT}{SEQ2}|{PARENT}{SEQ3}', 3),
  ('company', '法务公司', 'company', '1', 'C{SEQ4}', 1),
  ('goodscat', '商品品类', 'goodscat', '1', '{PARENT}{SEQ2}', 4),
  ('manacat', '经营品类', 'manacat', '1', '{PARENT}{SEQ2}', 4),
  ('region', '行政区域', 'coderegion', '1', '{PARENT}{SEQ2}', 3),
  ('paymode', '付款方式', 'paymode', '1', '{PARENT}{SEQ2}', 3);

-- call_prc_getrulecode: the next code of numbering rule p_ruleid (a ruleid, or the ruletable it
-- codes) for level p_rolecls under parent code p_ruletype, in o_rulecode. Same templates and
-- counters (globruledet) as the platform's GlobRuleSrvimpl; date tokens {yyyy} {yy} {MM} {dd}.
DELIMITER //
CREATE OR REPLACE PROCEDURE dbusrpub.prc_getrulecode(p_ruleid IN VARCHAR2, p_ruletype IN VARCHAR2,
    p_rolecls IN VARCHAR2, o_rulecode IN OUT VARCHAR2) AS
  v_ruleid VARCHAR2(255);
  v_def VARCHAR2(255);
  v_tpl VARCHAR2(255);
  v_lv INT := 1;
  v_pos INT;
  v_end INT;
  v_width INT;
  v_head VARCHAR2(255);
  v_tail VARCHAR2(255);
  v_pre VARCHAR2(255);
  v_seq BIGINT;
  v_cnt INT;
BEGIN
  SELECT MAX(ruleid), MAX(ruledef) INTO v_ruleid, v_def FROM dbusrpub.globrule WHERE ruleid = p_ruleid;
  IF v_def IS NULL THEN
    SELECT MAX(ruleid), MAX(ruledef) INTO v_ruleid, v_def FROM dbusrpub.globrule WHERE ruletable = p_ruleid;
  END IF;
  IF v_def IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'globrule: no numbering rule';
  END IF;
  IF p_rolecls REGEXP '^[0-9]+$' THEN v_lv := GREATEST(CAST(p_rolecls AS INT), 1); END IF;
  -- the template of the level (the last serves deeper levels)
  v_tpl := v_def;
  WHILE v_lv > 1 AND INSTR(v_tpl, '|') > 0 LOOP
    v_tpl := SUBSTR(v_tpl, INSTR(v_tpl, '|') + 1);
    v_lv := v_lv - 1;
  END LOOP;
  IF INSTR(v_tpl, '|') > 0 THEN v_tpl := SUBSTR(v_tpl, 1, INSTR(v_tpl, '|') - 1); END IF;
  v_tpl := REPLACE(v_tpl, '{PARENT}', NVL(p_ruletype, ''));
  v_tpl := REPLACE(v_tpl, '{yyyy}', DATE_FORMAT(SYSDATE(), '%Y'));
  v_tpl := REPLACE(v_tpl, '{yy}', DATE_FORMAT(SYSDATE(), '%y'));
  v_tpl := REPLACE(v_tpl, '{MM}', DATE_FORMAT(SYSDATE(), '%m'));
  v_tpl := REPLACE(v_tpl, '{dd}', DATE_FORMAT(SYSDATE(), '%d'));
  v_tpl := REPLACE(v_tpl, '{yyMMdd}', DATE_FORMAT(SYSDATE(), '%y%m%d'));
  v_tpl := REPLACE(v_tpl, '{yyyyMMdd}', DATE_FORMAT(SYSDATE(), '%Y%m%d'));
  v_pos := INSTR(UPPER(v_tpl), '{SEQ');
  IF v_pos = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'globrule: the rule has no SEQ';
  END IF;
  v_end := LOCATE('}', v_tpl, v_pos);
  v_width := CAST(SUBSTR(v_tpl, v_pos + 4, v_end - v_pos - 4) AS INT);
  v_head := SUBSTR(v_tpl, 1, v_pos - 1);
  v_tail := SUBSTR(v_tpl, v_end + 1);
  v_pre := CONCAT(v_head, '|', v_tail);
  SELECT COUNT(*) INTO v_cnt FROM dbusrsys.globruledet WHERE ruleid = v_ruleid AND rulepre = v_pre;
  IF v_cnt = 0 THEN
    INSERT INTO dbusrsys.globruledet (ruleid, rulepre, ruleseq, ent_id, ph_key, ph_timestamp)
      VALUES (v_ruleid, v_pre, 1, 0, UUID_SHORT(), SYSDATE());
    v_seq := 1;
  ELSE
    UPDATE dbusrsys.globruledet SET ruleseq = ruleseq + 1 WHERE ruleid = v_ruleid AND rulepre = v_pre;
    SELECT MAX(ruleseq) INTO v_seq FROM dbusrsys.globruledet WHERE ruleid = v_ruleid AND rulepre = v_pre;
  END IF;
  o_rulecode := CONCAT(v_head, LPAD(v_seq, GREATEST(v_width, LENGTH(v_seq)), '0'), v_tail);
END;
//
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
         mmfusearea, mmflettarea, lastmoddate, lastmoder, mmclass, hscode, nsta, mmfcode, mmffid, tmdd
    FROM dbusrpub.mktmanaframe;
