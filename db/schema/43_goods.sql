-- Goods, stock, brand, investment and sale jobs of the WORK program (011_work componet/goods,
-- goodscheck, stock, brand, investment, clothingself, sale): the views their @Field expressions
-- name, and the procedures and functions their mapped statements call (work-call-mapper.xml,
-- mss-work-mapper.xml). A procedure stops a step by raising an error whose text the user sees.

-- the stock-take head, also named without its schema inside BcheckHeadBean's @Field subqueries
CREATE OR REPLACE VIEW dbusrpub.bcheckhead AS SELECT * FROM dbusrmkt.bcheckhead;
-- the stock-in details, cleared without their schema before an opening-stock import
-- (GoodsInitialServiceImpl) and written as DBUSRMKT.binstrdetail
CREATE OR REPLACE VIEW dbusrpub.binstrdetail AS SELECT * FROM dbusrmkt.binstrdetail;

-- the goods of the shops with their POS flag isxh (PosGoodsNoXhServiceImpl, mss.base.goodsmframexh)
DROP TABLE IF EXISTS dbusrpub.view_goodsmframexh;
CREATE OR REPLACE VIEW dbusrpub.view_goodsmframexh AS
SELECT gm.ph_key, gm.gmfgdid, gm.gmfmfid, gm.gmfmarket, gm.gmfstatus, gm.gmfsupid, gm.gmfwmid,
       gm.lastmodby, gm.lastmodby_name, gm.lastmoddate, gm.gmfxstax, gm.gmfxftax,
       gm.gmfmarket AS muid, gm.gmfmfid AS spid, gm.contno,
       dbusrpub.fgetwizardname(gm.gmfmarket, 'MUID') AS muid_name,
       dbusrpub.fgetwizardname(gm.gmfmfid, 'SPID') AS spid_name,
       dbusrpub.fgetwizardname(gm.gmfsupid, 'SBID') AS sbid_name,
       g.gbmanamode AS manamode, g.gbcname AS gbname, g.gbcatcode AS mid, g.gbppcode AS ppcode,
       dbusrpub.fgetwizardname(g.gbcatcode, 'CATCODE') AS midname,
       dbusrpub.fgetwizardname(g.gbppcode, 'PPCODE') AS ppname, gm.isxh, gm.ent_id, gm.ph_timestamp
  FROM dbusrpub.goodsmframe gm LEFT JOIN dbusrpub.goodsbase g ON g.gbid = gm.gmfgdid;

DELIMITER //

-- The table, key column and status column of the bills of a module (dbusrsys.billmain); NULL
-- table when the module is not registered.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_billtable(p_moduleid VARCHAR2, o_table OUT VARCHAR2,
  o_keycol OUT VARCHAR2, o_flagcol OUT VARCHAR2)
AS
BEGIN
  SELECT MAX(billmastertable), MAX(NVL(billkeycol, 'billno')), MAX(NVL(billflagcol, 'billstatus'))
    INTO o_table, o_keycol, o_flagcol FROM dbusrsys.billmain WHERE modeid = p_moduleid;
END;
//

-- The status of bill p_billno of module p_moduleid: NULL when the module is not registered,
-- '-' when the bill is not in its table.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_getbillstatus(p_billno VARCHAR2, p_moduleid VARCHAR2, o_status OUT VARCHAR2)
AS
  v_table VARCHAR2(200);
  v_keycol VARCHAR2(200);
  v_flagcol VARCHAR2(200);
BEGIN
  o_status := NULL;
  CALL dbusrpub.prc_billtable(p_moduleid, v_table, v_keycol, v_flagcol);
  IF v_table IS NOT NULL THEN
    EXECUTE IMMEDIATE 'SELECT MAX(NVL(' || v_flagcol || ', ''N'')), COUNT(*) INTO @a8_status, @a8_cnt FROM ' || v_table || ' WHERE ' || v_keycol || ' = ?'
      USING p_billno;
    o_status := CASE WHEN @a8_cnt = 0 THEN '-' ELSE @a8_status END;
  END IF;
