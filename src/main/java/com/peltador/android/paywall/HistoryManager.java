/*
 * Keeps read asset ids newest first, capped at 1000, and persists them under one fixed key.
 * registerRead, hasBeenRead and setHistoryData are synchronized on the manager, so a read
 * registered around the time the loaded list is published is either merged from pendingReads or
 * added to the list directly, and is never lost between the two. flush stores the list, and purge
 * clears it and deletes the stored entry.
 */
package com.peltador.android.paywall;

import com.peltador.android.io.Id;
import com.peltador.android.io.persistence.LegacyPersistenceManager;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class HistoryManager {

    private final LegacyPersistenceManager persistenceManager;
    private static final String HISTORY_DATA_KEY = "HISTORY_DATA_KEY";
    HistoryData historyData;
    private final List<Long> pendingReads = new ArrayList<>();

    public HistoryManager(LegacyPersistenceManager persistenceManager){
        this.persistenceManager = persistenceManager;
        // Until a result handler runs, historyData stays null. Reads registered meanwhile are kept
        // and added to the loaded history. A read error starts an empty history.
        persistenceManager.read(Id.of(HistoryData.class, HISTORY_DATA_KEY))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<HistoryData>() {
                    @Override
                    public void accept(HistoryData historyData) {
                        setHistoryData(historyData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        setHistoryData(new HistoryData());
                    }
                });
    }

    private synchronized void setHistoryData(HistoryData loaded) {
        // Pending ids go in through addFirst in registration order, so the most recently
        // registered id ends up at the front.
        for (long assetId : pendingReads) {
            loaded.addAssetId(assetId);
        }
        pendingReads.clear();
        historyData = loaded;
    }


    public void flush(){
        // Stores whatever historyData holds at call time, which is null before loading finishes;
        // ids still in pendingReads are not part of it.
        persistenceManager.store(Id.of(HistoryData.class,HISTORY_DATA_KEY),historyData);
    }

    /**
     * Check if an article has already been read.
     */
    public synchronized boolean hasBeenRead(long assetId){
        if(historyData == null){
            return pendingReads.contains(assetId);
        }else{
            return historyData.containsAsset(assetId);
        }
    }


    /**
     * Delete all read assets history.
     */
    public void purge(){
        // Before loading finishes, only the stored entry is deleted and pendingReads are kept.
        if(historyData != null){
            historyData.purge();
        }
        persistenceManager.delete(Id.of(HistoryData.class, HISTORY_DATA_KEY));
    }


    /**
     * Register an assetId was read.
     */
    public synchronized void registerRead(long assetId){
        if(historyData == null){
            pendingReads.add(assetId);
            return;
        }
        historyData.addAssetId(assetId);
    }

    private class HistoryData{

        private static final int MAX_LEN = 1000;

        private final Deque<Long> readList;

        public HistoryData(){
            readList = new LinkedList<>();
        }

        protected void addAssetId(long assetId){
            // A repeated id is added again rather than moved, so duplicates count toward the cap.
            // Example: with 1000 entries, adding one more puts it at the front and drops the
            // oldest from the back, leaving 1000.
            readList.addFirst(assetId);
            if (readList.size() > MAX_LEN){
                readList.removeLast();
            }
        }

        protected boolean containsAsset(long assetId){
            // Linear scan over at most 1000 entries.
            return readList.contains(assetId);
        }

        protected void purge(){
            readList.clear();
        }

    }

}
