/*
 * Checks how MainActivity's two grant switches ask for storage access and for installing unknown
 * apps. It covers grant, denial and the return from settings. Results are fed in by hand through
 * onRequestPermissionsResult and receiveResult.
 */
package com.app.android.xapkinstallerpro

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Only an ACTION_DOWN touch is sent, with no click, so the switches must act on the touch
     * itself.
     */
    private fun tap(id: Int) {
        activity.findViewById<View>(id).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
    }

    @Test
    fun storageSwitchAsksForStorageAndShowsTheGrant() {
        tap(R.id.button_grant_read_write)
        val request = shadowOf(activity).lastRequestedPermission
        // Write is asked before read, in a single request.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                request.requestedPermissions.toList())

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertTrue(activity.findViewById<SwitchMaterial>(R.id.button_grant_read_write).isChecked)

        tap(R.id.button_grant_read_write)
        // With storage granted, a second tap makes no new request, so the last recorded request is
        // still the same object.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun deniedStorageOffersTheSettingsAndClosesTheApp() {
        tap(R.id.button_grant_read_write)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog can't be cancelled, so the only way on is the settings button. It opens this
        // app's details page, closes the dialog and finishes the activity.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.button_open_settings)!!.performClick()

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.app.android.xapkinstallerpro", settings.dataString)
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun searchWithoutStorageAsksForIt() {
        activity.findViewById<View>(R.id.button_search).performClick()
        shadowOf(activity.mainLooper).idle()
        // Search needs storage, so with none granted it asks for it, with write permission first.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
    }

    @Test
    fun installSwitchLeadsToTheUnknownSourcesSettingsAndShowsTheGrant() {
        tap(R.id.button_grant_install_packages)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.button_ok)!!.performClick()

        // Pressing OK in the explanation dialog opens the unknown sources settings for a result
        // and dismisses the dialog.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, request.intent.action)
        assertEquals("package:com.app.android.xapkinstallerpro", request.intent.dataString)
        assertFalse(dialog.isShowing)

        // The grant is set before the result arrives, so the switch reads the new state when the
        // settings page returns.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(activity.findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isChecked)
    }
}
