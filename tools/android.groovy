// Android pre-build for Maven. Run by gmavenplus-plugin at the 'initialize' phase (see pom.xml, RECIPE.md).
//
//  1. copies src/main/java to target/android/src (the pom's <sourceDirectory>) minus the files listed
//     in excluded-sources.txt, so kotlinc and javac both see only the kept files
//  2. resolves ${android.dependencies} / ${android.testDependencies} transitively the way Gradle does
//     (highest version wins, AAR or JAR by each POM's <packaging>, version ranges by their lower bound),
//     leaving out ${android.excludedDependencies} wherever they are asked for
//  3. unpacks every AAR (also those Maven resolved itself, e.g. androidx.test:monitor) and puts its
//     classes.jar and libs/*.jar on the compile and test class paths of this Maven run
//  4. merges the manifests (Android's manifest-merger), fixes aapt2-only resource syntax, runs aapt
//     (aapt1 from Debian, linked against Debian's framework-res.apk = API 29): R.java for the app and
//     ${android.extraPackages} (--extra-packages), R.java for every AAR package from its R.txt at the
//     final ids, target/android/resources.ap_; BuildConfig
//  5. writes com/android/tools/test_config.properties into target/test-classes, read by Robolectric
import groovy.transform.Field
import java.nio.file.*
import java.security.MessageDigest
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import org.apache.maven.artifact.Artifact
import org.apache.maven.artifact.DefaultArtifact as MavenArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.versioning.VersionRange
import com.android.manifmerger.ManifestMerger2
import com.android.manifmerger.MergingReport
import com.android.utils.StdLogger

@Field RepositorySystem repoSystem = session.container.lookup(RepositorySystem)
@Field def repoSession = session.repositorySession
@Field List repos = project.remoteProjectRepositories
@Field Map descriptors = [:]
@Field File out = new File(project.build.directory, 'android')

long t0 = System.currentTimeMillis()
def props = project.properties
out.mkdirs()

// ---------------------------------------------------------------- 1. sources minus exclusions
File srcIn = new File(project.basedir, 'src/main/java')
File srcOut = new File(project.build.sourceDirectory)
def excludeFile = new File(props.getProperty('android.excludeFile', "${project.basedir}/excluded-sources.txt"))
def patterns = excludeFile.exists() ? excludeFile.readLines()*.trim().findAll { it && !it.startsWith('#') } : []
def matchers = patterns.collect { FileSystems.default.getPathMatcher('glob:' + it) }
def kept = [] as Set, excluded = []
// stubs/ (stand-ins for outside code that is not served) is a second source root, copied beside src/main/java
[srcIn, new File(project.basedir, 'stubs')].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath())
        if (root == srcIn && matchers.any { it.matches(rel) }) { excluded << rel.toString(); return }
        kept << rel.toString()
        def dst = new File(srcOut, rel.toString())
        if (!dst.exists() || dst.lastModified() != f.lastModified() || dst.length() != f.length()) {
            dst.parentFile.mkdirs()
            Files.copy(f.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
        }
    }
}
if (srcOut.isDirectory()) {   // drop copies of files that were deleted or newly excluded
    srcOut.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!kept.contains(srcOut.toPath().relativize(f.toPath()).toString())) f.delete()
    }
}
log.info("android: ${kept.size()} source files kept, ${excluded.size()} excluded by ${excludeFile.name}" +
        (excluded ? ': ' + excluded.sort().join(', ') : ''))

// ---------------------------------------------------------------- 2. Gradle-like resolution
def coords = { String key -> (props.getProperty(key) ?: '').split(/\s+/).findAll { it } }
def roots = coords('android.dependencies').collect { [it, 'compile'] } +
            coords('android.testDependencies').collect { [it, 'test'] }
