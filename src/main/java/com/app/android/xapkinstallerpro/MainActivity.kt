/*
 * Drives the main screen: it keeps the storage and install-source permission switches in sync with
 * granted state, finds .xapk files by walking external storage or through the system picker, and
 * passes a chosen file to installApkFile. A search goes from the search button through the ROM
 * check in checkDeviceAndStartSearch and the permission check in startSearch. It then runs
 * searchFiles on Dispatchers.Default, posting each walked folder and each match to the main
 * thread. A picked document returns in onActivityResult, which turns its Uri into a file path by
 * provider authority. installApkFile unpacks the archive on a worker thread, copies its
 * Android/obb entries to shared storage, and reports progress through installStatusListener to
 * ObbStatusRunnable and obbUnzipDialog.
 */
package com.app.android.xapkinstallerpro

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.switchmaterial.SwitchMaterial

import app.installer.ApkInstaller
import app.installer.DefaultUnzipFilter
import app.installer.InstallStatusListener
import app.installer.PathUnzipFilter
import app.installer.RomDetector
import app.installer.SingleApkInstaller
import app.installer.SplitApkInstaller
import app.ui.ActionClickListener
import app.ui.ActivityTouchListener
import app.ui.ConfirmClickListener
import app.ui.DialogCancelListener
import app.ui.DialogCloseListener
import app.ui.DisplayProgressCoroutine
import app.ui.ExitAppClickListener
import app.ui.FilePathResolver
import app.ui.SearchResultsCoroutine
import app.ui.files.FileSelectedListener
import app.util.FileUtils
import app.zip.UnzipException
import app.zip.ZipExtractor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern

class MainActivity : AppCompatActivity() {

    /**
     * Handle of the storage walk; startSearchJob overwrites it on each call and onDestroy cancels
     * whichever job it holds then.
     */
    private var searchJob: Job? = null
    /**
     * Built once in onCreate and shared with ObbStatusRunnable, which shows and dismisses it, so
     * no status callback may run before onCreate has assigned it.
     */
    lateinit var obbUnzipDialog: AlertDialog

    companion object {
        /**
         * Request codes pair each request with its answer in onActivityResult or
         * onRequestPermissionsResult.
         */
        private const val READ_WRITE_PERMISSIONS_CODE = 1222
        private const val FIND_APK_FILE_REQUEST_CODE = 42
        private const val INSTALL_PACKAGES_REQUEST_CODE: Int = 1221
        /**
         * Status strings sent to installStatusListener; onStatusChanged turns "start" into 0,
         * "finish" into 1 and anything else into 2 for ObbStatusRunnable.
         */
        private const val LOADING = "start"
        private const val SUCCESS = "finish"
        private const val FAILED = "error"
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted blocks may touch views.
     */
    private val uiHandler = Handler()
    private var installExecutor: ExecutorService? = null

    /**
     * Both callbacks are called from the install worker thread, so each one hops to the UI thread
     * before touching any dialog.
     */
    private val installStatusListener = object : InstallStatusListener {
        override fun onStatusChanged(status: String) {
            runOnUiThread(
                    ObbStatusRunnable(when (status) {
                        LOADING -> 0
                        SUCCESS -> 1
                        else -> 2
                    }, this@MainActivity))
        }

        override fun onInvalidFormat() {
            runOnUiThread(Runnable { showWarningDialog("Looks like the file you select has an incorrect format. Please make sure that file has .xapk extension") })
        }
    }

    /**
     * Filled by searchFiles from a Dispatchers.Default coroutine in walk order; public so other
     * classes can read the matches.
     */
    @JvmField val foundApkFiles: MutableList<File> = mutableListOf()

    /**
     * Selecting a listed file takes the same path as the picker: its absolute path goes straight
     * to installApkFile.
     */
    @JvmField val fileSelectedListener = object : FileSelectedListener {
        override fun onFileSelected(file: File) {
            installApkFile(file.absolutePath)
        }
    }

    /**
     * Opens the details screen for the fixed package name written here, not for packageName.
     */
    fun openAppSettings() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:com.app.android.xapkinstallerpro")))
    }

