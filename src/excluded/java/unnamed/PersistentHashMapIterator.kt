/*
 * Mutable iterator over a PersistentMapBuilder that also allows put and remove during iteration.
 * After each change it rebuilds its trie path so iteration resumes at the key that was next. Every
 * change made through the iterator re-reads map.modCount, so only changes made elsewhere make
 * next() fail. Removal needs a preceding next(), tracked by canRemove and lastKey.
 */
package unnamed

open class PersistentHashMapIterator(
  private val map: PersistentMapBuilder,
  nodeIterators: Array<NodeIterator<*>>
) : TrieMapIteratorBase(map.root(), nodeIterators), MutableIterator<Any?> {
  private var lastKey: Any? = null
  private var canRemove: Boolean = false
  /**
   * Set again after each change made through this iterator, so those changes do not trip the check
   * in next().
   */
  private var expectedModCount = map.modCount

  private fun checkForComodification() {
    if (map.modCount != expectedModCount) {
      ModificationErrors.throwConcurrentModification()
    }
  }

  fun checkCanRemove() {
    if (!canRemove) {
      StateErrors.throwIllegalState()
    }
  }

  // Moves the iterator path so that it points at keyToRemove again.
  fun removeEntry(key: Int, node: TrieNode, keyToRemove: Any?, index: Int) {
    val localIndex = index
    val shift = localIndex * 5
    if (shift > 30) {
      // we're at a collision node
      val buffer = path()[localIndex]
      // A collision node has no hash index, so its buffer is scanned key by key until keyToRemove
      // is found.
      buffer.reset(node.buffer(), node.buffer().size, 0)
      while (path()[localIndex].currentKey() != keyToRemove) {
        path()[localIndex].moveToNextKey()
      }
      setLastPathIndex(localIndex)
    } else {
      val bit = 1 shl TrieHashing.indexSegment(key, shift)
      if (node.hasEntryAt(bit)) {
        // the key is stored in this node
        val buffer = path()[localIndex]
        // The range covers entryCount shl 1 slots, two per entry, and the start is the key's slot
        // for this bit.
        buffer.reset(node.buffer(), node.entryCount() shl 1, node.entryKeyIndex(bit))
        setLastPathIndex(localIndex)
      } else {
        // there is a child at index, traverse to that position
        val nodeIndex = node.nodeIndex(bit)
        val childNode = node.nodeAtIndex(nodeIndex)
        val buffer = path()[localIndex]
        // The path at this level is pointed at the child, and the walk then goes down one level.
        buffer.reset(node.buffer(), node.entryCount() shl 1, nodeIndex)
        removeEntry(key, childNode, keyToRemove, localIndex + 1)
      }
    }
  }

  fun put(key: Any?, value: Any?) {
    // Keys that are not already in the map are ignored, so put here never adds an entry.
    if (!map.containsKey(key)) return
    if (hasNext()) {
      val oldKey = nextKey() as Any?
      map.put(key, value)
      // put may restructure the trie, so the path is rebuilt for the upcoming key
      removeEntry(oldKey?.hashCode() ?: 0, map.root(), oldKey, 0)
    } else {
      map.put(key, value)
    }
    expectedModCount = map.modCount
  }

  override fun next(): Any? {
    checkForComodification()
    lastKey = nextKey()
    canRemove = true
    return super.next()
  }

  override fun remove() {
    checkCanRemove()
    if (hasNext()) {
      // The upcoming key is captured before removal so the path can be rebuilt to it afterwards.
      val oldKey = nextKey()
      (map as MutableMap<Any?, Any?>).remove(lastKey)
      removeEntry((oldKey?.hashCode() ?: 0), map.root(), oldKey, 0)
    } else {
      (map as MutableMap<Any?, Any?>).remove(lastKey)
    }
    lastKey = null
    // A second remove() without an intervening next() now fails in checkCanRemove.
    canRemove = false
    expectedModCount = map.modCount
  }
}
