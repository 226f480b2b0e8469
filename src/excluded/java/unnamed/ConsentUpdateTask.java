/*
 * Applies the consent string in params.zzv to the key params.zza on the manager taken from the
 * MeasurementService. The manager is notified only when the consent actually changed. run must
 * execute on the manager's scheduler thread after initialization, which assertThread and
 * checkInitialized enforce. An empty zza is rejected before anything is read.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class ConsentUpdateTask implements Runnable {
    public final MeasurementService measurementParams;
    public final com.google.android.gms.measurement.internal.zzq service;

    public ConsentUpdateTask(MeasurementService measurementService, com.google.android.gms.measurement.internal.zzq params) {
        this.measurementParams = measurementService;
        this.service = params;
    }

    @Override
    public final void run() {
        MeasurementService.getManager(this.measurementParams).prepare();
        MeasurementManager manager = MeasurementService.getManager(this.measurementParams);
        com.google.android.gms.measurement.internal.zzq params = this.service;
        manager.getScheduler().assertThread();
        manager.checkInitialized();
        Preconditions.checkNotEmpty(params.zza);
        ConsentSettings newConsent = ConsentSettings.fromString(params.zzv);
        // The stored settings are read before setConsent overwrites them; reading afterwards would
        // compare the new consent with itself.
        ConsentSettings storedConsent = manager.getConsent(params.zza);
        manager.getLog().debug().log("Setting consent, package, consent", params.zza, newConsent);
        manager.setConsent(params.zza, newConsent);
        if (newConsent.changedFrom(storedConsent)) {
            manager.onConsentChanged(params);
        }
    }
}
