-- Stock and stock-take jobs of the WORK program (011_work componet/stock, goodscheck): views
-- their beans read as tables. Loaded after 40_work.sql and 43_goods.sql.

-- the detail lists of the stock-in bills (BinstrDetailBean, gift rows BinstrZpDetailBean): the
-- rows of dbusrmkt.binstrdetail, where the opening-stock import (mss.base.goodsinitial) writes
-- them (views by name, tables in 40_work.sql)
DROP TABLE IF EXISTS dbusrmkt.v_binstrdetail;
CREATE OR REPLACE VIEW dbusrmkt.v_binstrdetail AS SELECT * FROM dbusrmkt.binstrdetail WHERE NVL(iszp, 'N') <> 'Y';
DROP TABLE IF EXISTS dbusrmkt.v_binstrdetailzp;
CREATE OR REPLACE VIEW dbusrmkt.v_binstrdetailzp AS SELECT * FROM dbusrmkt.binstrdetail WHERE iszp = 'Y';

-- the shops with their frame, read by ChkmfidBean's @Field (the frame name of a stock-take shop)
DROP TABLE IF EXISTS dbusrpub.view_shoplist;
CREATE OR REPLACE VIEW dbusrpub.view_shoplist AS SELECT ent_id, spid AS oid, spid, spcode, mmfid, muid FROM dbusrpub.shoplist;
