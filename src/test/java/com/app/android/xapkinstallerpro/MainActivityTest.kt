/*
 * Checks MainActivity's first screen under Robolectric. With no permission granted yet, both grant
 * switches are off, the grant and search controls are visible, and the OBB dialog exists without
 * showing.
 */
package com.app.android.xapkinstallerpro

import android.view.View
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsTheGrantSwitchesAndBothWaysToSearch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertFalse(activity.findViewById<SwitchMaterial>(R.id.button_grant_read_write).isChecked)
        assertFalse(activity.findViewById<SwitchMaterial>(R.id.button_grant_install_packages).isChecked)
        // Both ways to search are shown before any permission is granted.
        for (id in intArrayOf(R.id.button_grant_read_write, R.id.button_grant_install_packages,
                        R.id.button_search, R.id.button_search_manually)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        assertFalse(activity.obbUnzipDialog.isShowing)
    }
}
