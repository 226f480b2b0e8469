/*
 * Holds the text and login flag of a truncator shown as active, as a TruncatorUtils subtype that
 * TruncatorRepository builds from an active response.
 */
package com.peltador.android.messaging.truncator

data class ActiveTruncator(
    val title: String,
    val copy: String,
    val cta: String,
    val locationLink: String,
    val isLoggedIn: Boolean,
    val collapsedHeader : String
) : TruncatorUtils() {
    /**
     * Prints under the name Active rather than the class name, listing every field in declaration
     * order.
     */
    override fun toString(): String =
        "Active(title=" + title + ", copy=" + copy + ", cta=" + cta + ", locationLink=" + locationLink +
            ", isLoggedIn=" + isLoggedIn + ", collapsedHeader=" + collapsedHeader + ")"
}
