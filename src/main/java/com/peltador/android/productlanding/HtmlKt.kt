/*
 * Parses an HTML string into styled Spanned text, picking the Html.fromHtml overload by Android
 * version.
 */
package com.peltador.android.productlanding

import android.os.Build
import android.text.Html
import android.text.Spanned

@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned = fromHtmlCompat(this)

private fun fromHtmlCompat(htmlString: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlString)
        }
