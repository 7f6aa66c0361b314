-- WORK tenants, suppliers, shops, property, floor maps (issue 9): columns, views, functions and
-- procedures the componet/tenant, supplier, shop, manage, property, oprt and map jobs call,
-- written from their callers. Loaded after 40_work.sql.

-- mall.work.refreshlevel deletes the rows it rebuilds by ent_id (RefreshShopsLevelImpl.batchAllShopsLevel)
ALTER TABLE dbusrpub.shopslevels ADD COLUMN IF NOT EXISTS ent_id BIGINT;
-- the supplier file sets a qualification's attachment by the file's billno and the row's ph_key
-- (SupplierFileServiceImlp.updateSqurl)
ALTER TABLE dbusrpub.supplierqc ADD COLUMN IF NOT EXISTS billno VARCHAR(255);
-- the change log of the supplier file (OperationLogServiceImpl writes each change's old and new value)
ALTER TABLE dbusrpub.operation_log ADD COLUMN IF NOT EXISTS oldvalue VARCHAR(4000), ADD COLUMN IF NOT EXISTS newvalue VARCHAR(4000);

-- Numbering rules the shop and supplier jobs name when a new record comes without its id
-- (ShopListServiceImpl.beforeInsert / BShopChgHeadServiceImpl.beforeMasterSave "shop",
-- supplier.SupplierServiceImpl.beforeMasterSave "sup"); template syntax as GlobRuleSrvimpl.
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, rulemode, ruledef, rulemaxcls)
  VALUES ('shop', '商铺编号', '1', 'SP{SEQ6}', 1), ('sup', '商户编号', '1', 'SB{SEQ6}', 1);

DELIMITER //

-- call_prc_getrulecode (BshopInfoChangeServiceImpl.getSpcode and the code lookups of brands,
-- categories, posts): the next code of numbering rule p_ruleid (globrule by ruleid, else by
-- ruletable), for the level p_rolecls of a classed rule (default 1), with p_ruletype as the
-- parent code {PARENT}; other tokens but the date and {SEQn} are left empty. The counter is the
-- one GlobRuleSrvimpl keeps (globruledet per enterprise 1, rule and text around the number).
CREATE OR REPLACE PROCEDURE dbusrpub.prc_getrulecode(p_ruleid IN VARCHAR2, p_ruletype IN VARCHAR2,
    p_rolecls IN VARCHAR2, o_rulecode IN OUT VARCHAR2)
AS
  v_ruleid VARCHAR2(255);
  v_def VARCHAR2(255);
  v_tpl VARCHAR2(255);
  v_lv INT := 1;
  v_head VARCHAR2(255) := '';
  v_tail VARCHAR2(255) := '';
  v_tok VARCHAR2(255);
  v_width INT := -1;
  v_pos INT;
  v_end INT;
  v_pre VARCHAR2(600);
  v_seq BIGINT;
