-- Goods jobs of the WORK program (011_work componet/goods, stock, goodscheck, sale,
-- mkt): what they need beyond 43_goods.sql and 51_goods.sql. Loaded after them.

-- Numbering rule of the tax classes (mall.work.taxclass: TaxClassServiceImpl.beforeInsert asks
-- genRuleCode for rule taxclass when a class is added without a code, under its parent taxpcode),
-- and of the goods (mall.work.goods.getAutoGbid and the goods sheet rows without a code, rule goods).
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, ruletable, rulemode, ruledef, rulemaxcls) VALUES
  ('taxclass', '税收分类', 'taxclass', '1', '{PARENT}{SEQ2}', 5),
  ('goods', '商品编码', 'goodsbase', '1', '{SEQ8}', 1);
