/*
 * Keeps one ViewModelStore per child id inside a view model. getViewModelStore creates a store on
 * first request and returns that same store afterwards; removeViewModelStore drops and clears one,
 * and onCleared clears every store before emptying the map. getFromViewModelStore obtains the
 * instance through ViewModelProvider with the navigation factory, so repeated calls on one store
 * return the same object.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

/**
 * Class used to store a collection of [ViewModelStore]'s, keyed by id.
 */
internal class NavControllerViewModel : ViewModel(), ViewModelStoreProvider {
  private val viewModelStores = mutableMapOf<String, ViewModelStore>()

  /**
   * Return the [ViewModelStore] for the given [childId]. If it does not currently exist,
   * it will be created.
   */
  override fun getViewModelStore(childId: String): ViewModelStore {
    var childStore = viewModelStores[childId]
    if (childStore == null) {
      childStore = ViewModelStore()
      viewModelStores[childId] = childStore
    }
    return childStore
  }

  fun removeViewModelStore(childId: String) {
    viewModelStores.remove(childId)?.clear()
  }

  override fun onCleared() {
    viewModelStores.values.forEach { it.clear() }
    viewModelStores.clear()
  }

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("NavControllerViewModel{")
    // The identity hash is read as unsigned so a negative hash prints as hex without a minus sign.
    sb.append(identityHashCode(this).toUInt().toString(16))
    sb.append("} ViewModelStores (")
    val iterator = viewModelStores.keys.iterator()
    while (iterator.hasNext()) {
      sb.append(iterator.next())
      if (iterator.hasNext()) {
        sb.append(", ")
      }
    }
    sb.append(')')
    return sb.toString()
  }

  companion object {
    fun getFromViewModelStore(viewModelStore: ViewModelStore): NavControllerViewModel {
      val viewModelProvider = ViewModelProvider.create(viewModelStore, navControllerViewModelFactory())
      return viewModelProvider[NavControllerViewModel::class]
    }
  }
}
