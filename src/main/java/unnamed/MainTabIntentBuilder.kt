package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.peltador.navigation.deeplink.DeepLinkManager

/**
 * Builds the intent that opens the main screen ([activityClass]) on a tab, optionally on one of its
 * sub-tabs, with the referring source.
 *
 * [prepare] starts from a fresh selection; [configure] opens the tab settings that follow it.
 */
class MainTabIntentBuilder(
    private val activityClass: Class<out Activity>,
    private val context: Context,
) {
    private var tab: String? = null
    private var subTab: String? = null
    private var referringSource: String? = null

    fun prepare(): MainTabIntentBuilder = apply {
        tab = null
        subTab = null
        referringSource = null
    }

    fun configure(): MainTabIntentBuilder = this


    fun tab(name: String): MainTabIntentBuilder = apply { tab = name }

    fun subTab(name: String): MainTabIntentBuilder = apply { subTab = name }

    fun referringSource(source: String): MainTabIntentBuilder = apply { referringSource = source }

    fun build(): Intent =
        Intent(context, activityClass).apply {
            tab?.let { putExtra(EXTRA_TAB, it) }
            subTab?.let { putExtra(EXTRA_SUB_TAB, it) }
            referringSource?.let { putExtra(DeepLinkManager.EXTRA_REFERRING_SOURCE, it) }
        }

    companion object {
        const val EXTRA_TAB = "com.peltador.android.extra.TAB"
        const val EXTRA_SUB_TAB = "com.peltador.android.extra.SUB_TAB"
    }
}