    /**
     * Shown when the root of external storage cannot be listed; the OK button gets
     * ActionClickListener with this activity and the dialog.
     */
    fun showPermissionWarningDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_permission_warning, null)
        dialogBuilder.setView(dialogView)
        val buttonOk: Button = dialogView.findViewById(R.id.button_ok)
        val dialog = dialogBuilder.create()
        dialog.show()
        buttonOk.setOnClickListener(ActionClickListener(this, dialog))
    }

    /**
     * The search button stays gone after the walk; hideSearchProgress does not restore it.
     */
    fun showSearchProgress() {
        findViewById<MaterialButton>(R.id.button_search).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
    }

    fun hideSearchProgress() {
        findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
        findViewById<TextView>(R.id.text_view_progress).visibility = View.GONE
    }

    /**
     * Must run on the UI thread; onInvalidFormat wraps it in runOnUiThread for calls from the
     * install worker.
     */
    fun showWarningDialog(message: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(R.layout.dialog_warning, null)
        dialogBuilder.setView(dialogView)
        val buttonOk: Button = dialogView.findViewById(R.id.button_ok)
        dialogView.findViewById<TextView>(R.id.text_view_warning).text = message
        val dialog = dialogBuilder.create()
        dialog.show()
        buttonOk.setOnClickListener(DialogCloseListener(dialog))
    }

    // Some ROMs get a warning dialog before the search may start
    fun checkDeviceAndStartSearch() {
        // Only the first entry of each RomDetector list is compared. The search starts at once
        // only when the current ROM name differs from both; a match shows the confirm dialog
        // instead.
        if (RomDetector.unsupportedRomNames[0] != RomDetector.getCurrentRom().name
                && RomDetector.otherUnsupportedRomNames[0] != RomDetector.getCurrentRom().name) {
            startSearch()
        } else {
            val dialogBuilder = AlertDialog.Builder(this)
            val dialogView = layoutInflater.inflate(R.layout.dialog_meeizu_error, null)
            dialogBuilder.setView(dialogView)
            val buttonOk: Button = dialogView.findViewById(R.id.button_ok)
            val buttonClose: TextView = dialogView.findViewById(R.id.button_close)
            val dialog = dialogBuilder.create()
            dialog.show()
            buttonOk.setOnClickListener(ConfirmClickListener(this, dialog))
            buttonClose.setOnClickListener(DialogCancelListener(dialog))
        }
    }

    fun startSearchJob() {
        // The scope is not tied to the activity lifecycle, so only the cancel in onDestroy stops
        // this walk.
        searchJob = CoroutineScope(Dispatchers.Default).launch {
            val result = searchFiles(Environment.getExternalStorageDirectory(), ".xapk")
            withContext(Dispatchers.Main) {
                hideSearchProgress()
                // -1 comes only from a null listing of the storage root; SearchResultsCoroutine
                // still runs below with whatever was found.
                if (result == -1) {
                    showPermissionWarningDialog()
                }
            }
            withContext(Dispatchers.Main, SearchResultsCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Below O nothing is requested; the answer arrives in onActivityResult under
     * INSTALL_PACKAGES_REQUEST_CODE.
     */
    fun requestInstallPackagesPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            startActivityForResult(intent.setData(Uri.parse(String.format("package:%s", packageName))),
                    INSTALL_PACKAGES_REQUEST_CODE)
        }
    }

    /**
     * onRequestPermissionsResult expects exactly two results, in this order, and decides on the
     * first one, WRITE_EXTERNAL_STORAGE.
     */
    fun requestStoragePermissions() {
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                READ_WRITE_PERMISSIONS_CODE)
    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Every MIME type is accepted so .xapk files can be picked; the format is checked only
        // later, when ZipExtractor throws UnzipException.
        intent.type = "*/*"
        startActivityForResult(intent, FIND_APK_FILE_REQUEST_CODE)
    }

    /**
     * Hides the main content at once and shows the progress animation 200 ms later on the main
     * thread. The extra thread only launches the coroutine and ends right away.
     */
    fun startSearch() {
        if (hasAllPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            findViewById<Group>(R.id.group_content).visibility = View.INVISIBLE
            uiHandler.postDelayed({
                showSearchProgress()

                Thread(Runnable {
                    startSearchJob()
                }).start()
            }, 200)
        } else {
            requestStoragePermissions()
        }
    }

    /**
     * Depth-first walk. It returns -1 only when this directory's listFiles is null, and 10
     * otherwise. Results of the recursive calls are ignored, so an unreadable subfolder is skipped
     * and only an unreadable root yields -1. The progress text shows a subfolder's path after that
     * whole subfolder has been walked.
     */
    private suspend fun searchFiles(file: File, extension: String): Int {
        val filesInDirectory = file.listFiles() ?: return -1

        for (fileInDirectory in filesInDirectory) {
            if (fileInDirectory.isDirectory) {
                searchFiles(fileInDirectory, extension)
                withContext(Dispatchers.Main) {
                    findViewById<TextView>(R.id.text_view_progress).text = fileInDirectory.absolutePath
                }
            } else {
                val name = fileInDirectory.name
                // The match is case-sensitive, so "game.XAPK" is not found when the extension is
                // ".xapk".
                if (name.endsWith(extension)) {
                    foundApkFiles.add(fileInDirectory)
                    // Each withContext switch is also a suspension point where cancelling
                    // searchJob takes effect.
                    withContext(Dispatchers.Main, DisplayProgressCoroutine(this@MainActivity, fileInDirectory, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }

        return 10
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupReadWriteSwitch() {
        findViewById<SwitchMaterial>(R.id.button_grant_read_write).isClickable = false
        findViewById<SwitchMaterial>(R.id.button_grant_read_write).setOnTouchListener(if (findViewById<SwitchMaterial>(R.id.button_grant_read_write).isChecked) null else View.OnTouchListener { _, event: MotionEvent? ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                requestStoragePermissions()
                return@OnTouchListener true
            }
            true
        })
    }

    /**
     * True only when every listed permission is granted; with no arguments, all returns true.
     */
    private fun hasAllPermissions(vararg permissions: String) = permissions
            .all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // canRequestPackageInstalls exists only from API 26; this branch is reached only through
        // the request made on O and above.
        // Settings may return a cancelled result even after the grant, so only the grant is checked.
        if (requestCode == INSTALL_PACKAGES_REQUEST_CODE
            && packageManager.canRequestPackageInstalls()) {
            // Once the grant is seen, the switch is locked checked and loses its touch handler,
            // matching onCreate's state for a granted device.
            findViewById<SwitchMaterial>(R.id.button_grant_install_packages)?.isChecked = true
            findViewById<SwitchMaterial>(R.id.button_grant_install_packages)?.isClickable = false
            findViewById<SwitchMaterial>(R.id.button_grant_install_packages)?.setOnTouchListener(null)
        }
        if (requestCode == FIND_APK_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.let {
                // return inside the inline let leaves onActivityResult itself, so a result without
                // a Uri installs nothing.
                val uri = data.data ?: return
                val path: String?
                when {
                    DocumentsContract.isDocumentUri(this, uri) -> when {
                        "com.android.externalstorage.documents" == uri.authority -> {
                            val docId = DocumentsContract.getDocumentId(uri)
                            // Example: docId "primary:Download/game.xapk" splits into "primary"
                            // and "Download/game.xapk", giving the storage root plus
                            // "/Download/game.xapk". Any volume other than primary gives null.
                            val split = docId.split(":".toRegex()).dropLastWhile{ it.isEmpty() }.toTypedArray()
                            if (split[0].equals("primary", ignoreCase = true)) {
                                path = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                            } else {
                                path = null
                            }
                        }
                        "com.android.providers.downloads.documents" == uri.authority -> {
                            // Only the display name of the first row is read; it is joined to the
                            // Download folder below.
                            val cursor = contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
                            val fileName: String = try {
                                cursor?.moveToNext()
                                cursor!!.getString(0)
                            } finally {
                                cursor!!.close()
                            }

                            val fileOnDownloadPath = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName

                            // A file in a subfolder of Download, or one whose display name differs
                            // from its file name, is not at the built path.
                            path = if (!File(fileOnDownloadPath).exists()) {
                                // path could not be built from the display name, resolve it from the document id

                                val id = DocumentsContract.getDocumentId(uri)
                                // For "raw:" ids the code treats the rest as the file path:
                                // "raw:/storage/emulated/0/Download/a.xapk" becomes
                                // "/storage/emulated/0/Download/a.xapk".
                                if (id.startsWith("raw:")) {
                                    Pattern.compile("raw:").matcher(id).replaceFirst("")
                                } else {
                                    FilePathResolver.getFilePath(this, ContentUris.withAppendedId(
                                            Uri.parse("content://downloads"), java.lang.Long.valueOf(id)), null, null)
                                }
                            } else {
                                // path could be retrieved using ContentResolver
                                fileOnDownloadPath
                            }
                        }
                        "com.android.providers.media.documents" == uri.authority -> {
                            val docId = DocumentsContract.getDocumentId(uri)
                            // Example: docId "image:1234" gives type "image" and the query _id=?
                            // with "1234" against the images table.
                            val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val type = split[0]
                            val contentUri: Uri?
                            contentUri = when (type) {
                                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                else -> null
                            }

                            val selection = "_id=?"
                            val selectionArgs = arrayOf(split[1])

                            path = FilePathResolver.getFilePath(this, contentUri, selection, selectionArgs)
                        }
                        else -> path = null
                    }
                    "content".equals(uri.scheme!!, ignoreCase = true) -> {
                        // For this authority the last path segment is used as the path, without
                        // any query.
                        path = if ("com.google.android.apps.photos.content" == uri.authority)
                            uri.lastPathSegment
                        else
                            FilePathResolver.getFilePath(this, uri, null, null)
                    }
                    "file".equals(uri.scheme!!, ignoreCase = true) -> path = uri.path
                    else -> path = null
                }
                // An unresolved path ends here without installing anything and without a message.
                if (path == null) {
                    return
                }

                // A relative path, such as a bare last path segment, is resolved against the
                // process working directory.
                val apkFilePath = File(path).absolutePath
                installApkFile(apkFilePath)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_new)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and above the switch mirrors canRequestPackageInstalls. Below O it is forced
            // checked at 346, since requestInstallPackagesPermission does nothing there.
            findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isChecked = packageManager.canRequestPackageInstalls()
            findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isClickable = !findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isChecked
        }
        findViewById<SwitchMaterial>(R.id.button_grant_read_write).isChecked = hasAllPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        findViewById<SwitchMaterial>(R.id.button_grant_read_write).isClickable = !findViewById<SwitchMaterial>(R.id.button_grant_read_write).isChecked
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isChecked = true
        }
        // This overrides the clickable value set above. Taps on an unchecked switch are handled
        // only by ActivityTouchListener, and a checked switch gets no listener.
        findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isClickable = false
        findViewById<SwitchMaterial>(R.id.button_grant_install_packages).setOnTouchListener(if (findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isChecked) null else ActivityTouchListener(this))
        setupReadWriteSwitch()
        findViewById<MaterialButton>(R.id.button_search).setOnClickListener {
            checkDeviceAndStartSearch()
        }
        findViewById<TextView>(R.id.button_search_manually).setOnClickListener {
            openFilePicker()
        }
        // The unzip dialog is built once and reused for every install. It cannot be cancelled, so
        // the back key cannot hide it while the archive is being unpacked.
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView: View = layoutInflater.inflate(R.layout.dialog_unzip_obb, null)
        dialogBuilder.setView(dialogView)
        obbUnzipDialog = dialogBuilder.create()
        obbUnzipDialog.setCancelable(false)
    }

    override fun onDestroy() {
        // Only the search coroutine is cancelled; install executors already started keep running.
        searchJob?.cancel(null)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == READ_WRITE_PERMISSIONS_CODE) {
            // An empty result array, as when the request is interrupted, matches neither branch
            // and changes nothing.
            if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                findViewById<SwitchMaterial>(R.id.button_grant_read_write).isChecked = true
                // Running the setup again drops the touch listener now that the switch is checked.
                setupReadWriteSwitch()
            } else if (grantResults.size == 2 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // A denial shows a dialog that cannot be cancelled; its button gets
                // ExitAppClickListener with this activity and the dialog.
                val dialogBuilder = AlertDialog.Builder(this)
                val dialogView = layoutInflater.inflate(R.layout.dialog_permission_denied_alert, null)
                dialogBuilder.setView(dialogView)
                val buttonOk: Button = dialogView.findViewById(R.id.button_open_settings)
                val dialogAlert = dialogBuilder.create()
                dialogAlert.setCancelable(false)
                dialogAlert.show()
                buttonOk.setOnClickListener(ExitAppClickListener(this, dialogAlert))
            }
        }
    }

    /**
     * Each call creates a new single-thread executor, so overlapping installs run in parallel and
     * the field holds only the last one. Each executor is shut down once its install is queued, so
     * its thread ends with it.
     */
    fun installApkFile(apkFilePath: String) {
        installExecutor = Executors.newSingleThreadExecutor().apply {
            execute {
                var packageInstaller: ApkInstaller? = null

                // An empty path makes the task end without any status callback.
                if (apkFilePath.isNotEmpty()) {
                    val apkFile = File(apkFilePath)

                    // output directory is named after the file without its extension
                    val outputFilePath = StringBuilder(apkFile.parent + File.separator)
                            .append(
                                    with(apkFile.path) {
                                        when {
                                            isBlank() -> ""
                                            else -> {
                                                val dotIndex = this.lastIndexOf('.')
                                                val dividerIndex = this.lastIndexOf(File.separator)
                                                if (dividerIndex == -1) {
                                                    if (dotIndex != -1) this.substring(0, dotIndex) else this
                                                } else {
                                                    if (dotIndex == -1 || dividerIndex > dotIndex) this.substring(dividerIndex + 1) else this.substring(dividerIndex + 1, dotIndex)
                                                }
                                            }
                                        }
                                    }
                            )
                            .toString()
                    // If the folder cannot be created, nothing is unpacked and no status is
                    // reported.
                    val outputDirPath = if (FileUtils.createDirIfMissing(outputFilePath)) outputFilePath else null
                    if (!outputDirPath.isNullOrEmpty()) {
                        val outputFile = File(outputDirPath)

                        try {
                            // An UnzipException here means the file is treated as not an xapk. The
                            // task returns before LOADING, so the unzip dialog never appears.
                            ZipExtractor.extract(apkFile, outputFile, DefaultUnzipFilter)
                        } catch (e: UnzipException) {
                            installStatusListener.onInvalidFormat()
                            e.printStackTrace()
                            return@execute
                        }
                        // Only .apk files directly in the output folder count; this count later
                        // picks the installer.
                        var apkPackagesCount: Int = 0
                        outputFile.listFiles()!!.forEach {file ->
                            if (file.isFile && file.name.endsWith(".apk")) {
                                apkPackagesCount++
                            }
                        }
                        // Shows obbUnzipDialog for the second extraction, into the shared obb
                        // folder.
                        installStatusListener.onStatusChanged(LOADING)
                        var obbUnzipResult = false

                        val obbDirPath: String
                        // The shared obb folder lives under external storage when it is mounted,
                        // otherwise under the parent of the data directory.
                        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                            obbDirPath = (Environment.getExternalStorageDirectory().path
                                    + File.separator + "Android" + File.separator + "obb")
                        } else {
                            obbDirPath = Environment.getDataDirectory().parentFile
                                    .toString() + File.separator + "Android" + File.separator + "obb"
                        }
                        FileUtils.createDirIfMissing(obbDirPath)
                        val obbDir = File(obbDirPath)
                        try {
                            // The same archive is read again; only the entries chosen by
                            // PathUnzipFilter for "Android/obb" go into obbDir.
                            ZipExtractor.extract(apkFile, obbDir, PathUnzipFilter(
                                    "Android/obb"))
                            Log.d("install_open_apk_tag", "unzip obb to Android/obb succeed")
                            obbUnzipResult = true
                        } catch (e: UnzipException) {
                            e.printStackTrace()
                        }

                        // On FAILED no installer is created, so a failed obb copy also stops the
                        // APK install.
                        if (!obbUnzipResult) {
                            installStatusListener.onStatusChanged(FAILED)
                        } else {
                            installStatusListener.onStatusChanged(SUCCESS)
                            // More than one .apk selects SplitApkInstaller; exactly one, or none,
                            // selects SingleApkInstaller.
                            packageInstaller = if (apkPackagesCount > 1) {
                                SplitApkInstaller(apkFilePath, outputFile)
                            } else {
                                SingleApkInstaller(apkFilePath, outputFile)
                            }
                        }
                    }
                }
                if (packageInstaller != null) {
                    try {
                        packageInstaller.install(packageInstaller.sourcePath, this@MainActivity)
                    } catch (e: UnzipException) {

                    }
                }
            }
            shutdown()
        }
    }
}
