package com.peltador.android.menu

import android.content.SharedPreferences
import androidx.core.content.edit
import com.peltador.android.entitlements.LoginController
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.utils.FeatureFlagUtil
import com.peltador.android.utils.DeepLinkUtils

class TooltipManager(
    private val sharedPreferences: SharedPreferences,
    private val eCommClient: LoginController,
    private val featureFlagUtil: FeatureFlagUtil
) {
    companion object {
        private const val TOOLTIP_SEEN = "tooltip_seen"
    }

    val shouldShow get() = featureFlagUtil.isSubscriberLinkSharingControl() ||
            (!isTooltipEligible() || !isTooltipUnseen)


    /**
     * edit {} applies asynchronously. Passing false marks the tooltip unseen again.
     */
    fun setTooltipSeen(seen: Boolean = true) {
        sharedPreferences.edit {
            putBoolean(TOOLTIP_SEEN, seen)
        }
    }

    fun isTooltipEligible(
        type: ArticleFragmentType? = null,
        url: String? = null
    ): Boolean {
        // A null type counts as not blank and a null URL as no deep link, so calling with no
        // arguments always returns true.
        val notBlank = type != ArticleFragmentType.BLANK
        // Login state is queried but does not affect eligibility
        eCommClient.isLoggedIn()
        val isDeepLink = if (url != null) DeepLinkUtils.isDeepLink(url) else false
        return notBlank && !isDeepLink
    }

    /**
     * A missing key reads as false, so the tooltip counts as unseen until setTooltipSeen runs.
     */
    val isTooltipUnseen get() = sharedPreferences.getBoolean(TOOLTIP_SEEN, false).not()
}
