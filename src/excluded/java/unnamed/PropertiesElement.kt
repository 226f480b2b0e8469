/*
 * Carries a properties lambda into PropertiesNode. a builds a node with merging off and clearing
 * on, e reapplies the lambda to an existing node, and equality compares the lambda by reference.
 */
package unnamed

class PropertiesElement(
    private val properties: (y0k) -> Unit
) : prd<PropertiesNode>(), HasStyle {
    /**
     * The style is rebuilt on every read, and the lambda runs after z and y, so it can override
     * them.
     */
    override val style: y0k
        get() = y0k().apply {
            z(false)
            y(true)
            properties(this)
        }

    override fun a(): PropertiesNode {
        return PropertiesNode(
            isMergingSemanticsOfDescendants = false,
            isClearingSemantics = true,
            properties = properties
        )
    }

    override fun e(node: PropertiesNode) {
        node.applyProperties(properties)
    }

    override fun hashCode(): Int = properties.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is PropertiesElement) {
            return false
        }
        return properties === other.properties
    }
}
