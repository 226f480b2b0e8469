/*
 * Sends one ad request to a remote service over a binder client and reports the outcome through a
 * settable future held by the base class. startRequest stores the request, starts the connection
 * and returns the future. onConnected then submits the stored request. A connection failure or a
 * failed submit completes the future with an error. startRequest and onConnected both hold the
 * base class lock.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzeff;

import java.util.concurrent.Executor;

public final class RemoteAdRequestClientTask extends AdRequestClientTaskBase {
    public final Context context;
    public final Executor executor;

    public RemoteAdRequestClientTask(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        Looper looper = Services.getScheduler().getLooper();
        // The client gets this object for both connection callbacks, so its events arrive at
        // onConnected and onConnectionFailed below; its looper comes from the shared scheduler.
        this.client = new AdRequestServiceClient(context, looper, this, this);
    }

    public final ResultFuture startRequest(zzbzu request) {
        synchronized (this.lock) {
            // Repeat calls return the same future without reconnecting, so only the first request
            // is ever stored.
            if (this.requested) {
                return this.future;
            }
            this.requested = true;
            // Must be stored before connecting starts, because onConnected reads it.
            this.request = request;
            this.client.checkAvailabilityAndConnect();
            SettableResultFuture future = this.future;
            future.addListener(this::onFutureDone, ExecutorPools.backgroundExecutor);
            Executor executor = this.executor;
            AdRequestClientTaskBase.registerFuture(this.context, future, executor);
            return future;
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            // Stops a second connection callback from submitting the request twice.
            if (this.connected) {
                return;
            }
            this.connected = true;
            try {
                AdRequestService service = this.client.getRequestService();
                zzbzu request = this.request;
                FlagKey flagKey = AdConfig.useFutureCallback;
                // A config flag picks the callback: when true, results go straight to the future
                // along with the request; when false, they go through this task.
                service.submitRequest(request, ((Boolean) ConfigProvider2.getInstance().get(flagKey)).booleanValue()
                        ? new ResultFutureCallback(this.future, this.request)
                        : new ClientTaskCallback(this));
            } catch (RemoteException | IllegalArgumentException unused) {
                // Binder and argument failures fail the future with a zzeff built from 1; any
                // other throwable is first reported to the network monitor and then fails it the
                // same way.
                this.future.setException(new zzeff(1));
            } catch (Throwable throwable) {
                Services.getNetworkMonitor().reportException(throwable, "RemoteAdRequestClientTask.onConnected");
                SettableResultFuture future = this.future;
                zzeff error = new zzeff(1);
                future.setException(error);
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int level = ErrorLogger2.verbosity;
        AdsLog.debug("Cannot connect to remote service, fallback to local instance.");
        SettableResultFuture future = this.future;
        zzeff error = new zzeff(1);
        // Fails the future with the same error as onConnected, without taking the lock.
        future.setException(error);
    }
}
