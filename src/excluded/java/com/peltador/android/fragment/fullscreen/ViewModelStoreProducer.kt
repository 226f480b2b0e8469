/*
 * Supplies the view-model store of the owner resolved from the delegate; this class caches no
 * store, so each call asks the owner again.
 */
package com.peltador.android.fragment.fullscreen

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.psb

class ViewModelStoreProducer(
    private val ownerDelegate: psb<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Resolves the lazily created store owner.
        return FragmentViewModelLazyKt.a(ownerDelegate).viewModelStore
    }
}
