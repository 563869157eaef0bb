package com.app.android.xapkinstallerpro

import android.Manifest
import android.os.Environment
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Runs the main looper, moving its clock on, until the work of background threads shows. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        // The deadline is wall-clock, so a condition that never holds fails after 20 seconds with
        // IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Real sleep gives background threads wall time, since idling the looper only runs posted
        // main-thread work.
        Thread.sleep(10)
    }
}

/** Mounted external storage with storage access granted, as on a device. */
fun grantedStorage(): File {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    return Environment.getExternalStorageDirectory().apply { mkdirs() }
}

/** Writes a zip file with the given entries (name to content). */
fun zip(file: File, vararg entries: Pair<String, String>): File {
    file.parentFile?.mkdirs()
    // Closing the stream writes the zip directory, and each putNextEntry closes the previous
    // entry.
    ZipOutputStream(file.outputStream()).use { out ->
        for ((name, content) in entries) {
            out.putNextEntry(ZipEntry(name))
            out.write(content.toByteArray())
        }
    }
    return file
}
