/*
 * Reports a Google Play services connection failure by failing a pending result future with a
 * RuntimeException, while holding the lock the client returns from getLock.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Objects;

public final class ConnectionFailureListener
    implements BaseGmsClient.BaseOnConnectionFailedListener
{

    public final ResultFuture callback;
    public final ConnectionOwner client;

    public ConnectionFailureListener(ConnectionOwner connectionowner, ResultFuture resultfuture)
    {
        callback = resultfuture;
        // The client is checked because its lock is taken on failure; the future is not checked.
        Objects.requireNonNull(connectionowner);
        client = connectionowner;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionresult)
    {
        synchronized (client.getLock())
        {
            callback.setException(new RuntimeException("Connection failed."));
        }
    }
}
