/*
 * Shows a sponsored ad in an article front, either next to a separate sponsorship-label ad or
 * alone. bindAdSlotPair subscribes to the ad cache for this holder's slot and for a fixed label
 * slot, zips the two results, and lays them out through showAdPair. bindAdSlot clears the slot
 * instead. Both binding paths first hide the views and drop the previous subscription, so a result
 * from an earlier bind is not delivered to a recycled holder.
 */
package com.peltador.android.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.ad.flexframe.FlexFrameUtils;
import com.peltador.android.ad.cache.AdCache;
import com.peltador.android.ad.cache.LoadedAd;
import com.peltador.android.ad.slotting.AdSlotType;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.feed.ArticleBodyBlock;
import com.peltador.android.viewholder.articleFront.ArticleFrontViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;

public class ArticleFrontSponsoredAdViewHolder extends ArticleFrontViewHolder<Asset> {
   /**
    * Cache slot this holder reads; it stays -1 until setAdPosition is called.
    */
   private int adPosition = -1;
   /**
    * Kept so a rebind or bindAdSlot can cancel a pairing that is still pending.
    */
   private Subscription adSubscription = null;
   @Inject
   FlexFrameUtils flexFrameUtils;
   private final View ruleBelowLabel;
   private final RelativeLayout singleLoadingContainer;
   private final View spaceAboveLabel;
   private final View spacerView;
   private final RelativeLayout sponsorshipLabelContainer;
   private final RelativeLayout twinLoadingContainer;
   private final View rootView;

   public ArticleFrontSponsoredAdViewHolder(View view) {
      super(view);
      // Injection runs first because the layout methods use flexFrameUtils; the context must be an
      // ActivityComponentHost.
      this.injectDependencies(view.getContext());
      this.twinLoadingContainer = (RelativeLayout)view.findViewById(com.peltador.android.R.id.articleFront_inlineAd_loadingContainerTwin);
      this.singleLoadingContainer = (RelativeLayout)view.findViewById(com.peltador.android.R.id.articleFront_inlineAd_loadingContainerSingle);
      this.sponsorshipLabelContainer = (RelativeLayout)view.findViewById(com.peltador.android.R.id.articleFront_inlineAd_sponsorshipLabelContainer);
      this.rootView = view.findViewById(com.peltador.android.R.id.articleFront_inlineAd_rootView);
      this.spacerView = view.findViewById(com.peltador.android.R.id.articleFront_inlineAd_spacer);
      this.ruleBelowLabel = view.findViewById(com.peltador.android.R.id.labelRuleBelow);
      this.spaceAboveLabel = view.findViewById(com.peltador.android.R.id.labelSpaceAbove);
   }

   private void clearLoadingContainers() {
      // In this class, 8 is View.GONE and 0 is View.VISIBLE.
      this.spacerView.setVisibility(8);
      this.twinLoadingContainer.removeAllViews();
      this.twinLoadingContainer.invalidate();
      this.singleLoadingContainer.removeAllViews();
      this.singleLoadingContainer.invalidate();
   }

   private void hideAdViews() {
      this.ruleBelowLabel.setVisibility(8);
      this.spaceAboveLabel.setVisibility(8);
      this.hideSponsorshipLabel();
      this.clearLoadingContainers();
   }

   private void hideSponsorshipLabel() {
      this.sponsorshipLabelContainer.setVisibility(8);
      this.sponsorshipLabelContainer.removeAllViews();
   }

   private void layoutAdView(PublisherAdView adView, AdSize adSize, AdSize displaySize) {
      this.flexFrameUtils.prepareRootView(this.rootView);
      this.flexFrameUtils.prepareContainer(this.twinLoadingContainer);
      this.flexFrameUtils.prepareContainer(this.singleLoadingContainer);
      this.flexFrameUtils.prepareAdView(adView);
      View frameView = this.flexFrameUtils.createFrameView(adSize, displaySize);
      // -2 is WRAP_CONTENT and rule 13 is CENTER_IN_PARENT, so each frame is centered in its
      // container.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
      params.addRule(13);
      frameView.setLayoutParams(params);
      this.twinLoadingContainer.addView(frameView);
      // A second frame view is created because one view cannot be added to two parents.
      View singleFrameView = this.flexFrameUtils.createFrameView(adSize, displaySize);
      RelativeLayout.LayoutParams singleParams = new RelativeLayout.LayoutParams(-2, -2);
      singleParams.addRule(13);
      singleFrameView.setLayoutParams(singleParams);
      this.singleLoadingContainer.addView(singleFrameView);
   }

