/*
 * Decides which section fronts to download when a new LatestFeed arrives, fetches their JSON over
 * the network, stores it through PersistenceManager and parses it on a dedicated scheduler.
 * compareAndDownloadSFs builds a FeedDiff of old and new feeds and hands sections to sfFetcher at
 * HIGH or LOW priority, based on the caller's filter, the favourite-section filter and the user's
 * download setting. Readers call getSectionFront, which tries the in-memory sectionFrontCache
 * first, then the disk record's state, and only then the network. Placeholders kept in
 * sectionFrontCache and lockMap let concurrent requests for one section share a single read or
 * download. Outcomes are announced as section names on the stream from subscribeSectionfront, and
 * names of failed fetches are kept in failedSFFetches and retried on the next comparison.
 */
package com.peltador.android.feed.content;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.peltador.android.R;
import com.peltador.android.api.cms.AssetList;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.Section;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.SectionMeta;
import com.peltador.android.api.samizdat.SamizdatArticleClient;
import com.peltador.android.api.samizdat.SamizdatCMSClient;
import com.peltador.android.feed.content.fn.IsRecordExpired;
import com.peltador.android.io.Id;
import com.peltador.android.io.network.Priority;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.io.persistence.Record;
import com.peltador.android.io.persistence.ex.RecordNotFoundException;
import com.peltador.android.rx.BaseSubscriber;
import com.peltador.android.utils.EditionUtils;
import com.peltador.android.utils.EventLog;
import com.peltador.android.utils.SectionUtils;
import com.squareup.picasso.Picasso;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.util.RxThreadFactory;
import rx.subjects.ReplaySubject;

import unnamed.AsyncObservables;
import unnamed.Callback;
import unnamed.ExecutorSchedulers;
import com.peltador.android.latestfeed.feed.FeedStore;
import unnamed.Generator;
import javax.inject.Provider;
import unnamed.Mapper;
import unnamed.SectionFrontParser;
import unnamed.SectionPreferences;
import unnamed.SubscriptionGroup;

public class ContentManager {
    private static final Logger LOGGER = LoggerFactory.m(ContentManager.class);

    /**
     * Holds the subscriptions started by sfFetcher, fetchSectionFrontIfMissing, the blog
     * notification in compareAndDownloadSFs and deleteCache, so they live in one group instead of
     * being dropped.
     */
    private final SubscriptionGroup compositeSubscription = new SubscriptionGroup();

    /**
     * Every announcement goes through onNext here, from sfFetcher, compareAndDownloadSFs and
     * notifyNoChange. subscribeSectionfront returns this same object, so all listeners share one
     * stream.
     */
    private final rx.subjects.c<String> sfUpdates = rx.subjects.c.aCz();

    /**
     * Names of sections whose most recent fetchSectionJson failed. A later successful fetch
     * removes the name, and retryFailedSectionFrontDownloads takes names out as it retries them.
     * Both fetch callbacks and compareAndDownloadSFs touch it, so it is a concurrent set.
     */
    private final ConcurrentSkipListSet<String> failedSFFetches = new ConcurrentSkipListSet<>();

    private final Context context;
    private final SamizdatCMSClient samizdatCMSClient;
    private final PersistenceManager persistenceManager;
    private final SectionFrontParser parser;
    private final Provider<SamizdatArticleClient> samizdatArticleClient;
    private final FeedStore feedStore;

    /**
     * Keyed by the Id built from the section name. Values are observables, including placeholders
     * from doWithPlaceholder, so a caller who arrives while a read is still running gets the same
     * observable.
     */
    private Cache<Id, Observable<SectionFront>> sectionFrontCache;
    /**
     * Pending network fetches keyed by section front Id. doWithPlaceholderForNetwork stores a
     * ReplaySubject here and starts a fetch only when no entry exists, so repeated requests for
     * one section share one download.
     */
    private final Cache<Id, ReplaySubject> lockMap;

    private final Scheduler deserializationScheduler;

