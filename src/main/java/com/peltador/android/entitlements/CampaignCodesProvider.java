/*
 * Exposes campaign codes as an RxJava Observable, so subscribers receive each CampaignCodes value
 * an implementation emits.
 */
package com.peltador.android.entitlements;

import com.peltador.android.api.config.model.CampaignCodes;

import io.reactivex.Observable;

/**
 * Stream of campaign codes.
 */
public interface CampaignCodesProvider {
  Observable<CampaignCodes> get();
}
