#!/usr/bin/env python3
"""sanitize-res.py FRAMEWORK_APK SRC_RES OUT_RES

Copies an AAR's aapt2-era res/ folder into a form that Debian's aapt (v1) links against the API-29
framework: <id name=x/> becomes <item type="id" name=x/>; android: attributes, style items and
references that the framework does not make public are dropped, as are <macro>, <overlayable>,
files with inline aapt:attr resources and folders qualified for API 30 and later, but for layouts (Glance's
generated layouts for API 31 and 33 stand only there, and its R names them all).
The android: attrs dropped from declare-styleables are put back into the generated R by fix-styleables.py.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ANDROID = '{http://schemas.android.com/apk/res/android}'
REF = re.compile(r'[@?]\*?android:(?:([\w]+)/)?([\w.]+)')
SPEC = re.compile(r'spec resource 0x\w+ android:(\w+)/([\w.]+): flags=(0x\w+)')
NEW_API = re.compile(r'-v(\d+)(-|$)')


def public_names(apk):
    out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True).stdout
    return {(t, n) for t, n, flags in SPEC.findall(out) if int(flags, 16) & 0x40000000}


def ref_ok(value, public):
    for kind, name in REF.findall(value or ''):
        if (kind or 'attr', name) not in public:
            return False
    return True


def clean(elem, public):
    for child in list(elem):
        if child.tag in ('macro', 'overlayable'):
            elem.remove(child)
            continue
        if child.tag == 'id':
            child.tag = 'item'
            child.set('type', 'id')
            child.text = None
        name = child.get('name', '')
        if child.tag == 'dimen' and (child.text or '').strip().endswith('%'):
            child.text = '0dp'  # aapt v1 has no fraction dimens
        if child.tag == 'item' and name.startswith('android:') and ('attr', name[8:]) not in public:
            elem.remove(child)
            continue
        if child.tag in ('item', 'attr', 'enum', 'flag') and not ref_ok(child.text, public):
            elem.remove(child)
            continue
        if child.tag in ('attr',) and name.startswith('android:') and ('attr', name[8:]) not in public:
            elem.remove(child)
            continue
        if child.tag == 'attr' and name.startswith('android:'):
            child.attrib.pop('format', None)
        for key in list(child.keys()):
            if key.startswith(ANDROID) and ('attr', key[len(ANDROID):]) not in public:
                del child.attrib[key]
            elif not ref_ok(child.get(key), public):
                if key == 'parent':
                    child.attrib[key] = ''  # no parent, rather than one that aapt infers from a dotted name
                else:
                    del child.attrib[key]
        clean(child, public)


MACRO = re.compile(r'<macro name="([\w.]+)">([^<]*)</macro>')
ID_REF = re.compile(r'@id/([\w.]+)')
PLACEHOLDER = ('<shape xmlns:android="http://schemas.android.com/apk/res/android">'
               '<solid android:color="#00000000"/></shape>\n')


def main(apk, src, out):
    public = public_names(apk)
    macros, ids = {}, set()
    for d in os.listdir(src):
        for f in os.listdir(os.path.join(src, d)):
            if f.endswith('.xml'):
                text = open(os.path.join(src, d, f), encoding='utf-8').read()
                macros.update(MACRO.findall(text))
                ids.update(ID_REF.findall(text))
    expand = lambda text: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    ET.register_namespace('aapt', 'http://schemas.android.com/aapt')
    for d in sorted(os.listdir(src)):
        m = NEW_API.search(d)
        if m and int(m.group(1)) >= 30 and not d.startswith('layout'):
            continue
        os.makedirs(os.path.join(out, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(out, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            with open(s, encoding='utf-8') as fh:
                text = fh.read()
            if 'aapt:attr' in text:
                if d.startswith('drawable'):
                    open(t, 'w').write(PLACEHOLDER)
                continue
            text = expand(expand(text))
            root = ET.fromstring(text.encode('utf-8'))
            for key in list(root.keys()):
                if key.startswith(ANDROID) and ('attr', key[len(ANDROID):]) not in public:
                    del root.attrib[key]
            clean(root, public)
            ET.ElementTree(root).write(t, encoding='utf-8', xml_declaration=True)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'sanitize-ids.xml'), 'w') as fh:
        fh.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


if __name__ == '__main__':
    main(*sys.argv[1:4])