def dropped = coords('android.excludedDependencies').collect { it.split(':') }   // [g, a or *], everywhere
Map<String, String> sel = [:]          // groupId:artifactId -> version
roots.each { c, s -> def (g, a, v) = c.split(':'); bump(sel, "$g:$a".toString(), v) }
Map<String, String> scopeOf
List<String> order                     // breadth-first: consumers before their dependencies
for (int round = 0; ; round++) {
    if (round > 100) fail('android: version resolution does not settle')
    boolean changed = false
    scopeOf = [:]; order = []
    Map<String, String> constraints = [:]
    Set<String> seen = []
    def queue = new ArrayDeque(roots.collect { c, s -> def (g, a) = c.split(':'); ["$g:$a".toString(), s, []] })
    while (queue) {
        def (String ga, String sc, List excl) = queue.poll()
        if (seen.contains(ga + '|compile') || !seen.add(ga + '|' + sc)) continue
        if (scopeOf[ga] != 'compile') scopeOf[ga] = sc
        if (!order.contains(ga)) order << ga
        def (g, a) = ga.split(':')
        def d = descriptor(g, a, sel[ga])
        d.dependencies.each { dep ->
            def da = dep.artifact
            if (dep.optional || !(dep.scope in ['compile', 'runtime', ''])) return
            if (excl.any { e -> (e.groupId in ['*', da.groupId]) && (e.artifactId in ['*', da.artifactId]) }) return
            if (dropped.any { x -> x[0] == da.groupId && x[1] in ['*', da.artifactId] }) return
            def dga = "${da.groupId}:${da.artifactId}".toString()
            changed |= bump(sel, dga, lowerBound(da.version))
            queue << [dga, sc, excl + dep.exclusions]
        }
        // Gradle "constraints" are published as <dependencyManagement>; honour those of the same group
        // (e.g. all androidx.lifecycle modules at one version, kotlin-stdlib-jdk8 aligned with kotlin-stdlib)
        d.managedDependencies.each { m ->
            if (m.artifact.groupId == g) bump(constraints, "${m.artifact.groupId}:${m.artifact.artifactId}".toString(), lowerBound(m.artifact.version))
        }
    }
    constraints.each { ga, v -> if (scopeOf.containsKey(ga)) changed |= bump(sel, ga, v) }
    if (!changed) break
}

// fetch the files: an AAR or a JAR according to the POM's packaging
def wanted = order.collect { ga ->
    def (g, a) = ga.split(':'); def v = sel[ga]
    def p = packaging(g, a, v)
    p == 'pom' ? null : [ga: ga, g: g, a: a, v: v, ext: (p == 'aar' ? 'aar' : 'jar'), scope: scopeOf[ga]]
}.findAll { it }
def results = repoSystem.resolveArtifacts(repoSession,
        wanted.collect { new ArtifactRequest(new AetherArtifact(it.g, it.a, it.ext, it.v), repos, 'android') })
wanted.eachWithIndex { w, i -> w.file = results[i].artifact.file }

