/*
 * Event data carrying a single value under the "uri" key.
 */
package com.peltador.android.analytics.eventtracker;

import com.peltador.android.eventtracker.model.Mappable;

import kotlin.TuplesKt;

public final class UriEventData extends Mappable {
    public UriEventData(String uri) {
        super(TuplesKt.to("uri", uri));
    }
}
