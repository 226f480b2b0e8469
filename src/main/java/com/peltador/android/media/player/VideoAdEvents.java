/*
 * Publishes ad taps. onTapped pushes TAPPED into a BehaviorSubject, and getTappedEvents exposes it
 * read-only, so each new subscriber first receives the latest tap, if one happened.
 */
package com.peltador.android.media.player;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class VideoAdEvents {

    private final BehaviorSubject<TappedEvent> tappedSubject = BehaviorSubject.create();

    void onTapped() {
        tappedSubject.onNext(TappedEvent.TAPPED);
    }

    public Observable<TappedEvent> getTappedEvents() {
        return tappedSubject.hide();
    }


    public enum TappedEvent {
        TAPPED
    }
}
