/*
 * Lets consumers subscribe through stream() to EComm values as an RxJava Observable.
 */
package com.peltador.android.entitlements;

import com.peltador.android.api.config.model.EComm;

import io.reactivex.Observable;

/**
 * Stream of EComm data.
 */
public interface EcommStream {
  Observable<EComm> stream();
}
