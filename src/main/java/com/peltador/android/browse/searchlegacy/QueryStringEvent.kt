/*
 * Innermost layer: pairs the raw query text with "query_string".
 */
package com.peltador.android.browse.searchlegacy

import com.peltador.android.eventtracker.model.Mappable

class QueryStringEvent(query: String) : Mappable("query_string" to query)
