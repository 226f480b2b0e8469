/*
 * Connection-failure listener for a GoogleApiClient. It logs the failed result under the tag
 * AutoManageHelper, then hands the result with this listener's clientId to autoManager.zah.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.zak;

public final class AutoManageConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final zak autoManager;
    public final int clientId;
    public final GoogleApiClient.OnConnectionFailedListener failureListener;
    public final GoogleApiClient client;

    public AutoManageConnectionFailedListener(zak autoManager, int clientId, GoogleApiClient client, GoogleApiClient.OnConnectionFailedListener failureListener) {
        this.autoManager = autoManager;
        this.clientId = clientId;
        this.client = client;
        this.failureListener = failureListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("AutoManageHelper", "beginFailureResolution for " + connectionResult);
        // Logging happens first, so the result is recorded even if zah throws.
        this.autoManager.zah(connectionResult, this.clientId);
    }
}
