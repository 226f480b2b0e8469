#!/usr/bin/env python3
"""fix-styleables.py GEN_DIR AARS_DIR

Post-step on the R.java files that aapt (v1) writes into GEN_DIR. sanitize-res.py drops the android:
attributes that the API-29 framework lacks (android:lStar, ...) from the libraries' declare-styleables,
so aapt leaves their <Styleable>_android_<attr> indexes out, while the library classes (compiled against
their own R.txt) read them at run time. This puts them back: for every styleable of every AAR's R.txt
(AARS_DIR/*/R.txt), each android_ entry that the generated R lacks gets its framework attr id (taken from
R.txt) inserted into the styleable's array, the array is kept sorted by id as aapt sorts it, and every
index field of that styleable is renumbered to its attr's new place.
"""
import glob, os, re, sys

ARRAY_TXT = re.compile(r'^int\[\] styleable (\w+) \{([^}]*)\}', re.M)
INDEX_TXT = re.compile(r'^int styleable (\w+) (\d+)', re.M)
ARRAY_JAVA = re.compile(r'(        public static final int\[\] (\w+) = \{)([^}]*)(\};\n)')
INDEX_JAVA = re.compile(r'(        public static final int (\w+) = )(\d+)(;\n)')


def wanted(aars):
    """styleable -> {entry field: framework attr id} for the android_ entries of all R.txt files"""
    out = {}
    for txt in sorted(glob.glob(os.path.join(aars, '*', 'R.txt'))):
        text = open(txt, encoding='utf-8').read()
        arrays = {n: [int(v, 16) for v in body.replace(',', ' ').split()] for n, body in ARRAY_TXT.findall(text)}
        for field, idx in INDEX_TXT.findall(text):
            owner = max((n for n in arrays if field.startswith(n + '_android_')), key=len, default=None)
            if owner and int(idx) < len(arrays[owner]) and arrays[owner][int(idx)] >> 24 == 0x01:
                out.setdefault(owner, {})[field] = arrays[owner][int(idx)]
    return out


def fix(path, want):
    text = open(path, encoding='utf-8').read()
    start = text.find('public static final class styleable {')
    if start < 0:
        return 0
    head, body = text[:start], text[start:]
    arrays = {m.group(2): [int(v, 16) for v in m.group(3).replace(',', ' ').split()] for m in ARRAY_JAVA.finditer(body)}
    fields = {m.group(2): int(m.group(3)) for m in INDEX_JAVA.finditer(body)}
    owner = {f: max((n for n in arrays if f.startswith(n + '_')), key=len, default=None) for f in fields}
    changed = {}
    for name, entries in want.items():
        if name not in arrays:
            continue
        missing = {f: v for f, v in entries.items() if f not in fields}
        if missing:
            changed[name] = missing
    if not changed:
        return 0
    new_index, added = {}, {}
    for name, missing in changed.items():
        old = arrays[name]
        ids = {f: old[fields[f]] for f in fields if owner[f] == name}
        ids.update(missing)
        arr = sorted(set(old) | set(missing.values()))
        arrays[name] = arr
        for f, v in ids.items():
            new_index[f] = arr.index(v)
        added[name] = sorted(missing)

    def array_sub(m):
        name = m.group(2)
        if name not in changed:
            return m.group(0)
        vals = ['0x%08x' % v for v in arrays[name]]
        rows = ',\n'.join('            ' + ', '.join(vals[i:i + 4]) for i in range(0, len(vals), 4))
        extra = ''.join('        public static final int %s = %d;\n' % (f, new_index[f]) for f in added[name])
        return m.group(1) + '\n' + rows + '\n        ' + m.group(4) + extra

    body = ARRAY_JAVA.sub(array_sub, body)
    body = INDEX_JAVA.sub(lambda m: m.group(1) + str(new_index[m.group(2)]) + m.group(4)
                          if m.group(2) in new_index else m.group(0), body)
    open(path, 'w', encoding='utf-8').write(head + body)
    return sum(len(v) for v in added.values())


def main(gen, aars):
    want = wanted(aars)
    total = 0
    for path in sorted(glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)):
        total += fix(path, want)
    print('fix-styleables: %d android_ styleable entries restored' % total)


if __name__ == '__main__':
    main(*sys.argv[1:3])