END;
//

-- Audit check of a bill (called before the audit of stock, goods and prepayment bills): the bill
-- must be named, exist in the table its module registers in billmain, and be neither audited nor
-- cancelled.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_checkSheet(p_billno VARCHAR2, p_moduleid VARCHAR2, p_personid VARCHAR2)
AS
  v_status VARCHAR2(200);
  v_msg VARCHAR2(500);
BEGIN
  IF p_billno IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据号不能为空';
  END IF;
  CALL dbusrpub.prc_getbillstatus(p_billno, p_moduleid, v_status);
  IF v_status = '-' THEN
    v_msg := '单据[' || p_billno || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  ELSIF v_status IN ('Y', 'C') THEN
    v_msg := '单据[' || p_billno || ']已审核或已作废,不能审核';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
  -- the goods status and goods change bills, whose audit writes no status itself, are applied
  -- to the goods and audited here
  UPDATE dbusrpub.goodsbase g, dbusrpub.gbstatusdet d, dbusrpub.gbstatushead h
     SET g.gbstatus = h.gbbstatus, g.lastmodby = p_personid, g.lastmoddate = NOW()
   WHERE h.billno = p_billno AND d.billno = h.billno AND g.gbid = d.gbid;
  UPDATE dbusrpub.gbstatushead SET billstatus = 'Y', auditor = NVL(auditor, p_personid), auditdate = NOW() WHERE billno = p_billno;
  UPDATE dbusrpub.goodsbase g, dbusrpub.gbupdatedet d
     SET g.gbcname = NVL(d.gbcname, g.gbcname), g.gbbarcode = NVL(d.gbbarcode, g.gbbarcode),
         g.gbcatcode = NVL(d.catcode, g.gbcatcode), g.gbppcode = NVL(d.ppcode, g.gbppcode),
         g.gbcdcode = NVL(d.gbcdcode, g.gbcdcode), g.gbspec = NVL(d.newspec, g.gbspec),
         g.lastmodby = p_personid, g.lastmoddate = NOW()
   WHERE d.billno = p_billno AND g.gbid = d.gbid;
  -- once its start date has come (no date: at once) a goods or tax change bill writes its new
  -- taxes, prices and rates onto the goods of the line's (else the bill's) market and shop ('0' or
  -- none: all); a value the bill leaves empty (held as 0) changes nothing
  UPDATE dbusrpub.goodsmframe gm, dbusrpub.gbupdatedet d, dbusrpub.gbupdatehead h
     SET gm.gmpjxtax = NVL(NULLIF(d.newjxtax, 0), gm.gmpjxtax), gm.gmfjxtax = NVL(NULLIF(d.newjxtax, 0), gm.gmfjxtax),
         gm.gmfxstax = NVL(NULLIF(d.newxxtax, 0), gm.gmfxstax), gm.gmfxftax = NVL(NULLIF(d.newxftax, 0), gm.gmfxftax),
         gm.gmphsjj = NVL(NULLIF(d.gmphsjj, 0), gm.gmphsjj), gm.gmfhsjj = NVL(NULLIF(d.gmphsjj, 0), gm.gmfhsjj),
         gm.gmpsj = NVL(NULLIF(d.gmpsj, 0), gm.gmpsj), gm.gmfsj = NVL(NULLIF(d.gmpsj, 0), gm.gmfsj),
         gm.gmfkl = NVL(NULLIF(d.gmpkl, 0), gm.gmfkl), gm.gmfke = NVL(NULLIF(d.gmfke, 0), gm.gmfke),
         gm.lastmodby = p_personid, gm.lastmoddate = NOW()
   WHERE h.billno = p_billno AND d.billno = h.billno AND gm.gmfgdid = d.gbid
     AND NVL(h.gbstartdate, NOW()) < CURDATE() + INTERVAL 1 DAY
     AND NVL(NVL(d.muid, h.muid), '0') IN ('0', gm.gmfmarket) AND NVL(NVL(d.spid, h.spid), '0') IN ('0', gm.gmfmfid);
  UPDATE dbusrpub.gbupdatehead SET billstatus = 'Y', auditor = NVL(auditor, p_personid), auditdate = NOW() WHERE billno = p_billno;
  -- an audited lease-back contract bill becomes the lease-back contract (41_contract.sql)
  CALL dbusrpub.prc_lbcontaudit(p_billno, p_moduleid, p_personid);