    /**
     * Used both as a suffix and on its own. A failed or skipped section "world" is announced as
     * "worldNoUpdate", while notifyNoChange emits just "NoUpdate" for the whole feed.
     */
    public static final String NO_UPDATE = "NoUpdate";

    /**
     * With the default of one thread, the fixed pool behind deserializationScheduler runs section
     * parses one after another.
     */
    public static final int DEFAULT_DESERIALIZATION_THREADS = 1;
    private static final String DESERIALIZATION_THREAD_NAME_PREFIX = "ContentManager-deserialize-";

    private static final int sectionFrontCacheSize = 11;
    /**
     * Seven hours is 25,200,000 ms. The disk TTL goes to IsRecordExpired through notSFExpired, and
     * the cache TTL goes to the in-memory cache builder.
     */
    static final long DEFAULT_SF_DISK_TTL = TimeUnit.HOURS.toMillis(7);
    static final long DEFAULT_SF_CACHE_TTL = TimeUnit.HOURS.toMillis(7);

    /**
     * Turns a stored record into a RecordState. readOrFetchSection branches on MISSING and STALE,
     * and treats any other state as usable from disk.
     */
    final Mapper<Record<SectionFront>, IsRecordExpired.RecordState> notSFExpired;

    public ContentManager(Context context, PersistenceManager persistenceManager,
                          final SamizdatCMSClient samizdatCMSClient, SectionFrontParser parser,
                          Provider<SamizdatArticleClient> samizdatArticleClient, long sectionFrontDiskTTL,
                          long sectionFrontCacheTTL, int deserializationThreads,
                          FeedStore feedStore) {
        this.context = context;
        this.persistenceManager = persistenceManager;
        this.samizdatCMSClient = samizdatCMSClient;
        this.parser = parser;
        this.samizdatArticleClient = samizdatArticleClient;
        // The in-memory cache is built from sectionFrontCacheSize and the cache TTL in
        // milliseconds. The shorter public constructor supplies DEFAULT_SF_CACHE_TTL.
        this.sectionFrontCache = CacheBuilder.Wf()
                .aR(sectionFrontCacheSize).c(sectionFrontCacheTTL, TimeUnit.MILLISECONDS)
                .Wt();

        this.lockMap = CacheBuilder.Wf().c(1, TimeUnit.MINUTES).Wt();

        notSFExpired = new IsRecordExpired<>(sectionFrontDiskTTL);

        // Threads are named with DESERIALIZATION_THREAD_NAME_PREFIX. parseSectionFront is the only
        // user of the resulting scheduler.
        ExecutorService executorService = Executors.newFixedThreadPool(deserializationThreads,
                new RxThreadFactory(DESERIALIZATION_THREAD_NAME_PREFIX));
        deserializationScheduler = ExecutorSchedulers.fromExecutor(executorService);

        this.feedStore = feedStore;

        // Registration is the last step, so the FeedStore only receives this instance after every
        // field has been assigned.
        feedStore.register(this);
    }

    public ContentManager(Application app, PersistenceManager persistenceManager,
                          SamizdatCMSClient samizdatCMSClient, SectionFrontParser parser,
                          Provider<SamizdatArticleClient> samizdatArticleClient,
                          FeedStore feedStore) {
        this(app, persistenceManager, samizdatCMSClient, parser, samizdatArticleClient,
                DEFAULT_SF_DISK_TTL, DEFAULT_SF_CACHE_TTL, DEFAULT_DESERIALIZATION_THREADS,
                feedStore);
    }

