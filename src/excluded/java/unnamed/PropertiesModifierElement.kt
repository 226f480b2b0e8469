/*
 * Holds a PropertiesModifier lambda, creates a PropertiesNode from it, or pushes it into an
 * existing node and then calls updateNode; equality and hashing rest on that lambda alone.
 */
package unnamed

class PropertiesModifierElement(
    val properties: PropertiesModifier.() -> Unit
) : prd<PropertiesNode>() {
    override fun a() = PropertiesNode(properties)

    override fun e(node: PropertiesNode) {
        node.setProperties(properties)
        node.updateNode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertiesModifierElement) return false

        // Uses reference identity, so two separately created lambdas with the same body make these
        // elements unequal.
        if (properties !== other.properties) return false

        return true
    }

    override fun hashCode(): Int {
        return properties.hashCode()
    }
}
