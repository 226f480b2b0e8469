/*
 * An immutable hash-trie map from MapKey to MapValue whose updates return new maps built on the
 * updated trie node, with a mutable builder. putValue asks the root node for an update and wraps
 * the changed node with the adjusted size. The builder hands back its last built map while its
 * node is unchanged.
 */
package unnamed

class KeyedPersistentMap(
    node: HashTrieNode<MapKey, MapValue>,
    size: Int
) : AbstractPersistentMap<MapKey, MapValue>(node, size), PersistentMap4 {

    override fun getValueOrNull(key: MapKey): Any? = MapDelegates.readValue(this, key)

    override fun builder(): Builder = Builder(this)

    override fun putValue(key: MapKey, value: MapValue): PersistentMap4 {
        // A null update means nothing changed, so this same instance is returned.
        val result = node.update(key.hashCode(), key, value, 0) ?: return this
        return KeyedPersistentMap(result.node, size + result.sizeDelta)
    }

    class Builder(
        private var map: KeyedPersistentMap
    ) : PersistentMapBuilder<MapKey, MapValue>(map), PersistentMap4.Builder2 {

        override fun build(): KeyedPersistentMap {
            // An unchanged node means no edits since the last build, so that map is returned as
            // is.
            val result = if (node == map.node) {
                map
            } else {
                ownership = OwnershipToken()
                KeyedPersistentMap(node, size)
            }

            map = result
            return result
        }
    }

    companion object{
        private val EMPTY = KeyedPersistentMap(
            HashTrieNode.EMPTY,
            size = 0
        )

        fun getEmpty(): KeyedPersistentMap = EMPTY
    }
}
