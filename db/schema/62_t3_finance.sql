-- Finance sweep (third pass).

-- The SETTLE program numbers charges (sclseq) and their log rows (logseq) per enterprise
-- (GlobRuleSrv.getnext(ent_id, ...), SupChargeListServiceImpl / SupChargeListLogServiceImpl, which
-- find a row by ent_id and sclseq): keyed by the number alone, the first charge of a second
-- enterprise was refused (Duplicate entry '1' for key 'PRIMARY').
ALTER TABLE dbusrpub.supchargelist DROP PRIMARY KEY, ADD PRIMARY KEY (ent_id, sclseq);
ALTER TABLE dbusrpub.supchargelist_setgen DROP PRIMARY KEY, ADD PRIMARY KEY (ent_id, sclseq);
ALTER TABLE dbusrpub.supchargelistlog DROP PRIMARY KEY, ADD PRIMARY KEY (ent_id, logseq);
