/*
 * Runs MainActivity's install path end to end under Robolectric on real zip files in a storage
 * folder. An .xapk can arrive through the picker as a file or content URI, through a document id,
 * or through installApkFile. It is unpacked, its OBB is put in place, and InstallActivity is
 * started with the .xapk path and the APK paths. Broken input must start nothing.
 */
package com.app.android.xapkinstallerpro

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.provider.DocumentsContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fendavo.lib.InstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstallTest {

    private val storage = grantedStorage()
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity over the
     * storage folder made just before it.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun installStarted(): Intent {
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(InstallActivity::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun pickedXapkPutsItsObbInPlaceAndInstallsItsApk() {
        val xapk = zip(File(storage, "Download/game.xapk"), "base.apk" to "apk",
                "Android/obb/com.game/main.1.com.game.obb" to "obb data")

        activity.findViewById<View>(R.id.button_search_manually).performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(xapk)))

        val install = installStarted()
        assertEquals(xapk.path, install.getStringExtra("xapk_path"))
        // The APKs go into a folder beside the .xapk, named after it without its extension:
        // Download/game.xapk gives Download/game/base.apk.
        assertEquals(listOf(File(storage, "Download/game/base.apk").path), install.getStringArrayListExtra("apk_path"))
        // The OBB entry lands under storage at the same relative path it has inside the zip.
        assertEquals("obb data", File(storage, "Android/obb/com.game/main.1.com.game.obb").readText())
        // Running the queued main-thread work lets the OBB dialog's dismissal take effect. That
        // dialog must have been shown and then hidden.
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.obbUnzipDialog in ShadowDialog.getShownDialogs())
        assertFalse(activity.obbUnzipDialog.isShowing)
    }

    @Test
    fun obbThatCantBeUnpackedShowsTheProblemAndInstallsNothing() {
        // A plain file at Android/obb keeps the OBB folder from being created, so unpacking the
        // OBB fails.
        File(storage, "Android/obb").apply { parentFile!!.mkdirs() }.writeText("a file in the way")
        val xapk = zip(File(storage, "game.xapk"), "base.apk" to "apk", "Android/obb/com.game/main.obb" to "obb")

        activity.installApkFile(xapk.path)

        // The test goes on once a dialog other than the OBB one is the latest. That dialog can't
        // be cancelled, and no activity was started, so nothing was installed.
        waitFor { ShadowDialog.getLatestDialog().let { it != null && it != activity.obbUnzipDialog } }
        assertFalse(activity.obbUnzipDialog.isShowing)
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun pickedContentUriIsInstalledFromItsDataColumnAndAnUnknownOneIsDropped() {
        val xapk = zip(File(storage, "picked.xapk"), "base.apk" to "apk")
        Robolectric.setupContentProvider(FileDataProvider::class.java, "files.test")
        FileDataProvider.path = xapk.path
        activity.findViewById<View>(R.id.button_search_manually).performClick()
        val picker = shadowOf(activity).nextStartedActivity

        // No provider is registered for nowhere.test, so this URI can't be read. Once the main
        // looper has run, still nothing has been started.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://nowhere.test/1")))
        shadowOf(activity.mainLooper).idle()
        assertNull(shadowOf(activity).peekNextStartedActivity())

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files.test/1")))
        assertEquals(xapk.path, installStarted().getStringExtra("xapk_path"))
    }

    @Test
    fun xapkPickedFromADownloadsSubfolderIsFoundThroughItsDocumentId() {
        val downloads = "com.android.providers.downloads.documents"
        val xapk = zip(File(storage, "Download/games/app.xapk"), "base.apk" to "apk")
        // Registering a documents provider under the downloads authority makes this URI count as a
        // document URI.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(DocumentsContract.PROVIDER_INTERFACE),
                ResolveInfo().apply { providerInfo = ProviderInfo().apply { authority = downloads } })
        Robolectric.setupContentProvider(FileDataProvider::class.java, downloads)
        // The _data column holds only the file name, so the full path can come only from the
        // "raw:" document id.
        FileDataProvider.path = xapk.name
        activity.findViewById<View>(R.id.button_search_manually).performClick()
        val picker = shadowOf(activity).nextStartedActivity

        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                Intent().setData(DocumentsContract.buildDocumentUri(downloads, "raw:" + xapk.path)))
        assertEquals(xapk.path, installStarted().getStringExtra("xapk_path"))
    }

    /** A provider that answers every query with one row whose _data column is [path]. */
    class FileDataProvider : ContentProvider() {
        companion object {
            /**
             * Shared by every instance and read at query time, so each test sets it after
             * registering the provider.
             */
            var path = ""
        }

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                           selectionArgs: Array<out String>?, sortOrder: String?) =
                MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(path)) }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun splitXapkInstallsAllItsApks() {
        // icon.png is not an APK, so only the two .apk files are passed, in name order.
        val xapk = zip(File(storage, "split.xapk"), "base.apk" to "a", "config.arm64_v8a.apk" to "b",
                "icon.png" to "c")

        activity.installApkFile(xapk.path)

        val folder = File(storage, "split")
        assertEquals(listOf(File(folder, "base.apk").path, File(folder, "config.arm64_v8a.apk").path),
                installStarted().getStringArrayListExtra("apk_path"))
    }

    @Test
    fun aFileThatIsNotAZipShowsTheFormatWarning() {
        val notZip = File(storage, "broken.xapk").apply { writeText("not a zip") }

        activity.installApkFile(notZip.path)

        // Plain text can't be opened as a zip, so the format warning appears instead of an
        // install, and no activity is started.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Looks like the file you select has an incorrect format. Please make sure that file has .xapk extension",
                warning.findViewById<TextView>(R.id.text_view_warning)!!.text.toString())
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
