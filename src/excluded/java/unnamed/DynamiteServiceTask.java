/*
 * Runnable that captures a measurement service and an event, and on run hands the event to O on
 * the object returned by I() of the service's field a.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteServiceTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ServiceEvent event;

    public DynamiteServiceTask(AppMeasurementDynamiteService service, ServiceEvent event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        service.a.I().O(event);
    }
}
