/*
 * Applies a case change chosen by a string key to text shown in a view. "uppercase" and
 * "lowercase" convert the whole text with the context's locale, and "capitalize" upper-cases the
 * first letter of each word. Any other key, or null, returns the text as given. Each conversion
 * edits a SpannableStringBuilder copy of the source.
 */
package com.peltador.android.home.domain.styled.text

import android.graphics.Rect
import android.os.Build
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.TransformationMethod
import android.view.View

import java.util.Locale

class TextTransformationMethod(private val context: Context, private val transformation: String?) :
    TransformationMethod {

    /**
     * Read once when the object is built, so a later locale change takes effect only on a new
     * instance.
     */
    private val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        context.resources.configuration.locale
    }

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        return when (transformation) {
            "uppercase" -> source?.let { s -> toUpperCase(s) }
            "lowercase" -> source?.let { s -> toLowerCase(s) }
            "capitalize" -> source?.let { s -> toTitleCase(s) }
            null -> return source
            else -> source
        }
    }

    private fun toTitleCase(source: CharSequence): CharSequence {
        val result = SpannableStringBuilder(source)
        var i = 0
        while (i < result.length) {
            val c = result[i]
            // A word starts at index 0 or after whitespace, so "hello  world" becomes "Hello
            // World"; a whitespace character at a word start is left as it is.
            val previousCharacterIsWhitespace = i == 0 || result[i - 1].isWhitespace()
            if (previousCharacterIsWhitespace && !c.isTitleCase() && !c.isWhitespace()) {
                // One char replaces one char, so the length and the loop index stay in step.
                result.replace(i, i + 1, Character.toTitleCase(c).toString())
            }
            i += 1
        }
        return result
    }

    private fun toLowerCase(source: CharSequence): CharSequence {
        val result = SpannableStringBuilder(source)
        result.replace(0, result.length, result.toString().lowercase(locale))
        return result
    }

    private fun toUpperCase(source: CharSequence): CharSequence {
        val result = SpannableStringBuilder(source)
        result.replace(0, result.length, result.toString().uppercase(locale))
        return result
    }

    override fun onFocusChanged(v: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}

}
