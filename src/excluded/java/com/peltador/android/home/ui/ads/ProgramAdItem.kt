/*
 * Renders one ad card in a list. It registers its ad slot with the cache when it is constructed,
 * and it keeps the ad section hidden at bind time. bindAdUnit moves the unit's PublisherAdView
 * into the loading container. When PaidPostDetector reports, the section is revealed and styled:
 * the paid-post slug with the card's dividers, or the plain slug with all three dividers hidden.
 * unbind hides the container and clears it so that the recycled view starts empty.
 */
package com.peltador.android.home.ui.ads

import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.peltador.android.extensions.ViewExtensions
import com.peltador.android.home.ui.styles.DividerVariant
import com.peltador.android.utils.DeviceUtils
import unnamed.AdItemModel
import unnamed.AdUnit
import unnamed.BindingItem
import unnamed.DividerConfig
import unnamed.PaidPostDetector
import unnamed.ProgramAdBinding
import unnamed.ProgramViewContext
import unnamed.R
import unnamed.SectionStyle
import unnamed.ViewHolder
import unnamed.ViewStyles
import unnamed.bindTo

class ProgramAdItem(
        override val model: AdItemModel,
        programAdCache: ProgramAdCache,
        programViewContext: ProgramViewContext
) : BindingItem<ProgramAdBinding>() {

    /**
     * Registration runs in the initializer, so each constructed item takes a fresh slot index and
     * starts a prefetch, even if it is never bound.
     */
    val adSlotIndex = programAdCache.initializeProgramAdSlot(
            model.adPosition,
            programViewContext.pageSize
    )

    override fun getLayout() = R.layout.card_ad_layout

    override fun initializeViewBinding(view: View): ProgramAdBinding {
        return ProgramAdBinding.bind(view)
    }

    /**
     * Used for ads that are not paid: the three card dividers are hidden whatever divider config
     * the card style carries.
     */
    private fun applyBasicStyle(viewBinding: ProgramAdBinding) {
        applySectionStyle(viewBinding, model.sectionStyle)
        ViewStyles.applyStyle(viewBinding.sectionFrontInlineAdRootView, model.cardStyle)
        val slugModel = model.slug

        slugModel.bindTo(viewBinding.slug)
        viewBinding.adDividerTop.visibility = View.GONE
        viewBinding.gap.visibility = View.GONE
        viewBinding.adDividerBottom.visibility = View.GONE
    }

    /**
     * Used for paid ads: the paid-post slug replaces the normal slug, and the dividers follow
     * model.cardStyle.divider.
     */
    private fun applyDividedStyle(viewBinding: ProgramAdBinding) {
        applySectionStyle(viewBinding, model.sectionStyle)
        ViewStyles.applyStyle(viewBinding.sectionFrontInlineAdRootView, model.cardStyle)
        val slugModel = model.paidPostSlug

        slugModel.bindTo(viewBinding.slug)

        applyDividers(
                viewBinding.adDividerTop,
                viewBinding.gap,
                viewBinding.adDividerBottom,
                model.cardStyle.divider
        )

    }

    private fun applyDividers(
            topDivider: View,
            gap: View,
            bottomDivider: View,
            dividerConfig: DividerConfig?
    ) {
        // With no config, all three views are hidden. With DOUBLE_LINE, both dividers are styled
        // and the gap is shown. With any other variant, only the top divider is styled, and the
        // gap and bottom divider are hidden.
        dividerConfig?.let {
            ViewStyles.applyDividerStyle(topDivider, it)

            if (it.variant == DividerVariant.DOUBLE_LINE) {
                ViewStyles.applyDividerStyle(bottomDivider, it)
                gap.visibility = View.VISIBLE
                // A null gapHeight gives a zero-height gap; 8f becomes dpToPx(8f) pixels.
                gap.layoutParams.height = DeviceUtils.dpToPx(it.gapHeight ?: 0f)
            } else {
                gap.visibility = View.GONE
                bottomDivider.visibility = View.GONE
            }
        } ?: run {
            topDivider.visibility = View.GONE
            gap.visibility = View.GONE
            bottomDivider.visibility = View.GONE
        }
    }

    /**
     * Only left and right padding are applied, and both section dividers get the same
     * sectionDivider style.
     */
    private fun applySectionStyle(binding: ProgramAdBinding, sectionStyle: SectionStyle): Unit = with(binding) {
        ViewStyles.applyPadding(
                adSectionContainer,
                left = sectionStyle.paddingLeft,
                right = sectionStyle.paddingRight
        )

        ViewStyles.applyDividerStyle(adSectionDivider, sectionStyle.sectionDivider)
        ViewStyles.applyDividerStyle(adSectionBottomDivider, sectionStyle.sectionDivider)
        ViewStyles.applyStyle(adSection, sectionStyle)
    }

    // The section stays hidden until the paid post detector has classified the loaded ad.
    override fun bind(binding: ProgramAdBinding, position: Int) =
        with(binding) {
            // The loading container is left alone here; bindAdUnit and unbind manage it.
            adSectionDivider.visibility = View.GONE
            adSectionBottomDivider.visibility = View.GONE
            adSection.visibility = View.GONE
        }

    override fun unbind(holder: ViewHolder<ProgramAdBinding>) {
        // This has to run before removeAllViews, because findAdView needs the ad view still in the
        // container to call c() on it.
        hideLoading(holder.binding)
        holder.binding.sectionFrontInlineAdLoadingContainer.removeAllViews()
        super.unbind(holder)
    }

    fun bindAdUnit(binding: ProgramAdBinding, adView: AdUnit) {
        // Clearing first keeps child 0 as this unit's view, which is what findAdView relies on.
        binding.sectionFrontInlineAdLoadingContainer.removeAllViews()
        adView.publisherAdView?.let { publisherAdView ->
            PaidPostDetector { isPaid ->
                binding.adSection.visibility = View.VISIBLE
                // The section becomes visible only from inside the detector callback, never
                // directly in bindAdUnit.
                if (isPaid) applyDividedStyle(binding)
                else applyBasicStyle(binding)
            }.detect(publisherAdView)

            // This runs before addView, so the ad view is added with either its own params or the
            // centred defaults.
            ensureLayoutParams(publisherAdView)

            // A View that still has a parent cannot be added to another ViewGroup, so the ad view
            // is detached from any earlier card first.
            ViewExtensions.removeFromParent(publisherAdView)

            binding.sectionFrontInlineAdLoadingContainer.addView(publisherAdView)
        }
        // This also runs when publisherAdView is null; the container is then visible but empty,
        // and d() is skipped.
        showLoading(binding)
    }

    private fun ensureLayoutParams(adView: PublisherAdView) {
        // Existing params are kept; only a view with none gets full width, wrapped height and
        // horizontal centring.
        if (adView.layoutParams == null) {
            val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            adView.layoutParams = params
        }
    }

    private fun showLoading(binding: ProgramAdBinding) {
        binding.sectionFrontInlineAdLoadingContainer.visibility = View.VISIBLE
        findAdView(binding)?.d()
    }

    private fun hideLoading(binding: ProgramAdBinding) {
        findAdView(binding)?.c()
        binding.sectionFrontInlineAdLoadingContainer.visibility = View.GONE
    }

    /**
     * Only child 0 is checked; an empty container gives null, and a child of any other type makes
     * the cast throw.
     */
    fun findAdView(binding: ProgramAdBinding): PublisherAdView? =
        if (binding.sectionFrontInlineAdLoadingContainer.childCount == 0) null
        else binding.sectionFrontInlineAdLoadingContainer.getChildAt(0) as PublisherAdView
}
