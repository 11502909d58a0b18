#!/usr/bin/env python3
"""Fills the layouts that no ViewBinding class describes (still the empty placeholder genres.py wrote) with
the views that the code using them looks up: for R.layout.NAME, the files that name it (and the adapter class
constructed with it) are read for helper.getView / findViewById / setText / setImage... on R.id.X, and each
id becomes a view of the type the code casts it to or treats it as. Run from the repo root."""
import os, re

SRC, RES = 'src/main/java', 'src/main/res/layout'
TEXT = ('setText', 'setTextColor', 'setTextSize')
IMAGE = ('setImageResource', 'setImageBitmap', 'setImageDrawable', 'setImageURI')

def files():
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')) and '/databinding' not in d:
                p = os.path.join(d, f)
                yield p, open(p, encoding='utf-8').read()

def is_placeholder(p):
    s = open(p, encoding='utf-8').read()
    return 'android:id' not in s and s.count('\n') <= 7

def main():
    srcs = dict(files())
    by_class = {os.path.basename(p)[:-5]: s for p, s in srcs.items()}
    done = 0
    for f in sorted(os.listdir(RES)):
        p = os.path.join(RES, f)
        placeholder = is_placeholder(p)
        name = f[:-4]
        texts = []
        for sp, s in srcs.items():
            if re.search(r'R\.layout\.%s\b' % name, s):
                texts.append(s)
                for cls in re.findall(r'new\s+(\w+)\s*\([^;]*?R\.layout\.%s\b' % name, s):
                    if cls in by_class:
                        texts.append(by_class[cls])
        views = {}
        for s in texts:
            for t, i in re.findall(r'\(\s*([A-Z][\w.]*)\s*\)\s*\w*\.?(?:getView|findViewById)\(\s*R\.id\.(\w+)\s*\)', s):
                views.setdefault(i, t)
            for t, i in re.findall(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+\w+\s*=\s*\w*\.?(?:getView|findViewById)\(\s*R\.id\.(\w+)\s*\)', s):
                views.setdefault(i, t)
            for m, i in re.findall(r'\.(\w+)\(\s*R\.id\.(\w+)', s):
                if m in TEXT:
                    views.setdefault(i, 'TextView')
                elif m in IMAGE:
                    views.setdefault(i, 'ImageView')
                elif m == 'setChecked':
                    views.setdefault(i, 'CheckBox')
                elif m == 'setRating':
                    views.setdefault(i, 'RatingBar')
                else:
                    views.setdefault(i, 'TextView')
        if not placeholder:
            have = set(re.findall(r'@\+?id/(\w+)', open(p, encoding='utf-8').read()))
            views = {i: t for i, t in views.items() if i not in have}
        if not views:
            continue
        imports = {}
        for s in texts:
            for fq in re.findall(r'^import\s+([\w.]+);', s, re.M):
                imports[fq.rsplit('.', 1)[1]] = fq
        rows = []
        for i, t in sorted(views.items()):
            fq = imports.get(t, t)
            if fq.startswith(('android.widget.', 'android.view.', 'android.webkit.')):
                fq = fq.rsplit('.', 1)[1]
            if fq in ('View',) or fq[0].islower() and '.' not in fq:
                fq = 'View'
            rows.append('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content" />' % (fq, i))
        if not placeholder:
            text = open(p, encoding='utf-8').read()
            root = re.search(r'<([\w.]+)', text[text.index('?>') + 2:]).group(1)
            if root.rsplit('.', 1)[-1] not in ('LinearLayout', 'FrameLayout', 'RelativeLayout', 'CardView', 'CoordinatorLayout',
                                               'ConstraintLayout', 'MaterialCardView'):
                continue
            open(p, 'w', encoding='utf-8').write(text.rstrip()[:-len('</%s>' % root)].rstrip() + '\n' + '\n'.join(rows) + '\n</%s>\n' % root)
            done += 1
            continue
        out = ['<?xml version="1.0" encoding="utf-8"?>',
               '<LinearLayout xmlns:android="http://schemas.android.com/apk/res/android"',
               '    android:layout_width="match_parent"', '    android:layout_height="wrap_content"',
               '    android:orientation="vertical">']
        for i, t in sorted(views.items()):
            fq = imports.get(t, t)
            if fq.startswith(('android.widget.', 'android.view.', 'android.webkit.')):
                fq = fq.rsplit('.', 1)[1]
            if fq in ('View',) or fq[0].islower() and '.' not in fq:
                fq = 'View'
            out.append('    <%s android:id="@+id/%s" android:layout_width="match_parent" android:layout_height="wrap_content" />' % (fq, i))
        out.append('</LinearLayout>')
        open(p, 'w', encoding='utf-8').write('\n'.join(out) + '\n')
        done += 1
    print('filled', done)

main()
