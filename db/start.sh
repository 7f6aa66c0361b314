#!/usr/bin/env bash
# Starts a fresh MariaDB for the programs and the tests on 127.0.0.1:${MALL_DB_PORT:-3306}:
# sql_mode=ORACLE (the code's SQL is Oracle SQL), lower_case_table_names=1, user mall/mall,
# one database per schema prefix the code names, then loads db/schema/*.sql in name order.
# Every run starts from an empty data directory; `db/start.sh stop` only stops the server.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
dir=${MALL_DB_DIR:-/tmp/mall-mariadb}
port=${MALL_DB_PORT:-3306}
sock=$dir/mysqld.sock

if [ -f "$dir/mysqld.pid" ]; then
  kill "$(cat "$dir/mysqld.pid")" 2>/dev/null || true
  for _ in $(seq 1 30); do [ -f "$dir/mysqld.pid" ] || break; sleep 1; done
fi
[ "${1:-}" = stop ] && exit 0

rm -rf "$dir"; mkdir -p "$dir"
mariadb-install-db --user=root --datadir="$dir/data" --lower-case-table-names=1 \
  --auth-root-authentication-method=normal >"$dir/install.log" 2>&1
mariadbd --no-defaults --user=root --datadir="$dir/data" --socket="$sock" --pid-file="$dir/mysqld.pid" \
  --port="$port" --bind-address=127.0.0.1 --lower-case-table-names=1 --sql-mode=ORACLE \
  --character-set-server=utf8mb4 --collation-server=utf8mb4_general_ci --max-connections=1000 \
  --log-error="$dir/error.log" >/dev/null 2>&1 &
for _ in $(seq 1 60); do mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1 && break; sleep 1; done

sql() { mariadb --socket="$sock" -uroot "$@"; }
{
  for db in dbusrpub dbusrmkt dbusrsys dbusrprop dbusrapp dbusrtss dbusrset dbusrowner dbusroprt portal; do
    echo "CREATE DATABASE $db;"
  done
  echo "CREATE USER 'mall'@'localhost' IDENTIFIED BY 'mall'; CREATE USER 'mall'@'127.0.0.1' IDENTIFIED BY 'mall';"
  echo "GRANT ALL ON *.* TO 'mall'@'localhost'; GRANT ALL ON *.* TO 'mall'@'127.0.0.1';"
} | sql
for f in "$here"/schema/*.sql; do
  [ -e "$f" ] || continue
  sql --default-character-set=utf8mb4 dbusrpub < "$f" || { echo "db/start.sh: loading $f failed" >&2; exit 1; }
done
echo "MariaDB ready on 127.0.0.1:$port (data in $dir)"
