/*
 * Publishes playlist page indexes to subscribers and exposes them as an Observable that cannot be
 * used to push values. goToPage and pageChanges forward to publishIndex and observeIndex.
 */
package com.peltador.android.media.vrvideo.ui;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.VideoPlaylistPageChanger;

public class IndexSubject implements VideoPlaylistPageChanger {

    /**
     * PublishSubject keeps no last value, so a subscriber only sees indexes published after it
     * subscribed.
     */
    private final PublishSubject<Integer> subject = PublishSubject.create();

    public void publishIndex(int index) {
        subject.onNext(index);
    }

    public Observable<Integer> observeIndex() {
        return subject.hide();
    }

    @Override
    public void goToPage(int page) {
        publishIndex(page);
    }

    @Override
    public Observable<Integer> pageChanges() {
        return observeIndex();
    }
}
