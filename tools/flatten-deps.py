#!/usr/bin/env python3
"""flatten-deps.py ROOTS_FILE > deps.xml

Maven cannot walk AndroidX POMs (AAR dependencies without <type>, exact ranges, Kotlin-multiplatform
roots), so the build lists every library flat, each with all its own dependencies excluded. This
resolves the roots (one group:artifact:version a line, # comments) the way Gradle does: from the
Gradle module metadata where it is published (the Android or JVM runtime variant), else from the POM;
the highest version wins and each AndroidX group is aligned to one version. It prints one
<dependency> a library, with <type>aar</type> where the library is an AAR.
"""
import json, os, re, subprocess, sys
from concurrent.futures import ThreadPoolExecutor
import xml.etree.ElementTree as ET

REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
CONSTRAINTS = {}
SKIP_GROUPS = ('org.jetbrains.kotlin:kotlin-stdlib-common', 'org.jetbrains.kotlin:kotlin-stdlib-jdk')


def path(g, a, v, ext):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.{ext}')


MISSES = os.path.join(REPO, '.flatten-deps-misses')


def fetch(g, a, v, ext):
    p = path(g, a, v, ext)
    if os.path.exists(p):
        return p
    misses = set(open(MISSES).read().split()) if os.path.exists(MISSES) else set()
    if p not in misses:
        try:
            subprocess.run(['mvn', '-q', 'dependency:get', '-Dtransitive=false', f'-Dartifact={g}:{a}:{v}:{ext}'],
                           capture_output=True, stdin=subprocess.DEVNULL, timeout=180)
        except subprocess.TimeoutExpired:
            return None
        if not os.path.exists(p):
            with open(MISSES, 'a') as f:
                f.write(p + '\n')
    return p if os.path.exists(p) else None


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]


def from_module(g, a, v, p):
    doc = json.load(open(p))
    variants = [x for x in doc.get('variants', []) if x.get('attributes', {}).get('org.gradle.usage') == 'java-runtime'
                and x.get('attributes', {}).get('org.gradle.category', 'library') == 'library']
    def rank(x):
        plat = x['attributes'].get('org.jetbrains.kotlin.platform.type')
        return {'androidJvm': 0, None: 1, 'jvm': 2}.get(plat, 9)
    variants.sort(key=rank)
    if not variants or rank(variants[0]) == 9:
        return None
    var = variants[0]
    if 'available-at' in var:
        at = var['available-at']
        return ('redirect', (at['group'], at['module'], at['version']))
    deps = []
    for d in var.get('dependencyConstraints', []):
        ver = d.get('version', {})
        ver = ver.get('strictly') or ver.get('requires')
        if ver:
            CONSTRAINTS[(d['group'], d['module'])] = max(CONSTRAINTS.get((d['group'], d['module']), ver), ver.strip('[]'), key=vkey)
    for d in var.get('dependencies', []):
        ver = d.get('version', {})
        ver = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
        if ver:
            deps.append((d['group'], d['module'], ver.strip('[]')))
    files = [f['url'] for f in var.get('files', [])]
    kind = 'aar' if any(u.endswith('.aar') for u in files) else 'jar' if files else None
    return ('lib', kind, deps)


def props(root):
    out = {}
    for p in root.findall(f'{NS}properties/*'):
        out[p.tag.replace(NS, '')] = (p.text or '').strip()
    return out


def from_pom(g, a, v, p):
    root = ET.parse(p).getroot()
    pr = props(root)
    pr.update({'project.version': v, 'pom.version': v, 'project.groupId': g})
    par = root.find(f'{NS}parent')
    if par is not None:
        pp = fetch(par.findtext(f'{NS}groupId'), par.findtext(f'{NS}artifactId'), par.findtext(f'{NS}version'), 'pom')
        if pp:
            pr = {**props(ET.parse(pp).getroot()), **pr}
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: pr.get(m.group(1), m.group(0)), s or '')
    kind = sub(root.findtext(f'{NS}packaging')) or 'jar'
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        if d.findtext(f'{NS}scope') in ('test', 'provided', 'system') or d.findtext(f'{NS}optional') == 'true':
            continue
        ver = sub(d.findtext(f'{NS}version')).strip('[]').split(',')[0]
        if ver and '${' not in ver:
            deps.append((sub(d.findtext(f'{NS}groupId')), sub(d.findtext(f'{NS}artifactId')), ver))
    return ('lib', {'aar': 'aar', 'pom': None}.get(kind, 'jar'), deps)


def describe(g, a, v):
    m = fetch(g, a, v, 'module')
    if m:
        r = from_module(g, a, v, m)
        if r:
            return r
    p = fetch(g, a, v, 'pom')
    return from_pom(g, a, v, p) if p else ('lib', None, [])


def main(roots_file):
    chosen, info, pinned = {}, {}, set()
    queue = []
    for line in open(roots_file):
        line = line.split('#')[0].strip()
        if line:
            g, a, v = line.split(':')[:3]
            chosen[(g, a)] = v
            pinned.add((g, a))
            queue.append((g, a))
    while True:
        for key, cv in CONSTRAINTS.items():
            if key in chosen and key not in pinned and vkey(cv) > vkey(chosen[key]):
                chosen[key] = cv
                queue.append(key)
        if not queue:
            break
        batch = list(dict.fromkeys(k for k in queue if (k[0], k[1], chosen[k]) not in info))
        with ThreadPoolExecutor(8) as pool:
            list(pool.map(lambda k: fetch(k[0], k[1], chosen[k], 'module') or fetch(k[0], k[1], chosen[k], 'pom'), batch))
        g, a = queue.pop(0)
        v = chosen[(g, a)]
        if (g, a, v) in info:
            continue
        r = describe(g, a, v)
        if r[0] == 'redirect':
            rg, ra, rv = r[1]
            info[(g, a, v)] = ('alias', None, [])
            deps = [(rg, ra, rv)]
        else:
            info[(g, a, v)] = r
            deps = r[2]
        for dg, da, dv in deps:
            if f'{dg}:{da}'.startswith(SKIP_GROUPS):
                continue
            cur = chosen.get((dg, da))
            if (dg, da) in pinned:
                continue
            if cur is None or vkey(dv) > vkey(cur):
                chosen[(dg, da)] = dv
                queue.append((dg, da))
    for (g, a), v in sorted(chosen.items()):
        what, kind, _ = info.get((g, a, v), ('lib', None, []))
        if what == 'alias' or kind is None:
            continue
        t = '<type>aar</type>' if kind == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')


if __name__ == '__main__':
    main(sys.argv[1])
