/*
 * Checks NetworkCache.saveStream: a stream's bytes land whole in a ".temp" file, the stream gets
 * closed, and cache file names are built from the URL with its punctuation dropped.
 */
package app.cache

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NetworkCacheTest {

    @Test
    fun savedStreamLandsWholeInTheTempFileOfTheCacheFolder() {
        val context = RuntimeEnvironment.getApplication()
        // A plain file takes this name in the cache dir. The test then asks only that the saved
        // file's parent be a directory.
        File(context.cacheDir, "lottie_network_cache").writeText("a plain file in the way")
        val data = ByteArray(2500) { it.toByte() }
        var closed = false
        val stream = object : ByteArrayInputStream(data) {
            override fun close() {
                closed = true
            }
        }

        val file = NetworkCache(context).saveStream("https://example.com/anim-1.json", stream, FileExtension.JSON)

        // ":", "/", "." and "-" drop out of the URL, giving httpsexamplecomanim1json. A temp JSON
        // file gets ".temp.json", and a non-temp ZIP gets just ".zip".
        assertEquals("lottie_cache_httpsexamplecomanim1json.temp.json", file.name)
        assertEquals("lottie_cache_httpsexamplecomanim1json.zip",
                NetworkCache.buildFileName("https://example.com/anim-1.json", FileExtension.ZIP, false))
        assertTrue(file.parentFile!!.isDirectory)
        assertArrayEquals(data, file.readBytes())
        assertTrue(closed)
    }
}
