package unnamed

import android.content.Context
import android.content.Intent
import com.peltador.android.SingleArticleActivity
import javax.inject.Inject

/**
 * Builds the intents that open one article, by its asset URI or its web address, in the single
 * article screen.
 */
open class SingleArticleActivityNavigator @Inject constructor() {
    /** The single article screen, for callers that build their own intent to it. */
    open val singleArticleActivityClass: Class<out android.app.Activity> = SingleArticleActivity::class.java

    /**
     * Opens the asset [assetUri] (or, without one, [assetUrl]); [sectionFriendlyName] titles the screen
     * and [contentSource] names where the article was opened from.
     */
    @JvmOverloads
    fun createIntent(
        context: Context,
        assetUri: String?,
        assetUrl: String? = null,
        sectionFriendlyName: String? = null,
        contentSource: String? = null,
        sectionId: String? = null,
    ): Intent = Intent(context, SingleArticleActivity::class.java)
        .putExtra(EXTRA_ASSET_URI, assetUri)
        .putExtra(EXTRA_ASSET_URL, assetUrl)
        .putExtra(EXTRA_SECTION_NAME_FRIENDLY, sectionFriendlyName)
        .putExtra(EXTRA_CONTENT_SRC, contentSource)
        .putExtra(EXTRA_SECTION_ID, sectionId)

    /**
     * Opens the article at [url], opened from [referringSource]. [newTask] starts it in a task of its
     * own (as from a widget); [clearTop] brings an open article screen forward instead of stacking one.
     */
    fun createUrlIntent(
        context: Context,
        url: String,
        referringSource: String?,
        newTask: Boolean,
        clearTop: Boolean,
        assetUri: String?,
    ): Intent = withFlags(createIntent(context, assetUri, url, null, referringSource), newTask, clearTop)

    /** As [createUrlIntent], for the article with the asset URI [assetUri]. */
    fun createAssetIntent(
        context: Context,
        assetUri: String,
        referringSource: String?,
        newTask: Boolean,
        clearTop: Boolean,
    ): Intent = withFlags(createIntent(context, assetUri, null, null, referringSource), newTask, clearTop)

    private fun withFlags(intent: Intent, newTask: Boolean, clearTop: Boolean): Intent {
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    companion object {
        const val EXTRA_ASSET_URI = "com.peltador.android.extra.ASSET_URI"
        const val EXTRA_ASSET_URL = "com.peltador.android.extra.ASSET_URL"
        const val EXTRA_SECTION_ID = "com.peltador.android.extra.SECTION_ID"
        const val EXTRA_SECTION_NAME_FRIENDLY = "com.peltador.android.extra.SECTION_NAME_FRIENDLY"
        const val EXTRA_CONTENT_SRC = "com.peltador.android.extra.CONTENT_SRC"
    }
}
