/*
 * Supplies widget articles per section from an in-memory map backed by persisted storage, and
 * refreshes them from the network on request. getArticles answers synchronously from the map,
 * filling a miss from persistence. requestArticles hands the callback to PendingRequests, so
 * concurrent requests for one section share one fetch. A fetch first refreshes the latest feed,
 * then loads the section front and keeps its article assets. It persists them, replaces the map
 * entry, notifies listeners and resolves the pending requests. A failure at either step fails the
 * pending requests instead.
 */
package com.peltador.android.appwidget.article;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.peltador.android.NYTApplication;
import com.peltador.android.api.cms.ArticleAsset;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.feed.content.ContentManager;
import com.peltador.android.feed.content.SectionFilters;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.io.persistence.ex.RecordNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class WidgetArticleProviderImpl extends WidgetArticleProvider {
    private static final Logger LOGGER = LoggerFactory.getLogger(WidgetArticleProvider.class);

    @Inject
    protected PersistenceManager persistenceManager;
    @Inject
    protected ContentManager contentManager;

    private Context context;
    /**
     * Cache keyed by section name. An entry is replaced wholesale after each successful
     * section-front fetch, on the Looper thread that started that fetch.
     */
    private Map<String, List<ArticleItem>> sectionArticles;
    private PendingRequests pendingRequests;

    public WidgetArticleProviderImpl(Context context) {
        this.context = context;
        NYTApplication app = (NYTApplication) context.getApplicationContext();
        app.getApplicationComponent()
            .inject(this);
        this.sectionArticles = new HashMap<>();
        this.pendingRequests = new PendingRequests();
    }

    @Override
    @NonNull
    public List<ArticleItem> getArticles(String section) {
        List<ArticleItem> articles = sectionArticles.get(section);

        // A miss caches whatever persistence returns, including an empty list when nothing was
        // stored. Later calls then skip the disk read until a fetch replaces the entry.
        if (articles == null) {
            articles = loadPersistedArticles(section);
            sectionArticles.put(section, articles);
        }

        return articles;
    }

    @Override
    public void requestArticles(String section, ArticleCallback callback) {
        fetchArticles(section, callback);
    }

    private List<ArticleItem> loadPersistedArticles(String section) {
        // Blocks the calling thread on the persistence read. A missing record quietly becomes an
        // empty holder, and any other error is logged and then treated the same way.
        ArticleHolder wrapper = persistenceManager
                .read(Id.of(ArticleHolder.class, persistenceKey(section)))
                .onErrorReturn(new Func1<Throwable, ArticleHolder>() {
                    @Override
                    public ArticleHolder call(Throwable throwable) {
                        if (!(throwable instanceof RecordNotFoundException)) {
                            LOGGER.error("Unknown exception encountered reading articles");
                        }
                        return new ArticleHolder();
                    }
                })
                .toBlocking()
                .first();

        List<SerializableWidgetArticle> elements = wrapper.articles;
        // The stored list is returned through a raw-type cast, without copying it or checking its
        // elements.
        return elements == null
            ? Collections.<ArticleItem>emptyList()
            : (List<ArticleItem>) (List) elements;
    }

    private void saveArticles(String section, List<ArticleItem> articles) {
        ArticleHolder wrapper = new ArticleHolder();
        wrapper.articles = SerializableWidgetArticle.fromArticleItems(articles);
        // Fire-and-forget write: the caller does not wait, and a failure is only logged. Memory
        // and disk can therefore disagree until the next successful save.
        persistenceManager
            .store(Id.of(ArticleHolder.class, persistenceKey(section)), wrapper)
            .subscribe(new Action1<Object>() {
                @Override
                public void call(Object result) {
                    // nothing to do on success
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LOGGER.error("Unable to save widget articles to persistence manager");
                }
            });
    }

    private String persistenceKey(String section) {
        // Example: section "world" is stored under "com.peltador.android.appwidget.ARTICLES.world".
        return "com.peltador.android.appwidget.ARTICLES." + section;
    }

    private void fetchArticles(final String section, final ArticleCallback callback) {
        // Only the first request for a section starts network work. Later requests are just added
        // to PendingRequests and are settled together with that fetch's resolve or fail call.
        if (pendingRequests.hasPending(section)) {
            pendingRequests.add(section, callback);
        } else {
            pendingRequests.add(section, callback);
            // On success the latest-feed step reports an empty list. That list is ignored here; it
            // only gates the section-front fetch.
            fetchLatestFeed(section, new ArticleCallback() {
                @Override
                public void onSuccess(String section, List<ArticleItem> articles) {
                    fetchSectionFront(section, new ArticleCallback() {
                        @Override
                        public void onSuccess(String section, List<ArticleItem> articles) {
                            pendingRequests.resolve(section, articles);
                        }

                        @Override
                        public void onError(String section, Throwable throwable) {
                            pendingRequests.fail(section, throwable);
                        }
                    });
                }

                @Override
                public void onError(String section, Throwable throwable) {
                    pendingRequests.fail(section, throwable);
                }
            });
        }
    }

    private void fetchLatestFeed(final String section, final ArticleCallback callback) {
        LOGGER.info("Widget Requesting LatestFeed: {}", section);
        // new Handler() binds to the Looper of the calling thread, so this must be called on a
        // Looper thread, and results are delivered back on it.
        contentManager.refreshLatestFeed(SectionFilters.named(section))
            .observeOn(AndroidSchedulers.handlerThread(new Handler()))
            .subscribe(
                // onNext
                new Action1<LatestFeed>() {
                    @Override
                    public void call(LatestFeed latestFeed) {
                        callback.onSuccess(section, Collections.<ArticleItem>emptyList());
                    }
                },
                // onError
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LOGGER.error("Error getting LatestFeed", throwable);
                        // Anything thrown by the callback is swallowed so it does not escape into
                        // the Rx error path.
                        try {
                            callback.onError(section, throwable);
                        } catch (Throwable e) {
                            // safeguard
                        }
                    }
                }
            );
    }

    private void fetchSectionFront(final String section, final ArticleCallback callback) {
        LOGGER.info("Widget Requesting feed: {}", section);
        contentManager.getSectionFront(section)
            .observeOn(AndroidSchedulers.handlerThread(new Handler()))
            .subscribe(new Action1<SectionFront>() {
                @Override
                public void call(SectionFront sectionFront) {
                    List<ArticleItem> articles = new ArrayList<>();
                    // Only ArticleAsset entries become widget items, in section order, and other
                    // asset kinds are dropped. Example: assets [article A, image, article B] yield
                    // items [A, B].
                    for (Asset asset : sectionFront.getAssets()) {
                        if (asset instanceof ArticleAsset) {
                            ArticleAsset article = (ArticleAsset) asset;
                            articles.add(new ArticleItemImpl(context, article, section));
                        }
                    }

                    // Persist, then cache, then notify. The map already holds the new list when
                    // listeners hear the section changed, so a getArticles call made from a
                    // listener sees it.
                    saveArticles(section, articles);
                    sectionArticles.put(section, articles);
                    notifySectionUpdated(section);
                        LOGGER.info("success: requested feed: {}", section);
                    callback.onSuccess(section, articles);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    LOGGER.error("skipping {} section due to {}: {}", section, throwable.getClass()
                                                                                        .getSimpleName(),
                            throwable.getMessage());
                    LOGGER.error("Full error", throwable);
                    try {
                        callback.onError(section, throwable);
                    } catch (Throwable e) {
                        // safeguard
                    }
                }
            });
    }

    /**
     * Persisted wrapper for one section's list. In a freshly constructed holder, such as the one
     * returned on a read error, articles is null, which loadPersistedArticles maps to an empty
     * list.
     */
    private static class ArticleHolder {
        List<SerializableWidgetArticle> articles;
    }
}
