/*
 * Buffers analytics events in memory, appends them as text to one persisted string, and later
 * reads that string back, splits it into lines and sends it in batches through eventTrackerApi.
 * addEvent and upload both drain the in-memory queue first, and both read and write the same
 * stored entry under FLUSH_FILE_ID, so queued events and events stored by earlier flushes end up
 * combined. setConfig must be called before addEvent or upload, because both dereference config
 * directly and throw NullPointerException while it is null.
 */
package com.peltador.android.analytics;

import com.google.gson.Gson;
import com.peltador.android.analytics.event.AnalyticsEvent;
import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.PersistenceManager;
import com.peltador.android.io.persistence.Record;

import java.io.IOException;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.bfz;
import unnamed.bhp;

class EventTrackerChannelManager {
    /**
     * Batch size; upload passes the same number, 40, as a literal in its chain.
     */
    public static final int NUM_EVENTS_PER_BATCH = 40;
    /**
     * Queue length at which addEvent flushes to disk: the 30th queued event triggers a flush.
     */
    public static final int NUM_EVENTS_PER_FLUSH = 30;
    public static final Id<String> FLUSH_FILE_ID = Id.of(String.class, "eventTrackerFlushedEvents");
    private static final org.slf4j.b logger = org.slf4j.c.S(EventTrackerChannelManager.class);
    /**
     * Lock-free queue, so events added from another thread while serializeEvents is draining may
     * be picked up by that same drain.
     */
    private final Queue<AnalyticsEvent> events = new ConcurrentLinkedQueue<>();
    private final at connectivityTester;
    private final ba eventTrackerApi;
    private final PersistenceManager persistenceManager;
    private final bw requestBuilder;
    private com.peltador.android.analytics.properties.a config;

    EventTrackerChannelManager(ba api, PersistenceManager manager, at tester, Gson gson) {
        this.connectivityTester = tester;
        this.eventTrackerApi = api;
        this.persistenceManager = manager;
        this.requestBuilder = new bw(gson);
    }

    /**
     * Returns without touching the queue when config.aLa() is null, so events keep building up in
     * memory until a later call finds it set; an empty drain also skips the disk work, so nothing
     * is written for it.
     */
    private void flushEventUploadRequestsToDisk() {
        if (this.config.aLa() == null) {
            return;
        }
        String serialEvents = serializeEvents();
        if (serialEvents.length() == 0) {
            return;
        }
        // Reads the stored text, combines it with the new text, writes the result back and logs on
        // failure; the lambda bodies named after this method supply those steps.
        this.persistenceManager.readString(FLUSH_FILE_ID).c(new bc(serialEvents)).d(new bd(serialEvents)).b(new be(this)).a(bf.emo, bg.emo);
    }

    // Lambda bodies invoked by the generated lambda classes (bc..bl).
    static final String _lambda$flushEventUploadRequestsToDisk$0$EventTrackerChannelManager(String newEvents, String storedEvents) {
        // Stored text comes first, so events keep their arrival order on disk.
        return storedEvents + newEvents;
    }

    static final String _lambda$flushEventUploadRequestsToDisk$1$EventTrackerChannelManager(String newEvents, Throwable throwable) {
        // If reading the stored entry fails, only the new events are written.
        return newEvents;
    }

    static final void _lambda$flushEventUploadRequestsToDisk$3$EventTrackerChannelManager(Record record) {
    }

    static final void _lambda$flushEventUploadRequestsToDisk$4$EventTrackerChannelManager(Throwable throwable) {
        logger.o("unable to store events to disk", throwable);
    }

    static final String _lambda$upload$5$EventTrackerChannelManager(String newEvents, String storedEvents) {
        return storedEvents + newEvents;
    }

    static final String _lambda$upload$6$EventTrackerChannelManager(String newEvents, Throwable throwable) {
        return newEvents;
    }

    static final Boolean _lambda$upload$7$EventTrackerChannelManager(String allEvents) {
        // An empty combined string gives false, so nothing is uploaded when neither memory nor
        // disk holds events.
        return allEvents.length() > 0;
    }

    static final rx.c _lambda$upload$8$EventTrackerChannelManager(String allEvents) {
        // Splitting on runs of newlines drops blank lines between events: "a\n\nb" yields "a" and
        // "b".
        return rx.c.E(allEvents.split("\n+"));
    }

