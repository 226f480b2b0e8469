/*
 * Fans each callback out to one of five optional delegates, one per implemented interface. Clicks
 * go to firstDelegate, metadata to secondDelegate, overlay lifecycle events to thirdDelegate, app
 * events to fourthDelegate and completion to fifthDelegate. setDelegates replaces all five
 * together under the object's monitor, and a callback whose delegate is null does nothing. Most
 * forwarding methods are synchronized and so wait for a running setDelegates. onOverlayCreated,
 * onOverlayResumed, onOverlayHidden, onOverlayStarted and onOverlayStopped take no lock; instead
 * they copy thirdDelegate into a local before checking it.
 */
package unnamed;

import android.os.Bundle;

public class DelegatingListener implements ClickCallback, MetadataSink, OverlayListener, AppEventSink, CompletionListener {
    public ClickCallback firstDelegate;
    public MetadataSink secondDelegate;
    public OverlayListener thirdDelegate;
    public AppEventSink fourthDelegate;
    public CompletionListener fifthDelegate;

    @Override
    public final void onOverlayCreated() {
        // Reading the field once means the null check and the call use the same delegate, even if
        // setDelegates swaps it meanwhile. Without the local copy, the field could become null
        // between the check and the call.
        OverlayListener thirdDelegate = this.thirdDelegate;
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayCreated();
        }
    }

    @Override
    public final synchronized void onOverlayPaused() {
        // Because the method is synchronized, setDelegates cannot change the field between the
        // check and the call.
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayPaused();
        }
    }

    @Override
    public final void onOverlayResumed() {
        OverlayListener thirdDelegate = this.thirdDelegate;
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayResumed();
        }
    }

    @Override
    public final synchronized void onOverlayShown() {
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayShown();
        }
    }

    @Override
    public final void onOverlayHidden() {
        OverlayListener thirdDelegate = this.thirdDelegate;
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayHidden();
        }
    }

    @Override
    public final synchronized void onUserLeaveHint() {
        if (thirdDelegate != null) {
            thirdDelegate.onUserLeaveHint();
        }
    }

    /**
     * Any argument may be null, which silences that group of callbacks; passing all nulls detaches
     * every delegate at once.
     */
    public final synchronized void setDelegates(ClickCallback firstDelegate, MetadataSink secondDelegate, OverlayListener thirdDelegate, AppEventSink fourthDelegate, CompletionListener fifthDelegate) {
        this.firstDelegate = firstDelegate;
        this.secondDelegate = secondDelegate;
        this.thirdDelegate = thirdDelegate;
        this.fourthDelegate = fourthDelegate;
        this.fifthDelegate = fifthDelegate;
    }

    @Override
    public final synchronized void onOverlayClosed(int reason) {
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayClosed(reason);
        }
    }

    @Override
    public final synchronized void onClicked() {
        if (firstDelegate != null) {
            firstDelegate.onClicked();
        }
    }

    @Override
    public final synchronized void onMetadata(String url, Bundle bundle) {
        if (secondDelegate != null) {
            secondDelegate.onMetadata(url, bundle);
        }
    }

    @Override
    public final synchronized void onOverlayDestroyed() {
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayDestroyed();
        }
    }

    @Override
    public final void onOverlayStarted() {
        OverlayListener thirdDelegate = this.thirdDelegate;
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayStarted();
        }
    }

    @Override
    public final void onOverlayStopped() {
        OverlayListener thirdDelegate = this.thirdDelegate;
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayStopped();
        }
    }

    @Override
    public final synchronized void onAppEvent(String name, String data) {
        if (fourthDelegate != null) {
            fourthDelegate.onAppEvent(name, data);
        }
    }

    @Override
    public final synchronized void onOverlayRestored() {
        if (thirdDelegate != null) {
            thirdDelegate.onOverlayRestored();
        }
    }

    @Override
    public final synchronized void onCompleted() {
        if (fifthDelegate != null) {
            fifthDelegate.onCompleted();
        }
    }
}