BEGIN
  SELECT MAX(ruleid), MAX(ruledef) INTO v_ruleid, v_def FROM dbusrpub.globrule WHERE ruleid = p_ruleid;
  IF v_def IS NULL THEN
    SELECT MAX(ruleid), MAX(ruledef) INTO v_ruleid, v_def FROM dbusrpub.globrule WHERE ruletable = p_ruleid;
  END IF;
  IF v_def IS NULL OR TRIM(v_def) = '' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'globrule ruleid does not exist';
  END IF;
  IF p_rolecls REGEXP '^[0-9]+$' AND p_rolecls > 0 THEN
    v_lv := p_rolecls;
  END IF;
  -- the template of the level (the last one serves deeper levels)
  v_lv := LEAST(v_lv, 1 + LENGTH(v_def) - LENGTH(REPLACE(v_def, '|', '')));
  v_tpl := SUBSTRING_INDEX(SUBSTRING_INDEX(v_def, '|', v_lv), '|', -1);
  WHILE LENGTH(v_tpl) > 0 LOOP
    v_pos := INSTR(v_tpl, '{');
    v_end := INSTR(v_tpl, '}');
    IF v_pos = 0 OR v_end < v_pos THEN
      v_tok := v_tpl;
      v_tpl := '';
    ELSE
      v_tok := SUBSTR(v_tpl, 1, v_pos - 1);
      IF v_width < 0 THEN v_head := v_head || v_tok; ELSE v_tail := v_tail || v_tok; END IF;
      v_tok := SUBSTR(v_tpl, v_pos + 1, v_end - v_pos - 1);
      v_tpl := SUBSTR(v_tpl, v_end + 1);
      IF UPPER(v_tok) REGEXP '^SEQ[0-9]+$' THEN
        v_width := SUBSTR(v_tok, 4);
        v_tok := '';
      ELSIF v_tok REGEXP '^[yMd]+$' THEN
        v_tok := DATE_FORMAT(SYSDATE(), REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(v_tok, 'yyyy', '%Y'), 'yy', '%y'), 'MM', '%m'), 'dd', '%d'), 'M', '%c'));
      ELSIF UPPER(v_tok) = 'PARENT' THEN
        v_tok := NVL(p_ruletype, '');
      ELSE
        v_tok := '';
      END IF;
    END IF;
    IF v_width < 0 THEN v_head := v_head || v_tok; ELSE v_tail := v_tail || v_tok; END IF;
  END LOOP;
  IF v_width < 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'globrule ruledef has no SEQ';
  END IF;
  v_pre := v_head || '|' || v_tail;
  UPDATE dbusrpub.globruledet SET ruleseq = ruleseq + 1 WHERE ent_id = 1 AND ruleid = v_ruleid AND rulepre = v_pre;
  IF ROW_COUNT() = 0 THEN
    INSERT INTO dbusrpub.globruledet (ent_id, ph_key, ph_timestamp, ruleid, rulepre, ruleseq)
      VALUES (1, UUID_SHORT(), SYSDATE(), v_ruleid, v_pre, 1);
  END IF;
  SELECT ruleseq INTO v_seq FROM dbusrpub.globruledet WHERE ent_id = 1 AND ruleid = v_ruleid AND rulepre = v_pre;
  o_rulecode := v_head || LPAD(v_seq, GREATEST(v_width, LENGTH(v_seq)), '0') || v_tail;
END;
//

-- prc_Fgetautoreview (AssessmentHdServiceImpl.autoReview): the automatic review of a tenant, the
-- average of the scores its audited assessments gave (merchanthd: total / frequency, two
-- decimals); null when the tenant has no rating yet.
CREATE OR REPLACE FUNCTION dbusrpub.prc_Fgetautoreview(p_sbcode VARCHAR2) RETURN VARCHAR2
AS
  v_avg VARCHAR2(40);
BEGIN
  SELECT MAX(CASE WHEN NVL(frequency, 0) > 0 THEN FORMAT(total / frequency, 2, 'en_US') END) INTO v_avg
    FROM dbusrpub.merchanthd WHERE sbcode = p_sbcode;
  RETURN REPLACE(v_avg, ',', '');
END;
//

-- selectdeletemanaunit (SmktDetailServiceImpl.delCheck, OwnerInfoServiceImpl): isuse = 'Y' when
-- the value colval of tabname.tabcol is still held by a column of that name in another table
-- (a check before the delete), else 'N'.
CREATE OR REPLACE PROCEDURE dbusrpub.selectdeletemanaunit(tabname IN VARCHAR2, tabcol IN VARCHAR2,
    colval IN VARCHAR2, isuse IN OUT VARCHAR2)
AS
  v_cnt INT := 0;
  v_sql VARCHAR2(1000);
  CURSOR c_tab IS
    SELECT c.table_schema AS sch, c.table_name AS tab
      FROM information_schema.columns c
      JOIN information_schema.tables t ON t.table_schema = c.table_schema AND t.table_name = c.table_name
     WHERE t.table_type = 'BASE TABLE' AND LOWER(c.column_name) = LOWER(tabcol)
       AND c.table_schema NOT IN ('mysql', 'information_schema', 'performance_schema', 'sys')
       AND LOWER(c.table_name) <> LOWER(SUBSTRING_INDEX(tabname, '.', -1));
BEGIN
  isuse := 'N';
  FOR r IN c_tab LOOP
    v_sql := 'SELECT COUNT(*) INTO @selectdeletemanaunit_cnt FROM ' || r.sch || '.' || r.tab || ' WHERE ' || tabcol || ' = ?';
    EXECUTE IMMEDIATE v_sql USING colval;
    v_cnt := @selectdeletemanaunit_cnt;
    IF v_cnt > 0 THEN
      isuse := 'Y';
      RETURN;
    END IF;
  END LOOP;
END;
//