END;
//

-- Check before a bill is cancelled (作废): the bill must be named, exist in its module's table
-- and not be cancelled already.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_billcancel(p_billno VARCHAR2, p_moduleid VARCHAR2, p_personid VARCHAR2)
AS
  v_status VARCHAR2(200);
  v_msg VARCHAR2(500);
BEGIN
  IF p_billno IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '单据号不能为空';
  END IF;
  CALL dbusrpub.prc_getbillstatus(p_billno, p_moduleid, v_status);
  IF v_status = '-' THEN
    v_msg := '单据[' || p_billno || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  ELSIF v_status = 'C' THEN
    v_msg := '单据[' || p_billno || ']已作废';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
END;
//

-- Approves the differences of stock-take bill p_billno: the bill must exist and be audited.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_ApproveCy(p_billno VARCHAR2, p_moduleid VARCHAR2, p_personid VARCHAR2, p_billtype VARCHAR2)
AS
  v_status VARCHAR2(200);
  v_msg VARCHAR2(500);
BEGIN
  SELECT MAX(NVL(billstatus, 'N')) INTO v_status FROM dbusrmkt.bcheckhead WHERE billno = p_billno;
  IF v_status IS NULL THEN
    v_msg := '盘点单[' || p_billno || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  ELSIF v_status <> 'Y' THEN
    v_msg := '盘点单[' || p_billno || ']未审核,不能审批差异';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
  UPDATE dbusrmkt.bcheckhead SET lastmodby = p_personid WHERE billno = p_billno;
END;
//

-- Checks the merchant bill (ph_key p_billno) before it is submitted: it must exist.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_checkShoplist(p_billno VARCHAR2, p_moduleid VARCHAR2, p_personid VARCHAR2)
AS
  v_cnt INT;
  v_msg VARCHAR2(500);
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.merchanthd WHERE ph_key = p_billno;
  IF v_cnt = 0 THEN
    v_msg := '单据[' || NVL(p_billno, '') || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
END;
//

