package com.peltador.android.purr.ui.gdpr.banner

import android.app.Activity
import android.view.ViewGroup
import com.peltador.android.eventtracker.context.PageContextWrapper

/**
 * Puts the privacy (GDPR) banner into a screen's container while the user's privacy status asks
 * for it; suspends for as long as it follows that status. The page context is the page shown
 * under the banner, null when none is.
 */
interface BannerInserter {
    suspend fun insertBanner(activity: Activity, container: ViewGroup, pageContext: PageContextWrapper?)
}
