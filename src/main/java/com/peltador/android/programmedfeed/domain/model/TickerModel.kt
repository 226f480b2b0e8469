/*
 * Serializable ticker component holding an ordered list of entries; equality and hash span id,
 * type name and the whole list.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
public class TickerModel(
    override val id: String,
    val typename: String,
    val list: List<TickerItemModel>,
) : ComponentModel {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickerModel) return false

        if (id != other.id) return false
        if (typename != other.typename) return false
        // List equality goes element by element in order, so it relies on TickerItemModel equals;
        // the same entries reordered make tickers unequal.
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + typename.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String {
        return "TickerModel(id=$id, typename=$typename, list=$list)"
    }
}
