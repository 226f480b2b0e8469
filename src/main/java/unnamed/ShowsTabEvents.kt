package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltador.android.MainActivity
import com.peltador.android.features.settings.SettingsActivity
import com.peltador.android.navigation.MainNavigator

/**
 * Where the shows tab's events lead (case 225; ShowsTabFactory takes it as its [MainNavigator]): a
 * show or an episode opens by its URI in the single article screen, home and the other tabs in the
 * main screen (search is the discovery tab's), and the settings in their own screen.
 */
class ShowsTabEvents : MainNavigator {
    private val articleNavigator = SingleArticleActivityNavigator()

    override fun createFullIntent(context: Context, url: String?, source: String?, section: String?, forceNew: Boolean): Intent =
        articleNavigator.createIntent(context, null, url, section, source)
            .apply { if (forceNew) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }

    override fun createHomeIntent(context: Context): Intent = MainActivity.getIntent(context)

    override fun createIntent(context: Context, uri: String?, source: String?, section: String?): Intent =
        articleNavigator.createIntent(context, uri, null, section, source)

    override fun createSettingsIntent(context: Context, source: String?, section: String?): Intent =
        Intent(context, SettingsActivity::class.java)

    override fun launchHome(activity: Activity) {
        activity.startActivity(createHomeIntent(activity))
    }

    override fun launchSearch(activity: Activity) {
        activity.startActivity(MainTabIntentBuilder(MainActivity::class.java, activity).tab(SEARCH_TAB).build())
    }

    override fun navigateToMainActivity(activity: Activity, bundle: Bundle?) {
        activity.startActivity(MainActivity.getIntent(activity).apply { bundle?.let(::putExtras) })
    }

    private companion object {
        /** The tab whose search bar opens the search (DiscoveryTabFactory's route). */
        const val SEARCH_TAB = "discovery"
    }
}
