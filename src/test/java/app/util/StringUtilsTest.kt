/*
 * Runs each StringUtils helper once and checks the value it returns or passes on. Robolectric
 * supplies the Android classes that several of them take: SparseArray, Pair, Xml, Fragment and
 * RecyclerView.
 */
package app.util

import android.util.Pair
import android.util.SparseArray
import android.util.Xml
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class StringUtilsTest {

    @Test
    fun helpersReturnWhatTheyPromise() {
        assertEquals(14f, StringUtils.mapValue(3f, 1f, 2f, 10f))
        // A capacity of 1 is smaller than the result, so the builder has to grow to hold "abc".
        assertEquals("abc", StringUtils.joinWithCapacity(1, "a", "b", "c"))
        assertEquals("start", StringUtils.newBuilder("start").toString())
        assertEquals("a1", StringUtils.concatInt("a", 1))
        assertEquals("ab", StringUtils.concat2("a", "b"))
        assertEquals("abc", StringUtils.concat3("a", "b", "c"))

        // The check passes on true. On false it throws with the prefix followed by the value 5;
        // the 8 takes no part in the message.
        StringUtils.checkWithMessage(8, "index ", 5, true)
        assertEquals("index 5", assertThrows(IllegalArgumentException::class.java) {
            StringUtils.checkWithMessage(8, "index ", 5, false)
        }.message)

        val pairs = SparseArray<Pair<String, String>>()
        StringUtils.putPair("a", "b", pairs, 7)
        assertEquals(Pair("a", "b"), pairs[7])

        var passed = ""
        // The lambda becomes a StringConsumer, so the test reads back what passConcat hands it.
        StringUtils.passConcat("a", "b") { passed = it }
        assertEquals("ab", passed)

        val fragment = Fragment()
        assertEquals("<$fragment>", StringUtils.concatFragment("<", fragment, ">"))
        val logged = StringBuilder("f: ")
        // Only the fragment's text is added to the builder; the "tag" does not appear in it.
        StringUtils.appendFragmentAndLog(logged, fragment, "tag")
        assertEquals("f: $fragment", logged.toString())

        assertEquals("x1y", StringUtils.appendIntAndString(StringBuilder("x"), 1, "y"))
        assertEquals("xyz", StringUtils.appendTwo(StringBuilder("x"), "y", "z"))
        val view = RecyclerView(RuntimeEnvironment.getApplication())
        assertEquals("x$view", StringUtils.appendRecyclerViewInfo(view, StringBuilder("x")))
        // next() moves the parser onto the <a/> tag. The expected text is built from that same
        // parser's positionDescription.
        val parser = Xml.newPullParser().apply { setInput(StringReader("<a/>")); next() }
        assertEquals("x${parser.positionDescription}!", StringUtils.appendPositionDescription(parser, StringBuilder("x"), "!"))
    }
}
