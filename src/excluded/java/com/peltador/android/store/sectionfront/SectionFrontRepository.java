/*
 * Builds observable streams of section fronts from the latest CMS feed. FeedStore emissions are
 * mapped through the small Function and Callable helpers in this package. They end up either as
 * one section's front or as an ordered sequence of ranked fronts. Fetches and prefetches go
 * through SectionFrontStore keyed by SectionFrontKey.forMeta, and a stored preference decides
 * whether edition sections are prefetched. The repository keeps no mutable state of its own.
 */
package com.peltador.android.store.sectionfront;

import static com.peltador.android.section.sectionfront.SectionFrontKey.forMeta;

import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.SectionMeta;
import com.peltador.android.feed.content.SectionListManager;
import com.peltador.android.latestfeed.feed.FeedStore;
import com.peltador.android.section.sectionfront.SectionFrontKey;
import com.peltador.android.section.sectionfront.SectionFrontStore;
import com.peltador.android.utils.AppPreferencesManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import unnamed.SectionMetaFilter;

public class SectionFrontRepository {

    private final SectionFrontStore sectionFrontApi;
    private final FeedStore feedStore;
    private final AppPreferencesManager preferences;
    private final Provider<SectionListManager> sectionListManagerProvider;
    private final SectionFrontPreferenceKeys keys;

    public SectionFrontRepository(
            SectionFrontStore sectionFrontApi,
            FeedStore feedStore,
            AppPreferencesManager preferences,
            Provider<SectionListManager> sectionListManagerProvider,
            SectionFrontPreferenceKeys preferenceKeys) {
        this.sectionFrontApi = sectionFrontApi;
        this.feedStore = feedStore;
        this.preferences = preferences;
        this.sectionListManagerProvider = sectionListManagerProvider;
        this.keys = preferenceKeys;
    }

    private ObservableSource createSectionFeed(String sectionPath, LatestFeed feed) {
        return buildSectionFronts(feed, sectionPath);
    }

    /**
     * Each feed emission triggers a full buildSectionFronts run, including its prefetch side
     * effects, when flatMap applies the function.
     */
    private ObservableSource observeSectionFeed(String sectionPath) {
        return feedStore.getFeed().flatMap(new LatestFeedFlatMapFunction(this, sectionPath));
    }

    private SingleSource fetchSectionFrontForMeta(SectionMeta sectionMeta) {
        return sectionFrontApi.get(forMeta(sectionMeta));
    }

    /**
     * singleOrError makes the result fail when the store's stream completes with no front or emits
     * more than one. observeOn moves delivery of the result onto the IO scheduler.
     */
    public Single<SectionFront> fetchSectionFrontByRequest(SectionFrontKey sectionFrontRequest) {
        return sectionFrontApi
                .fetch(sectionFrontRequest)
                .toObservable()
                .observeOn(Schedulers.io())
                .singleOrError();
    }

    /**
     * Every feed emission that contains the section starts its own fetch. flatMapSingle keeps
     * earlier fetches running, so fronts from successive feeds may arrive out of order.
     */
    public Observable<SectionFront> observeSectionFronts(String sectionPath) {
        return feedStore
                .observeFeed()
                .flatMapMaybe(new LatestFeedSectionFunction(sectionPath))
                .flatMapSingle(new SectionMetaMapper(this));
    }

    public SingleSource fetchSectionFrontSingle(final SectionMeta sectionMeta) {
        return fetchSectionFrontForMeta(sectionMeta);
    }

    public ObservableSource getSectionFeed(String sectionPath, LatestFeed feed) {
        return createSectionFeed(sectionPath, feed);
    }

    public ObservableSource getSectionFeedSource(String sectionPath) {
        return observeSectionFeed(sectionPath);
    }

    /**
     * The section list from the manager must be mutable, because it is cleared and edited in place
     * below. A deep-link path missing from the feed leaves sectionFromIntent null.
     */
    public Observable<SectionFront> buildSectionFronts(LatestFeed feed, String sectionFromDeeplink) {
        SectionMeta sectionFromIntent = feed.getSection(sectionFromDeeplink);
        String downloadSections = preferences.getDownloadSections(keys.getPreferenceKey());
        List<SectionMeta> sections = sectionListManagerProvider.get().getEditionSectionsExcludingFavorites(feed);
        // When the stored value equals the default, the list is emptied, so no edition section is
        // prefetched at all.
        if (keys.getDefaultValue().equals(downloadSections)) {
            sections.clear();
        }
        // Drops the deep-linked section so it is not prefetched, since it is fetched directly
        // below.
        sections.remove(sectionFromIntent);
        for (SectionMeta sectionMeta : sections) {
            sectionFrontApi.prefetch(forMeta(sectionMeta));
        }
        List<SectionMeta> rankedSectionsList = SectionMetaFilter.filterRankedDefaults(feed.getSections());
        rankedSectionsList.remove(sectionFromIntent);
        List<Observable<SectionFront>> rankedSectionsObservables = new ArrayList<>(rankedSectionsList.size());
        // Example: with ranked sections [A, B, C] and a deep link to B, the sources become [B, A,
        // C].
        if (sectionFromIntent != null) {
            rankedSectionsObservables.add(0, fetchSectionFrontByRequest(forMeta(sectionFromIntent)).toObservable());
        }
        for (SectionMeta meta : rankedSectionsList) {
            // Ranked sections without a path are skipped. The deep-linked section is not checked
            // this way.
            if (meta.getPath() == null) {
                continue;
            }
            rankedSectionsObservables.add(fetchSectionFrontByRequest(forMeta(meta)).toObservable());
        }

        // A concurrency limit of 1 subscribes to one fetch at a time in list order. The
        // deep-linked front therefore always emits before the ranked ones, which then follow in
        // ranked order.
        return Observable.merge(rankedSectionsObservables, 1);
    }

    /**
     * Nothing touches the feed store until subscription, and each subscriber gets its own
     * pipeline.
     */
    public Observable<SectionFront> deferSectionFronts(String sectionPath) {
        return Observable.defer(new SectionFrontLoadCallable(this, sectionPath));
    }

    /**
     * Fronts without a name are skipped rather than emitted as null.
     */
    public Observable<String> streamSectionNames() {
        return sectionFrontApi.stream().flatMapMaybe(SectionFrontNameFunction.instance);
    }
}
