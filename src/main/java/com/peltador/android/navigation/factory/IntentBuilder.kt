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

    /** The asset the screen shows, by its URI. */
    fun assetUri(assetUri: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_ASSET_URI, assetUri) }

    /** The asset's web URL. */
    fun url(url: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_ASSET_URL, url) }

    /** The one image a full-screen media screen shows, by its URL. */
    fun singleImageUrl(imageUrl: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_SINGLE_IMAGE_URL, imageUrl) }

    /** The caption shown with the media. */
    fun caption(caption: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_CAPTION, caption) }

    /** The screen's title. */
    fun title(title: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_TITLE, title) }

    /** A tag naming what opened the screen. */
    fun tag(tag: String?): IntentBuilder<T> = apply { intent.putExtra(EXTRA_TAG, tag) }

    /** Opens the screen full screen. */
    fun fullscreen(): IntentBuilder<T> = apply { intent.putExtra(EXTRA_FULLSCREEN, true) }

    /** The comments screen's tab to open (the extra it reads as its current tab). */
    fun tab(tabName: String?): IntentBuilder<T> = apply { intent.putExtra(CommentsActivityBuilder.EXTRA_CURRENT_TAB, tabName) }

    /** Opens the comments screen in its tabbed form. */
    fun tabbed(): IntentBuilder<T> = apply { intent.putExtra(EXTRA_TABBED, true) }

    /** The comment being replied to. */
    fun parent(parentComment: com.peltador.android.comments.model.CommentVO): IntentBuilder<T> =
        apply { intent.putExtra(CommentsActivityBuilder.EXTRA_PARENT_COMMENT, parentComment) }

    fun build(): Intent = Intent(intent)

    companion object {
        const val EXTRA_TABBED = "com.peltador.android.comments.TABBED"
        const val EXTRA_SECTION_NAME = "com.peltador.android.extra.SECTION_NAME"
        const val EXTRA_SECTION_TITLE = "com.peltador.android.extra.SECTION_TITLE"
        const val EXTRA_SAVED = "com.peltador.android.extra.SAVED"
        // The asset extras AssetRequest.fromIntent reads.
        const val EXTRA_ASSET_URI = "com.peltador.android.extra.ASSET_URI"
        const val EXTRA_ASSET_URL = "com.peltador.android.extra.ASSET_URL"
        const val EXTRA_SINGLE_IMAGE_URL = "com.peltador.android.extra.SINGLE_IMAGE_URL"
        const val EXTRA_CAPTION = "com.peltador.android.extra.CAPTION"
        const val EXTRA_TITLE = "com.peltador.android.extra.TITLE"
        const val EXTRA_TAG = "com.peltador.android.extra.TAG"
        const val EXTRA_FULLSCREEN = "com.peltador.android.extra.FULLSCREEN"
    }
}
