// Build script run by gmavenplus at generate-sources: puts the AARs' classes on the class paths, makes R
// with Debian's aapt from the app's and the AARs' resources, and picks the sources that are built.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

// First-commit files that stay out of the build, each with why.
def leftOut = [
    'src/main/java/app/support/AlternativeBillingCallable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/AlternativeBillingRunnable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/ArithmeticUtils.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/BillingAsyncCallable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/BillingAsyncRunnable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/BillingCallbackTask.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/BillingLogFactory.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/BillingRunnable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/BuyIntentCallable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/ComponentHelper.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/ConsumeOrEventRunnable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/CryptoCodecUtil.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/CryptoUtils.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/DeferredTask.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/DispatchRunnable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/ExternalLambdaHolder.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/ExternalOfferResultCallback.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/ExternalOfferRunnable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/FieldArithmetic.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/LibraryVersionCallable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/MultiTaskRunnable.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/ProxyActivityResultCallback.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
    'src/main/java/app/support/TaskDispatcher.java  stays out: calls library internals (obfuscated Play Billing, Firebase Auth and measurement classes) that no served artifact has',
]

def base = project.basedir
def out = new File(project.build.directory)
def framework = '/usr/share/android-framework-res/framework-res.apk'
def sdkMax = 29

def run = { List cmd ->
    def p = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true).start()
    def text = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0]} failed:\n${text}")
    text
}

// The attributes and styles that the framework apk aapt links against knows; AAR resources that name
// newer ones are rewritten below.
def fwList = new File(out, 'framework-attrs.txt')
if (!fwList.exists()) {
    out.mkdirs()
    def names = (run(['aapt', 'dump', 'resources', framework]) =~ /android:attr\/([A-Za-z_0-9]+)/).collect { it[1] }
    fwList.text = names.unique().join('\n')
}
def fwAttrs = fwList.readLines() as Set

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { o -> o << z.getInputStream(e) }
        }
    }
}

// Rewrites one AAR's res folder into what aapt v1 accepts.
def placeholderAttrs = new TreeSet()
def fixRes = { File res ->
    res.listFiles().each { dir ->
        def m = dir.name =~ /-v(\d+)$/
        if (m.find() && (m.group(1) as int) > sdkMax) { dir.deleteDir(); return }
    }
    def macros = [:]
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
    }
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def t = f.text
        def original = t
        t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
        t = t.replaceAll(/@macro\/([A-Za-z_0-9.]+)/) { all, n -> macros[n] ?: all }
        t = t.replaceAll(/<id name=("[^"]+")\s*\/>/, '<item type="id" name=$1/>')
        t = t.replaceAll(/<dimen name=("[^"]+")>([-0-9.]+%)<\/dimen>/, '<item type="dimen" format="fraction" name=$1>$2</item>')
        t = t.replaceAll(/(?s)<overlayable.*?<\/overlayable>/, '')
        if (f.parentFile.name.startsWith('layout')) t = t.replace('"@id/', '"@+id/')
        // attributes and style items the framework lacks
        t = t.replaceAll(/\s+android:([A-Za-z_0-9]+)="[^"]*"/) { all, n -> n in fwAttrs ? all : '' }
        t = t.replaceAll(/(?s)<item name="android:([A-Za-z_0-9]+)"[^>]*>[^<]*<\/item>/) { all, n -> n in fwAttrs ? all : '' }
        t = t.replaceAll(/(?s)<item name="android:([A-Za-z_0-9]+)"[^>]*\/>/) { all, n -> n in fwAttrs ? all : '' }
        t = t.replaceAll(/<attr format="[^"]*" name="android:/, '<attr name="android:')
        t = t.replaceAll(/<attr name="android:([A-Za-z_0-9]+)"[^>]*?(\/?)>/) { all, n, close ->
            if (n in fwAttrs) return "<attr name=\"android:${n}\"${close}>"
            placeholderAttrs << n
            "<attr name=\"android_${n}\"${close}>"
        }
        t = t.replaceAll(/\?android:attr\/([A-Za-z_0-9]+)/) { all, n -> n in fwAttrs ? all : "?attr/android_${n}" }
        t = t.replaceAll(/\?android:(?!attr\/)([A-Za-z_0-9]+)/) { all, n -> n in fwAttrs ? all : "?attr/android_${n}" }
        if (t != original) f.text = t
    }
}

// A few served AARs (SmartRefreshLayout) are built against the old support library: their classes are pointed at
// the androidx classes that replaced it, as Android's jetifier does.
def supportToAndroidx = [
    'android/support/annotation/'                          : 'androidx/annotation/',
    'android/support/v4/content/ContextCompat'             : 'androidx/core/content/ContextCompat',
    'android/support/v4/view/animation/'                   : 'androidx/interpolator/view/animation/',
    'android/support/v4/view/ViewPager'                    : 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/'                             : 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView'           : 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView'               : 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout'           : 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout'      : 'androidx/coordinatorlayout/widget/CoordinatorLayout',
]
def remapper = new Remapper() {
    @Override
    String map(String name) {
        def e = supportToAndroidx.find { name.startsWith(it.key) }
        e ? e.value + name.substring(e.key.length()) : name
    }
}
def jetify = { File jar ->
    def bytes = [:]
    new ZipFile(jar).withCloseable { z -> z.entries().each { e -> if (!e.directory) bytes[e.name] = z.getInputStream(e).bytes } }
    if (!bytes.any { k, v -> k.endsWith('.class') && new String(v, 'ISO-8859-1').contains('android/support/') }) return
    new java.util.jar.JarOutputStream(new FileOutputStream(jar)).withCloseable { o ->
        bytes.each { name, data ->
            if (name.endsWith('.class')) {
                def w = new ClassWriter(0)
                new ClassReader(data).accept(new ClassRemapper(w, remapper), 0)
                data = w.toByteArray()
            }
            o.putNextEntry(new java.util.zip.ZipEntry(name))
            o.write(data)
            o.closeEntry()
        }
    }
}

