/*
 * Builds a toggleable node on the base class d whose clicks call onCheckedChange with the inverse
 * of the checked value. update stores new inputs and passes them to the base class, invalidating
 * semantics only when checked changes. d3 publishes the current toggle state and accepts a filled
 * value only when that value carries a toggle state.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.d
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ToggleableNode(checked: Boolean, interactionSource: MutableInteractionSource?, indication: IndicationNodeFactory?, enabled: Boolean, flag: Boolean, role: Role?, onCheckedChange: (Boolean) -> Unit) : d(interactionSource, indication, enabled, flag, null, role, { onCheckedChange(!checked) }) {
    var checked: Boolean = checked
    var onCheckedChange: (Boolean) -> Unit = onCheckedChange
    // The lambda reads the checked and onCheckedChange fields on each call, so values stored later
    // by update take effect without building a new lambda.
    val onClick: () -> Unit = { this.onCheckedChange(!this.checked) }
    fun update(checked: Boolean, interactionSource: MutableInteractionSource?, indication: IndicationNodeFactory?, enabled: Boolean, flag: Boolean, role: Role?, onCheckedChange: (Boolean) -> Unit) {
        // Skipping invalidation when the value is unchanged avoids rebuilding semantics on every
        // update, while the callback is always replaced.
        if (this.checked != checked) { this.checked = checked; invalidateSemantics() }
        this.onCheckedChange = onCheckedChange
        // onClick is passed rather than the incoming callback, so later clicks still go through
        // the fields updated above.
        O3(interactionSource, indication, enabled, flag, null, role, onClick)
    }
    override fun d3(semantics: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.H0(semantics, ToggleableStateMapper.fromBoolean(checked))
        SemanticsPropertiesKt.d0(semantics, androidx.compose.ui.autofill.c.b())
        FillValue.ofToggle(checked)?.let { SemanticsPropertiesKt.j0(semantics, it) }
        // A filled value only applies when it carries a toggle state
        SemanticsPropertiesKt.B(semantics, null, { fillValue: FillValue ->
            val toggleValue = fillValue.toggleValue
            // For example, a filled value whose toggleValue is true sets the toggle state from
            // true and returns true. A value with no toggle leaves the state as it is and returns
            // false.
            if (toggleValue != null) {
                SemanticsPropertiesKt.H0(semantics, ToggleableStateMapper.fromBoolean(toggleValue))
                true
            } else {
                false
            }
        }, 1, null)
    }
}
