/*
 * Records, for each index visited along a chain in a slot-style group store, its group key, its
 * object key or the SlotComposer.Empty placeholder, its data index and a handle carried over from
 * the previously visited index, then returns the builder's list. collectNodeValues climbs through
 * parents, while the other two collectors follow nextSibling links. The search methods open a
 * store from a ScopeQuery and close it in a finally block, so it is released on early return or
 * when a predicate throws.
 */
package unnamed

import androidx.compose.runtime.reference
internal object GroupTreeUtils {
    fun collectNodeValues(
        indexer: ScopeIndexer,
        key: Any? = null,
        startIndex: Int = indexer.startIndex(),
        firstParentIndex: Int? = null,
    ): List<Any?> {
        if (indexer.isEmpty() || indexer.size() == 0) return emptyList()
        val out = ScopeIndexerSource(indexer)
        val anchor = indexer.anchor()
        // An explicit firstParentIndex wins, then a non-negative anchor, and only then the parent
        // of startIndex; a negative value means there is no parent.
        var parentIndex = if (firstParentIndex != null) {
            firstParentIndex
        } else if (anchor >= 0) {
            anchor
        } else {
            indexer.parentIndex(startIndex)
        }
        // The first entry carries the caller's key or the key stored at startIndex; each later
        // entry carries the node handle of the index recorded before it.
        var pendingKey: Any? = key ?: indexer.keyAt(startIndex)
        var currentIndex = startIndex
        var groupKeyForStart = if (indexer.hasGroupStart(startIndex)) {
            indexer.groupIndex(startIndex)
        } else {
            // Without a group start here, the walk begins at the parent
            val nextParent = if (parentIndex >= 0) {
                indexer.parentIndex(parentIndex)
            } else {
                parentIndex
            }
            val parentGroup = indexer.groupIndex(parentIndex)
            currentIndex = parentIndex
            parentIndex = nextParent
            parentGroup
        }
        // Each pass records currentIndex, then climbs one level, and the loop stops after
        // recording the first index whose parent is negative. For start 5, parent 2 and
        // parentIndex(2) = -1, it records 5 with the first key, then 2 with nodeHandle(5).
        while (currentIndex >= 0) {
            val data = if (indexer.hasObjectKey(currentIndex)) {
                indexer.objectKey(currentIndex)
            } else {
                SlotComposer.Empty
            }
            val slotIndex = indexer.dataIndexOf(currentIndex)
            out.add(groupKeyForStart, data, slotIndex, pendingKey)
            val sibling = indexer.nodeHandle(currentIndex)
            if (parentIndex >= 0) {
                val nextParent = indexer.parentIndex(parentIndex)
                groupKeyForStart = indexer.groupIndex(parentIndex)
                currentIndex = parentIndex
                parentIndex = nextParent
            } else {
                currentIndex = parentIndex
            }
            pendingKey = sibling
        }
        return out.build()
    }

    fun collectRootValues(store: ItemStore2): List<Any?> {
        if (store.isEmpty() || store.size() == 0) return emptyList()
        val out = ForwardingAdapter(store)
        var currentIndex = store.rootIndex()
        var pendingKey: Any? = store.rootKey()
        // The first entry carries rootKey and each later one the handle of the index recorded
        // before it; the walk ends when nextSibling returns a negative index.
        while (currentIndex >= 0) {
            val data = if (store.hasObjectKey(currentIndex)) {
                store.objectKey(currentIndex)
            } else {
                SlotComposer.Empty
            }
            val slotIndex = store.slots().dataIndexOf(currentIndex)
            out.add(store.groupKey(currentIndex), data, slotIndex, pendingKey)
            val sibling = store.handleAt(currentIndex)
            currentIndex = store.nextSibling(currentIndex)
            pendingKey = sibling
        }
        return out.build()
    }

    fun findGroupValue(query: ScopeQuery, predicate: (Any?) -> Boolean): GroupLocation? {
        val store = query.itemStore()
        try {
            // A group's own value is tested before its children, and the first match is returned;
            // a null childIndex in the result marks a match on the group value itself.
            for (groupIndex in 0 until query.size()) {
                if (store.hasValue(groupIndex) && predicate(store.valueAt(groupIndex))) {
                    return GroupLocation(groupIndex, null)
                }
                val count = store.childCount(groupIndex)
                for (childIndex in 0 until count) {
                    if (predicate(store.valueAt(groupIndex, childIndex))) {
                        return GroupLocation(groupIndex, childIndex)
                    }
                }
            }
        } finally {
            store.close()
        }
        return null
    }

    fun indexOfGroupKey(query: ScopeQuery, key: androidx.compose.runtime.b): Int? {
        val store = query.itemStore()
        return try {
            indexOfGroupKeyInRange(store, key, 0, store.size())
        } finally {
            store.close()
        }
    }

    /**
     * Pre-order search over start until end: a group spans subtreeSize slots counting itself, so
     * its descendants lie in index + 1 until index + subtreeSize, where its next sibling starts. A
     * size below 1 would stop index from advancing.
     */
    fun indexOfGroupKeyInRange(store: ItemStore2, key: androidx.compose.runtime.b, start: Int, end: Int): Int? {
        var index = start
        while (index < end) {
            val subtreeSize = store.subtreeSize(index)
            // A match needs a group with key 206, object key reference and a SlotWrapper in slot 0
            // whose listener is a KeyHolder with an equal key; any failed cast gives null and so
            // no match. An enclosing group is checked before its nested ones.
            if (store.isGroup(index) &&
                store.groupKey(index) == 206 &&
                store.objectKey(index) == reference
            ) {
                val ref2 = store.valueAt(index, 0) as? SlotWrapper
                val marker = ref2?.listener() as? KeyHolder
                if (marker?.key() == key) {
                    return index
                }
            }
            if (store.hasChildren(index)) {
                val found = indexOfGroupKeyInRange(store, key, index + 1, index + subtreeSize)
                if (found != null) {
                    return found
                }
            }
            index += subtreeSize
        }
        return null
    }

    fun collectNodeValuesFrom(store: ItemStore2, start: Int, firstPendingKey: Any?): List<Any?> {
        val out = ForwardingAdapter(store)
        var currentIndex = start
        var pendingKey = firstPendingKey
        // parentIndex holds the next sibling of the recorded index and parentPendingKey that
        // index's handle, so each key lags one step: with nextSibling(3) = 7 and nextSibling(7) =
        // -1, entries are 3 with firstPendingKey, then 7 with handleAt(3).
        var parentIndex = store.nextSibling(start)
        var parentPendingKey = store.handleAt(start)
        while (currentIndex >= 0) {
            val data = if (store.hasObjectKey(currentIndex)) {
                store.objectKey(currentIndex)
            } else {
                SlotComposer.Empty
            }
            out.add(store.groupKey(currentIndex), data, store.slots().dataIndexOf(currentIndex), pendingKey)
            if (parentIndex >= 0) {
                val nextParentKey = store.handleAt(parentIndex)
                val nextParent = store.nextSibling(parentIndex)
                currentIndex = parentIndex
                parentIndex = nextParent
                pendingKey = parentPendingKey
                parentPendingKey = nextParentKey
            } else {
                currentIndex = parentIndex
                pendingKey = parentPendingKey
            }
        }
        return out.build()
    }
}
