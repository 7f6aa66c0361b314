-- MDM program (004_mall + 010_mdm): what its own code needs beyond the 008 entity tables.

-- Tables of the five 010_mdm beans (also made by 10_entity.sql when it maps them).
CREATE TABLE IF NOT EXISTS dbusrpub.custtype (
  ph_key BIGINT NOT NULL,
  ctcode VARCHAR(255),
  ctname VARCHAR(255),
  PRIMARY KEY (ph_key)
);
CREATE TABLE IF NOT EXISTS dbusrpub.yukuanset (
  yk_code VARCHAR(255),
  yk_name VARCHAR(255),
  setfee_code VARCHAR(255),
  setfee_name VARCHAR(255),
  fee_type VARCHAR(255),
  ent_id BIGINT,
  ph_key BIGINT NOT NULL,
  ph_timestamp DATETIME,
  PRIMARY KEY (ph_key)
);
CREATE TABLE IF NOT EXISTS dbusrpub.setbillday (
  ent_id BIGINT,
  ph_key BIGINT NOT NULL,
  ph_timestamp DATETIME,
  PRIMARY KEY (ph_key)
);
CREATE TABLE IF NOT EXISTS dbusrpub.chargetrans (
  transid VARCHAR(255) NOT NULL,
  transtype VARCHAR(255),
  PRIMARY KEY (transid)
);
CREATE TABLE IF NOT EXISTS dbusrsys.sys_servergroup (
  ssggroupid VARCHAR(255),
  ssggroupname VARCHAR(255),
  ssggrouptype VARCHAR(255),
  ssgmemo VARCHAR(255),
  ssgvc1 VARCHAR(255),
  ssgvc2 VARCHAR(255),
  ssgvc3 VARCHAR(255),
  ssgvc4 VARCHAR(255),
  ssgvc5 VARCHAR(255),
  ent_id BIGINT,
  ph_key BIGINT NOT NULL,
  ph_timestamp DATETIME,
  PRIMARY KEY (ph_key)
);
-- a mallsys table: kept in dbusrsys, seen from the default pool through a view of the same name
CREATE VIEW IF NOT EXISTS dbusrpub.sys_servergroup AS SELECT * FROM dbusrsys.sys_servergroup;

-- The charge transaction branches settlement books through (SettleConstant.TRANSID) with their
-- transaction type (TRANSTYPE: 1 receivable, 2 received, 3 reversal, 4 payable, 5 adjustment, 6 paid).
INSERT IGNORE INTO dbusrpub.chargetrans (transid, transtype) VALUES
  ('J1', '1'), ('J2', '1'),
  ('K1', '2'), ('K2', '2'), ('K3', '2'), ('K4', '2'),
  ('E1', '3'), ('E2', '3'), ('E3', '2'),
  ('L1', '5'), ('L2', '5'),
  ('O1', '4'),
  ('Q1', '6'), ('Q2', '6');
