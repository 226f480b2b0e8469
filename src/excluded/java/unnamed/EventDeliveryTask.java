/*
 * Runnable that hands one event and its metadata to the owner's processor: prepare runs first,
 * then the event is removed when event.zza() returns null and stored otherwise.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.measurement.internal.zzq;

public final class EventDeliveryTask implements Runnable {

    public final MeasurementService owner;
    public final zzlo event;
    public final zzq metadata;

    public EventDeliveryTask(MeasurementService owner, zzlo event, zzq metadata) {
        this.owner = owner;
        this.event = event;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // The processor is looked up again for each call rather than held in a field.
        MeasurementService.getProcessor(this.owner).prepare();
        Object obj = this.event.zza();
        if (obj == null) {
            MeasurementService.getProcessor(this.owner).remove(this.event, this.metadata);
        } else {
            MeasurementService.getProcessor(this.owner).store(this.event, this.metadata);
        }
    }
}
