package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import javax.inject.Inject

/**
 * Opens a tapped item's asset in the single article screen, which shows each asset type (article,
 * video, interactive, live blog) from its URI or, without one, its web address. Where the item was
 * opened from goes with it as the content source, and its section as the screen's title.
 */
class DetailNavigatorImpl @Inject constructor(
    private val articleNavigator: SingleArticleActivityNavigator,
) : DetailNavigator {

    override fun navigate(activity: ComponentActivity, item: Any) {
        activity.startActivity(createIntent(activity, item))
    }

    private fun createIntent(activity: ComponentActivity, item: Any): Intent = when (item) {
        is AssetTrackingData -> articleNavigator.createIntent(
            activity, null, item.assetUrl, item.category, item.source ?: item.navigationSource.name,
        )
        is ArticleTrackingData -> articleNavigator.createIntent(
            activity, null, item.url, item.section, item.referringSource ?: item.navigationSource.name,
        )
        is ArticleDetailArgs -> articleNavigator.createIntent(
            activity, item.assetUri?.takeIf { it.isNotBlank() }, item.assetUrl, item.category,
            item.navigationSource.name,
        )
        is DetailNavigationData -> articleNavigator.createIntent(
            activity, item.assetUri, null, item.sourceSection, item.source.name,
        )
        is AnalyticsEventFactory.VideoClick -> articleNavigator.createIntent(
            activity, item.uri.takeIf { it.isNotBlank() }, item.url,
        )
        is TrackableItem -> articleNavigator.createIntent(
            activity, item.uri.takeIf { it.isNotBlank() }, item.url,
        )
        else -> throw IllegalArgumentException("No detail screen for ${item.javaClass.name}")
    }
}
