package com.app.android.xapkinstallerpro

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric and prints what its main screen shows. Not part of the test
 * run: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("${activity.title}")
        show(activity.findViewById(android.R.id.content), "  ")
    }

    private fun show(view: View, indent: String) {
        // A hidden view is skipped along with all its children.
        if (view.visibility != View.VISIBLE) return
        // Only switches and other CompoundButtons get an on or off mark.
        val state = if (view is CompoundButton) if (view.isChecked) " [on]" else " [off]" else ""
        // Empty text views are skipped. The indent never grows, so nesting is not shown.
        if (view is TextView && view.text.isNotEmpty()) println("$indent${view.javaClass.simpleName}: ${view.text}$state")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), indent) }
    }
}