-- prc_approvepf (ServiceApplyModifyServiceImpl.getapprovepf): dispatch (派工) of a service
-- application: its serviceman and service date, the dispatcher and the dispatch date.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_approvepf(p_billno IN VARCHAR2, p_person IN VARCHAR2,
    p_servman IN VARCHAR2, p_servdate IN VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.serviceapphd
     SET servman = p_servman, servdate = CAST(p_servdate AS DATETIME), pgr = p_person, pgdate = SYSDATE()
   WHERE billno = p_billno;
  IF ROW_COUNT() = 0 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'service application does not exist';
  END IF;
END;
//

-- refreshlevel (ShopLevellistServicelmpl.reflash, "刷新档次"): the level rows of shop p_spid in
-- dbusrsys.shoplevellist: the shop itself and every frame above it (mktmanaframe by mmfpid).
CREATE OR REPLACE PROCEDURE dbusrpub.refreshlevel(p_spid IN VARCHAR2)
AS
BEGIN
  DELETE FROM dbusrsys.shoplevellist WHERE thisid = p_spid;
  INSERT INTO dbusrsys.shoplevellist (thisid, thislev, mappingid, mappinglev, islast, thiscode, mappingcode)
    WITH RECURSIVE up (mid, mlev, mcode, pid, depth) AS (
      SELECT s.spid, s.spclass, s.spcode, NVL(s.mmfid, s.region), 0 FROM dbusrpub.shoplist s WHERE s.spid = p_spid
      UNION ALL
      SELECT m.mmfid, m.mmclass, m.mmfcode, m.mmfpid, u.depth + 1
        FROM up u JOIN dbusrpub.mktmanaframe m ON m.mmfid = u.pid AND m.mmfid <> u.mid
       WHERE u.depth < 20)
    SELECT s.spid, s.spclass, u.mid, u.mlev, CASE WHEN u.depth = 0 THEN 'Y' ELSE 'N' END, s.spcode, u.mcode
      FROM up u JOIN dbusrpub.shoplist s ON s.spid = p_spid;
END;
//

-- refreshmktlevel (ShopLevellistServicelmpl.reflash, "刷新门店档次"): the level rows of the frames
-- above shop p_spid in dbusrsys.mktmanalevellist (each frame with itself and its ancestors).
CREATE OR REPLACE PROCEDURE dbusrpub.refreshmktlevel(p_spid IN VARCHAR2)
AS
BEGIN
  DELETE FROM dbusrsys.mktmanalevellist WHERE thisid IN (
    SELECT mappingid FROM dbusrsys.shoplevellist WHERE thisid = p_spid AND islast = 'N');
  INSERT INTO dbusrsys.mktmanalevellist (thisid, thislev, mappingid, mappinglev, islast, thiscode, mappingcode)
    WITH RECURSIVE up (fid, flev, fcode, mid, mlev, mcode, pid, depth) AS (
      SELECT m.mmfid, m.mmclass, m.mmfcode, m.mmfid, m.mmclass, m.mmfcode, m.mmfpid, 0
        FROM dbusrpub.mktmanaframe m
       WHERE m.mmfid IN (SELECT mappingid FROM dbusrsys.shoplevellist WHERE thisid = p_spid AND islast = 'N')
      UNION ALL
      SELECT u.fid, u.flev, u.fcode, m.mmfid, m.mmclass, m.mmfcode, m.mmfpid, u.depth + 1
        FROM up u JOIN dbusrpub.mktmanaframe m ON m.mmfid = u.pid AND m.mmfid <> u.mid
       WHERE u.depth < 20)
    SELECT fid, flev, mid, mlev, CASE WHEN depth = 0 THEN 'Y' ELSE 'N' END, fcode, mcode FROM up;
END;
//

-- prc_newsendmfid (ShopLevellistServicelmpl.sendshoplist, "数据下发"): hands shop l_mfid of market
-- l_muid (l_flag I/U/D) to the systems downstream. No downstream system takes shop data here, so
-- it checks that the shop of an insert or update exists.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_newsendmfid(l_mfid IN VARCHAR2, l_muid IN VARCHAR2, l_flag IN VARCHAR2)
AS
  v_cnt INT;
BEGIN
  IF NVL(l_flag, 'I') <> 'D' THEN
    SELECT COUNT(*) INTO v_cnt FROM dbusrpub.shoplist WHERE spid = l_mfid;
    IF v_cnt = 0 THEN
      SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'shop to send does not exist';
    END IF;
  END IF;
END;
//

-- prc_checkSheet and prc_billcancel, the audit and void checks of every bill, are in 43_goods.sql.

DELIMITER ;
