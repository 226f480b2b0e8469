package unnamed

import android.content.Intent
import androidx.lifecycle.ViewModel

/** An asset page's view model: its analytics (entry, exit, the state it was shown with), released when cleared. */
class PageAssetViewModel(private val analytics: AssetAnalytics) : ViewModel() {

    fun trackIntent(intent: Intent) {
        analytics.onIntent(intent)
    }

    fun trackEntry() {
        analytics.trackEntry()
    }

    fun trackExit() {
        analytics.trackExit()
    }

    fun record(data: AssetAnalyticsData, intent: Intent) {
        analytics.record(data)
        analytics.recordIntent(intent)
    }

    override fun onCleared() {
        super.onCleared()
        analytics.release()
    }
}
