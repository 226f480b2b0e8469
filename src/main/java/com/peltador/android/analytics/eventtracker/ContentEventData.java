/*
 * Event data whose constructor passes four values to Mappable as Kotlin pairs keyed "name",
 * "label", "source" and "channel", in that order.
 */
package com.peltador.android.analytics.eventtracker;

import com.peltador.android.eventtracker.model.Mappable;

import kotlin.TuplesKt;

public final class ContentEventData extends Mappable {
    public ContentEventData(String name, String label, String source, String channel) {
        super(TuplesKt.to("name", name),
                TuplesKt.to("label", label),
                TuplesKt.to("source", source),
                TuplesKt.to("channel", channel));
    }
}
