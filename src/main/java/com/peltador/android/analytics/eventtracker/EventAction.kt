package com.peltador.android.analytics.eventtracker

import com.peltador.android.eventtracker.model.Mappable

/**
 * What the user did, as the data of an ET2 event: the action's [name] (e.g. "asset tap") with its
 * label, the position and module it happened in, and the asset it was done on. Null values are
 * left out (see [Mappable]).
 */
class EventAction(
    name: String,
    label: String? = null,
    position: String? = null,
    module: String? = null,
    asset: Mappable? = null,
) : Mappable(
    "name" to name,
    "label" to label,
    "position" to position,
    "module" to module,
    "asset" to asset,
)