// ---------------------------------------------------------------- 3. class paths
def classpathHandler = { String type ->
    def h = new DefaultArtifactHandler(type); h.extension = type; h.language = 'java'; h.addedToClasspath = true; h
}
List<Artifact> all = new ArrayList<>(project.artifacts)        // what Maven resolved itself (test scope = all)
Map<String, Artifact> mavenByGa = all.collectEntries { ["${it.groupId}:${it.artifactId}".toString(), it] }
int added = 0
wanted.each { w ->
    Artifact m = mavenByGa[w.ga]
    if (m == null) {
        def art = new MavenArtifact(w.g, w.a, w.v, w.scope, w.ext, null, classpathHandler(w.ext))
        art.file = w.file; art.resolved = true
        all << art; added++
    } else {                                                    // one version per module: the highest
        if (newer(w.v, m.version)) { log.info("android: ${w.ga} ${m.version} -> ${w.v}"); m.version = w.v; m.file = w.file }
        if (w.scope == 'compile' && m.scope == 'test') m.scope = 'compile'
    }
}
List aars = []                                                   // [artifact, unpacked dir]
List<Artifact> extraJars = []
all.findAll { it.file?.name?.endsWith('.aar') }.each { Artifact art ->
    File dir = unpack(art)
    aars << [art, dir]
    File classes = new File(dir, 'classes.jar')
    art.artifactHandler = classpathHandler('aar')
    art.file = classes.exists() ? classes : null
    if (!classes.exists()) art.artifactHandler.addedToClasspath = false
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        def x = new MavenArtifact(art.groupId, art.artifactId, art.version, art.scope, 'jar',
                'libs-' + j.name - '.jar', classpathHandler('jar'))
        x.file = j; x.resolved = true; extraJars << x
    }
}
all.addAll(extraJars)
aars.sort { x -> def i = order.indexOf("${x[0].groupId}:${x[0].artifactId}".toString()); i < 0 ? Integer.MAX_VALUE : i }
project.setResolvedArtifacts(new LinkedHashSet(all))   // later mojos (kotlinc, javac, surefire) see these
log.info("android: ${wanted.size()} Android modules resolved (${added} added to Maven's), ${aars.size()} AARs")
new File(out, 'classpath.txt').text = all.collect { "${it.scope}\t${it.groupId}:${it.artifactId}:${it.version}\t${it.file}" }.join('\n') + '\n'

// ---------------------------------------------------------------- 4. manifest + aapt
File appManifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
String appPackage = manifestPackage(appManifest)
File merged = new File(out, 'AndroidManifest.xml')
def invoker = ManifestMerger2.newMerger(appManifest, new StdLogger(StdLogger.Level.WARNING), ManifestMerger2.MergeType.APPLICATION)
        .setPlaceHolderValue('applicationId', appPackage)
aars.each { art, dir -> def m = new File(dir, 'AndroidManifest.xml'); if (m.exists()) invoker.addLibraryManifest(m) }
def report = invoker.merge()
if (report.result.isError()) fail("android: manifest merge failed\n" + report.reportString)
String mergedText = report.getMergedDocument(MergingReport.MergedManifestKind.MERGED)
writeIfChanged(merged, mergedText)
// aapt1 rejects API 30's <queries> entries such as <action android:name="*"/> (Alipay): it links a copy without them
File aaptManifest = new File(out, 'aapt/AndroidManifest.xml'); aaptManifest.parentFile.mkdirs()
writeIfChanged(aaptManifest, mergedText.replaceAll(~/(?s)<queries>.*?<\/queries>/, ''))

// aapt1 cannot read some aapt2-era resource syntax: the app's res is linked from a fixed-up copy
File appResIn = new File(project.basedir, 'src/main/res'), appRes = new File(out, 'res')
String appResStamp = digest([COMPAT_VERSION], [appResIn].findAll { it.exists() })
File appResStampFile = new File(out, 'res.stamp')
if (!(appResStampFile.exists() && appResStampFile.text == appResStamp)) {
    appRes.deleteDir(); appRes.mkdirs()
    if (appResIn.isDirectory()) {
        appResIn.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            def t = new File(appRes, appResIn.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs()
            Files.copy(f.toPath(), t.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
        }
        aapt1Compat(appRes)
    }
    appResStampFile.text = appResStamp
}
List<File> resDirs = [appRes].findAll { it.list()?.length }
List<String> packages = (props.getProperty('android.extraPackages') ?: '').split(/[\s:,]+/).findAll { it }
Map<String, List<File>> libSymbols = [:]         // AAR package -> its R.txt files
aars.each { art, dir ->
    def r = new File(dir, 'res'); if (r.isDirectory() && r.list().length) resDirs << r
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) libSymbols.computeIfAbsent(manifestPackage(new File(dir, 'AndroidManifest.xml'))) { [] } << rtxt
}
if (props.getProperty('android.fullLibraryR') == 'true') packages += libSymbols.keySet()  // old way, 10x more R code
packages = packages.unique() - appPackage
libSymbols.keySet().removeAll(packages + [appPackage])

