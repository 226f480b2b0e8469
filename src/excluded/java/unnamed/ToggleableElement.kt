/*
 * Describes a toggleable modifier as a ModifierNodeElement: create builds a ToggleableNode from
 * the seven constructor values, and update writes the same seven values into an existing node.
 * Equality and hash code are built from those values, and Compose compares a new element with the
 * previous one this way.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlin.jvm.functions.Function1

internal class ToggleableElement(
    private val value: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val indicationNodeFactory: IndicationNodeFactory?,
    private val useLocalIndication: Boolean,
    private val enabled: Boolean,
    private val role: Interaction?,
    private val onValueChange: Function1<Boolean, Unit>
) : ModifierNodeElement<ToggleableNode>() {

    override fun create() =
        ToggleableNode(
            value,
            interactionSource,
            indicationNodeFactory,
            useLocalIndication,
            enabled,
            role,
            onValueChange
        )

    override fun update(node: ToggleableNode) =
        node.update(
            value,
            interactionSource,
            indicationNodeFactory,
            useLocalIndication,
            enabled,
            role,
            onValueChange
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as ToggleableElement

        // onValueChange is compared by identity, so a new lambda instance makes two elements
        // unequal even if it behaves the same; the other values use equals.
        return value == other.value &&
            interactionSource == other.interactionSource &&
            indicationNodeFactory == other.indicationNodeFactory &&
            useLocalIndication == other.useLocalIndication &&
            enabled == other.enabled &&
            role == other.role &&
            onValueChange === other.onValueChange
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + indicationNodeFactory.hashCode()
        result = 31 * result + useLocalIndication.hashCode()
        result = 31 * result + enabled.hashCode()
        // Only role gets an explicit null check; the nullable interactionSource and
        // indicationNodeFactory use Kotlin's nullable hashCode, which gives 0 for null.
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onValueChange.hashCode()
        return result
    }
}
