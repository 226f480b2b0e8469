/*
 * Pairs a text component with an optional time string as one serializable ticker entry, compared
 * and hashed by both fields.
 */
package com.peltador.android.programmedfeed.domain.model

import kotlinx.serialization.Serializable

@Serializable
public class TickerItemModel(
    val text: TextModel,
    val time: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickerItemModel) return false

        if (text != other.text) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null time contributes 0, so entries without a time still hash consistently.
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TickerItemModel(text=$text, time=$time)"
    }
}
