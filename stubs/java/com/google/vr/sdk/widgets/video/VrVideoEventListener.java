// Stand-in for VrVideoEventListener of the Google VR SDK's video widget (the VR widget library is not
// served by any registry here). As in the SDK, a base class whose callbacks do nothing until a
// subclass overrides the ones it wants.
package com.google.vr.sdk.widgets.video;

public class VrVideoEventListener {
    public void onClick() {
    }

    public void onCompletion() {
    }

    public void onLoadError(String errorMessage) {
    }

    public void onLoadSuccess() {
    }

    public void onNewFrame() {
    }
}
