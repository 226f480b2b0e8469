/*
 * Models a margin section of a given height for a special card type, with its default divider
 * visibility. The factory builds the MarginId and the model together, passing one flag as both the
 * id's visibility and the model's top value.
 */
package com.peltador.android.home.domain.styled.card

import com.peltador.android.home.domain.styled.divider.Visibility
import com.peltador.android.home.domain.styled.section.SectionModel

class MarginModel(override val groupModelId: MarginId, val height: Float, private val top: Boolean) : SectionModel {
    override val dividerStyle: Visibility = Visibility.defaultVisibility()

    override fun equals(other: Any?): Boolean {
        return this === other || other is MarginModel &&
                groupModelId == other.groupModelId &&
                height.compareTo(other.height) == 0 &&
                top == other.top
    }

    override fun hashCode(): Int = (groupModelId.hashCode() * 31 + height.hashCode()) * 31 + (if (top) 1 else 0)

    override fun toString(): String =
        "MarginModel(groupModelId=$groupModelId, height=$height, top=$top)"

    companion object Factory {
        /**
         * Non-positive heights give null. For example, height 8f with flag true gives a model
         * whose id holds margin 8f and visible true.
         */
        operator fun invoke( parent: SpecialCardType, height : Float, margin: Boolean) : MarginModel? =
            if( height > 0f ) MarginModel(MarginId(parent, height, margin), height, margin) else null
    }
}
