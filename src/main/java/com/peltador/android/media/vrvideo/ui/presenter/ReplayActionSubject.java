/*
 * Broadcasts replay requests. emitReplay pushes a REPLAY event into a PublishSubject, and
 * getActions exposes it as a read-only Observable, so callers can subscribe but not emit.
 * Subscribers see only the events sent after they subscribe.
 */
package com.peltador.android.media.vrvideo.ui.presenter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ReplayActionSubject {
    private final PublishSubject actionSubject;

    public enum ReplayActionEvent {
        REPLAY
    }

    public ReplayActionSubject() {
        actionSubject = PublishSubject.create();
    }

    public Observable getActions() {
        return actionSubject.hide();
    }

    public void emitReplay() {
        actionSubject.onNext(ReplayActionEvent.REPLAY);
    }
}
