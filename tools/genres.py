#!/usr/bin/env python3
"""Writes the placeholder resources that the code names (run once from the repo root; kept for later additions).

Layouts: one per ViewBinding class under src/main/java/**/databinding (root type as root, each bound view
with its id and type, <include> for nested bindings). Values, drawables and mipmaps: every R.<type>.<name>
that the code names and neither src/main/res nor a library defines. Existing files are never overwritten.
Usage: tools/genres.py [library R.txt to skip names from]"""
import os, re, sys, zlib, struct, hashlib

SRC = 'src/main/java'
RES = 'src/main/res'
OWN_R = ('com.talrera.lansiu', 'com.vc.wd.common', 'com.example.library', 'com.hyphenate.helpdesk',
         'com.ralleno.live', 'com.talrera.hexylibs')
SIMPLE = {'View', 'ViewStub', 'SurfaceView', 'TextureView'}  # android.view
ANDROID_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')
SCROLLING = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout', 'SmartRefreshLayout',
             'CardView', 'MaterialCardView'}
NO_CHILDREN = {'TextView', 'ImageView', 'GridView', 'ListView', 'RecyclerView', 'WebView', 'View', 'EditText'}

def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()

def write_new(p, text):
    if os.path.exists(p):
        return False
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(text)
    return True

def imports_of(src):
    m = {}
    for fq in re.findall(r'^import\s+([\w.]+);', src, re.M):
        m[fq.rsplit('.', 1)[1]] = fq
    return m

def tag_of(t, imps, pkg):
    t = re.sub(r'<.*>', '', t).strip()
    fq = imps.get(t.split('.')[0])
    if fq and '.' in t:
        fq = fq + t[len(t.split('.')[0]):]
    if fq is None:
        fq = t if '.' in t else None
    if fq is None:
        return t  # android.widget / android.view simple name (or same package: rare)
    if fq.startswith(ANDROID_PKGS) and fq.count('.') == 2:
        return fq.rsplit('.', 1)[1]
    return fq.replace('$', '.')

def attrs(tag, idname=None, root=False, vertical=True):
    simple = tag.rsplit('.', 1)[-1]
    a = []
    if root:
        a.append('xmlns:android="http://schemas.android.com/apk/res/android"')
    if idname:
        a.append('android:id="@+id/%s"' % idname)
    wide = root or simple in ('RecyclerView', 'ViewPager', 'ViewPager2', 'WebView', 'Banner', 'LinearLayout',
                              'FrameLayout', 'RelativeLayout', 'TabLayout', 'SmartRefreshLayout', 'EditText')
    a.append('android:layout_width="%s"' % ('match_parent' if wide else 'wrap_content'))
    a.append('android:layout_height="%s"' % ('match_parent' if root else 'wrap_content'))
    if simple == 'LinearLayout' and vertical:
        a.append('android:orientation="vertical"')
    if simple in ('Button', 'AppCompatButton', 'MaterialButton') and idname:
        a.append('android:text="%s"' % idname.split('_')[-1])
    return a

def element(tag, a, children=None, ind='    '):
    if children:
        return '%s<%s\n%s    %s>\n%s%s</%s>\n' % (ind, tag, ind, ('\n%s    ' % ind).join(a), ''.join(children), ind, tag)
    return '%s<%s\n%s    %s />\n' % (ind, tag, ind, ('\n%s    ' % ind).join(a))

def parse_binding(path):
    src = read(path)
    imps = imports_of(src)
    pkg = re.search(r'^package\s+([\w.]+);', src, re.M).group(1)
    lay = re.search(r'R\.layout\.(\w+)', src)
    if not lay:
        return None
    rt = re.search(r'private\s+final\s+([\w.<>]+)\s+rootView;', src)
    root = tag_of(rt.group(1), imps, pkg) if rt else 'LinearLayout'
    body = src[src.find(' bind(@NonNull View rootView)'):] if ' bind(@NonNull View rootView)' in src else src
    body = re.sub(r'//[^\n]*|/\*.*?\*/', '', body, flags=re.S)
    views, incl = [], {}
    for m in re.finditer(r'id\s*=\s*(?:[\w.]+\.)?R\.id\.(\w+);\s*([\w.<>?, ]+?)\s+(\w+)\s*=\s*(?:\([\w.<>?]+\)\s*)?'
                         r'(?:rootView\.findViewById|ViewBindings\.findChildViewById\(\s*rootView)', body):
        views.append((m.group(1), m.group(2).strip(), m.group(3)))
    for m in re.finditer(r'([\w.<>?, ]+?)\s+(\w+)\s*=\s*(?:\([\w.<>?]+\)\s*)?(?:rootView\.findViewById|ViewBindings\.'
                         r'findChildViewById\(\s*rootView,)\s*\(?\s*(?:[\w.]+\.)?R\.id\.(\w+)\)', body):
        views.append((m.group(3), m.group(1).strip(), m.group(2)))
    for m in re.finditer(r'(\w+Binding)\s+\w+\s*=\s*\1\.bind\((\w+)\)', body):
        incl[m.group(2)] = m.group(1)
    return pkg, lay.group(1), root, views, incl, imps