File assets = new File(out, 'assets')                           // merged assets: app's win
assets.deleteDir(); assets.mkdirs()
(aars.collect { it[1] }.reverse() + [new File(project.basedir, 'src/main')]).each { d ->
    def a = new File(d, 'assets')
    if (a.isDirectory()) a.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def t = new File(assets, a.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs()
        Files.copy(f.toPath(), t.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
    }
}

File framework = new File(props.getProperty('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
if (!framework.isFile()) fail("android: ${framework} is missing (aapt -I). Install it: apt-get install -y android-framework-res")
File rDir = new File(project.build.directory, 'generated-sources/r')
File apk = new File(out, 'resources.ap_')
List<String> cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', aaptManifest.path, '-I', framework.path, '-J', rDir.path,
                    '--output-text-symbols', out.path, '-F', apk.path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.list().length) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
String stamp = digest(cmd + libSymbols.keySet().sort(), resDirs + [aaptManifest, assets])
File stampFile = new File(out, 'aapt.stamp')
if (!(stampFile.exists() && stampFile.text == stamp && apk.exists() && rDir.isDirectory())) {
    rDir.deleteDir(); rDir.mkdirs(); apk.delete()
    new File(out, 'aapt.args').text = cmd.join('\n') + '\n'
    Process p
    try { p = new ProcessBuilder(cmd).redirectErrorStream(true).start() }
    catch (IOException e) { fail("android: cannot run 'aapt' (${e.message}). Install it: apt-get install -y aapt") }
    String output = p.inputStream.text
    if (p.waitFor() != 0) fail("android: aapt failed (arguments in ${out}/aapt.args):\n" + output)
    if (output.trim()) log.info(output.trim())
    // AAR packages get an R with only the symbols of their own R.txt, at the final ids (what AGP does);
    // aapt --extra-packages would give each of them the whole table (~70 MB of R.java here)
    Map<String, String> finalIds = [:]
    new File(out, 'R.txt').eachLine { l -> def f = l.split(' ', 4); finalIds[f[1] + ' ' + f[2]] = f[0] + ' ' + f[3] }
    libSymbols.each { pkg, txts -> writeR(pkg, txts, finalIds, rDir) }
    stampFile.text = stamp
    log.info("android: aapt linked ${resDirs.size()} res folders; R for ${packages.size() + 1} packages by aapt, ${libSymbols.size()} from R.txt")
} else log.info('android: resources up to date')
project.addCompileSourceRoot(rDir.path)

// BuildConfig, as AGP generates it (unless the sources have one)
if (!new File(srcOut, appPackage.replace('.', '/') + '/BuildConfig.java').exists()) {
    def root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(appManifest).documentElement
    String code = root.getAttribute('android:versionCode') ?: '1', name = root.getAttribute('android:versionName') ?: project.version
    def fields = (props.getProperty('android.buildConfigFields') ?: '').readLines()*.trim().findAll { it }
    File bcRoot = new File(project.build.directory, 'generated-sources/buildconfig')
    File bc = new File(bcRoot, appPackage.replace('.', '/') + '/BuildConfig.java')
    bc.parentFile.mkdirs()
    writeIfChanged(bc, """\
package ${appPackage};

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "${appPackage}";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = ${code};
  public static final String VERSION_NAME = "${name}";
${fields.collect { '  public static final ' + it + (it.endsWith(';') ? '' : ';') }.join('\n')}
}
""")
    project.addCompileSourceRoot(bcRoot.path)
}

// ---------------------------------------------------------------- 5. Robolectric's build-system properties
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
// plain paths, as the Android Gradle plugin writes them for unitTests.includeAndroidResources
writeIfChanged(cfg, """\
android_merged_manifest=${merged.absolutePath}
android_merged_resources=${appRes.absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
""".replace('\\', '/'))
log.info("android: pre-build done in ${System.currentTimeMillis() - t0} ms")

// ---------------------------------------------------------------- helpers
def fail(String msg) { throw new org.apache.maven.plugin.MojoExecutionException(msg) }

boolean newer(String a, String b) { new ComparableVersion(a) > new ComparableVersion(b) }

boolean bump(Map m, String ga, String v) {
    if (m[ga] == null || newer(v, m[ga])) { m[ga] = v; return true }
    false
}

String lowerBound(String spec) {               // "1.2", "[1.6.1]", "[1.6.1,1.6.1]", "[1.0,2.0)"
    def r = VersionRange.createFromVersionSpec(spec)
    if (r.recommendedVersion != null) return r.recommendedVersion.toString()
    def b = r.restrictions[0]
    (b.lowerBound ?: b.upperBound).toString()
}

def descriptor(String g, String a, String v) {
    String k = "$g:$a:$v"
    if (!descriptors.containsKey(k)) {
        descriptors[k] = repoSystem.readArtifactDescriptor(repoSession,
                new ArtifactDescriptorRequest(new AetherArtifact(g, a, 'pom', v), repos, 'android'))
    }
    descriptors[k]
}

String packaging(String g, String a, String v) {
    File pom = repoSystem.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(g, a, 'pom', v), repos, 'android')).artifact.file
    def root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pom).documentElement
    def kids = root.childNodes
    def p = (0..<kids.length).collect { kids.item(it) }.find { it.nodeName == 'packaging' }
    p ? p.textContent.trim() : 'jar'
}

