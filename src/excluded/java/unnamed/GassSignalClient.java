/*
 * Fetches one signal message from a GMS service and hands it to a caller through a blocking queue.
 * The constructor starts a dedicated HandlerThread and builds the client on its looper, with this
 * object receiving the connection and failure callbacks. It then starts connecting. onConnected
 * requests the signal, queues it or a default message on error, then disconnects and quits the
 * thread. A failed or suspended connection queues the default message. poll waits up to five
 * seconds and falls back to the default message.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.u;
import com.google.android.gms.internal.ads.zzfwk;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class GassSignalClient implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public final GassClient gmsClient;
    public final String versionName;
    public final HandlerThread handlerThread;
    public final String packageName;
    public final LinkedBlockingQueue responseQueue;

    public GassSignalClient(Context context, String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        GassClient client = new GassClient(context, this.handlerThread.getLooper(), this, this, 9200000);
        this.gmsClient = client;
        this.responseQueue = new LinkedBlockingQueue();
        // Connecting starts only after every field is set, because callbacks run on the handler
        // thread and may arrive at once.
        client.checkAvailabilityAndConnect();
    }

    /**
     * Disconnects only while the client is connected or still connecting; otherwise it does
     * nothing.
     */
    public final void disconnectClient() {
        GassClient client = this.gmsClient;
        if (client == null) {
            return;
        }
        if (client.isConnected() || this.gmsClient.isConnecting()) {
            gmsClient.disconnect();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassService service = getService();
        // With no service, nothing is queued, so poll returns the default message after its
        // timeout.
        if (service == null) {
            return;
        }
        try {
            u signal = service.requestSignal(new zzfwk(this.packageName, this.versionName)).Y0();
            responseQueue.put(signal);
        } catch (Throwable e) {
            try {
                responseQueue.put(createDefaultResponse());
            } catch (InterruptedException ignored) {
            }
        } finally {
            // Runs after every request attempt, so the client is torn down and the thread stops
            // after one signal.
            disconnectClient();
            handlerThread.quit();
        }
    }

    /**
     * Fallback message built through u's builder with only the flag value 32768 set here; every
     * failure path and poll's timeout use it.
     */
    public static u createDefaultResponse() {
        AdSignalBuilder builder = u.f1();
        builder.setFlags(32768L);
        return (u) builder.build();
    }

    /**
     * Blocks for at most 5000 ms and takes one queued message. A timeout or an interrupt yields
     * the default message.
     */
    public final u poll(int i) {
        u response = null;
        try {
            response = (u) responseQueue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            response = null;
        }
        return response == null ? createDefaultResponse() : response;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            responseQueue.put(createDefaultResponse());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            responseQueue.put(createDefaultResponse());
        } catch (InterruptedException e) {
        }
    }

    /**
     * Both IllegalStateException and DeadObjectException become null, so onConnected can stop
     * early.
     */
    public final GassService getService() {
        try {
            return gmsClient.getGassService();
        } catch (IllegalStateException e) {
            return null;
        }
        catch (DeadObjectException e) {
            return null;
        }
    }
}