    /**
     * Makes concurrent callers asking for one id share a single result. newPlaceholder is offered
     * to the map, and fetchFn runs only when no ReplaySubject placeholder is already stored. Its
     * output feeds newPlaceholder, and the caller gets the wrapped new placeholder.
     */
    private static <T> Observable<T> doWithPlaceholder(final Id<T> id,
                                                       final Cache<Id, Observable<T>> map,
                                                       final Mapper<Observable<T>, Observable<T>> fetchFn) {

        final ReplaySubject<T> newPlaceholder = ReplaySubject.ki(1);
        // Per ConcurrentMap, putIfAbsent returns the entry already stored for id, or null when
        // newPlaceholder was the one stored.
        Observable<T> placeholder = map.We().putIfAbsent(id, newPlaceholder);

        // A null result also fails instanceof, so a freshly stored placeholder always triggers the
        // fetch. Another caller's ReplaySubject skips the fetch and is returned as is.
        if (!(placeholder instanceof ReplaySubject)) {
            fetchFn.call(placeholder).e(throwable -> map.bp(id)).a(newPlaceholder);
            placeholder = newPlaceholder.e(errorDeletingCache("doWithPlaceholder failed:"));
        }
        return placeholder;
    }

    private static Id<SectionFront> id(SectionMeta sectionMeta) {
        return id(sectionMeta.getName());
    }

    private static Id<SectionFront> id(String name) {
        return Id.of(SectionFront.class, name);
    }

    /**
     * Unlike doWithPlaceholder, only a null result from putIfAbsent starts fetchFn. Any existing
     * lockMap entry is returned, so a second request made while a download is pending joins that
     * download.
     */
    private <T, V> Observable<V> doWithPlaceholderForNetwork(final Id<T> id, final Generator<Observable<V>> fetchFn) {
        final ReplaySubject<V> newPlaceholder = ReplaySubject.ki(1);
        Observable<V> placeholder = lockMap.We().putIfAbsent(id, newPlaceholder);

        if (placeholder == null) {
            fetchFn.call()
                    .e(throwable -> lockMap.bp(id))
                    .f(value -> lockMap.bp(id))
                    .a(newPlaceholder);
            placeholder = newPlaceholder.e(errorDeletingCache("doWithPlaceholderForNetwork failed: "));
        }
        return placeholder;
    }

    /**
     * Emits section names after successful fetches, and names suffixed with NO_UPDATE, or
     * NO_UPDATE alone, when nothing new arrived.
     */
    public Observable<String> subscribeSectionfront() {
        return sfUpdates;
    }

    /**
     * A successful record announces the bare name, for example "sport". A failure announces
     * "sportNoUpdate" and is logged, so listeners waiting on the section always hear back.
     */
    private void sfFetcher(final SectionMeta sectionMeta, final Priority priority) {
        compositeSubscription.add(placeholder(sectionMeta, priority)
                .a(record -> sfUpdates.onNext(sectionMeta.getName()),
                        throwable -> {
                            sfUpdates.onNext(sectionMeta.getName() + NO_UPDATE);
                            LOGGER.info("fail to fetch sectionfront " + sectionMeta.getName());
                        }));
    }

    /**
     * Wraps fetchSectionFrontInBackground in doWithPlaceholderForNetwork, so sfFetcher and
     * sectionFrontRecord share one download per section.
     */
    private Observable<Record<SectionFront>> placeholder(final SectionMeta sectionMeta, final Priority priority) {
        return doWithPlaceholderForNetwork(id(sectionMeta), new Generator<Observable<Record<SectionFront>>>() {
            @Override
            public Observable<Record<SectionFront>> call() {
                return fetchSectionFrontInBackground(sectionMeta, priority);
            }
        });
    }

    /**
     * Returns newFeed itself after starting the downloads, cache purges and NO_UPDATE
     * notifications that the diff calls for.
     */
    public LatestFeed compareAndDownloadSFs(LatestFeed oldFeed,
                                            LatestFeed newFeed,
                                            Predicate<SectionMeta> sectionFilter) {
        // A null oldFeed is accepted: FeedDiff treats it as empty, so every section counts as
        // added and the unchanged-section notifications are skipped.
        if (newFeed == null) {
            throw new RuntimeException("the new feed is null");
        }

        FeedDiff diff = new FeedDiff(oldFeed, newFeed);

        Predicate<SectionMeta> highPrioritySectionFilter = Predicates.a(getFavoriteSectionFilter(),
                Predicates.a(sectionFilter));

        // When the user has not chosen a download setting, the "top" value is assumed, which leads
        // to the else branch below.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String downloadSetting = preferences.getString(context.getString(R.string.key_download_sections),
                context.getString(R.string.download_top_value));
        Predicate<SectionMeta> lowPrioritySectionFilter;
        // Only the "all" setting widens the low-priority set to every section ranked in the
        // current edition. Otherwise low priority reuses the favourite-based filter.
        if (context.getString(R.string.download_all_value).equals(downloadSetting)) {
            lowPrioritySectionFilter = Predicates.a(SectionFilters.hasRank(EditionUtils.getEdition(context)),
                    Predicates.a(sectionFilter));
        } else {
            lowPrioritySectionFilter = highPrioritySectionFilter;
        }

