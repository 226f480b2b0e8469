/*
 * Processes one measurement request on a service. run looks the service up through
 * MeasurementServiceHost.getService, calls prepare, then hands the request to handle, so
 * preparation always comes before handling.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class ServiceTaskRunnable implements Runnable {
    public final zzq request;
    public final MeasurementServiceHost service;

    public ServiceTaskRunnable(MeasurementServiceHost service, zzq request) {
        this.service = service;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementServiceHost.getService(this.service).prepare();
        MeasurementServiceHost.getService(this.service).handle(this.request);
    }
}
