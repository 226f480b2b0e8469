/*
 * Immutable app strings copied into each CTA analytics event.
 */
package com.peltador.android.productlanding.event

class EventParams(
    val buildVersionAndCode: String,
    val etSourceAppName: String,
    val appVersion: String,
)
