/*
 * Loads the latest feed from local storage and parses it into a LatestFeed, exposed as an Rx
 * Observable. loadLatestFeed and the generic fetch both lead to readFeed. readFeed asks the
 * persistence manager for a Reader on the latest-feed id, logs read failures, parses the reader
 * and closes it. The parser and persistence manager are Lazy, so each is built on first use rather
 * than when this singleton is injected.
 */
package com.peltador.android.dao;

import android.app.Application;

import com.google.common.base.Predicate;
import com.peltador.android.api.cms.LatestFeed;
import com.peltador.android.api.parse.feed.FeedParser;
import com.peltador.android.feed.content.ContentManager;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.io.persistence.Record;
import com.peltador.android.io.persistence.ex.RecordNotFoundException;

import java.io.IOException;
import java.io.Reader;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Singleton
public class FeedDAO extends FeedSource {
    private static final Logger logger = LoggerFactory.getLogger(FeedDAO.class);
    @Inject
    dagger.Lazy<FeedParser> parser;
    @Inject Application context;

    @Inject
    dagger.Lazy<PersistenceManager> persistenceManager;

    @Inject
    public FeedDAO() {
    }

    public Observable<LatestFeed> loadLatestFeed(final Predicate<Record<LatestFeed>> expired) {
        return readFeed();
    }

    private Observable<LatestFeed> readFeed() {
        final Observable<Reader> read = reader(ContentManager.LATEST_FEED_ID);
        return read.map(new Func1<Reader, LatestFeed>() {
            @Override
            public LatestFeed call(Reader reader) {
                LatestFeed feed;
                try {
                    // A parse exception escapes the map function and reaches subscribers as
                    // onError, after the finally block has closed the reader.
                    feed = getParser().parseLatestFeed(reader);
                } finally {
                    try {
                        // The reader is closed after parsing, whether or not it succeeds. The checked
                        // IOException is rethrown unchecked so it reaches subscribers as onError.
                        reader.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                return feed;
            }
        });
    }

    private <T> Observable<Reader> reader(final Id<T> id) {
        logger.info("reading {}", id);
        // doOnError only logs and lets the error continue to subscribers. A missing record is
        // logged at info level; any other failure is logged at error level with its stack trace.
        return getPersistenceManager().getReader(id).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable t) {
                if ((t instanceof RecordNotFoundException)) {
                    logger.info(t.getMessage());
                } else {
                    logger.error("failed to read {} from disk: ", id);
                    logger.error("disk error: ", t);
                }
            }
        });
    }


    @Override
    public Observable fetch(Object o) {
        return loadLatestFeed((Predicate<Record<LatestFeed>>) o);
    }

    /**
     * Lazy.get builds the instance on the first call and returns that same instance afterwards.
     */
    public PersistenceManager getPersistenceManager() {
        return persistenceManager.get();
    }

    public FeedParser getParser() {
        return parser.get();
    }

}
