#!/usr/bin/env python3
# Builds src/main/assets/<name>.sqlite from src/main/sql/<name>.sql (the level databases start from schema.sql).
import glob, os, sqlite3

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
schema = open('src/main/sql/schema.sql', encoding='utf-8').read()
for sql in sorted(glob.glob('src/main/sql/*.sql')):
    name = os.path.basename(sql)[:-4]
    if name == 'schema':
        continue
    db = 'src/main/assets/%s.sqlite' % name
    if os.path.exists(db):
        os.remove(db)
    con = sqlite3.connect(db)
    con.execute('PRAGMA page_size = 1024')
    con.executescript((schema if name.startswith('TuVung') else '') + open(sql, encoding='utf-8').read())
    con.commit()
    con.close()
    print(db)
