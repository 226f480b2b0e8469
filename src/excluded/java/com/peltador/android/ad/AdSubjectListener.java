/*
 * Bridges ad events into a PublishSubject: each onAdEvent call emits an AdValue built from value
 * and passed through Optional.e, and data is not used.
 */
package com.peltador.android.ad;

import com.google.common.base.Optional;

import io.reactivex.subjects.PublishSubject;

import unnamed.AdEventListener;

public class AdSubjectListener implements AdEventListener {
    private final PublishSubject<Optional<AdValue>> subject;

    public AdSubjectListener( PublishSubject<Optional<AdValue>> publishSubject) {
        this.subject = publishSubject;
    }

    @Override
    public void onAdEvent( String value,  String data) {
        this.subject.onNext(Optional.e(new AdValue(value)));
    }
}
