/*
 * Shows one inline ad inside a list row, taken from an ad cache by the row's position. loadAd
 * subscribes to the cache's stream for that position: each emitted ad replaces whatever the
 * container held, and a null ad or an error empties the slot. setAdCache resets the row by
 * evicting the cached ad, clearing the views and dropping the subscription. setPosition must run
 * before loadAd, and flex-frame styling and an extra flex-frame view are added only when that
 * feature is enabled.
 */
package com.peltador.android.viewholder.articleFront;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.ad.cache.AdCache;
import com.peltador.android.ad.cache.LoadedAd;
import com.peltador.android.ad.flexframe.FlexFrameUtils;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.feed.ArticleBodyBlock;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class ArticleFrontEmbeddedAdViewHolder extends ArticleFrontViewHolder<Asset> {

    private final View rootView;
    private final TextView advertisementLabel;
    private final View spacer;
    private final RelativeLayout loadingContainer;
    @Inject
    FlexFrameUtils flexFrameUtils;
    /**
     * Cache key for this row; it stays -1 until setPosition is called, so loading before that asks
     * the cache for position -1.
     */
    private int position = -1;
    /**
     * At most one live subscription is kept; unsubscribeAd releases it before a new request or on
     * reset.
     */
    private Subscription adSubscription = null;

    /**
     * Creates an instance.
     *
     * @param viewRoot the root view of the inline ad item
     */
    public ArticleFrontEmbeddedAdViewHolder(View viewRoot) {
        super(viewRoot);
        // Injection runs before the view lookups so flexFrameUtils is set; the context must
        // implement ActivityComponentHost or the cast throws ClassCastException.
        injectDependencies(viewRoot.getContext());

        rootView = viewRoot.findViewById(R.id.articleFront_inlineAd_rootView);
        advertisementLabel = (TextView) viewRoot.findViewById(R.id.articleFront_inlineAd_advertisementLabel);
        loadingContainer = (RelativeLayout) viewRoot.findViewById(R.id.articleFront_inlineAd_loadingContainer);
        spacer = viewRoot.findViewById(R.id.articleFront_inlineAd_spacer);
    }

    @Override
    public void bind(ArticleBodyBlock block, Asset item) {
        super.bind(block, item);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void showAd(LoadedAd loadedAd) {
        // Clearing first removes any earlier ad and flex-frame view, so repeated emissions never
        // stack views in the container.
        hideAd();

        PublisherAdView publisherAdView = loadedAd.getPublisherAdView();
        AdSize adSize = loadedAd.getAdSize();

        // Layout params already on the ad view are reused, and the cast throws if they are another
        // LayoutParams type; only when none are set is a wrap-content, horizontally centered set
        // created.
        RelativeLayout.LayoutParams adLayoutParams = (RelativeLayout.LayoutParams) publisherAdView.getLayoutParams();

        if (adLayoutParams == null) {
            adLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        }

        // Flex-frame sizes hide the advertisement label; every other size shows it.
        if (flexFrameUtils.isFlexFrame(adSize)) {
            advertisementLabel.setVisibility(View.GONE);
        } else {
            advertisementLabel.setVisibility(View.VISIBLE);
        }

        spacer.setVisibility(View.VISIBLE);


        // The view is resized to a display size derived from the loaded size, and both sizes are
        // passed on to build the flex-frame view.
        AdSize displayAdSize = flexFrameUtils.getDisplayAdSize(adSize);
        publisherAdView.setAdSizes(displayAdSize);

        publisherAdView.setLayoutParams(adLayoutParams);
        loadingContainer.addView(publisherAdView);


        if (flexFrameUtils.isFlexFrameEnabled()) {
            // Added after the ad view, so in the RelativeLayout the flex-frame view is drawn above
            // it.
            addAdView(publisherAdView, adSize, displayAdSize);
        }

        publisherAdView.resume();
    }

    /**
     * Resets the slot rather than storing the cache: evicts this position's ad when a cache is
     * given, then clears the views and drops the subscription.
     */
    public void setAdCache(AdCache adCache) {
        if (adCache != null) {
            adCache.clearAd(position);
        }
        hideAd();
        unsubscribeAd();
    }

    /**
     * A null cache takes the reset path; otherwise the old subscription is dropped first so a late
     * emission for a previous position cannot appear in this row.
     */
    public void loadAd(AdCache adCache) {
        if (adCache == null) {
            setAdCache(adCache);
        } else {
            unsubscribeAd();

            Observable<LoadedAd> observable = adCache.getAd(position);
            adSubscription = observable.subscribe(new Action1<LoadedAd>() {
                @Override
                public void call(LoadedAd loadedAd) {
                    // A null emission counts as no ad and empties the slot.
                    if (loadedAd == null) {
                        hideAd();
                    } else {
                        showAd(loadedAd);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // An error only empties the slot; nothing is retried.
                    hideAd();
                }
            });
        }
    }

    protected void injectDependencies(Context context) {
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
    }

    private void unsubscribeAd() {
        if (adSubscription != null) {
            adSubscription.unsubscribe();
            // Nulling the field makes repeated calls harmless.
            adSubscription = null;
        }
    }

    /**
     * Returns the row to its empty state: GONE collapses the label and spacer so they take no
     * space, and every child of the container is removed.
     */
    private void hideAd() {
        advertisementLabel.setVisibility(View.GONE);
        spacer.setVisibility(View.GONE);
        loadingContainer.removeAllViews();
        loadingContainer.invalidate();
    }

    /**
     * Styles the root, container, label and ad view, then adds a view built from the original and
     * display sizes, centered in the container.
     */
    private void addAdView(PublisherAdView adView, AdSize oldAdSize, AdSize newAdSize) {
        flexFrameUtils.applyRootViewStyle(rootView);
        flexFrameUtils.applyContainerStyle(loadingContainer);
        flexFrameUtils.applyLabelStyle(advertisementLabel);
        flexFrameUtils.applyAdViewStyle(adView);

        View customAdView = flexFrameUtils.createFlexFrameView(oldAdSize, newAdSize);

        RelativeLayout.LayoutParams fillAdLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        fillAdLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        customAdView.setLayoutParams(fillAdLayoutParams);

        loadingContainer.addView(customAdView);
    }
}
