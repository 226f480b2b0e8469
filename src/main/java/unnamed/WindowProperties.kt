/*
 * Holds window settings, each with a default, and writes equality and hashing by hand over the
 * remaining fields.
 */
package unnamed

import android.os.IBinder
import androidx.compose.ui.window.SecureFlagPolicy

class WindowProperties(
    val focusable: Boolean = true,
    val dismissOnBackPress: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val dismissOnClickOutside: Boolean = true,
    val clippingEnabled: Boolean = true,
    val tag: String = "",
    val windowType: Int = 2,
    val windowToken: IBinder? = null,
) {
    /**
     * Shorter form that fixes securePolicy to Inherit and clippingEnabled to true, leaving tag,
     * windowType and windowToken at their defaults.
     */
    constructor(
        focusable: Boolean = true,
        dismissOnBackPress: Boolean = true,
        dismissOnClickOutside: Boolean = true,
    ) : this(focusable, dismissOnBackPress, SecureFlagPolicy.Inherit, dismissOnClickOutside, true)

    // The tag takes no part in equality or hashing
    override fun equals(other: Any?): Boolean {
        // The identity check returns early without comparing fields when both references are the
        // same instance.
        if (this === other) return true
        if (other !is WindowProperties) return false
        if (focusable != other.focusable) return false
        if (dismissOnBackPress != other.dismissOnBackPress) return false
        if (securePolicy != other.securePolicy) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (clippingEnabled != other.clippingEnabled) return false
        if (windowType != other.windowType) return false
        if (windowToken != other.windowToken) return false
        return true
    }

    /**
     * Mixes the same fields as equals in a fixed order with multiplier 31, so equal instances hash
     * alike. windowType adds in as it is, and a null token counts as 0.
     */
    override fun hashCode(): Int {
        var result = focusable.hashCode()
        result = 31 * result + dismissOnBackPress.hashCode()
        result = 31 * result + securePolicy.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + clippingEnabled.hashCode()
        result = 31 * result + windowType
        result = 31 * result + (windowToken?.hashCode() ?: 0)
        return result
    }
}
