/*
 * Drives InstallActivity under Robolectric with real APK files in the cache dir. installTwoApks
 * starts it with only an apk_path list, lets its executor finish, and makes the one installer
 * session succeed. The shadow then sends the session's status back as an intent aimed at
 * InstallActivity itself. Each test delivers that intent with a different status through newIntent
 * and checks the dialog, toast, started activity or finish that follows.
 */
package com.app.android.xapkinstallerpro

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInstaller
import android.content.pm.ResolveInfo
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fendavo.lib.InstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InstallActivityTest {

    private val packageInstaller = RuntimeEnvironment.getApplication().packageManager.packageInstaller

    /** Starts InstallActivity on two APKs and returns it with the result the session sends back. */
    private fun installTwoApks(): Pair<ActivityController<InstallActivity>, Intent> {
        val folder = File(RuntimeEnvironment.getApplication().cacheDir, "game")
        // Each file holds its own name, so both APKs are non-empty and differ. mkdirs runs for
        // each file, but only the first call creates the folder.
        val apks = arrayListOf(File(folder, "base.apk"), File(folder, "split.apk")).map {
            folder.mkdirs()
            it.writeText(it.name)
            it.path
        }
        val controller = Robolectric.buildActivity(InstallActivity::class.java,
                Intent().putStringArrayListExtra("apk_path", ArrayList(apks))).setup()
        val activity = controller.get()
        // shutdown lets already-queued tasks run to the end and refuses new ones. So
        // awaitTermination returning true means the queued copy and commit are done.
        activity.executor.shutdown()
        assertTrue(activity.executor.awaitTermination(10, TimeUnit.SECONDS))

        val session = packageInstaller.allSessions.single()
        shadowOf(packageInstaller).setSessionSucceeds(session.sessionId)
        val result = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InstallActivity::class.java.name, result.component!!.className)
        return controller to result
    }

    @Test
    fun committedSessionReportsSuccessAndOkFinishes() {
        val (controller, result) = installTwoApks()
        // newIntent hands the status to the running activity. On success the activity stays open
        // until the dialog's OK button is pressed.
        val activity = controller.newIntent(result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS)).get()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertFalse(activity.isFinishing)
        dialog.findViewById<View>(R.id.button_ok)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSessionShowsItsReasonAndFinishes() {
        val (controller, result) = installTwoApks()
        val activity = controller.newIntent(result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_STORAGE)).get()

        assertEquals("The operation failed because of storage issue. The device may be running low on space",
                ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pendingUserActionStartsTheSystemConfirmationAndWaits() {
        val (controller, result) = installTwoApks()
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // Resolving the confirm intent to an activity lets it be started. InstallActivity launches
        // it and stays open for the user's answer.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(confirm, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "InstallStart"
                applicationInfo = ApplicationInfo().apply { packageName = "com.android.packageinstaller" }
            }
        })
        val activity = controller.newIntent(result.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, confirm)).get()

        assertEquals(confirm.action, shadowOf(activity).nextStartedActivity.action)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun destroyedWhileCopyingLetsTheCopyAndCommitEndBeforeTheSessionIsAbandoned() {
        val apk = File(RuntimeEnvironment.getApplication().cacheDir, "slow.apk")
        // A pipe holds the worker in the copy until the test writes to it
        assertEquals(0, ProcessBuilder("mkfifo", apk.path).start().waitFor())
        val errors = mutableListOf<Throwable>()
        // Exceptions thrown on the worker thread reach this handler, so an empty list shows the
        // worker ended without one. The handler is reset in finally so later tests don't share it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            val controller = Robolectric.buildActivity(InstallActivity::class.java,
                    Intent().putStringArrayListExtra("apk_path", arrayListOf(apk.path))).setup()
            // Destroying only after a session exists puts the teardown in the middle of the copy.
            // Writing to the pipe afterwards lets that copy end.
            waitFor { controller.get().session != null }
            controller.pause().stop().destroy()
            apk.writeText("apk")

            // This test never calls shutdown, so awaitTermination can return true only if
            // destroying the activity shut the executor down. No sessions left means the session
            // was abandoned.
            assertTrue(controller.get().executor.awaitTermination(10, TimeUnit.SECONDS))
            assertEquals(listOf<Throwable>(), errors)
            assertTrue(packageInstaller.allSessions.isEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }

    @Test
    fun noApkPathsFinishesAtOnce() {
        // An intent with no apk_path extra at all is met with the empty-paths toast.
        val activity = Robolectric.buildActivity(InstallActivity::class.java, Intent()).setup().get()
        assertEquals("Apk Paths is empty", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