    static final String _lambda$upload$9$EventTrackerChannelManager(List batch) {
        return com.google.common.base.e.iQ("\n").a(batch);
    }

    final rx.c _lambda$flushEventUploadRequestsToDisk$2$EventTrackerChannelManager(String allEvents) {
        return this.persistenceManager.storeString(FLUSH_FILE_ID, allEvents);
    }

    private String serializeEvents() {
        // Polls until the queue reports empty; an event whose serialization throws IOException has
        // already been removed, so it is logged and lost rather than retried.
        AnalyticsEvent event = this.events.poll();
        StringBuilder events = new StringBuilder();

        while (event != null) {
            try {
                // Each event is written into the shared builder, so the result is the
                // concatenation of every event drained in this call; an empty queue gives the
                // empty string.
                this.requestBuilder.a(event, events, this.config);
            } catch (IOException exception) {
                logger.o("unable to serialize event: ", exception);
            }
            event = this.events.poll();
        }

        return events.toString();
    }

    void addEvent(AnalyticsEvent event) {
        // While config.aKX() is true new events are not queued at all, but any left over from
        // before are still flushed by the condition below.
        if (!this.config.aKX()) {
            this.events.add(event);
        }
        // Example: with aKX() false, events 1 to 29 only queue; the 30th makes the size 30 and
        // triggers a flush, which empties the queue.
        if ((this.config.aKX() && !this.events.isEmpty()) || this.events.size() >= NUM_EVENTS_PER_FLUSH) {
            flushEventUploadRequestsToDisk();
        }
    }

    com.peltador.android.analytics.properties.a getConfig() {
        return this.config;
    }

    /**
     * Also handed to requestBuilder, which receives config again on each call in serializeEvents.
     */
    void setConfig(com.peltador.android.analytics.properties.a config) {
        this.config = config;
        this.requestBuilder.setConfig(config);
    }

    public void upload() {
        // Does nothing when config.aKX() is true, when not connected, or when config.aLa() is
        // null; in those cases the queue is not drained.
        if (!(this.config.aKX())) {
            if (this.connectivityTester.isConnected() && this.config.aLa() != null) {
                // Draining happens before the disk read, so in-memory events join the stored ones
                // in the same upload.
                String events = serializeEvents();
                persistenceManager.readString(FLUSH_FILE_ID).c(new bh(events)).d(new bi(events)).a(bj.emz).b(new bfz() {
                    @Override
                    public Object call(final Object allEvents) {
                        // Writes the joined events back to disk so they are kept until the upload
                        // succeeds.
                        return persistenceManager.storeString(FLUSH_FILE_ID, (String) allEvents).c(new bfz() {
                            @Override
                            public Object call(Object record) {
                                return allEvents;
                            }
                        });
                    }
                }).b(bk.emz).tK(40).c(bl.emz).b(new bfz() {
                    @Override
                    public Object call(Object o) {
                        // Each batch string becomes one request; the API receives values taken
                        // from config together with the batch.
                        return uploadBatch((String) o);
                    }

                    public rx.c<retrofit2.l<String>> uploadBatch(String json) {
                        return eventTrackerApi.w(bw.emK.get(config.aKV()), config.aLb(), json);
                    }
                }).d(bhp.bUu()).a(new rx.d() {
                    // Set by any unsuccessful response and never reset, which works because a new
                    // subscriber is created on every upload call.
                    private boolean failed;

                    public void handleResponse(retrofit2.l<String> response) {
                        // The stored file is deleted only after every batch succeeded. On other
                        // codes the events stay on disk for the next upload.
                        if (!response.isSuccessful()) {
                            failed = true;
                            logger.A("failed to upload events, server returned a {}", response.code());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error only logs; failed is left unchanged and the stored entry is not
                        // deleted here, so the events remain on disk.
                        logger.o("failed to upload events", throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((retrofit2.l) o);
                    }

                    @Override
                    public void tn() {
                        // The events were rewritten to disk before batching, so this delete is the
                        // step that drops them once no response reported failure.
                        if (!failed) {
                            persistenceManager.delete(FLUSH_FILE_ID);
                        }
                    }
                });
            }
        }
    }
}
