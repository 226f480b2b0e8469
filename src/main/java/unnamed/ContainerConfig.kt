/*
 * Wraps one DividerConfig with hand-written value semantics. equals and hashCode both use only
 * dividerConfig, so instances built from equal divider configs compare equal and hash alike.
 * Default builds its value from DividerConfig.default.
 */
package unnamed

import com.peltador.android.home.ui.styles.DividerConfig

class ContainerConfig(
    val dividerConfig: DividerConfig
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also accepts subclasses, but the class is final, so only ContainerConfig
        // instances get past it.
        if (other !is ContainerConfig) return false

        if (dividerConfig != other.dividerConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return dividerConfig.hashCode()
    }

    override fun toString(): String {
        return "ContainerConfig(dividerConfig=$dividerConfig)"
    }

    companion object {
        /**
         * A [ContainerConfig] that is populated with default values.
         */
        val Default: ContainerConfig =
            ContainerConfig(
                dividerConfig = DividerConfig.default,
            )
    }
}
