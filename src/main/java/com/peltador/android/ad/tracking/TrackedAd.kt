package com.peltador.android.ad.tracking

import java.util.regex.Matcher

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackedAd(
        val id: Int,
        val timeStamp: Long,
        val articleId: String?,
        val articleOrder: String?,
        val pageViewId: String?,
        val html: String) {

    companion object {
        @JvmStatic
        fun create(html: String, articleId: String?, articleOrder: String?, pageViewId: String?): TrackedAd {
            return TrackedAd(0, System.currentTimeMillis(), articleId, articleOrder, pageViewId, html)
        }
    }

    // decodes unicode escape sequences and trims one surrounding quote on each side
    private fun removeUTFCharacters(data: String): StringBuffer {
        val p = java.util.regex.Pattern.compile("\\\\u(\\p{XDigit}{4})")
        val m = p.matcher(data)
        val buf = StringBuffer(data.length)
        while (m.find()) {
            val ch = Integer.parseInt(m.group(1), 16).toChar().toString()
            // quoteReplacement keeps a decoded '$' or '\' from being read as a group reference.
            m.appendReplacement(buf, Matcher.quoteReplacement(ch))
        }
        m.appendTail(buf)

        // Only one quote per side goes, so "\"x\"" becomes "x" and ""x"" becomes "x".
        if (buf.isNotEmpty() && buf.codePointAt(0) == '"'.code)
            buf.replace(0, 1, "")

        if (buf.isNotEmpty() && buf.codePointAt(buf.length - 1) == '"'.code)
            buf.replace(buf.length - 1, buf.length, "")

        return buf
    }

    fun sanitizedHtml(): String {
        var htmlToReturn = removeUTFCharacters(html.replace("\\\"", "\"")).toString()
        // This removes the two-character backslash-n text, not real newline characters.
        htmlToReturn = htmlToReturn.replace("\\n", "")
        return htmlToReturn
    }
}
