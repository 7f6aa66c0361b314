-- WORK master data (011_work componet/brand MerchantServiceImpl): loaded after 46_system.sql.

-- The numbering rule a new prospective merchant (mss.work.merchant.save, flag I) takes its code
-- from: rule "19" under the market code (fgetrulecode ruletype = the code in muid_name "[code]name").
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, rulemode, ruledef, rulemaxcls)
  VALUES ('19', '意向商户编号', '1', '{PARENT}{SEQ4}', 1);