String manifestPackage(File manifest) {
    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).documentElement.getAttribute('package')
}

File unpack(Artifact art) {                    // target/android/aars/<group>/<artifact>-<version>
    File aar = art.file
    File dir = new File(out, "aars/${art.groupId}/${art.artifactId}-${art.version}")
    File stamp = new File(dir, '.unpacked')
    String id = "${COMPAT_VERSION} ${aar.absolutePath} ${aar.length()} ${aar.lastModified()}"
    if (stamp.exists() && stamp.text == id) return dir
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { zip ->
        zip.entries().each { e ->
            File t = new File(dir, e.name)
            if (!t.canonicalPath.startsWith(dir.canonicalPath)) return
            if (e.directory) { t.mkdirs(); return }
            t.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { ins -> Files.copy(ins, t.toPath(), StandardCopyOption.REPLACE_EXISTING) }
        }
    }
    File res = new File(dir, 'res')
    if (res.isDirectory()) aapt1Compat(res)
    stamp.text = id
    dir
}

String digest(List<String> cmd, List<File> inputs) {
    def md = MessageDigest.getInstance('SHA-256')
    md.update(cmd.join('\u0000').bytes)
    inputs.each { f ->
        (f.isDirectory() ? Files.walk(f.toPath()).filter { Files.isRegularFile(it) }.sorted().toList() : [f.toPath()]).each { p ->
            md.update("${p} ${Files.size(p)} ${Files.getLastModifiedTime(p).toMillis()}\n".bytes)
        }
    }
    md.digest().encodeHex().toString()
}

// ---------------------------------------------------------------- aapt2-era resources -> aapt1
// (AARs are made for aapt2; Debian only has aapt1.) Changes, in place:
//  * <id name="x"/> -> <item type="id" name="x"/>                          (androidx.lifecycle, savedstate)
//  * <attr name="android:foo" format="..."/> in a declare-styleable -> <attr name="android:foo"/> (constraintlayout)
//  * "@id/x" in layouts etc. -> "@+id/x" (forward references to ids: material's timepicker layouts)
//  * inline <aapt:attr name="android:foo"><child/></aapt:attr> -> separate file <name>__<n>.xml, referenced
//    from the parent's android:foo attribute (what aapt2 does, with aapt1-legal file names; material's
//    avd_show_password/avd_hide_password; aapt1 would silently drop the value)
@Field final String COMPAT_VERSION = 'compat-5'
@Field final String AAPT_NS = 'http://schemas.android.com/aapt'

