/*
 * Event data that nests two Mappables, one under "module" and one under "event_data".
 */
package com.peltador.android.analytics.eventtracker;

import com.peltador.android.eventtracker.model.Mappable;

import kotlin.TuplesKt;

public final class ModuleEventData extends Mappable {
    public ModuleEventData(Mappable module, Mappable eventData) {
        super(TuplesKt.to("module", module),
                TuplesKt.to("event_data", eventData));
    }
}
