/*
 * Runs MainActivity's storage search under Robolectric on .xapk files made in a granted storage
 * folder. It checks the listed names, the notice shown when none are found, the warnings for
 * unreadable storage and for Meizu devices, and that a tapped row starts InstallActivity.
 */
package com.app.android.xapkinstallerpro

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fendavo.lib.InstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private val storage = grantedStorage()
    /**
     * Lazy, so the activity starts only when a test first touches it, after the files and the
     * manufacturer are set up.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val list by lazy { activity.findViewById<RecyclerView>(R.id.recycler_view) }

    private fun <T : View> view(id: Int) = activity.findViewById<T>(id)

    private fun searchAndWait() {
        view<View>(R.id.button_search).performClick()
        // A search ends either with rows in the list or with the no-files notice.
        waitFor { list.childCount > 0 || view<View>(R.id.text_view_lacks_files).visibility == View.VISIBLE }
    }

    private fun listedNames() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun searchListsTheXapkFilesAtEveryDepth() {
        zip(File(storage, "top.xapk"))
        zip(File(storage, "Download/game.xapk"))
        zip(File(storage, "a/b/c/deep.xapk"))
        File(storage, "Download/notes.txt").writeText("not an xapk")

        searchAndWait()

        // Sorted so the check does not depend on search order. notes.txt is left out because it
        // does not end in .xapk.
        assertEquals(listOf("deep.xapk", "game.xapk", "top.xapk"), listedNames().sorted())
        assertEquals(View.GONE, view<View>(R.id.animation_view).visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.button_search_manually).visibility)
    }

    @Test
    fun searchWithoutXapkFilesShowsTheNotice() {
        searchAndWait()
        assertEquals(View.VISIBLE, view<View>(R.id.text_view_lacks_files).visibility)
        assertEquals(0, list.childCount)
    }

    @Test
    fun storageThatCantBeListedShowsThePermissionWarning() {
        // Deleting the storage folder makes listing it fail, which brings up the permission
        // warning with an OK button.
        storage.deleteRecursively()
        searchAndWait()
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(warning.isShowing)
        assertNotNull(warning.findViewById<View>(R.id.button_ok))
    }

    @Test
    fun meizuDevicesAreWarnedBeforeTheSearch() {
        // DeviceInfo.meizuBrands holds "Meizu" and DeviceInfo.current reads Build.MANUFACTURER, so
        // this device is warned before searching.
        ShadowBuild.setManufacturer("Meizu")
        view<View>(R.id.button_search).performClick()
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        // Close leaves the search undone and shows the manual search button instead.
        warning.findViewById<View>(R.id.button_close)!!.performClick()
        assertFalse(warning.isShowing)
        assertEquals(View.VISIBLE, view<View>(R.id.button_search_manually).visibility)

        // The warning comes again on the next press. OK then lets the search run, and with no
        // files it ends on the notice.
        view<View>(R.id.button_search).performClick()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        again.findViewById<View>(R.id.button_ok)!!.performClick()
        assertFalse(again.isShowing)
        waitFor { view<View>(R.id.text_view_lacks_files).visibility == View.VISIBLE }
    }

    @Test
    fun tappingAListedFileInstallsIt() {
        val xapk = zip(File(storage, "game.v2.xapk"), "base.apk" to "apk")
        searchAndWait()
        // Only the last extension is cut from the name shown: game.v2.xapk gives game.v2.
        assertEquals("game.v2", view<TextView>(R.id.text_view_progress).text.toString())

        list.getChildAt(0).performClick()

        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(InstallActivity::class.java.name, install.component!!.className)
        assertEquals(xapk.absolutePath, install.getStringExtra("xapk_path"))
    }
}
