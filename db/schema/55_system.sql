-- System jobs of the WORK program (011_work componet/sys, vue, app, common, ...): columns their jobs write beyond the
-- earlier schema files.

-- mss.base.vue.saveManaparaInfo stores a parameter's separator under the column separator
ALTER TABLE dbusrpub.manapara ADD COLUMN IF NOT EXISTS `separator` VARCHAR(255);