// Each AAR: unpacked once under target/aars, its classes.jar put in its place on the class paths.
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'
def aarRoot = new File(out, 'aars')
def resDirs = []
def packages = ['com.belrimex.library']
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    def done = new File(dir, '.done')
    if (!done.exists()) {
        dir.deleteDir()
        unzip(a.file, dir)
        if (new File(dir, 'res').isDirectory()) fixRes(new File(dir, 'res'))
        if (new File(dir, 'classes.jar').exists()) jetify(new File(dir, 'classes.jar'))
        new File(dir, 'placeholder-attrs.txt').text = placeholderAttrs.join('\n')
        placeholderAttrs.clear()
        done.text = ''
    }
    placeholderAttrs.addAll(new File(dir, 'placeholder-attrs.txt').readLines().findAll { it })
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def extra = new org.apache.maven.artifact.DefaultArtifact(a.groupId, "${a.artifactId}-${lib.name - '.jar'}",
                a.version, a.scope, 'jar', null, jarHandler)
        extra.file = lib
        project.artifacts << extra
    }
    if (new File(dir, 'res').isDirectory() && new File(dir, 'res').list().length > 0) resDirs << new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = (manifest.text =~ /package="([^"]+)"/)
        if (pkg.find() && !(pkg.group(1) in packages) && pkg.group(1) != 'com.xt.reader.jz') packages << pkg.group(1)
    }
}

// Attributes newer than the framework apk, declared once so the styleables that name them keep their fields.
def extraRes = new File(out, 'aapt-extra/res/values')
extraRes.mkdirs()
new File(extraRes, 'placeholder_attrs.xml').text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        placeholderAttrs.collect { "    <attr name=\"android_${it}\" format=\"reference|string|color|dimension|boolean|integer|float\"/>" }.join('\n') +
        '\n</resources>\n'

// R for the app and for every library package, and the resource apk Robolectric reads.
def gen = new File(out, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', new File(base, 'src/main/AndroidManifest.xml'), '-I', framework]
if (new File(base, 'src/main/res').isDirectory()) cmd += ['-S', new File(base, 'src/main/res')]
resDirs.each { cmd += ['-S', it] }
cmd += ['-S', new File(out, 'aapt-extra/res'), '--extra-packages', packages.join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets]
cmd += ['-J', gen, '-F', apk]
run(cmd)

// Robolectric's binary resources mode reads these paths.
def testOut = new File(project.build.testOutputDirectory, 'com/android/tools')
testOut.mkdirs()
new File(testOut, 'test_config.properties').text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').absolutePath}
android_merged_assets=${assets.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=com.xt.reader.jz
"""

// The sources that are built: src/main/java and the library replacements in stubs/java, less the left-out list.
def picked = new File(out, 'picked-sources')
picked.deleteDir()
def leftOutPaths = leftOut.collect { it.split(' ')[0] } as Set
[new File(base, 'src/main/java'), new File(base, 'stubs/java')].findAll { it.isDirectory() }.each { root ->
    root.eachFileRecurse { f ->
        if (f.isDirectory() || !(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        def rel = base.toPath().relativize(f.toPath()).toString()
        if (rel in leftOutPaths) return
        def dest = new File(picked, root.toPath().relativize(f.toPath()).toString())
        dest.parentFile.mkdirs()
        dest.bytes = f.bytes
    }
}
// The tests likewise, less those that wait for a left-out file.
def pickedTests = new File(out, 'picked-tests')
pickedTests.deleteDir()
def testRoot = new File(base, 'src/test/java')
if (testRoot.isDirectory()) testRoot.eachFileRecurse { f ->
    if (f.isDirectory() || base.toPath().relativize(f.toPath()).toString() in leftOutPaths) return
    def dest = new File(pickedTests, testRoot.toPath().relativize(f.toPath()).toString())
    dest.parentFile.mkdirs()
    dest.bytes = f.bytes
}
project.testCompileSourceRoots.clear()
project.addTestCompileSourceRoot(pickedTests.absolutePath)
project.compileSourceRoots.clear()
project.addCompileSourceRoot(picked.absolutePath)
project.addCompileSourceRoot(gen.absolutePath)
// The replacement backend is compiled with the tests, from a copy laid out by its package.
def server = new File(out, 'server-sources/stubs/server')
server.deleteDir()
server.mkdirs()
new File(base, 'stubs/server').listFiles().findAll { it.name.endsWith('.java') }.each { new File(server, it.name).bytes = it.bytes }
project.addTestCompileSourceRoot(new File(out, 'server-sources').absolutePath)
