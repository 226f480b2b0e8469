/*
 * Checks TextSizeController and FontSizeSelector. The controller registers a layout's views and
 * wraps the text of the view with the chosen id in a RelativeSizeSpan. It updates that span when
 * TextSizePreferences changes, and scales reads the spans back. The selector maps a value to a
 * font size through breakpoints and rejects invalid setups.
 */
package com.peltador.text.size

import android.content.Context
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.android.designsystem.text.NytFontSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextSizeControllerTest {
    private fun selector(): FontSizeSelector = appFontSizes()

    private val noFinders = noFinders()

    /**
     * Lists the sizeChange of every RelativeSizeSpan on a view's text. Plain text gives an empty
     * list, so a single entry means the size was applied exactly once.
     */
    private fun scales(view: TextView): List<Float> =
        (view.text as? Spanned)?.let { t -> t.getSpans(0, t.length, RelativeSizeSpan::class.java).map { it.sizeChange } }
            ?: emptyList()

    @Test
    fun chosenSizeScalesTheFilteredArticleTextOnceAndFollowsChanges() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = TextSizePreferences(context.getSharedPreferences("text", Context.MODE_PRIVATE), selector())
        val controller = TextSizeController(prefs, NytFontSize.ScaleType.ArticleFront, selector(), noFinders)

        val body = TextView(context).apply { id = 1; text = "Body" }
        val other = TextView(context).apply { id = 2; text = "Other" }
        val root = LinearLayout(context).apply { addView(body); addView(other) }
        // The id argument picks body, id 1, so other, id 2, is left unscaled.
        controller.registerViews(root, 1)
        // Before any change, the default medium size gives a scale of 1.0.
        assertEquals(listOf(1.0f), scales(body))

        // 65 gives a scale of 1.15, and 100 gives JUMBO at 1.45. Each change replaces the span
        // rather than adding another.
        prefs.updateTextSize(65)
        assertEquals(listOf(1.15f), scales(body))
        prefs.updateTextSize(100)
        assertEquals(listOf(1.45f), scales(body))
        assertEquals(emptyList<Float>(), scales(other))
        assertEquals(NytFontSize.JUMBO, prefs.fontSize)
    }

    @Test
    fun outOfRangeSizesFallBackToTheDefaultAndBadConfigIsRejected() {
        val selector = FontSizeSelector.builder().addBreakpoint(20, NytFontSize.SMALL).addBreakpoint(80, NytFontSize.EXTRA_LARGE)
            .setDefaultBreakpoint(50).build()
        // 10, below the lowest breakpoint of 20, and 79, just below 80, both give SMALL.
        assertEquals(NytFontSize.SMALL, selector.getBreakpointFor(10))
        assertEquals(NytFontSize.SMALL, selector.getBreakpointFor(79))
        // A breakpoint above 100 is refused as soon as it is added.
        assertThrows(IllegalArgumentException::class.java) { FontSizeSelector.builder().addBreakpoint(101, NytFontSize.JUMBO) }
        // A build with a single breakpoint and no default breakpoint set is refused.
        assertThrows(IllegalArgumentException::class.java) { FontSizeSelector.builder().addBreakpoint(20, NytFontSize.SMALL).build() }
    }
}
