package com.peltador.android.widget.actions

import android.content.Intent
import android.net.Uri

import unnamed.ReferringSourceEvent

private const val SCHEME_HTTP = "http"

private const val SCHEME_HTTPS = "https"

private const val QUERY_WIDGET_TYPE = "widgetType"

private const val QUERY_WIDGET_SIZE = "widgetSize"

private const val QUERY_REFERRING_SOURCE = "referringSource"

private const val QUERY_REFERRING_SOURCE_WIDGET = "widget"

/** Query keys that [withWidgetCanonicalParams] replaces. */
private val WIDGET_QUERY_KEYS = setOf(QUERY_REFERRING_SOURCE, QUERY_WIDGET_TYPE, QUERY_WIDGET_SIZE)

/**
 * Strips any widget-analytics params from this URL and appends `referringSource=widget` and the current
 * [widgetType] / [widgetSize] values. Only transforms `http`/`https` URIs; other schemes are returned
 * unchanged. All other query params and the fragment are preserved.
 */
internal fun String.withWidgetCanonicalParams(widgetType: String, widgetSize: String): String {
    val uri = Uri.parse(this)
    val scheme = uri.scheme?.lowercase()
    if (scheme !in setOf(SCHEME_HTTP, SCHEME_HTTPS)) return this

    val builder = Uri.Builder()
        .scheme(uri.scheme)
        .encodedAuthority(uri.encodedAuthority)
        .encodedPath(uri.encodedPath)

    // Re-add all non-widget params from the original URL.
    for (key in uri.queryParameterNames) {
        // Existing widget keys are dropped so that they are not duplicated. For example,
        // `?widgetSize=a&x=1` with size `b` yields
        // `?x=1&referringSource=widget&widgetType=…&widgetSize=b`.
        if (key in WIDGET_QUERY_KEYS) continue
        // Repeated values of a key are all kept, but they are regrouped under their key. Values
        // are decoded and then re-encoded.
        for (value in uri.getQueryParameters(key)) {
            builder.appendQueryParameter(key, value)
        }
    }

    // Append the fresh widget-analytics params.
    builder.appendQueryParameter(QUERY_REFERRING_SOURCE, QUERY_REFERRING_SOURCE_WIDGET)
    builder.appendQueryParameter(QUERY_WIDGET_TYPE, widgetType)
    builder.appendQueryParameter(QUERY_WIDGET_SIZE, widgetSize)

    // Without this line the fragment would be lost, because the builder starts empty.
    uri.encodedFragment?.let(builder::encodedFragment)
    return builder.build().toString()
}

/**
 * Attaches deep link ET2 analytics with [detail] to this intent.
 */
internal fun Intent.applyWidgetEt2(detail: String): Intent = apply {
    ReferringSourceEvent("deeplink", detail).applyTo(this)

}
