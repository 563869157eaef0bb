package app.zip

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/** Thrown when a file can't be unpacked. */
class UnzipException(message: String, cause: Throwable) : Exception(message, cause)

object ZipExtractor {

    /**
     * Unpacks the entries of [zip] that [filter] keeps into [destDir], at the paths it gives.
     * Throws UnzipException when the file is not a zip or can't be read or written.
     */
    fun extract(zip: File, destDir: File, filter: (String) -> String?) {
        try {
            ZipFile(zip).use { zipFile ->
                for (entry in zipFile.entries()) {
                    // A null from the filter skips the entry before any file or folder is made.
                    val target = File(destDir, filter(entry.name) ?: continue)
                    if (entry.isDirectory) {
                        // Folder entries only make the folder; no file is written for them.
                        target.mkdirs()
                        continue
                    }
                    // Parents are made here because an archive may list a file without its folder
                    // entries.
                    target.parentFile?.mkdirs()
                    // An existing file at the target is overwritten.
                    zipFile.getInputStream(entry).use { input ->
                        target.outputStream().use { input.copyTo(it) }
                    }
                }
            }
        } catch (e: IOException) {
            // A file that isn't a zip fails with ZipException, an IOException, so it ends up here
            // too. Other exceptions pass through unwrapped.
            throw UnzipException("Can't unpack ${zip.path}", e)
        }
    }
}
