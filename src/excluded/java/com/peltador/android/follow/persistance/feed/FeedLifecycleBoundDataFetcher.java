package com.peltador.android.follow.persistance.feed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.peltador.android.follow.persistance.feed.pagination.FeedPaginator;

/**
 * A lifecycle bound class that lets the {@link FeedPaginator} load data when the lifecycle starts
 * and stop loading data when it stops.
 */
public final class FeedLifecycleBoundDataFetcher implements LifecycleObserver {


    private FeedPaginator paginator;

    public FeedLifecycleBoundDataFetcher(FeedPaginator paginator) {
        this.paginator = paginator;
    }

    /**
     * The generated adapter calls these methods by name, so renaming either one needs a matching
     * change there.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void loadData(){
        paginator.loadData();
    }


    /**
     * Each start/stop cycle clears the paginator, so loading starts again every time the owner
     * restarts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stopLoadingData(){
        paginator.clear();
    }
}
