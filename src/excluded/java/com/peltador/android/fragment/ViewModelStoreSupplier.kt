/*
 * Supplies the ViewModelStore of the owner resolved from the held delegate, each time it is
 * invoked.
 */
package com.peltador.android.fragment

import androidx.fragment.app.FragmentViewModelLazyKt
import unnamed.ValueHolder
import androidx.lifecycle.ViewModelStore
class ViewModelStoreSupplier(
    private val ownerDelegate: ValueHolder
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = FragmentViewModelLazyKt.a(ownerDelegate).getViewModelStore()

}
