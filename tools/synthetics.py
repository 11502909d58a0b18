#!/usr/bin/env python3
"""Writes the stand-ins for the Kotlin Android Extensions synthetic properties (run from the repo root).

For every layout that a .kt file under src/main/java imports as kotlinx.android.synthetic.main.<layout>.*,
writes stubs/kotlinx/android/synthetic/main/<layout>/<layout>.kt: for each view with an id in the layout
and in the layouts it <include>s, extension properties on Activity, Fragment and View that look the view up
by id, typed by the view's tag (platform types, like the plugin). Generic youth Banner goes through
kotlinx.android.synthetic.SyntheticViews to stay raw. Usage: tools/synthetics.py [layout ...]"""
import os, re, sys
import xml.etree.ElementTree as ET

SRC, RES, OUT = 'src/main/java', 'src/main/res/layout', 'stubs/kotlinx/android/synthetic/main'
A = '{http://schemas.android.com/apk/res/android}'
RAW = {'com.youth.banner.Banner': 'SyntheticViews.banner'}

def cls(tag):
    if '.' in tag:
        return tag
    if tag in ('View', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + tag
    return ('android.webkit.' if tag == 'WebView' else 'android.widget.') + tag

def views(layout, out):
    def walk(e):
        vid = e.get(A + 'id')
        if e.tag == 'include':
            inc = e.get('layout').split('/')[-1]
            root = ET.parse(os.path.join(RES, inc + '.xml')).getroot()
            if vid:
                out.setdefault(vid.split('/')[-1], 'android.view.View' if root.tag == 'merge' else cls(root.tag))
            views(inc, out)
            return
        if vid and e.tag not in ('merge', 'requestFocus', 'tag'):
            out.setdefault(vid.split('/')[-1], cls(e.tag))
        for c in e:
            walk(c)
    walk(ET.parse(os.path.join(RES, layout + '.xml')).getroot())
    return out

def write(layout):
    imports = {'android.app.Activity', 'android.view.View', 'androidx.fragment.app.Fragment', 'com.talrera.lansiu.R',
               'kotlinx.android.synthetic.SyntheticViews'}
    body = []
    found = views(layout, {})
    simple = [t.split('.')[-1] for t in set(found.values())]
    for vid, t in found.items():
        if t in RAW:
            r = RAW[t]
            body += ['val Activity.%s get() = %s(findViewById(R.id.%s))' % (vid, r, vid),
                     'val Fragment.%s get() = %s(SyntheticViews.find(this, R.id.%s))' % (vid, r, vid),
                     'val View.%s get() = %s(findViewById(R.id.%s))' % (vid, r, vid)]
            continue
        s = t.split('.')[-1]
        if simple.count(s) > 1:  # two classes of one simple name: both written out in full
            s = t
        elif t != 'android.view.View':
            imports.add(t)
        body += ['val Activity.%s get() = findViewById<%s>(R.id.%s)' % (vid, s, vid),
                 'val Fragment.%s get() = SyntheticViews.find<%s>(this, R.id.%s)' % (vid, s, vid),
                 'val View.%s get() = findViewById<%s>(R.id.%s)' % (vid, s, vid)]
    head = ['// Stand-in for the Kotlin Android Extensions synthetic properties of R.layout.%s' % layout,
            '// (written by tools/synthetics.py; the compiler plugin is not used here): each view of the layout and',
            '// of the layouts it includes, by its id, looked up on an Activity, a Fragment\'s view or a View, typed',
            '// like the plugin does (platform types: null when the view is not there).',
            'package kotlinx.android.synthetic.main.%s' % layout, '']
    os.makedirs(os.path.join(OUT, layout), exist_ok=True)
    with open(os.path.join(OUT, layout, layout + '.kt'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(head + ['import ' + i for i in sorted(imports)] + [''] + body) + '\n')

if __name__ == '__main__':
    layouts = sys.argv[1:]
    if not layouts:
        for d, _, fs in os.walk(SRC):
            for n in fs:
                if n.endswith('.kt'):
                    with open(os.path.join(d, n), encoding='utf-8') as f:
                        layouts += re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)\.\*', f.read(), re.M)
    for l in sorted(set(layouts)):
        write(l)
        print('wrote', os.path.join(OUT, l, l + '.kt'))
