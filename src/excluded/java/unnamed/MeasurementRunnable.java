/*
 * Task that applies one property change through the service's worker using the given metadata,
 * either clearing or storing the property depending on its value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzac;

public final class MeasurementRunnable implements Runnable {
    public final MeasurementService service;
    public final zzac property;
    public final com.google.android.gms.measurement.internal.zzq metadata;

    public MeasurementRunnable(MeasurementService measurementService, zzac zzacVar, com.google.android.gms.measurement.internal.zzq zzqVar) {
        this.service = measurementService;
        this.property = zzacVar;
        this.metadata = zzqVar;
    }

    @Override
    public final void run() {
        // The worker is prepared before the branch, so both the clear and the set run after it.
        MeasurementService.worker(this.service).prepare();
        // A property without a value is cleared, otherwise it is stored.
        if (this.property.zzc.zza() == null) {
            MeasurementService.worker(this.service).clearProperty(this.property, this.metadata);
        } else {
            MeasurementService.worker(this.service).setProperty(this.property, this.metadata);
        }
    }
}
