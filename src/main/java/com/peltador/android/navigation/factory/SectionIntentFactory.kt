/*
 * Builds Intents for SectionActivity. createIntent, the DeeplinkIntentFactory entry point, ignores
 * any section and always opens the fixed "saved" section marked as saved. sectionIntent opens
 * whichever section a SectionMeta describes, using its name and title.
 */
package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import com.peltador.android.SectionActivity
import com.peltador.android.api.cms.SectionMeta

object SectionIntentFactory : DeeplinkIntentFactory {

    override fun createIntent(context: Context, referringSource: String): Intent =
            IntentBuilder(SectionActivity::class.java, context)
                    .referringSource(referringSource)
                    .sectionName("saved")
                    .sectionTitle("Saved for Later")
                    .markSaved()
                    .build()

    /**
     * Reached from transformToIntent once a section name matches. No saved flag is set here.
     */
    fun sectionIntent(context: Context, section: SectionMeta, referringSource: String): Intent =
            IntentBuilder(SectionActivity::class.java, context)
                    .referringSource(referringSource)
                    .sectionName(section.name)
                    .sectionTitle(section.title)
                    .build()
}
