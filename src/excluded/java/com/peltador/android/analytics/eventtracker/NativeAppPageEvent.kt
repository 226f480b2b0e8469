/*
 * Packs a page's canonical URL, URI and native app info into a Mappable under fixed keys.
 */
package com.peltador.android.analytics.eventtracker

import com.peltador.android.eventtracker.model.Mappable

class NativeAppPageEvent(
    url: String?,
    uri: String?,
    nativeApp: NativeAppInfo
) : Mappable(
    "canonical_url" to url,
    "nyt_uri" to uri,
    "native_app" to nativeApp
)
