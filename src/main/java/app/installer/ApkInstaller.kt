package app.installer

import android.app.Activity
import android.content.Intent
import com.fendavo.lib.InstallActivity
import java.io.File

/**
 * Installs the APKs unpacked from the .xapk at [sourcePath] into [outputDir] by starting
 * InstallActivity with the .xapk's path and the paths of the APKs to install.
 */
abstract class ApkInstaller(val sourcePath: String, val outputDir: File) {

    /** The .apk files at the top of the output folder, in name order. */
    protected val apkFiles: List<String>
        get() = outputDir.listFiles { file -> file.isFile && file.name.endsWith(".apk") }
                .orEmpty().map { it.absolutePath }.sorted()

    /**
     * Read on every install, so the folder is listed when install runs. A missing or unlistable
     * folder gives an empty list.
     */
    protected abstract val apkPaths: List<String>

    /**
     * The xapk_path extra is the path argument, not sourcePath.
     */
    fun install(path: String, activity: Activity) {
        activity.startActivity(Intent(activity, InstallActivity::class.java)
                .putExtra("xapk_path", path)
                .putStringArrayListExtra("apk_path", ArrayList(apkPaths)))
    }
}

/** An .xapk with one APK. */
class SingleApkInstaller(apkFilePath: String, outputDir: File) : ApkInstaller(apkFilePath, outputDir) {
    /**
     * Only the first .apk in name order is sent, even when the folder holds more.
     */
    override val apkPaths get() = apkFiles.take(1)
}

/** An .xapk with a base APK and its splits, installed together in one session. */
class SplitApkInstaller(apkFilePath: String, outputDir: File) : ApkInstaller(apkFilePath, outputDir) {
    /**
     * Every top-level .apk is sent, base and splits, in name order.
     */
    override val apkPaths get() = apkFiles
}
