/*
 * Exposes the recently viewed history as a paging flow and forwards formatting, share and open
 * requests from the UI to injected helpers.
 */
package com.peltador.android.features.you.youtab

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.peltador.android.recentlyviewed.RecentlyViewedManager
import com.peltador.android.utils.ShareOrigin
import com.peltador.android.utils.TimeStampUtil
import org.threeten.bp.OffsetDateTime
import unnamed.DetailItem
import unnamed.DetailNavigator
import unnamed.SharingManager

class HistoryViewModel(
    recentlyViewedManager: RecentlyViewedManager,
    private val itemToDetailNavigator: DetailNavigator,
    private val sharingManager: SharingManager,
    private val timeStampUtil: TimeStampUtil
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors after a configuration change
     * reuse them, and the cache ends when the view model is cleared.
     */
    val pagedHistory = recentlyViewedManager.getPager(20).flow.cachedIn(viewModelScope)

    fun formatTimestamp(date: OffsetDateTime): String {
        // The offset is dropped here, so only the instant decides the formatted text.
        val instant = date.toInstant()
        return timeStampUtil.format(instant)
    }

    /**
     * The activity must be a non-null AppCompatActivity or the cast throws.
     */
    fun shareItem(activity: ComponentActivity?, url: String?, title: String?, summary: String?) {
        sharingManager.share(
            activity as AppCompatActivity,
            url,
            title,
            summary,
            ShareOrigin.YOU
        )
    }

    fun openItem(activity: ComponentActivity?, item: DetailItem) {
        // A null activity makes this a no-op.
        activity?.let { itemToDetailNavigator.navigate(it, item) }
    }
}
