/*
 * Paywall metering contract: checks access to an asset, streams meter and subscription state,
 * toggles the meter and exposes the last response.
 */
package com.peltador.android.fragment.paywall;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.meter.MeterServiceResponse;

import io.reactivex.Observable;

public interface PaywallMeter {
    /**
     * Access answer for an asset, given a user qualification string and a source app string.
     */
    Observable<Boolean> checkAccess(
            Asset asset,
            String userQualification,
            String sourceApp);

    Observable<Boolean> observeMeterState();

    void setMeterEnabled(boolean activated);

    MeterServiceResponse getMeterResponse();

    Observable<Boolean> observeSubscription();

}
