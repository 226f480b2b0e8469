/*
 * Passes measurement events on to an EventListenerProxy. A RemoteException from the proxy is
 * logged as a warning through the service's runtime instead of propagating.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventForwarder3 implements MeasurementEventListener {

  public final AppMeasurementDynamiteService service;
  public final EventListenerProxy listener;

  public EventForwarder3(AppMeasurementDynamiteService service, EventListenerProxy listener) {
    this.service = service;
    this.listener = listener;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestamp) {
    try {
      this.listener.onEvent(origin, name, params, timestamp);
    } catch (RemoteException e) {
      MeasurementScope runtime = service.a;
      // When field a of the service is null, the exception is dropped without being logged.
      if (runtime != null) {
        runtime.getLog().warn().log("Event listener threw exception", e);
      }
    }
  }
}