   private void showAdPair(LoadedAd primary, LoadedAd secondary) {
      // Clears the label and ads from the previous binding before new ad views are added.
      this.hideAdViews();
      PublisherAdView adView = primary.getAdView();
      AdSize adSize = primary.getAdSize();
      // Existing layout params are reused. Only an ad view that has none gets wrap-content params
      // centered horizontally (rule 14).
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)adView.getLayoutParams();
      if (layoutParams == null) {
         layoutParams = new RelativeLayout.LayoutParams(-2, -2);
         layoutParams.addRule(14, -1);
      }

      AdSize displaySize = this.flexFrameUtils.resolveAdSize(adSize);
      adView.setAdSizes(displaySize);
      adView.setLayoutParams(layoutParams);
      // Flex-frame sizes and the 320x25 sponsorship slot go into the single container, with the
      // rules around the label. Any other ad is placed in the twin container beside the label only
      // when it has a sponsorship label and a secondary ad exists; otherwise it is not added.
      if (!this.flexFrameUtils.isFlexFrameSize(adSize) && !AdSlotType.ARTICLE_SPONSORSHIP_320x25.equals(primary.getSlotType())) {
         if (primary.hasSponsorshipLabel() && secondary != null) {
            this.sponsorshipLabelContainer.setVisibility(0);
            this.sponsorshipLabelContainer.addView(secondary.getAdView());
            this.twinLoadingContainer.addView(adView);
            this.spacerView.setVisibility(0);
         }
      } else {
         this.sponsorshipLabelContainer.setVisibility(8);
         this.singleLoadingContainer.addView(adView);
         this.ruleBelowLabel.setVisibility(0);
         this.spaceAboveLabel.setVisibility(0);
      }

      // Frames are added after the branch above, so they share the containers with any ad view
      // just placed.
      if (this.flexFrameUtils.isFlexFrameEnabled()) {
         this.layoutAdView(adView, adSize, displaySize);
      }

      adView.resume();
   }

   private void unsubscribeAds() {
      if (this.adSubscription != null) {
         this.adSubscription.unsubscribe();
         this.adSubscription = null;
      }

   }

   @Override
   public void bind(ArticleBodyBlock block, Asset asset) {
      super.bind(block, asset);
   }

   /**
    * Frees this holder's slot in the cache, when a cache is given, then hides the views and
    * cancels any pending pairing.
    */
   public void bindAdSlot(AdCache adCache) {
      if (adCache != null) {
         adCache.clear(this.adPosition);
      }

      this.hideAdViews();
      this.unsubscribeAds();
   }

   public void bindAdSlotPair(AdCache adCache) {
      if (adCache == null) {
         this.bindAdSlot(adCache);
      } else {
         this.hideAdViews();
         this.unsubscribeAds();
         // the ad at position -1000 fills the sponsorship label
         this.adSubscription = Observable.zip(adCache.getAd(this.adPosition), adCache.getAd(-1000), new Func2<LoadedAd, LoadedAd, ArticleFrontSponsoredAdViewHolder.AdPair>() {
            @Override
            public ArticleFrontSponsoredAdViewHolder.AdPair call(LoadedAd primary, LoadedAd secondary) {
               ArticleFrontSponsoredAdViewHolder.AdPair pair = new ArticleFrontSponsoredAdViewHolder.AdPair();
               pair.primary = primary;
               pair.secondary = secondary;
               return pair;
            }
         }).subscribe(new Action1<ArticleFrontSponsoredAdViewHolder.AdPair>() {
            @Override
            public void call(ArticleFrontSponsoredAdViewHolder.AdPair pair) {
               // A missing primary hides everything. A missing secondary still reaches showAdPair.
               if (pair == null || pair.primary == null) {
                  ArticleFrontSponsoredAdViewHolder.this.hideAdViews();
                  return;
               }

               ArticleFrontSponsoredAdViewHolder.this.showAdPair(pair.primary, pair.secondary);
            }
         }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
               ArticleFrontSponsoredAdViewHolder.this.hideAdViews();
            }
         });
      }

   }

   protected void injectDependencies(Context context) {
      ((ActivityComponentHost)context).getActivityComponent().inject(this);
   }

   public void setAdPosition(int adPosition) {
      this.adPosition = adPosition;
   }

   /**
    * Holds the two zipped ads so they reach the subscriber as one item.
    */
   private static class AdPair {
      LoadedAd primary;
      LoadedAd secondary;
   }
}
