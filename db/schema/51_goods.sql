-- Goods jobs of the WORK program (011_work componet/goods): the functions their given SQL names
-- beyond 43_goods.sql, written from their callers.

DELIMITER //

-- fgetdiccname(type, code): the name of code in dictionary type (dicdetail), NULL when there is
-- none; named in the error texts of the goods sheet import (GoodsbasehdServiceImpl, 'WMID').
CREATE OR REPLACE FUNCTION dbusrpub.fgetdiccname(p_type VARCHAR2, p_code VARCHAR2) RETURN VARCHAR2
AS
  v_name VARCHAR2(1000);
BEGIN
  SELECT MAX(dname) INTO v_name FROM dbusrpub.dicdetail WHERE dictype = p_type AND dcode = p_code;
  RETURN v_name;
END;
//

DELIMITER ;

-- the child goods of a goods (GoodsbaseBean's lists goodschild / goodschildmframe, linked by the
-- parent's gbid kept in gbanalcode / gmfanalcode) are goods and counter rows themselves (views by
-- name, tables in 40_work.sql)
DROP TABLE IF EXISTS dbusrpub.v_goodschild;
CREATE OR REPLACE VIEW dbusrpub.v_goodschild AS
SELECT ph_key, gbid, gbbarcode, gbmanamode, gbcostid, gbstatus, gbcname, gbename, gbspec, gbunit,
       gbcatcode, gbppcode, gbsupid, gbjjfs, isbcm, sbid, priceaccuracy, gbisyj, gbcdcode, gbtmjstype,
       gbmkt, contno, gbflag, gbsdate, gbedate, gbkl, tmdd, nsta, wmid, gbtype, iszd, spid, gbmemo,
       lastmodby, lastmodby_name, lastmoddate, gbcshh, gbisxltq, gbspcm, gbsphs, gbisdzcm, gbdzcmlx,
       gbanalcode, gbstatcat, billtype, billno, billmoduleid, billstatus, billsgno, auditor, auditor_name,
       auditdate, inputer, inputer_name, inputdate, canceldate, ent_id, ph_timestamp
  FROM dbusrpub.goodsbase WHERE gbanalcode IS NOT NULL;
DROP TABLE IF EXISTS dbusrpub.v_goodschildmframe;
CREATE OR REPLACE VIEW dbusrpub.v_goodschildmframe AS
SELECT ph_key, gmfgdid, gmfmfid, gmfmarket, gmfstatus, gmfsupid, gmfwmid, sbid, gmphsjj, gmpsj, isyj, gmfanalcode, ent_id, ph_timestamp
  FROM dbusrpub.goodsmframe WHERE gmfanalcode IS NOT NULL;
