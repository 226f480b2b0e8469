/*
 * Provides the article-page variant of the ad cache. Slots come from ArticleAdSlotProcessor for
 * the article given to newInstance, and createAd sends each slot type to the matching AdClient
 * placement call. The article travels through the fragment arguments, which keep it across
 * recreation, and is read back in onCreate. Dependencies are injected before the base class builds
 * its AdClient.
 */
package com.peltador.android.ad.cache;

import android.os.Bundle;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.ad.AdResult;
import com.peltador.android.ad.slotting.AdSlot;
import com.peltador.android.ad.slotting.ArticleAdSlotProcessor;
import com.peltador.android.api.cms.ArticleAsset;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ArticleFrontPublisherAdViewCacheFragment extends AbstractPublisherAdViewCacheFragment {

    public static final String TAG = "fragment-" + ArticleFrontPublisherAdViewCacheFragment.class.getName();
    private static final String ARG_ARTICLE = "arg-article";

    @Inject
    protected ArticleAdSlotProcessor adSlotProcessor;

    private ArticleAsset article = null;

    /**
     * Stores the article as a Serializable argument; onCreate expects this argument to be present,
     * so instances are meant to come from this factory.
     */
    public static ArticleFrontPublisherAdViewCacheFragment newInstance(ArticleAsset article) {
        ArticleFrontPublisherAdViewCacheFragment fragment = new ArticleFrontPublisherAdViewCacheFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ARTICLE, article);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.article = (ArticleAsset) getArguments().getSerializable(ARG_ARTICLE);
    }

    /**
     * Injection must come before the superclass call, because the base onActivityCreated builds
     * the AdClient from the injected latestFeed. The host activity must implement
     * ActivityComponentHost, or the cast throws.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((ActivityComponentHost) getActivity()).getActivityComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected AdSlot getAdSlot(int position) {
        // The slot depends on the processor, the article and the position; when it returns NONE
        // the base class never calls createAd.
        return this.adSlotProcessor.createSlot(getActivity(), this.article, position);
    }

    @Override
    protected Observable<AdResult> createAd(final int position, final AdSlot adSlot) {
        Observable<AdResult> observable;

        // Three slot types get dedicated placements; every other type falls to placeEmbeddedAd.
        // NONE never reaches this switch because loadAd filters it out.
        switch(adSlot.getSlotType()) {
            case ARTICLE_SPONSORSHIP_300x50:
                observable = placeSponsorship300x50Ad(adSlot);
                break;
            case ARTICLE_SPONSORSHIP_320x25:
                observable = placeSponsorship320x25Ad(adSlot);
                break;
            case FLEX_FRAME_AD:
                observable = placeFlexFrameAd(adSlot);
                break;
            default:
                observable = placeEmbeddedAd(adSlot);
        }

        return observable;
    }

    private Observable<AdResult> placeFlexFrameAd(final AdSlot adSlot) {
        // Wrapping the article in just(...).flatMap defers the AdClient call until subscription,
        // so building the observable makes no request. getActivity() is also evaluated only then,
        // on the subscribing thread.
        return Observable.just(this.article).flatMap(new Func1<ArticleAsset, Observable<AdResult>>() {
            @Override
            public Observable<AdResult> call(ArticleAsset article) {
                return placeAd(article);
            }

            public Observable<AdResult> placeAd(ArticleAsset article) {
                return adClient.placeArticleFrontFlexFrameAd(getActivity().getApplicationContext(), article, adSlot.getSlotId());
            }
        });
    }

    private Observable<AdResult> placeEmbeddedAd(final AdSlot adSlot) {
        // Same deferred pattern as the flex frame placement, using the embedded placement call,
        // which also serves every slot type without its own case.
        return Observable.just(this.article).flatMap(new Func1<ArticleAsset, Observable<AdResult>>() {
            @Override
            public Observable<AdResult> call(ArticleAsset article) {
                return placeAd(article);
            }

            public Observable<AdResult> placeAd(ArticleAsset article) {
                return adClient.placeArticleFrontEmbeddedAd(getActivity().getApplicationContext(), article, adSlot.getSlotId());
            }
        });

    }

    private Observable<AdResult> placeSponsorship300x50Ad(final AdSlot adSlot) {
        // Deferred the same way; only the AdClient call differs, here the 300x50 sponsorship
        // placement.
        return Observable.just(this.article).flatMap(new Func1<ArticleAsset, Observable<AdResult>>() {
            @Override
            public Observable<AdResult> call(ArticleAsset article) {
                return placeAd(article);
            }

            public Observable<AdResult> placeAd(ArticleAsset article) {
                return adClient.placeArticleSponsorship300x50Ad(getActivity().getApplicationContext(), article, adSlot.getSlotId());
            }
        });

    }

    private Observable<AdResult> placeSponsorship320x25Ad(final AdSlot adSlot) {
        // Deferred the same way, using the 320x25 sponsorship placement.
        return Observable.just(this.article).flatMap(new Func1<ArticleAsset, Observable<AdResult>>() {
            @Override
            public Observable<AdResult> call(ArticleAsset article) {
                return placeAd(article);
            }

            public Observable<AdResult> placeAd(ArticleAsset article) {
                return adClient.placeArticleSponsorship320x25Ad(getActivity().getApplicationContext(), article, adSlot.getSlotId());
            }
        });

    }
}
