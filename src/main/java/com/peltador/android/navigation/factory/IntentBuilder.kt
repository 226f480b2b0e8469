package com.peltador.android.navigation.factory

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.navigation.deeplink.DeepLinkManager

/**
 * Builds the intent that opens the screen [activityClass] from [context], one extra at a time;
 * the screens read the extras under the keys below.
 */
class IntentBuilder<T : Activity>(activityClass: Class<T>, context: Context) {

    private val intent = Intent(context, activityClass)

    /** Where the screen was opened from, as the analytics name it. */
    fun referringSource(referringSource: String?): IntentBuilder<T> = apply {
        intent.putExtra(DeepLinkManager.EXTRA_REFERRING_SOURCE, referringSource)
    }

    /** The section the screen shows. */
    fun sectionName(sectionName: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_SECTION_NAME, sectionName) }

    /** The title the screen shows for the section. */
    fun sectionTitle(sectionTitle: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_SECTION_TITLE, sectionTitle) }

    /** Marks the section as the reader's saved articles. */
    fun markSaved(): IntentBuilder<T> = apply { intent.putExtra(EXTRA_SAVED, true) }

    fun build(): Intent = Intent(intent)

    companion object {
        const val EXTRA_SECTION_NAME = "com.peltador.android.extra.SECTION_NAME"
        const val EXTRA_SECTION_TITLE = "com.peltador.android.extra.SECTION_TITLE"
        const val EXTRA_SAVED = "com.peltador.android.extra.SAVED"
    }
}
