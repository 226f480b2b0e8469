/*
 * Holds the seven settings for a selectable rxj node. a() builds a new node from them, and l()
 * pushes the same values, in constructor order, into an existing node through P3. equals and
 * hashCode compare the settings, with onClick compared by identity.
 */
package unnamed

private class SelectableElement(
    private val selected: Boolean,
    private val interactionSource: ayd?,
    private val indicationNodeFactory: wla?,
    private val useLocalIndication: Boolean,
    private val enabled: Boolean,
    private val role: spi?,
    private val onClick: () -> Unit,
) : prd<rxj>() {
    override fun a(): rxj =
        rxj(selected, interactionSource, indicationNodeFactory, useLocalIndication, enabled, role, onClick)

    override fun l(node: rxj) {
        node.P3(
            selected,
            interactionSource,
            indicationNodeFactory,
            useLocalIndication,
            enabled,
            role,
            onClick
        )
    }

    /**
     * Combines the fields with the usual multiplier of 31, counting each null optional field as 0.
     */
    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indicationNodeFactory?.hashCode() ?: 0)
        result = 31 * result + useLocalIndication.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }

    /**
     * The cast in the else branch lets the checks below read the other element's private fields.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other == null -> return false
            this::class != other::class -> return false
            else -> other as SelectableElement
        }

        if (selected != other.selected) return false
        if (interactionSource != other.interactionSource) return false
        if (indicationNodeFactory != other.indicationNodeFactory) return false
        if (useLocalIndication != other.useLocalIndication) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        // The lambda is compared by reference, so two separately created but identical click
        // handlers make the elements unequal.
        if (onClick !== other.onClick) return false

        return true
    }
}
