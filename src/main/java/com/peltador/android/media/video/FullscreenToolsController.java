/*
 * Keeps a SHOW or HIDE state in a BehaviorSubject that starts at HIDE. setState and toggle push
 * new values, getState reads the latest one, and subscribers to observeState first get the current
 * value and then each change.
 */
package com.peltador.android.media.video;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class FullscreenToolsController {

    private final BehaviorSubject<SyncAction> state = BehaviorSubject.createDefault(SyncAction.HIDE);

    public void setState(SyncAction action) {
        state.onNext(action);
    }

    public SyncAction getState() {
        return state.hasValue() ? state.getValue() : SyncAction.SHOW;
    }

    public Observable<SyncAction> observeState() {
        // hide() stops callers from casting the result back to the subject and pushing values into
        // it.
        return state.hide();
    }

    public void toggle() {
        if (getState() == SyncAction.SHOW) {
            setState(SyncAction.HIDE);
        } else {
            setState(SyncAction.SHOW);
        }
    }

    public enum SyncAction {
        SHOW,
        HIDE
    }
}
