package com.peltador.android.analytics.eventtracker

import com.peltador.android.eventtracker.model.Mappable

/**
 * The asset an event's action was done on, as event data: its url, title and id. Null values are
 * left out (see [Mappable]).
 */
class EventAssetInfo(
    url: String? = null,
    title: String? = null,
    id: String? = null,
) : Mappable(
    "url" to url,
    "title" to title,
    "id" to id,
)
