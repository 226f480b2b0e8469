/*
 * Exports one event for an app id to bytes through a remote bundle service. The outcome is always
 * delivered to a callback through the host's sender.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaw;

public final class ServiceEventRunnable implements Runnable
{
    public final TaskOwner service;
    public final zzaw event;
    public final String appId;
    public final BundleCallback callback;
    
    public ServiceEventRunnable(final TaskOwner service, final zzaw event, final String appId, final BundleCallback callback) {
        this.service = service;
        this.event = event;
        this.appId = appId;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        // Stays null on every failure path, so the callback then receives null.
        byte[] bytes = null;
        try {
            final TaskOwner service = this.service;
            final BundleService remote = TaskOwner.getRemoteService(service);
            // When no remote service is available, an error is logged and nothing is exported.
            if (remote == null) {
                service.host.getLogger().getErrorChannel().log("Discarding data. Failed to send event to service to bundle");
            }
            else {
                bytes = remote.exportEventBytes(this.event, this.appId);
                // The service is marked as used only after a successful export.
                TaskOwner.markServiceUsed(this.service);
            }
        }
        catch (final RemoteException ex) {
            this.service.host.getLogger().getErrorChannel().logWithArg("Failed to send event to the service to bundle", ex);
        }
        finally {
            // Because this runs in finally, delivery happens even when the export throws.
            this.service.host.getSender().deliverBytes(this.callback, bytes);
        }
    }
}
