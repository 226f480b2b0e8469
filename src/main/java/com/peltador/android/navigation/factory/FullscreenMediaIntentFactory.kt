/*
 * Builds Intents for FullscreenMediaActivity showing a single asset. fullscreenBuilder sets the
 * asset URI and the fullscreen flag. saveForLaterIntent then adds the URL and a fixed tag, title
 * and referring source, while fullscreenIntent adds only the section name.
 */
package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import com.peltador.android.FullscreenMediaActivity

object FullscreenMediaIntentFactory {

    /**
     * Public, unlike the builders in the other factories, so callers can add extras before calling
     * build.
     */
    fun fullscreenBuilder(context: Context, assetUri: String): IntentBuilder<FullscreenMediaActivity> =
            IntentBuilder(FullscreenMediaActivity::class.java, context)
                    .assetUri(assetUri)
                    .fullscreen()

    fun saveForLaterIntent(context: Context, assetUri: String, url: String?): Intent =
            fullscreenBuilder(context, assetUri)
                    .url(url)
                    .tag("saveMgr")
                    .title("Saved for Later")
                    .referringSource("Saved for Later")
                    .build()

    fun fullscreenIntent(context: Context, assetUri: String, sectionName: String?): Intent =
        fullscreenBuilder(context, assetUri)
                .sectionName(sectionName)
                .build()
}
