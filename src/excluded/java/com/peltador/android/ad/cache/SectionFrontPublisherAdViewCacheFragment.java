/*
 * Provides the section-front variant of the ad cache. The section name given to newInstance
 * selects slots through SectionAdSlotProcessor, and createAd chooses between a top-stories flex
 * frame, a regular flex frame and an embedded placement. onCreate reads the name back and decides
 * once whether it is one of the two top-stories names held in string resources. Injection runs
 * before the base class builds its AdClient.
 */
package com.peltador.android.ad.cache;

import android.os.Bundle;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.ad.AdResult;
import com.peltador.android.ad.slotting.AdSlot;
import com.peltador.android.ad.slotting.SectionAdSlotProcessor;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SectionFrontPublisherAdViewCacheFragment extends AbstractPublisherAdViewCacheFragment {

    public static final String TAG = "fragment-" + SectionFrontPublisherAdViewCacheFragment.class.getName();
    private static final String ARG_SECTION_NAME = "arg-sectionName";

    @Inject
    protected SectionAdSlotProcessor adSlotProcessor;

    private String sectionName = null;
    private boolean isTopStories = false;

    /**
     * The name is stored with putSerializable but read back with getString, which works because
     * the stored value is a String.
     */
    public static SectionFrontPublisherAdViewCacheFragment newInstance(String sectionName) {
        SectionFrontPublisherAdViewCacheFragment fragment = new SectionFrontPublisherAdViewCacheFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SECTION_NAME, sectionName);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sectionName = getArguments().getString(ARG_SECTION_NAME);
        final String topStoriesDefaultSectionName = getString(R.string.sectionName_topStories);
        final String topStoriesIntlSectionName = getString(R.string.sectionName_topStoriesInternational);
        // A null name is never top stories; otherwise it must equal one of the two resource
        // strings exactly, since equals is case-sensitive.
        this.isTopStories = (this.sectionName != null) &&
            (this.sectionName.equals(topStoriesDefaultSectionName) || this.sectionName.equals(topStoriesIntlSectionName));
    }

    /**
     * Injection must precede the superclass call, because the base class builds its AdClient from
     * the injected latestFeed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ((ActivityComponentHost) getActivity()).getActivityComponent().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected AdSlot getAdSlot(int position) {
        // The slot depends on the section name and the position; a NONE result means createAd is
        // never called for that position.
        return this.adSlotProcessor.createSlot(getActivity(), this.sectionName, position);
    }

    @Override
    protected Observable<AdResult> createAd(final int position, final AdSlot adSlot) {
        Observable<AdResult> observable;

        // Only flex frame slots get a dedicated placement, split by isTopStories; every other slot
        // type goes to the embedded placement.
        switch(adSlot.getSlotType()) {
            case FLEX_FRAME_AD:
                observable = (this.isTopStories ? placeTopStoriesFlexFrameAd(adSlot) : placeFlexFrameAd(adSlot));
                break;
            default:
                observable = placeEmbeddedAd(adSlot);
        }

        return observable;
    }

    private Observable<AdResult> placeTopStoriesFlexFrameAd(final AdSlot adSlot) {
        // just(...).flatMap defers the AdClient call until subscription, so building the
        // observable makes no request. getActivity() is also evaluated only then.
        return Observable.just(this.sectionName).flatMap(new Func1<String, Observable<AdResult>>() {
            @Override
            public Observable<AdResult> call(String name) {
                return placeAd(name);
            }

            public Observable<AdResult> placeAd(String name) {
                return adClient.placeTopStoriesSectionFrontFlexFrameAd(getActivity().getApplicationContext(), name, adSlot.getSlotId());
            }
        });

    }

    private Observable<AdResult> placeFlexFrameAd(final AdSlot adSlot) {
        // Same deferred pattern, using the regular section-front flex frame call for sections that
        // are not top stories.
        return Observable.just(this.sectionName).flatMap(new Func1<String, Observable<AdResult>>() {
            @Override
            public Observable<AdResult> call(String name) {
                return placeAd(name);
            }

            public Observable<AdResult> placeAd(String name) {
                return adClient.placeSectionFrontFlexFrameAd(getActivity().getApplicationContext(), name, adSlot.getSlotId());
            }
        });
    }
    private Observable<AdResult> placeEmbeddedAd(final AdSlot adSlot) {
        // Same deferred pattern, using the embedded call, which covers every slot type except flex
        // frame.
        return Observable.just(this.sectionName).flatMap(new Func1<String, Observable<AdResult>>() {
            @Override
            public Observable<AdResult> call(String name) {
                return placeAd(name);
            }

            public Observable<AdResult> placeAd(String name) {
                return adClient.placeSectionFrontEmbeddedAd(getActivity().getApplicationContext(), name, adSlot.getSlotId());
            }
        });
    }
}
