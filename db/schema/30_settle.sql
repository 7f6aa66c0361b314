-- SETTLE program (005_mall + 009_componet): what its jobs need beyond the 008 entity tables.

-- Numbering rules (platform GlobRuleSrvimpl; also made by 40_work.sql). A settlement head takes its
-- number from rule "billno" (SettleServiceImpl.initHead, MODULEID 300202), as every bill whose
-- module names no rule in moderuleconfig: module id, date, 4-digit counter per module and day.
CREATE TABLE IF NOT EXISTS dbusrpub.globrule (
  ent_id BIGINT,
  ruleid VARCHAR(255) NOT NULL,
  rulename VARCHAR(255),
  ruletable VARCHAR(255),
  rulemode VARCHAR(255),
  ruledef VARCHAR(255),
  rulemaxcls INT,
  PRIMARY KEY (ruleid)
);
INSERT IGNORE INTO dbusrpub.globrule (ruleid, rulename, rulemode, ruledef, rulemaxcls)
  VALUES ('billno', '单据编号', '1', '{MODULEID}{yyMMdd}{SEQ4}', 1);

-- The bill operation log of SETTLE goes to the portal pool (calnotor.portal.db=portal →
-- StorageOperation_portal), so the portal database holds its own billoperlog.
CREATE TABLE IF NOT EXISTS portal.billoperlog LIKE dbusrpub.billoperlog;
