/*
 * Keeps one ViewTracker per view hierarchy, stored as a tag on the root view. fillFrom clears the
 * target list and then passes the pending units and the pending meters through applyChanges, in
 * that order, while holding a lock on pendingMeters. applyChanges checks pending and tracked items
 * with ItemCheck. It then removes tracked items whose indices are listed in removedIndices.
 */
package unnamed

import android.view.View

/**
 * The constructor is private, so instances come only from getOrCreate.
 */
class ViewTracker private constructor() {
  private val items: MutableList<Any?> = mutableListOf()
  private val removedIndices: MutableList<Int> = mutableListOf()
  private val listeners: MutableList<() -> Unit> = mutableListOf()

  private var pendingUnits = mutableListOf<Any?>()
  private var pendingMeters = mutableListOf<Any?>()

  fun fillFrom(
    initialTimestamp: Long,
    currentTimestamp: Long,
    viewItems: MutableList<Any?>
  ) = synchronized(pendingMeters) {
      viewItems.clear()
      applyChanges(initialTimestamp, currentTimestamp, viewItems, pendingUnits)
      applyChanges(initialTimestamp, currentTimestamp, viewItems, pendingMeters)
    }

  fun applyChanges(
    initialTimestamp: Long, currentTimestamp: Long,
    viewItems: MutableList<Any?>,
    pending: MutableList<Any?>
  ) {
    // Any pending or tracked entry ends in a NullPointerException after its check.
    val lastIndex = pending.size - 1
    if (lastIndex >= 0) {
      ItemCheck.verify(pending[lastIndex])
      throw NullPointerException()
    }

    if (items.size > 0) {
      for (index in 0 until items.size) {
        // Indices listed in removedIndices are skipped during checking.
        if (index !in removedIndices) {
          ItemCheck.verify(items[index])
          if (index + 1 < items.size) {
            ItemCheck.verify(items[index + 1])
            throw NullPointerException()
          }
        }
      }

      // Walking removedIndices from its end means that, when it is in ascending order, each
      // removal leaves the remaining indices unchanged.
      removedIndices.indices.reversed().forEach { items.removeAt(removedIndices[it]) }

      if (items.size > 0) {
        ItemCheck.verify(items[0])
        throw NullPointerException()
      }
      items.clear()
      removedIndices.clear()
    }
  }

  companion object {
    fun getHolder(view: View): TrackerHolder =
      view.rootView.let { rootView ->
        rootView.getTag(R.id.metricsStateHolder) as TrackerHolder? ?: TrackerHolder().also {
          rootView.setTag(R.id.metricsStateHolder, it)
        }
      }

    /**
     * The tracker is created lazily, so repeated calls return the same instance.
     */
    fun getOrCreate(view: View) = getHolder(view)
      .apply { if (tracker == null) tracker = ViewTracker() }
  }

  class TrackerHolder {
    var tracker: ViewTracker? = null
  }
}
