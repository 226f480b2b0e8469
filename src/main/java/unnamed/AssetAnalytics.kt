package unnamed

import android.content.Intent

/**
 * The analytics of one asset page, held by its view model: the intent that opened the page, the
 * page's entry and exit, and the asset, paywall and gateway state it was shown with. Released when
 * the view model is cleared.
 */
interface AssetAnalytics {

    /** The intent that opened the page. */
    fun onIntent(intent: Intent)

    fun trackEntry()

    fun trackExit()

    /** The state the asset was shown with, reported with the page's next events. */
    fun record(data: AssetAnalyticsData)

    /** The intent the recorded state belongs to. */
    fun recordIntent(intent: Intent)

    fun release()
}
