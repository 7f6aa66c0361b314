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
