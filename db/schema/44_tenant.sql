-- WORK tenants, suppliers, shops, property, floor maps: columns, views, functions and
-- procedures the componet/tenant, supplier, shop, manage, property, oprt and map jobs call,
-- written from their callers. Loaded after 40_work.sql.

-- mall.work.refreshlevel deletes the rows it rebuilds by ent_id (RefreshShopsLevelImpl.batchAllShopsLevel)
ALTER TABLE dbusrpub.shopslevels ADD COLUMN IF NOT EXISTS ent_id BIGINT;
-- the change log of the supplier file (OperationLogServiceImpl writes each change's old and new value)
ALTER TABLE dbusrpub.operation_log ADD COLUMN IF NOT EXISTS oldvalue VARCHAR(4000), ADD COLUMN IF NOT EXISTS newvalue VARCHAR(4000);

-- Numbering rules the shop and supplier jobs name when a new record comes without its id
-- (ShopListServiceImpl.beforeInsert / BShopChgHeadServiceImpl.beforeMasterSave "shop",
-- supplier.SupplierServiceImpl.beforeMasterSave "sup"); template syntax as GlobRuleSrvimpl.
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, rulemode, ruledef, rulemaxcls)
  VALUES ('shop', '商铺编号', '1', 'SP{SEQ6}', 1), ('sup', '商户编号', '1', 'SB{SEQ6}', 1);

DELIMITER //

-- prc_getrulecode, the next code of a numbering rule, is in 46_system.sql.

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
       AND LOWER(c.table_name) <> LOWER(SUBSTRING_INDEX(tabname, '.', -1))
       -- nor the table the named one is a view of (manaunit of tmanaunit)
       AND NOT EXISTS (SELECT 1 FROM information_schema.views v
                        WHERE LOWER(v.table_name) = LOWER(SUBSTRING_INDEX(tabname, '.', -1))
                          AND LOWER(v.view_definition) LIKE CONCAT('%from `', LOWER(c.table_schema), '`.`', LOWER(c.table_name), '`%'));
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
