/*
 * Middle layer: wraps a QueryStringEvent under the "search" key.
 */
package com.peltador.android.browse.searchlegacy

import com.peltador.android.eventtracker.model.Mappable

class SearchEvent(event: QueryStringEvent) : Mappable("search" to event)