def gen_layouts():
    bindings, names = {}, {}
    for d, _, fs in os.walk(SRC):
        if not d.endswith('databinding'):
            continue
        for f in fs:
            if f.endswith('Binding.java'):
                r = parse_binding(os.path.join(d, f))
                if r:
                    bindings[f[:-5]] = r
    made = 0
    for cls, (pkg, lay, root, views, incl, imps) in bindings.items():
        rs = root.rsplit('.', 1)[-1]
        kids = []
        seen = set()
        for idn, t, var in views:
            if idn in seen:
                continue
            seen.add(idn)
            if var in incl and incl[var] in bindings:
                kids.append('    <include\n        android:id="@+id/%s"\n        layout="@layout/%s"\n'
                            '        android:layout_width="match_parent"\n        android:layout_height="wrap_content" />\n'
                            % (idn, bindings[incl[var]][1]))
            else:
                tag = tag_of(t, imps, pkg)
                kids.append(element(tag, attrs(tag, idn)))
        if rs in NO_CHILDREN:
            kids = []
        if kids and rs in SCROLLING:
            kids = [element('LinearLayout', attrs('LinearLayout'), [('    ' + k.replace('\n', '\n    ')).rstrip(' ') for k in kids])]
        text = '<?xml version="1.0" encoding="utf-8"?>\n' + element(root, attrs(root, root=True), kids, ind='')
        made += write_new('%s/layout/%s.xml' % (RES, lay), text)
    return bindings, made

def camel(i):
    parts = i.split('_')
    return parts[0] + ''.join(x[:1].upper() + x[1:] for x in parts[1:])

def root_ids(bindings, refs):
    """Gives the root view its id where the binding names the root (T name = (T) rootView)."""
    by_camel = {camel(n): n for t, n in refs if t == 'id'}
    made = 0
    for cls, (pkg, lay, root, views, incl, imps) in bindings.items():
        path = os.path.join(SRC, pkg.replace('.', '/'), cls + '.java')
        m = re.search(r'\b(\w+)\s*=\s*\([\w.]+\)\s*rootView;', re.sub(r'//[^\n]*', '', read(path)))
        p = '%s/layout/%s.xml' % (RES, lay)
        if not m or not os.path.exists(p):
            continue
        text = read(p)
        head = text[:text.index('>', text.index('<', text.index('?>') + 2))]
        if 'android:id=' in head:
            continue
        idn = by_camel.get(m.group(1), m.group(1))
        text = text.replace('xmlns:android="http://schemas.android.com/apk/res/android"',
                            'xmlns:android="http://schemas.android.com/apk/res/android"\n    android:id="@+id/%s"' % idn, 1)
        with open(p, 'w', encoding='utf-8') as f:
            f.write(text)
        made += 1
    return made

def color_for(name):
    h = hashlib.md5(name.encode()).digest()
    return (64 + h[0] % 160, 64 + h[1] % 160, 64 + h[2] % 160)

def png(path, rgb, w=24, h=24):
    if os.path.exists(path):
        return False
    raw = b''.join(b'\x00' + bytes(rgb) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)
    return True

def main():
    lib = set()
    if len(sys.argv) > 1:
        for line in open(sys.argv[1]):
            p = line.split()
            if len(p) >= 3:
                lib.add((p[1], p[2]))
    bindings, made = gen_layouts()
    have = set()
    for d, _, fs in os.walk(RES):
        for f in fs:
            kind = os.path.basename(d).split('-')[0]
            if kind != 'values':
                have.add((kind, f.split('.')[0]))
            else:
                for t, n in re.findall(r'<(\w+)[^>]*\bname="([\w.]+)"', read(os.path.join(d, f))):
                    t = {'item': 'id', 'declare-styleable': 'styleable'}.get(t, t)
                    have.add((t, n.replace('.', '_')))
    refs = set()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                s = read(os.path.join(d, f))
                for q, t, n in re.findall(r'(?<![\w.])((?:[a-z]\w*\.)*)R\.(\w+)\.(\w+)', s):
                    if q.rstrip('.') in ('',) + OWN_R:
                        refs.add((t, n))
    made += root_ids(bindings, refs)
    vals = {}
    for t, n in sorted(refs):
        if (t, n) in have or (t, n) in lib:
            continue
        if t in ('drawable', 'mipmap'):
            made += png('%s/%s/%s.png' % (RES, t, n), color_for(n))
        elif t == 'layout':
            made += write_new('%s/layout/%s.xml' % (RES, n), '<?xml version="1.0" encoding="utf-8"?>\n' +
                              element('LinearLayout', attrs('LinearLayout', root=True), ind=''))
        elif t == 'id':
            vals.setdefault('ids', []).append('    <item name="%s" type="id" />' % n)
        elif t == 'string':
            vals.setdefault('strings', []).append('    <string name="%s">%s</string>' % (n, n.replace('_', ' ')))
        elif t == 'color':
            vals.setdefault('colors', []).append('    <color name="%s">#%02X%02X%02X</color>' % ((n,) + color_for(n)))
        elif t == 'dimen':
            num = re.search(r'(\d+)', n)
            vals.setdefault('dimens', []).append('    <dimen name="%s">%sdp</dimen>' % (n, num.group(1) if num else 8))
        elif t == 'style':
            vals.setdefault('styles', []).append('    <style name="%s" parent="Theme.AppCompat.Light.Dialog" />' % n)
        elif t == 'anim':
            made += write_new('%s/anim/%s.xml' % (RES, n), '<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android='
                              '"http://schemas.android.com/apk/res/android"\n    android:duration="200"\n'
                              '    android:fromAlpha="0.0"\n    android:toAlpha="1.0" />\n')
        else:
            print('not generated: R.%s.%s' % (t, n))
    for k, lines in vals.items():
        p = '%s/values/%s.xml' % (RES, k)
        if os.path.exists(p):
            old = read(p)
            lines = [l for l in lines if l.strip() not in old]
            if lines:
                with open(p, 'w', encoding='utf-8') as f:
                    f.write(old.replace('</resources>', '\n'.join(lines) + '\n</resources>'))
        else:
            write_new(p, '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
        made += len(lines)
    print('made', made, 'of', len(bindings), 'bindings')

main()
