-- Finance of the WORK program: columns and defaults the finance, invoice and lease-back jobs need.

-- BsupdebtdetBean links its rows to the debt bill by billno (its MASTER_SLAVE_KEY).
ALTER TABLE dbusrpub.bsupdebtdet ADD COLUMN IF NOT EXISTS billno VARCHAR(255);

-- SupInvoiceHdBean shows decode(sihsupid_name, '', fgetwizardname(...), sihsupid_name): Oracle reads
-- '' as NULL, MariaDB does not, so the stored names start as '' and the display falls back to the name.
ALTER TABLE dbusrpub.supinvoicehd ALTER COLUMN sihsupid_name SET DEFAULT '', ALTER COLUMN sihmarket_name SET DEFAULT '';

-- mss.work.lbpool logs each added pool shop with its whole row JSON in memo.
ALTER TABLE dbusrpub.operation_log MODIFY memo VARCHAR(4000);