        if (oldFeed != null) {
            for (SectionMeta sectionMeta : Collections2.a(diff.unchangedSections,
                    Predicates.b(getFavoriteSectionFilter(), sectionFilter))) {
                sfUpdates.onNext(sectionMeta.getName() + NO_UPDATE);
            }
            // Each SectionMeta that getBlog emits for sectionFilter is announced with NO_UPDATE. A
            // failure to load blogs is only logged.
            compositeSubscription.add(getBlog(sectionFilter)
                    .d(new BaseSubscriber<SectionMeta>(ContentManager.class) {
                        @Override
                        public void onNext(SectionMeta sectionMeta) {
                            notifyNoUpdate(sectionMeta);
                        }

                        public void notifyNoUpdate(SectionMeta sectionMeta) {
                            sfUpdates.onNext(sectionMeta.getName() + NO_UPDATE);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            LOGGER.p("Failed to get blog", throwable);
                        }
                    }));
        }

        // Download high priority changed and added SFs
        for (final SectionMeta sectionMeta : Collections2.a(Sets.a(
                diff.changedSections, diff.addedSections), sectionFilter)) {
            // A section also matched by lowPrioritySectionFilter reaches sfFetcher again at LOW
            // below. lockMap makes that second call join the pending download instead of starting
            // another.
            sfFetcher(sectionMeta, Priority.HIGH);
        }

        // Download added SFs
        for (final SectionMeta sectionMeta : Collections2.a(diff.addedSections, lowPrioritySectionFilter)) {
            sfFetcher(sectionMeta, Priority.LOW);
        }

        // Download changed SFs
        for (final SectionMeta sectionMeta : Collections2.a(diff.changedSections, lowPrioritySectionFilter)) {
            sfFetcher(sectionMeta, Priority.LOW);
        }

        // Purge cache for non-downloadable changed SFs
        for (final SectionMeta sectionMeta : Collections2.a(diff.changedSections,
                Predicates.a(Predicates.b(lowPrioritySectionFilter, sectionFilter)))) {
            // killSFCache deletes the disk record and then the memory entry. The next
            // getSectionFront therefore finds the record MISSING and fetches at HIGH priority.
            killSFCache(id(sectionMeta));
        }

        // Delete memory cache for removed SFs
        for (final SectionMeta sectionMeta : diff.removedSections) {
            sectionFrontCache.bp(id(sectionMeta));
        }

        // Download missing SFs
        for (final SectionMeta sectionMeta : Collections2.a(diff.unchangedSections, lowPrioritySectionFilter)) {
            // Covers unchanged sections that were never stored or whose disk copy cannot be read,
            // so they are downloaded even though their hash did not change.
            fetchSectionFrontIfMissing(sectionMeta);
        }

        // Only unchanged sections are retried here, because changed and added sections were
        // already passed to sfFetcher above.
        retryFailedSectionFrontDownloads(Collections2.a(diff.unchangedSections, lowPrioritySectionFilter));

