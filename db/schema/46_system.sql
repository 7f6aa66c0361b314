-- System, common services, day-end, messages, dashboards (011_work componet/sys, common, dayinit,
-- init, app, notification, vue, weather, task): the tables, columns and procedures their jobs
-- need beyond 10_entity.sql and 40_work.sql, written from their callers.

-- Error log of failed service calls (OperErrorsBean, written by mall.work.opererror.insLog through
-- the sys storage); dbusrpub sees it under the same name, as the other sys tables.
CREATE TABLE IF NOT EXISTS dbusrsys.opererrors (
  ph_key BIGINT NOT NULL,
  ent_id BIGINT,
  srvtype VARCHAR(255),
  srvname VARCHAR(255),
  sdate DATETIME,
  edate DATETIME,
  errcode VARCHAR(255),
  errmsg VARCHAR(4000),
  `key` VARCHAR(255),
  PRIMARY KEY (ph_key)
);
CREATE OR REPLACE VIEW dbusrpub.opererrors AS SELECT * FROM dbusrsys.opererrors;

-- operation_log as the platform's OperationLogBean maps it (a changed column's old and new value)
ALTER TABLE dbusrpub.operation_log ADD COLUMN IF NOT EXISTS oldvalue VARCHAR(4000);
ALTER TABLE dbusrpub.operation_log ADD COLUMN IF NOT EXISTS newvalue VARCHAR(4000);

-- posts as mss.base.job.savePostInfo writes it
ALTER TABLE portal.posts ADD COLUMN IF NOT EXISTS postcode VARCHAR(255);
ALTER TABLE portal.posts ADD COLUMN IF NOT EXISTS entid BIGINT;

DELIMITER //
-- prc_getrulecode(ruleid, ruletype, rolecls, o_rulecode): the next code of coding rule ruleid
-- (dbusrpub.globrule) at level rolecls (1 when empty) under the parent code ruletype ('' at the
-- top level). The level's part of ruledef (parts split by '|') is either a width ("3": parent
-- code + 3-digit number) or a template with {SEQn} and optionally {PARENT} and a date such as
-- {yyMMdd}. The counter is the globruledet row of the rule and the code before the number, as the
-- platform's mall.common.globrule keeps it.
CREATE OR REPLACE PROCEDURE dbusrpub.prc_getrulecode(p_ruleid IN VARCHAR2, p_ruletype IN VARCHAR2,
    p_rolecls IN VARCHAR2, o_rulecode IN OUT VARCHAR2)
AS
  v_def VARCHAR2(255);
  v_part VARCHAR2(255);
  v_lev INT;
  v_pos INT;
  v_width INT;
  v_head VARCHAR2(255);
  v_tail VARCHAR2(255);
  v_seq DECIMAL(22,0);
  v_cnt INT;
BEGIN
  SELECT COUNT(*), MAX(ruledef) INTO v_cnt, v_def FROM dbusrpub.globrule WHERE ruleid = p_ruleid;
  IF v_cnt = 0 OR v_def IS NULL OR v_def = '' THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '编码规则不存在';
  END IF;
  v_lev := 1;
  IF p_rolecls IS NOT NULL AND p_rolecls REGEXP '^[0-9]+$' AND CAST(p_rolecls AS INT) > 1 THEN
    v_lev := CAST(p_rolecls AS INT);
  END IF;
  IF v_lev > LENGTH(v_def) - LENGTH(REPLACE(v_def, '|', '')) + 1 THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '编码级别超出编码规则的最大级别';
  END IF;
  v_part := SUBSTRING_INDEX(SUBSTRING_INDEX(v_def, '|', v_lev), '|', -1);
  IF v_part REGEXP '^[0-9]+$' THEN
    v_head := NVL(p_ruletype, '');
    v_tail := '';
    v_width := CAST(v_part AS INT);
  ELSE
    v_pos := INSTR(UPPER(v_part), '{SEQ');
    IF v_pos = 0 THEN
      SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = '编码规则没有流水号';
    END IF;
    v_width := CAST(SUBSTRING(v_part, v_pos + 4, INSTR(SUBSTRING(v_part, v_pos), '}') - 5) AS INT);
    v_head := SUBSTRING(v_part, 1, v_pos - 1);
    v_tail := SUBSTRING(v_part, v_pos + INSTR(SUBSTRING(v_part, v_pos), '}'));
    v_head := REPLACE(REPLACE(REPLACE(REPLACE(v_head, '{PARENT}', NVL(p_ruletype, '')),
      '{yyyyMMdd}', DATE_FORMAT(SYSDATE(), '%Y%m%d')), '{yyMMdd}', DATE_FORMAT(SYSDATE(), '%y%m%d')),
      '{yyyyMM}', DATE_FORMAT(SYSDATE(), '%Y%m'));
    v_tail := REPLACE(v_tail, '{PARENT}', NVL(p_ruletype, ''));
  END IF;
  UPDATE dbusrpub.globruledet SET ruleseq = ruleseq + 1
   WHERE ruleid = p_ruleid AND rulepre = v_head || '|' || v_tail;
  IF ROW_COUNT() = 0 THEN
    INSERT INTO dbusrpub.globruledet (ph_key, ent_id, ruleid, rulepre, ruleseq, ph_timestamp)
      VALUES (UUID_SHORT(), 0, p_ruleid, v_head || '|' || v_tail, 1, SYSDATE());
  END IF;
  SELECT MAX(ruleseq) INTO v_seq FROM dbusrpub.globruledet
   WHERE ruleid = p_ruleid AND rulepre = v_head || '|' || v_tail;
  o_rulecode := v_head || LPAD(CAST(v_seq AS CHAR), v_width, '0') || v_tail;
END;
//

-- checkoperrange(postid, deptid, opcurlevel, checkflag): may post postid operate department
-- deptid? Yes ('Y') when the post's department range (orgsearchrangebymf) takes in all
-- departments or names deptid, or, with opcurlevel 'Y', deptid is the post's own department;
-- else 'N'.
CREATE OR REPLACE PROCEDURE dbusrpub.checkoperrange(p_postid IN VARCHAR2, p_deptid IN VARCHAR2,
    p_opcurlevel IN VARCHAR2, p_checkflag IN OUT VARCHAR2)
AS
  v_cnt INT;
BEGIN
  SELECT COUNT(*) INTO v_cnt FROM dbusrpub.orgsearchrangebymf
   WHERE postid = p_postid AND (isall = 'Y' OR mmfid = p_deptid OR mmfcode = p_deptid);
  IF v_cnt = 0 AND NVL(p_opcurlevel, 'Y') = 'Y' THEN
    SELECT COUNT(*) INTO v_cnt FROM portal.posts WHERE postid = p_postid AND deptid = p_deptid;
  END IF;
  IF v_cnt > 0 THEN
    p_checkflag := 'Y';
  ELSE
    p_checkflag := 'N';
  END IF;
END;
//
DELIMITER ;
