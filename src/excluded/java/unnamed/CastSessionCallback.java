/*
 * Abstract callback with three hooks, for volume changes, cast session state changes and failed
 * requests, each taking an int.
 */
package unnamed;

import com.google.android.gms.cast.SessionState;

public abstract class CastSessionCallback {
    public CastSessionCallback() {
    }

    public abstract void onVolumeChanged(int channel, int value);

    public abstract void onSessionStateChanged(int context, SessionState castSession);

    public abstract void onRequestFailed(int reason);
}
