/*
 * Fetches an app instance id from a service and hands it back through a shared AtomicReference,
 * which is also the monitor a waiting caller blocks on. When analytics storage consent is granted,
 * the id from the service goes into the reference, the identity cache and the persisted config.
 * When consent is denied, all three are cleared to null. Every exit path, including a missing
 * service or a RemoteException, runs the finally block, so the monitor is always notified.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdRunnable implements Runnable {
   public final zzq metadata;
   public final AtomicReference appInstanceId;
   public final TaskOwner owner;

   public AppInstanceIdRunnable(TaskOwner owner, AtomicReference appInstanceId, zzq metadata) {
      this.owner = owner;
      this.appInstanceId = appInstanceId;
      this.metadata = metadata;
   }

   @Override
   public final void run() {
      // Holding the reference's monitor is required, because calling notify in the finally block
      // without it throws IllegalMonitorStateException.
      synchronized(this.appInstanceId) {
         try {
            boolean granted = this.owner.host.getPersistedConfig().getConsentSettings().isGranted(zzah.ANALYTICS_STORAGE);
            TaskOwner taskOwner = this.owner;
            if (granted) {
               MeasurementService service = TaskOwner.getService(taskOwner);
               // A null service leaves the reference unchanged, so the waiter sees whatever value
               // it already held.
               if (service == null) {
                  taskOwner.host.getLogger().error().log("Failed to get app instance id");
                  return;
               }

               Preconditions.checkNotNull(this.metadata);
               this.appInstanceId.set(service.getAppInstanceId(this.metadata));
               String id = (String)this.appInstanceId.get();
               // A null id from the service is kept in the reference but not written to either
               // cache, so earlier cached values survive.
               if (id != null) {
                  this.owner.host.getIdentity().setCachedAppInstanceId(id);
                  this.owner.host.getPersistedConfig().appInstanceId.set(id);
               }

               TaskOwner.restartIdleTimer(this.owner);
               return;
            }

            taskOwner.host.getLogger().warn().log("Analytics storage consent denied; will not get app instance id");
            this.owner.host.getIdentity().setCachedAppInstanceId(null);
            this.owner.host.getPersistedConfig().appInstanceId.set(null);
            this.appInstanceId.set(null);
         } catch (RemoteException e) {
            this.owner.host.getLogger().error().log("Failed to get app instance id", e);
         } finally {
            // wake the thread waiting for the id
            this.appInstanceId.notify();
         }
      }
   }
}