        return newFeed;
    }

    /**
     * For example, if "world" failed last time and appears among the unchanged metas now, its name
     * is removed and it is fetched at LOW priority. Failed names not in the collection stay for a
     * later call.
     */
    private void retryFailedSectionFrontDownloads(Collection<SectionMeta> unchangedLowPriorityMetas) {
        if (!failedSFFetches.isEmpty()) {
            for (SectionMeta sectionMeta : unchangedLowPriorityMetas) {
                if (failedSFFetches.remove(sectionMeta.getName())) {
                    sfFetcher(sectionMeta, Priority.LOW);
                }
            }
        }
    }

    /**
     * Acts only when sectionFrontCache yields null for the id. The error callback on the disk read
     * resorts to fetchSectionJson at LOW priority, so a section missing from memory and unreadable
     * from disk gets downloaded.
     */
    private void fetchSectionFrontIfMissing(final SectionMeta sectionMeta) {
        final Id<SectionFront> sectionFrontId = id(sectionMeta);
        if (sectionFrontCache.bo(sectionFrontId) == null) {
            compositeSubscription.add(persistenceManager
                    .getRecord(sectionFrontId)
                    .f(throwable -> fetchSectionJson(sectionMeta, Priority.LOW))
                    .h(Observable.aAw())
                    .aAn());
        }
    }

    /**
     * A cached observable is returned directly. Otherwise doWithPlaceholder lets simultaneous
     * callers share one readOrFetchSection run.
     */
    public Observable<SectionFront> getSectionFront(SectionMeta sectionMeta) {
        Observable<SectionFront> sectionFront = sectionFrontCache.bo(id(sectionMeta));

        if (sectionFront == null) {
            // The cached argument is ignored; the section is always loaded through
            // readOrFetchSection.
            sectionFront = doWithPlaceholder(id(sectionMeta), sectionFrontCache,
                    cached -> readOrFetchSection(sectionMeta));
        }
        return sectionFront;
    }

    /**
     * MISSING waits for a HIGH-priority download before reading. STALE reads the old disk copy and
     * starts a refresh. Any other state just reads and parses the disk copy.
     */
    private Observable<SectionFront> readOrFetchSection(final SectionMeta sectionMeta) {
        return readRecordState(id(sectionMeta), notSFExpired)
                .d(state -> state == IsRecordExpired.RecordState.MISSING ? sectionFrontRecord(sectionMeta)
                        : state == IsRecordExpired.RecordState.STALE ? readSectionInbackground(sectionMeta)
                        : readSection(sectionMeta));
    }

    /**
     * The callback on the parsed front asks doWithPlaceholderForNetwork for a LOW-priority
     * refetch. Callers get the stale front, and the refetch joins any download already pending for
     * the section.
     */
    private Observable<SectionFront> readSectionInbackground(final SectionMeta sectionMeta) {
        return readSection(sectionMeta)
                .f(sectionFront -> doWithPlaceholderForNetwork(id(sectionMeta),
                        new Generator<Observable<Record<SectionFront>>>() {
                            @Override
                            public Observable<Record<SectionFront>> call() {
                                return fetchSectionFrontInBackground(sectionMeta, Priority.LOW);
                            }
                        }));
    }

    /**
     * The front is parsed from the stored copy after the download, not from the network reader, so
     * every read path goes through readSection.
     */
    private Observable<SectionFront> sectionFrontRecord(SectionMeta sectionMeta) {
        return placeholder(sectionMeta, Priority.HIGH)
                .d(record -> readSection(sectionMeta));
    }

    /**
     * After storing, the section's in-memory entry is dropped and the record passed on unchanged.
     * The next getSectionFront then misses the cache and reads the new disk copy.
     */
    private Observable<Record<SectionFront>> fetchSectionFrontInBackground(final SectionMeta sectionMeta, Priority priority) {
        return fetchSectionJson(sectionMeta, priority)
                .e(record -> {
                    sectionFrontCache.bp(id(sectionMeta));
                    return record;
                });
    }

    /**
     * The predicates go straight to LatestFeed.getSectionMetas on the latest feed from feedStore.
     */
    public Observable<List<SectionMeta>> getSectionList(final Predicate<SectionMeta>... fns) {
        return feedStore.getLatestFeed()
                .e(latestFeed -> latestFeed.getSectionMetas(fns));
    }

    /**
     * Blogs are wrapped as VirtualSectionMeta, whose constructor copies only the title and name,
     * leaving the other SectionMeta fields null. The filters are applied to those wrapped metas.
     */
    public Observable<List<SectionMeta>> getBlogs(Predicate<SectionMeta>... filters) {
        final Predicate<SectionMeta> finalFilter = filters.length == 0 ?
                Predicates.VP() : Predicates.a(filters);

        return feedStore.getLatestFeed()
                .e(LatestFeed::getBlogs)
                .d(Observable::from)
                .e(VirtualSectionMeta::new)
                .aAH()
                .e(sections -> Collections2.a(sections, finalFilter))
                .e(ArrayList::new);
    }

    public Observable<SectionMeta> getSection(Predicate<SectionMeta> filter) {
        return getSectionList(filter)
                .d(Observable::from)
                .kb(1);
    }

    /**
     * If looking the name up among regular sections ends with NoSuchElementException, the name is
     * looked up among blogs instead. Other errors are passed on through Observable.ai.
     */
    public Observable<SectionMeta> getSection(final String sectionName) {
        return getSection(SectionFilters.named(sectionName))
                .aAF()
                .f(new Mapper<Throwable, Observable<? extends SectionMeta>>() {
                    @Override
                    public Observable<? extends SectionMeta> call(Throwable throwable) {
                        if (throwable instanceof NoSuchElementException) {
                            return getBlog(SectionFilters.named(sectionName));
                        }
                        return Observable.ai(throwable);
                    }
                });
    }

    public Observable<SectionMeta> getBlog(Predicate<SectionMeta> filter) {
        return getBlogs(filter)
                .d(Observable::from)
                .kb(1);
    }

    /**
     * Works for blogs as well as regular sections, because getSection(String) falls back to blogs.
     */
    public Observable<SectionFront> getSectionFront(String sectionName) {
        return getSection(sectionName).d(this::getSectionFront);
    }

    public void deleteMemoryCache() {
        sectionFrontCache.Wd();
    }

    /**
     * Memory is cleared only after the disk deletion reports success. The subscription is both
     * kept in compositeSubscription and returned, so the caller can cancel it.
     */
    public Subscription deleteCache() {
        Subscription subscription = persistenceManager
                .delete(Predicates.VP())
                .a(deleted -> deleteMemoryCache(), errorDeletingCache("error deleting cache: "));

        compositeSubscription.add(subscription);

        return subscription;
    }

    /**
     * Despite its name, the callback is also used by both placeholder helpers; it logs the given
     * prefix together with the throwable.
     */
    private static Callback<Throwable> errorDeletingCache(String prefix) {
        return throwable -> LOGGER.p(prefix, throwable);
    }

    /**
     * Custom sections are used only when the user has some and the current edition allows them.
     * Otherwise the edition's ranked default sections are used, sorted by that edition's
     * comparator.
     */
    public List<SectionMeta> getFavoriteSectionList(LatestFeed latestFeed) {
        List<SectionMeta> list;

        if (SectionPreferences.hasCustomSections(context)
                && EditionUtils.allowsCustomSections(context)) {
            list = new ArrayList<>();
            Set<String> sectionPreferences = SectionPreferences.getCustomSections(context);

            // Order follows the Set from SectionPreferences and is not sorted afterwards, unlike
            // the default branch.
            for (String sectionName : sectionPreferences) {
                list.add(latestFeed.getSectionMeta(sectionName));
            }
        } else {
            list = latestFeed.getSectionMetas(Predicates.a(SectionFilters.hasRank(EditionUtils.getEdition(context)),
                    SectionFilters.IS_DEFAULT));
            Collections.sort(list, Section.comparator(EditionUtils.getEdition(context)));
        }
        return list;
    }

    public List<SectionMeta> getEditionSectionList(LatestFeed latestFeed) {
        final List<SectionMeta> sectionList = latestFeed.getSectionMetas(SectionFilters.hasRank(
                EditionUtils.getEdition(context)));
        Collections.sort(sectionList, Section.comparator(EditionUtils.getEdition(context)));

        return sectionList;
    }

    /**
     * Checks the same condition as getFavoriteSectionList, so this filter and that list pick
     * sections on the same basis.
     */
    public Predicate<SectionMeta> getFavoriteSectionFilter() {
        return SectionPreferences.hasCustomSections(context) && EditionUtils.allowsCustomSections(context)
                ? SectionFilters.isPreference(context)
                : Predicates.a(SectionFilters.hasRank(EditionUtils.getEdition(context))
                , SectionFilters.IS_DEFAULT);
    }

    /**
     * Added and removed sets come from comparing old and new section sets in each direction.
     * Sections present in both are split into unchanged and changed, with changed being the common
     * ones that are not unchanged.
     */
    public static class FeedDiff {
        public final Set<SectionMeta> addedSections;
        public final Set<SectionMeta> removedSections;
        public final Set<SectionMeta> unchangedSections;
        public final Set<SectionMeta> changedSections;

        public FeedDiff(LatestFeed oldFeed, LatestFeed newFeed) {
            // A null old feed yields an empty set, so added equals every section of the new feed
            // and the other three sets are empty.
            Set<SectionMeta> oldSections = oldFeed == null ? Collections.<SectionMeta>emptySet() :
                    new HashSet<>(oldFeed.getSectionMetas());
            Set<SectionMeta> newSections = new HashSet<>(newFeed.getSectionMetas());
            addedSections = Sets.c(newSections, oldSections);
            removedSections = Sets.c(oldSections, newSections);

            Sets.SetView<SectionMeta> commonSections = Sets
                    .b(oldSections, newSections);
            unchangedSections = Sets.a(commonSections, new
                    UnchangedSectionFilter(newSections));
            changedSections = Sets.c(commonSections, unchangedSections);
        }

        /**
         * A common section counts as unchanged when the new feed has a section of the same name
         * with an equal hash. For example, "sport" with hash "h1" against a new "sport" with hash
         * "h2" is reported as changed.
         */
        private class UnchangedSectionFilter implements Predicate<SectionMeta> {
            private final Map<String, SectionMeta> sectionsByName;

            private UnchangedSectionFilter(Set<SectionMeta> sections) {
                sectionsByName = Maps.b(sections, SectionMeta::getName);
            }

            @Override
            public boolean apply(SectionMeta sectionMeta) {
                SectionMeta foundSectionMeta = sectionsByName.get(sectionMeta.getName());
                return foundSectionMeta != null &&
                        foundSectionMeta.getHash().equals(sectionMeta.getHash());
            }
        }
    }

    public Observable<AssetList> fetchArticlesFromArticleClient(final List<String> articleList,
                                                                Priority priority) {
        return fetchArticlesFromArticleClient(articleList, priority, false);
    }

    /**
     * Each call obtains a client from the Provider, and debug is passed through unchanged.
     */
    public Observable<AssetList> fetchArticlesFromArticleClient(final List<String> articleList,
                                                                Priority priority, boolean debug) {
        LOGGER.x("fetching articles {}", Joiner.hi(",").join(articleList));
        return getSamizdatArticleClient().fetchAssets(articleList, priority, debug);
    }

    /**
     * Reads from whatever instance the Provider returns at this call, which need not be the one
     * that served the last request.
     */
    public String getLastBodyFromArticleClient() {
        return getSamizdatArticleClient().getLastUnparsedBody();
    }

    public int getLastStatusCodeFromArticleClient() {
        return getSamizdatArticleClient().getLastStatusCode();
    }

    public com.google.common.collect.z<String, String> getLastHeadersFromArticleClient() {
        return getSamizdatArticleClient().getLastHeaders();
    }

    /**
     * Parsing runs on deserializationScheduler through AsyncObservables.callOn, off the caller's
     * thread.
     */
    private Observable<SectionFront> parseSectionFront(final Reader reader, final SectionMeta meta) {
        return AsyncObservables.callOn(() -> {
            try {
                return parser.parse(reader, meta);
            } catch (OutOfMemoryError error) {
                com.squareup.picasso.s.c(Picasso.ek(context));
                throw error;
            }
        }, deserializationScheduler);
    }

    private Subscription killSFCache(Id<SectionFront> sectionFrontId) {
        return killCache(sectionFrontId, sectionFrontCache);
    }

    /**
     * The memory entry is touched only in the success callback. If the disk delete fails, the
     * error is only logged and the memory entry is left alone. The returned subscription is not
     * added to compositeSubscription.
     */
    private Subscription killCache(final Id id, final Cache cache) {
        return persistenceManager.delete(id)
                .a(deleted -> {
                            cache.bp(id);
                            LOGGER.x("delete {} from disk ", id);
                        },
                        throwable -> LOGGER.x("failed to delete {} from disk", id));
    }

    /**
     * Maps the stored record through isExpired. MISSING is supplied as the alternative state,
     * which readOrFetchSection treats as needing a download.
     */
    private <T> Observable<IsRecordExpired.RecordState> readRecordState(final Id<T> id,
                                                 final Mapper<Record<T>, IsRecordExpired.RecordState> isExpired) {
        return persistenceManager.getRecord(id).e(isExpired).h(Observable.cf(IsRecordExpired.RecordState.MISSING));
    }

    /**
     * The body is read as a Reader and stored straight to disk, and storeSectionJson returns the
     * record. Success and failure update failedSFFetches, and only the homepage is recorded in
     * EventLog.
     */
    private Observable<Record<SectionFront>> fetchSectionJson(final SectionMeta meta, Priority priority) {
        LOGGER.x("fetching section {}", meta.getName());

        return samizdatCMSClient.fetchAsReader(meta.getPath(), priority)
                .e(json -> storeSectionJson(id(meta), json))
                .c(() -> {
                    // Clearing the name on success stops retryFailedSectionFrontDownloads from
                    // fetching a section that has since succeeded.
                    failedSFFetches.remove(meta.getName());
                    if (SectionUtils.isHomepage(meta.getName(), context)) {
                        EventLog.log("fetched homepage", context);
                    }
                })
                .e(throwable -> {
                    // Recording the name here is what lets the next compareAndDownloadSFs retry
                    // this section.
                    failedSFFetches.add(meta.getName());
                    if (SectionUtils.isHomepage(meta.getName(), context)) {
                        EventLog.log("failed to fetch homepage", context);
                    }
                });
    }

    /**
     * Reads the stored JSON for the section and hands it to parseSectionFront on the
     * deserialization scheduler.
     */
    private Observable<SectionFront> readSection(SectionMeta meta) {
        return reader(id(meta))
                .d(json -> parseSectionFront(json, meta));
    }

    private Record<SectionFront> storeSectionJson(Id<SectionFront> id, final Reader json) {
        LOGGER.x("storing {}", id);
        return persistenceManager.storeFromReader(id, json);
    }

    /**
     * A missing record is logged with its message only. Other disk errors are logged with the id
     * and the throwable. The callback returns nothing.
     */
    private <T> Observable<Reader> reader(final Id<T> id) {
        LOGGER.x("reading {}", id);
        return persistenceManager.getReader(id).e(throwable -> {
            if (throwable instanceof RecordNotFoundException) {
                LOGGER.info(throwable.getMessage());
            } else {
                LOGGER.z("failed to read {} from disk: ", id);
                LOGGER.p("disk error: ", throwable);
            }
        });
    }

    public SamizdatArticleClient getSamizdatArticleClient() {
        return samizdatArticleClient.get();
    }

    /**
     * Emits the bare NO_UPDATE value, which listeners can tell apart from per-section
     * "<name>NoUpdate" messages.
     */
    public void notifyNoChange() {
        sfUpdates.onNext(NO_UPDATE);
    }
}
