/*
 * Models three layout modes as singleton objects of a sealed class, each with identity-based
 * equality, a fixed hash constant and a short display name.
 */
package unnamed

sealed class LayoutMode {
    object CompactMode : LayoutMode() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only the single CompactMode instance passes this type check, so equals amounts to an
            // identity check.
            if (other !is CompactMode) return false
            return true
        }

        /**
         * A fixed constant keeps the hash the same across runs instead of relying on the default
         * identity hash.
         */
        override fun hashCode(): Int = 499178861

        override fun toString(): String = "Compact"
    }

    object StandardMode : LayoutMode() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StandardMode) return false
            return true
        }

        override fun hashCode(): Int = 207078835

        override fun toString(): String = "Standard"
    }

    object ExpandedMode : LayoutMode() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpandedMode) return false
            return true
        }

        override fun hashCode(): Int = 1250317231

        override fun toString(): String = "Expanded"
    }
}
