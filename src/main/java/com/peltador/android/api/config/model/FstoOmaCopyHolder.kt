/*
 * Builds a JSON object string from up to four optional copy fields, escaping each value, and holds
 * it in a volatile field so other threads read the latest one. Each set replaces the whole string,
 * and an all-blank set leaves null, as clear does.
 */
package com.peltador.android.api.config.model

/**
 * Stores FSTO OMA overlay copy as a single cached JSON object.
 * Produces `{"headline":"...","subheadline":"...","learnMoreCTA":"...","urgencyText":"..."}`,
 * leaving out blank or missing entries.
 */
class FstoOmaCopyHolder {

    @Volatile
    private var json: String? = null

    fun get(): String? = json

    fun set(headline: String?, subheadline: String?, cta: String?, urgencyText: String?) {
        // Keys keep this fixed order. For example, set("Hi", null, " ", "Now") yields
        // {"headline":"Hi","urgencyText":"Now"}.
        json = buildList {
            if (!headline.isNullOrBlank()) add(""""headline":${headline.quoted()}""")
            if (!subheadline.isNullOrBlank()) add(""""subheadline":${subheadline.quoted()}""")
            if (!cta.isNullOrBlank()) add(""""learnMoreCTA":${cta.quoted()}""")
            if (!urgencyText.isNullOrBlank()) add(""""urgencyText":${urgencyText.quoted()}""")
        }.takeIf { it.isNotEmpty() }?.joinToString(",", "{", "}")
    }

    fun clear() {
        json = null
    }
}

/**
 * Escapes quotes, backslashes, newlines, carriage returns and tabs. All other characters are
 * copied as they are.
 */
private fun String.quoted(): String {
    val sb = StringBuilder(length + 2)
    sb.append('"')
    for (c in this) {
        when (c) {
            '"' -> sb.append("\\\"")
            '\\' -> sb.append("\\\\")
            '\n' -> sb.append("\\n")
            '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t")
            else -> sb.append(c)
        }
    }
    sb.append('"')
    return sb.toString()
}
