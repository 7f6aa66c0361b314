-- Finance of the SETTLE and WORK programs: the keys of the charge and settlement detail tables.

-- The SETTLE program numbers charges (sclseq) and their log rows (logseq) per enterprise
-- (GlobRuleSrv.getnext(ent_id, ...), SupChargeListServiceImpl / SupChargeListLogServiceImpl, which
-- find a row by ent_id and sclseq): keyed by the number alone, the first charge of a second
-- enterprise was refused (Duplicate entry '1' for key 'PRIMARY'). A row written without ent_id
-- still gets one (0), as it got NULL before.
ALTER TABLE dbusrpub.supchargelist MODIFY ent_id BIGINT NOT NULL DEFAULT 0, DROP PRIMARY KEY, ADD PRIMARY KEY (ent_id, sclseq);
ALTER TABLE dbusrpub.supchargelist_setgen MODIFY ent_id BIGINT NOT NULL DEFAULT 0, DROP PRIMARY KEY, ADD PRIMARY KEY (ent_id, sclseq);
ALTER TABLE dbusrpub.supchargelistlog MODIFY ent_id BIGINT NOT NULL DEFAULT 0, DROP PRIMARY KEY, ADD PRIMARY KEY (ent_id, logseq);

-- A settlement's detail rows (SupSettleDetBean, MASTER_SLAVE_KEY billno, one row per rowno) are
-- rows of their own: keyed by billno, the second detail row of a settlement was refused
-- (Duplicate entry for key 'PRIMARY').
ALTER TABLE dbusrpub.supsettledet DROP PRIMARY KEY, ADD PRIMARY KEY (ph_key);