void aapt1Compat(File res) {
    List<File> inline = []
    res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.getText('UTF-8'), o = t
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(~/(?s)<id(\s[^>]*?)\/>/, '<item type="id"$1/>')
            t = t.replaceAll(~/(?s)<id(\s[^>]*?)>(.*?)<\/id>/, '<item type="id"$1>$2</item>')
            t = t.replaceAll(~/(?s)<attr(\s[^>]*?name="android:[^"]*"[^>]*?)(\/>|>.*?<\/attr>)/) { all, attrs, end ->
                '<attr' + attrs.replaceAll(~/\s+format="[^"]*"/, '') + '/>'
            }
        }
        else t = t.replaceAll(~/"@id\//, '"@+id/')   // aapt1 wants ids declared before use; aapt2 does not
        if (t != o) f.write(t, 'UTF-8')
        if (t.contains(AAPT_NS)) inline << f
    }
    inline.each { extractInline(it) }
}

void extractInline(File f) {
    def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
    def builder = dbf.newDocumentBuilder()
    def doc = builder.parse(f)
    String type = f.parentFile.name.split('-')[0], base = f.name - '.xml'
    int n = 0
    def found = doc.getElementsByTagNameNS(AAPT_NS, 'attr')
    if (found.length == 0) return
    while (found.length > 0) {
        def a = found.item(0), parent = a.parentNode
        String qname = a.getAttribute('name')
        def kids = a.childNodes
        def child = (0..<kids.length).collect { kids.item(it) }.find { it.nodeType == org.w3c.dom.Node.ELEMENT_NODE }
        String name = "${base}__${n++}"
        def nd = builder.newDocument()
        def root = nd.importNode(child, true)
        nd.appendChild(root)
        def rootAttrs = doc.documentElement.attributes
        (0..<rootAttrs.length).collect { rootAttrs.item(it) }.findAll { it.name.startsWith('xmlns') }.each {
            if (!root.hasAttribute(it.name)) root.setAttributeNS('http://www.w3.org/2000/xmlns/', it.name, it.value)
        }
        File nf = new File(f.parentFile, name + '.xml')
        writeXml(nd, nf)
        if (nd.getElementsByTagNameNS(AAPT_NS, 'attr').length) extractInline(nf)
        String prefix = qname.contains(':') ? qname.substring(0, qname.indexOf(':')) : null
        parent.setAttributeNS(prefix ? a.lookupNamespaceURI(prefix) : null, qname, "@${type}/${name}")
        parent.removeChild(a)
        found = doc.getElementsByTagNameNS(AAPT_NS, 'attr')
    }
    writeXml(doc, f)
}

void writeXml(def doc, File f) {
    def tf = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
    f.withOutputStream { tf.transform(new javax.xml.transform.dom.DOMSource(doc), new javax.xml.transform.stream.StreamResult(it)) }
}

void writeR(String pkg, List<File> symbolFiles, Map<String, String> finalIds, File rDir) {
    Map<String, Set<String>> byType = new TreeMap()
    symbolFiles.each { f -> f.eachLine { l -> def x = l.split(' ', 4); if (x.length == 4) byType.computeIfAbsent(x[1]) { new TreeSet() } << x[2] } }
    def sb = new StringBuilder("/* generated by tools/android.groovy from the library's R.txt and the app's final ids */\n")
    sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
    int missing = 0
    byType.each { type, names ->
        sb << "    public static final class ${type} {\n        private ${type}() {}\n"
        names.each { n ->
            String v = finalIds[type + ' ' + n]
            if (v == null) { missing++; return }
            def (jtype, value) = v.split(' ', 2)
            sb << "        public static final ${jtype} ${n} = ${value};\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    // symbols of older versions of its dependencies (material 1.9.0 lists appcompat 1.5's abc_ic_star_*):
    // AGP leaves them out as well
    if (missing) log.info("android: ${missing} symbols of ${pkg}'s R.txt are not in the linked resources, left out")
    File f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}

void writeIfChanged(File f, String text) {
    if (!(f.exists() && f.getText('UTF-8') == text)) f.write(text, 'UTF-8')
}
