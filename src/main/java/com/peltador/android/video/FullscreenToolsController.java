/*
 * Holds whether fullscreen tools should be shown or hidden in a BehaviorSubject that starts at
 * HIDE, so a new subscriber gets the latest action at once and toggling flips it.
 */
package com.peltador.android.video;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class FullscreenToolsController {

    public final BehaviorSubject<SyncAction> visibilitySubject = BehaviorSubject.createDefault(SyncAction.HIDE);

    public void postSyncAction(SyncAction syncAction) {
        visibilitySubject.onNext(syncAction);
    }

    public SyncAction getSyncAction() {
        if (visibilitySubject.hasValue()) {
            return visibilitySubject.getValue();
        }
        return SyncAction.SHOW;
    }

    public Observable observeSyncAction() {
        // hide() exposes only the Observable, so subscribers can't push actions into the subject.
        return visibilitySubject.hide();
    }

    public void toggleSyncAction() {
        if (getSyncAction() == SyncAction.SHOW) {
            postSyncAction(SyncAction.HIDE);
        } else {
            postSyncAction(SyncAction.SHOW);
        }
    }

    public enum SyncAction {
        SHOW,
        HIDE;
    }
}
