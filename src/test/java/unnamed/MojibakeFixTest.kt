package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** Video captions are repaired of UTF-8 read as Windows-1252 before they are shown. */
class MojibakeFixTest {
    @Test
    fun aGarbledApostropheInACaptionBecomesAnApostrophe() {
        assertEquals("It\u2019s \u201cfine\u201d", MojibakeFixKt.fixMojibake("It\u00e2\u20ac\u2122s \u00e2\u20ac\u0153fine\u00e2\u20ac"))
    }
}