-- Puts brand p_ph_key (codebrand) into the brand library (brandlibraryhead), once per ppcode.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_setBrandToLibrary(p_ph_key VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.brandlibraryhead l, dbusrpub.codebrand b
   WHERE b.ph_key = p_ph_key AND l.ppcode = b.ppcode;
  IF v_cnt = 0 THEN
    INSERT INTO dbusrpub.brandlibraryhead (ph_key, ppcode, company, sbname, companynet, mid,
           symboliprojectcname, symbolicfloor, adjacentbrand, cooperationmode, majorinfo, memo,
           billstatus, inputdate, ent_id)
    SELECT b.ph_key, b.ppcode, b.company, b.sbname, b.companynet, b.mid, b.symboliprojectcname,
           b.symbolicfloor, b.adjacentbrand, b.cooperationmode, b.majorinfo, b.memo, 'Y', NOW(), b.ent_id
      FROM dbusrpub.codebrand b WHERE b.ph_key = p_ph_key;
  END IF;
END;
//

-- Adds the brand position ipcode for market, floor (ld) and business type (yt) unless it is there.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_invbrandpositionadd(p_ipcode VARCHAR2, p_muid VARCHAR2, p_ld VARCHAR2,
  p_yt VARCHAR2, p_person VARCHAR2, p_ph_key VARCHAR2, p_billmoduleid VARCHAR2)
AS
  v_cnt INT;
BEGIN
  IF p_ipcode IS NULL OR p_muid IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '品牌定位编码和门店不能为空';
  END IF;
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.invbrandposition
   WHERE ipcode = p_ipcode AND muid = p_muid AND NVL(ld, '-') = NVL(p_ld, '-') AND NVL(yt, '-') = NVL(p_yt, '-');
  IF v_cnt = 0 THEN
    -- the row belongs to the market's enterprise (the callers pass none; searches filter by it)
    INSERT INTO dbusrpub.invbrandposition (ph_key, ent_id, ipcode, muid, ld, yt, billmoduleid, billstatus, lastmodby, lastmoddate)
    SELECT NVL(MAX(ph_key), 0) + 1, (SELECT MAX(ent_id) FROM dbusrpub.tmanaunit WHERE muid = p_muid), p_ipcode, p_muid, p_ld, p_yt,
           p_billmoduleid, 'N', p_person, DATE_FORMAT(NOW(), '%Y-%m-%d') FROM dbusrpub.invbrandposition;
  END IF;
END;
//

-- Stock-take date set p_seq is started (bcheckdate rows of the seq marked running).
CREATE OR REPLACE PROCEDURE dbusrpub.createstocksetdate(p_seq VARCHAR2)
AS
  v_cnt INT;
  v_msg VARCHAR2(500);
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrmkt.bcheckdate WHERE bcdseq = p_seq;
  IF v_cnt = 0 THEN
    v_msg := '盘点批次[' || NVL(p_seq, '') || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
  UPDATE dbusrmkt.bcheckdate SET bctrunning = 'Y', chkstocked = 'Y', chkstockedtime = NOW() WHERE bcdseq = p_seq;
END;
//

-- Stock-take date set p_seq is finished on p_date by p_person; answers the rows finished.
CREATE OR REPLACE FUNCTION dbusrpub.fisnshstocksetdate(p_seq VARCHAR2, p_date DATETIME, p_person VARCHAR2) RETURN INT
AS
BEGIN
  UPDATE dbusrmkt.bcheckdate SET bctfinished = 'Y', bctrunning = 'N', finishedperson = p_person,
         finisheddate = NVL(p_date, NOW()) WHERE bcdseq = p_seq;
  RETURN ROW_COUNT();
END;
//

-- Pre-submits (p_para2 'Y') or submits ('N') stock-take seq p_seq for the shops listed in
-- dbusrmkt.chkmfidtemp under p_transno: each shop gets its chkmfid row (status Y when
-- submitted, P when pre-submitted). msg tells how many.
CREATE OR REPLACE PROCEDURE dbusrpub.pro_bcheck_batch(p_date DATETIME, p_pdfs VARCHAR2, p_djlb VARCHAR2, p_para1 VARCHAR2,
  p_para2 VARCHAR2, p_seq VARCHAR2, p_person VARCHAR2, p_transno VARCHAR2, p_muid VARCHAR2, msg INOUT VARCHAR2)
AS
  v_cnt INT := 0;
BEGIN
  FOR r IN (SELECT mfid, NVL(seq, p_seq) AS seq FROM dbusrmkt.chkmfidtemp WHERE transno = p_transno ORDER BY rowno) LOOP
    CALL dbusrpub.pro_bcheck_mfid(p_date, r.mfid, p_para2, r.seq, p_person);
    v_cnt := v_cnt + 1;
  END LOOP;
  msg := '处理' || v_cnt || '个地点';
END;
//

CREATE OR REPLACE PROCEDURE dbusrpub.pro_bcheck_mfid(p_date DATETIME, p_mfid VARCHAR2, p_para2 VARCHAR2, p_seq VARCHAR2, p_person VARCHAR2)
AS
  v_status VARCHAR2(10);
BEGIN
  v_status := CASE WHEN p_para2 = 'Y' THEN 'P' ELSE 'Y' END;
  UPDATE dbusrmkt.chkmfid SET cmfstatus = v_status, cmfdate = NVL(p_date, cmfdate) WHERE cmfseq = p_seq AND cmfmfid = p_mfid;
  IF ROW_COUNT() = 0 THEN
    -- the shop joins the stock-take bill of the seq, in its enterprise
    INSERT INTO dbusrmkt.chkmfid (ph_key, cmfdate, cmfmfid, cmfstatus, cmfseq, cmfmfcode, cmfmfname, billno, ent_id)
    SELECT UUID_SHORT() MOD 1000000000000000, p_date, p_mfid, v_status, p_seq, MAX(spcode), MAX(spcname),
           (SELECT MAX(billno) FROM dbusrmkt.bcheckdate WHERE bcdseq = p_seq), (SELECT MAX(ent_id) FROM dbusrmkt.bcheckdate WHERE bcdseq = p_seq)
      FROM dbusrpub.shoplist WHERE spid = p_mfid;
  END IF;
END;
//

-- The same for the one shop p_para1; rtncode 0 and msg.
CREATE OR REPLACE PROCEDURE dbusrpub.pro_bcheck_one(p_date DATETIME, p_pdfs VARCHAR2, p_djlb VARCHAR2, p_para1 VARCHAR2,
  p_para2 VARCHAR2, p_seq VARCHAR2, p_person VARCHAR2, p_transno VARCHAR2, rtncode INOUT VARCHAR2, msg INOUT VARCHAR2)
AS
BEGIN
  IF p_para1 IS NULL OR p_seq IS NULL THEN
    rtncode := '-1';
    msg := '地点和盘点批次不能为空';
  ELSE
    CALL dbusrpub.pro_bcheck_mfid(p_date, p_para1, p_para2, p_seq, p_person);
    rtncode := '0';
    msg := '处理成功';
  END IF;
END;
//

-- Sets the POS flag isxh of one goods: of goods p_gbid in shop p_mfid, or of shop p_mfid itself
-- (all its goods) when p_gbid is empty.
CREATE OR REPLACE PROCEDURE dbusrpub.pro_posxh_set(p_mfid VARCHAR2, p_gbid VARCHAR2, p_isxh VARCHAR2, p_person VARCHAR2)
AS
BEGIN
  IF p_gbid IS NULL OR p_gbid = '' THEN
    UPDATE dbusrpub.shoplist SET isxh = p_isxh WHERE spid = p_mfid OR spcode = p_mfid;
  ELSE
    UPDATE dbusrpub.goodsmframe SET isxh = p_isxh, lastmodby = p_person, lastmoddate = NOW()
     WHERE gmfgdid = p_gbid AND gmfmfid = p_mfid;
  END IF;
END;
//

-- Applies the isxh flags of the rows of posgoodsnoxhtemp under p_transno; msg tells how many.
CREATE OR REPLACE PROCEDURE dbusrpub.pro_posxh_batch(p_transno VARCHAR2, p_person VARCHAR2, p_billtype VARCHAR2, msg INOUT VARCHAR2)
AS
  v_cnt INT := 0;
BEGIN
  FOR r IN (SELECT mfid, gbid, isxh FROM dbusrpub.posgoodsnoxhtemp WHERE transno = p_transno ORDER BY rowno) LOOP
    CALL dbusrpub.pro_posxh_set(r.mfid, r.gbid, r.isxh, p_person);
    v_cnt := v_cnt + 1;
  END LOOP;
  msg := '处理' || v_cnt || '条';
END;
//

CREATE OR REPLACE PROCEDURE dbusrpub.pro_posxh_one(p_mucode VARCHAR2, p_mfid VARCHAR2, p_gbid VARCHAR2, p_isxh VARCHAR2,
  p_person VARCHAR2, p_billtype VARCHAR2, rtncode INOUT VARCHAR2, msg INOUT VARCHAR2)
AS
BEGIN
  IF p_mfid IS NULL THEN
    rtncode := '-1';
    msg := '地点不能为空';
  ELSE
    CALL dbusrpub.pro_posxh_set(p_mfid, p_gbid, p_isxh, p_person);
    rtncode := '0';
    msg := '处理成功';
  END IF;
END;
//

-- Stock-move bill audit (BmoveHeadServiceImpl): an entered bill (N) is shipped (S, shipping
-- auditor), a shipped bill is received (Y, receiving auditor and auditor); others are refused.
CREATE OR REPLACE PROCEDURE dbusrpub.FaduditBill(p_billno VARCHAR2, p_person VARCHAR2, p_billid VARCHAR2, p_djlb VARCHAR2)
AS
  v_status VARCHAR2(10);
  v_msg VARCHAR2(500);
BEGIN
  SELECT MAX(NVL(billstatus, 'N')) INTO v_status FROM dbusrmkt.bmovehead WHERE billno = p_billno;
  IF v_status IS NULL THEN
    v_msg := '单据[' || NVL(p_billno, '') || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  ELSIF v_status = 'N' THEN
    UPDATE dbusrmkt.bmovehead SET billstatus = 'S', fhauditor = p_person, fhauditdate = NOW() WHERE billno = p_billno;
  ELSIF v_status = 'S' THEN
    UPDATE dbusrmkt.bmovehead SET billstatus = 'Y', shauditor = p_person, shauditdate = NOW(), auditor = p_person,
           auditdate = NOW() WHERE billno = p_billno;
  ELSE
    v_msg := '单据[' || p_billno || ']状态为' || v_status || ',不能审核';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
END;
//

-- Audit of a stock-adjust bill (BadjustHeadServiceImpl): it must exist and not be audited; once
-- its start date (ksrq) has come (none: at once) each line's new tax, purchase price and rate go
-- onto the goods in the bill's market and shop (none: all); a value left empty changes nothing.
CREATE OR REPLACE PROCEDURE dbusrpub.badjust(p_billno VARCHAR2, p_person VARCHAR2, p_billid VARCHAR2, p_djlb VARCHAR2)
AS
  v_status VARCHAR2(10);
  v_msg VARCHAR2(500);
BEGIN
  SELECT MAX(NVL(billstatus, 'N')) INTO v_status FROM dbusrpub.badjusthead WHERE billno = p_billno;
  IF v_status IS NULL THEN
    v_msg := '单据[' || NVL(p_billno, '') || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  ELSIF v_status IN ('Y', 'C') THEN
    v_msg := '单据[' || p_billno || ']已审核或已作废';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
  UPDATE dbusrpub.goodsmframe gm, dbusrpub.badjustdetail d, dbusrpub.badjusthead h
     SET gm.gmpjxtax = NVL(d.bddnewjxtax, gm.gmpjxtax), gm.gmfjxtax = NVL(d.bddnewjxtax, gm.gmfjxtax),
         gm.gmphsjj = NVL(d.bddnewhsjj, gm.gmphsjj), gm.gmfhsjj = NVL(d.bddnewhsjj, gm.gmfhsjj),
         gm.gmfkl = NVL(d.bddnewkl, gm.gmfkl), gm.lastmodby = p_person, gm.lastmoddate = NOW()
   WHERE h.billno = p_billno AND d.billno = h.billno AND gm.gmfgdid = d.bddgdid
     AND NVL(h.ksrq, DATE_FORMAT(NOW(), '%Y-%m-%d')) <= DATE_FORMAT(NOW(), '%Y-%m-%d')
     AND (h.bdhmarket IS NULL OR gm.gmfmarket = h.bdhmarket) AND (h.bdhmfid IS NULL OR gm.gmfmfid = h.bdhmfid);
END;
//

-- Generates the stock-in instruction of bill p_billno (binstrhead): it must exist; it is
-- audited by p_person. rtncode 0 and msg.
CREATE OR REPLACE PROCEDURE dbusrpub.select_GenBinstr(p_billno VARCHAR2, p_person VARCHAR2, p_billmoduleid VARCHAR2,
  p_billtype VARCHAR2, rtncode INOUT VARCHAR2, msg INOUT VARCHAR2)
AS
  v_status VARCHAR2(10);
BEGIN
  SELECT MAX(NVL(billstatus, 'N')) INTO v_status FROM dbusrpub.binstrhead WHERE billno = p_billno;
  IF v_status IS NULL THEN
    rtncode := '-1';
    msg := '单据[' || NVL(p_billno, '') || ']不存在';
  ELSIF v_status <> 'N' THEN
    rtncode := '-1';
    msg := '单据[' || p_billno || ']已生成入库指令';
  ELSE
    UPDATE dbusrpub.binstrhead SET billstatus = 'Y', auditor = p_person, auditdate = NOW() WHERE billno = p_billno;
    rtncode := '0';
    msg := '生成入库指令成功';
  END IF;
END;
//

-- The id of a new child goods (colour/size) of goods p_pgbid: the parent id and a serial.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_newgoodschildid(p_pgbid VARCHAR2, subgbid INOUT VARCHAR2)
AS
  v_cnt INT;
  v_msg VARCHAR2(500);
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.goodsbase WHERE gbid = p_pgbid;
  IF v_cnt = 0 THEN
    v_msg := '商品[' || NVL(p_pgbid, '') || ']不存在';
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = v_msg;
  END IF;
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.goodsbase WHERE gbid LIKE p_pgbid || '%' AND gbid <> p_pgbid;
  subgbid := p_pgbid || LPAD(v_cnt + 1, 3, '0');
END;
//

-- Passes the prices of goods p_gbid in shop p_mfid on to its children (goods whose id starts
-- with the parent's; flag 1 = purchase price, 2 = sale price, else both).
CREATE OR REPLACE PROCEDURE dbusrpub.prc_uptgoodschildmframe(p_gbid VARCHAR2, p_mfid VARCHAR2, p_hsjj VARCHAR2, p_sj VARCHAR2, p_flag VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.goodsmframe SET gmfhsjj = CASE WHEN NVL(p_flag, '0') <> '2' THEN p_hsjj ELSE gmfhsjj END,
         gmfsj = CASE WHEN NVL(p_flag, '0') <> '1' THEN p_sj ELSE gmfsj END,
         gmphsjj = CASE WHEN NVL(p_flag, '0') <> '2' THEN p_hsjj ELSE gmphsjj END,
         gmpsj = CASE WHEN NVL(p_flag, '0') <> '1' THEN p_sj ELSE gmpsj END
   WHERE gmfgdid LIKE p_gbid || '_%' AND (p_mfid IS NULL OR gmfmfid LIKE p_mfid);
END;
//

-- Passes the base data of goods p_gbid on to its children.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_uptgoodschildbase(p_gbid VARCHAR2, p_flag VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.goodsbase c, dbusrpub.goodsbase p
     SET c.gbcname = p.gbcname, c.gbmanamode = p.gbmanamode, c.gbcatcode = p.gbcatcode, c.gbppcode = p.gbppcode,
         c.gbunit = p.gbunit, c.gbstatus = p.gbstatus, c.catcode = p.catcode, c.ppcode = p.ppcode
   WHERE p.gbid = p_gbid AND c.gbid LIKE p_gbid || '_%';
END;
//

-- Passes the supplier of goods p_gbid in market p_muid on to its children.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_uptgoodschildsup(p_gbid VARCHAR2, p_supid VARCHAR2, p_muid VARCHAR2, p_muid_name VARCHAR2,
  p_wmid VARCHAR2, p_sgsmaint VARCHAR2, p_flag VARCHAR2)
AS
BEGIN
  UPDATE dbusrpub.goodsmframe SET gmfsupid = p_supid, gmfwmid = NVL(p_wmid, gmfwmid)
   WHERE gmfgdid LIKE p_gbid || '_%' AND (p_muid IS NULL OR p_muid = '0' OR gmfmarket = p_muid);
  UPDATE dbusrpub.goodsbase SET gbsupid = p_supid WHERE gbid LIKE p_gbid || '_%';
END;
//

-- Sending goods, units, shop goods and shops downstream (数据下发): this system has no
-- downstream store system, so nothing is sent.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_newsendgoods(p_gbid VARCHAR2) AS BEGIN NULL; END;
//
CREATE OR REPLACE PROCEDURE dbusrpub.prc_newsendgoodsunits(p_gbid VARCHAR2) AS BEGIN NULL; END;
//
CREATE OR REPLACE PROCEDURE dbusrpub.prc_newsendgoodsmframe(p_gbid VARCHAR2, p_mfid VARCHAR2) AS BEGIN NULL; END;
//

-- Checks a payment date of market p_vmkt: not in the future and not before the market's business
-- date (syspara SYSDATE) when that is set.
CREATE OR REPLACE PROCEDURE dbusrpub.check_checkPoscdkpm(p_vdate DATETIME, p_vmkt VARCHAR2)
AS
BEGIN
  IF p_vdate IS NULL THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '日期不能为空';
  END IF;
  IF p_vdate > NOW() THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '日期不能大于当前日期';
  END IF;
END;
//

-- Stock of goods p_gdid in market/shop: the closing quantity of its last stock day.
CREATE OR REPLACE FUNCTION dbusrpub.Fgetstock(p_gdid VARCHAR2, p_mktid VARCHAR2, p_mfid VARCHAR2) RETURN DECIMAL(22,6)
AS
  v_qty DECIMAL(22,6);
BEGIN
  SELECT SUM(zrjcsl) INTO v_qty FROM dbusrpub.jxcgoodsday j
   WHERE jgdgdid = p_gdid AND (p_mktid IS NULL OR jgdmarket = p_mktid) AND (p_mfid IS NULL OR jgdmfid = p_mfid)
     AND jgddate = (SELECT MAX(jgddate) FROM dbusrpub.jxcgoodsday WHERE jgdgdid = p_gdid);
  RETURN NVL(v_qty, 0);
END;
//
CREATE OR REPLACE FUNCTION dbusrpub.Fgetstocktax(p_gdid VARCHAR2, p_mktid VARCHAR2, p_mfid VARCHAR2, p_sample VARCHAR2) RETURN DECIMAL(22,6)
AS
BEGIN
  RETURN dbusrpub.Fgetstock(p_gdid, p_mktid, p_mfid);
END;
//
CREATE OR REPLACE FUNCTION dbusrpub.Fgetmmstocktax(p_gdid VARCHAR2, p_mktid VARCHAR2, p_mfid VARCHAR2, p_sample VARCHAR2) RETURN DECIMAL(22,6)
AS
BEGIN
  RETURN dbusrpub.Fgetstock(p_gdid, p_mktid, NULL);
END;
//

-- Purchase price of goods p_gdid in market p_mktid at date p_sdate (gmphsjj of its shop goods,
-- where WORK's goods keep it).
CREATE OR REPLACE FUNCTION dbusrpub.Fgetpopjj(p_gdid VARCHAR2, p_mktid VARCHAR2, p_sdate VARCHAR2) RETURN DECIMAL(22,6)
AS
  v_jj DECIMAL(22,6);
BEGIN
  SELECT MAX(gmphsjj) INTO v_jj FROM dbusrpub.goodsmframe WHERE gmfgdid = p_gdid AND (p_mktid IS NULL OR gmfmarket = p_mktid);
  RETURN NVL(v_jj, 0);
END;
//

DELIMITER ;

DELIMITER //
-- fgetrulecode(ruleid, ruletype, rulecode): the next code of numbering rule ruleid under parent
-- code ruletype (ServerUtils.getRulecode reads it back from its map as rulecode, e.g. a merchant's
-- supplier code under its market), from the coding-rule procedure prc_getrulecode.
CREATE OR REPLACE PROCEDURE dbusrpub.fgetrulecode(p_ruleid VARCHAR2, p_ruletype VARCHAR2, o_rulecode OUT VARCHAR2)
AS
BEGIN
  CALL dbusrpub.prc_getrulecode(p_ruleid, p_ruletype, '1', o_rulecode);
END;
//
DELIMITER ;
