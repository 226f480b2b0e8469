/*
 * Builds the share action for the article menu. On each prepare it sets the item's visibility from
 * SharingManager.isShareable. When an asset is present, it attaches a click handler that logs an
 * interaction event and then shares the asset. If the user is in the custom sharing variant it
 * uses a custom story share; otherwise it opens the standard share, optionally followed by an
 * in-app review request.
 */
package com.peltador.android.menu.item

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.peltador.abtests.SocialSharingVariants
import com.peltador.android.R
import com.peltador.android.abra.AbraManager
import com.peltador.android.api.cms.Asset
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.fragment.article.ArticleFragmentType
import com.peltador.android.menu.MenuData
import com.peltador.android.utils.ShareOrigin
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.InAppReviewHandler
import unnamed.SharingManager
import unnamed.SocialShareBuilder
import unnamed.shareImageUrl

class Share(
    private val activity: Activity,
    private val sharingManager: SharingManager,
    private val inAppReviewHandler: InAppReviewHandler,
    private val featureFlagUtil: FeatureFlagUtil,
    private val abraManager: AbraManager
) : MenuData(
    R.string.action_share,
    R.id.action_share,
    0,
    R.integer.menu_third_position_item,
    showAsAction = 2,
    icon = R.drawable.ic_story_outline_share
) {
    /**
     * The variant lookup runs once at construction, so later test changes do not affect this item.
     */
    init {
        // Custom sharing is used when the user is in the CUSTOM_SHARING variant of the social sharing test
        val showInstagramShare = abraManager.getTest(SocialSharingVariants.defaultVariant().testName)?.variant ==
            SocialSharingVariants.CUSTOM_SHARING.variantName
        onPrepare { menuFragmentParams ->
            if (menuFragmentParams.articleFragmentType == ArticleFragmentType.WEB) {
                // Web articles apply their web state before the menu item is looked up and
                // configured.
                applyWebState(menuFragmentParams.webState)
            }

            menuFragmentParams.menu.findItem(id)?.apply {
                isVisible = SharingManager.isShareable(menuFragmentParams.asset)
                // With a null asset no click handler is set here, although the item's visibility
                // is still updated.
                menuFragmentParams.asset?.let { asset ->
                    onClick {
                        sendShareEvent()
                        if (showInstagramShare) {
                            // isOpinion is true only when the section content equals exactly
                            // "opinion".
                            shareToInstagramStories(
                                activity = activity,
                                asset = asset,
                                isOpinion = asset.assetSection?.content == "opinion"
                            )
                        } else {
                            sharingManager.share(
                                activity,
                                menuFragmentParams.asset,
                                ShareOrigin.ARTICLE_FRONT
                            )
                            // The review is requested only on the standard path, right after the
                            // share call returns.
                            if (featureFlagUtil.isInAppReviewEnabled()) {
                                inAppReviewHandler.requestReview()
                            }
                        }
                        true
                    }
                }
            }
        }
    }

    private fun shareToInstagramStories(
        activity: Activity,
        asset: Asset,
        isOpinion: Boolean
    ) {
        // One builder instance supplies both the share content and the share options.
        val shareConfiguration = SocialShareBuilder()
        sharingManager.shareCustom(
            activity,
            shareConfiguration.buildShareContent(activity, asset.title, asset.summary, asset.byline, isOpinion),
            asset.url,
            shareImageUrl(asset),
            shareConfiguration.buildShareOptions(activity)
        )
    }

    private fun sendShareEvent() {
        // The cast requires the activity to be an AppCompatActivity, or the click fails before any
        // share happens.
        EventTracker.sendEvent(
            activity as AppCompatActivity,
            EventType.Interaction(),
            mapOf("module" to mapOf("name" to "social share", "label" to "share"))
        )
    }
}
