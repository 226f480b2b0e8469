/*
 * Builds the section-front item list from one SectionCoalescerSource, filtered by column count,
 * and holds the Options that drive it. start() stores the options, clears paused, hands the source
 * a ViewState converted from the options, and then registers the source with the base class.
 * updateOptions() re-sends a converted ViewState without re-registering the source or touching
 * paused.
 */
package com.peltador.android.sectionfront.adapter.model;

import com.peltador.android.api.cms.SectionFront;

import java.util.ArrayList;
import java.util.List;

import unnamed.SectionItemFilter;
import unnamed.ViewState;
import unnamed.BaseCoalescer;

public class SectionFrontCoalescer extends BaseCoalescer {
    public Options options;
    public boolean paused;
    protected SectionCoalescerSource sectionSource;

    @Override
    public List coalesce(List list) {
        // The result comes from sectionSource, not from the argument; options must already be set
        // by start or updateOptions, because columnCount is read with no null check.
        return new ArrayList(new SectionItemFilter(this.options.columnCount).filterItems(this.sectionSource.getItems()));
    }

    public void start(Options options) {
        this.options = options;
        this.paused = false;
        ViewState viewState = convertOptions(options);
        this.sectionSource.start(viewState);
        addSource(this.sectionSource);
    }

    public boolean isStarted() {
        // This is also true after updateOptions alone, even if start never ran.
        return this.options != null;
    }

    public void setPaused(boolean paused) {
        if (this.paused != paused) {
            this.paused = paused;
            // Refreshes only on a real change: with paused false, setPaused(true) refreshes once,
            // and a repeated setPaused(true) does nothing.
            refresh();
        }
    }

    public void setSectionFront(SectionFront sectionFront) {
        this.sectionSource.setSectionFront(sectionFront);
    }

    public final ViewState convertOptions(Options options) {
        ViewState viewState = new ViewState();
        // Fields map across names, so columnCount 2 becomes errorCode 2 and pageSize becomes
        // retryCount; maxItems and showHeaders are not passed on.
        viewState.hasNetwork = options.includeVideos;
        viewState.hasSession = options.includeAds;
        viewState.retryCount = options.pageSize;
        viewState.isVisible = options.compactLayout;
        viewState.errorCode = options.columnCount;
        return viewState;
    }

    public void updateOptions(Options options) {
        this.options = options;
        ViewState viewState = convertOptions(options);
        this.sectionSource.update(viewState);
    }

    public static class Options {
        public boolean compactLayout;
        public int columnCount;
        public boolean includeAds;
        public boolean includeVideos;
        public int maxItems;
        public int pageSize;
        public boolean showHeaders;
    }
}
