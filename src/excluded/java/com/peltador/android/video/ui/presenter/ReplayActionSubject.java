/*
 * Carries replay requests from emitters to subscribers through a PublishSubject, which keeps no
 * past events, so subscribers only get replays emitted after they join.
 */
package com.peltador.android.video.ui.presenter;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReplayActionSubject {
    private final PublishSubject<ReplayActionEvent> replaySubject;

    public ReplayActionSubject() {
        this.replaySubject = PublishSubject.create();
    }

    public Observable<ReplayActionEvent> observeReplayActions() {
        return replaySubject.bkj();
    }

    public void emitReplay() {
        replaySubject.onNext(ReplayActionEvent.REPLAY);
    }

    public enum ReplayActionEvent {REPLAY}
}
