#!/usr/bin/env bash
# Rewrites the flat library list in pom.xml (between the BEGIN/END markers) from deps-roots.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/flatten-deps.py deps-roots.txt > target-deps.tmp
python3 - <<'PY'
import re
pom = open('pom.xml').read()
deps = open('target-deps.tmp').read()
pom = re.sub(r'(<!-- BEGIN flat library list[^\n]*\n).*?(\s*<!-- END flat library list -->)',
             lambda m: m.group(1) + deps.rstrip('\n') + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
PY
rm target-deps.tmp
