/*
 * Models a type as a node with a classifier, a variance and mutable links to child, parent and
 * next nodes, and defines equality over that structure. classifier is lateinit, so equals and
 * hashCode throw until it is set.
 */
package unnamed

class TypeNode(var flags: Int = 0) {
    lateinit var classifier: Classifier
    val children: MutableList<TypeNode> = ArrayList(0)
    var parent: TypeNode? = null
    var next: TypeNode? = null
    var variance: Variance? = null
    val typeParameterNames = ParameterRegistry.extensions().map { it.typeParameterExtensions }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeNode) return false

        if (flags != other.flags) return false
        if (classifier != other.classifier) return false
        if (children != other.children) return false
        if (next != other.next) return false
        // Compares next nodes with their own equals, so comparison walks linked nodes; parent is checked only for presence.
        if ((parent == null) != (other.parent == null)) return false
        if (variance != other.variance) return false
        if (typeParameterNames != other.typeParameterNames) return false

        return true
    }

    /**
     * Hashes only flags, classifier and children, which equals also compares, so nodes that are
     * equal by equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = flags
        result = 31 * result + classifier.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }
}
