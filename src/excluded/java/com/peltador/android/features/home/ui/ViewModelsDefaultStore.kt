package com.peltador.android.features.home.ui

import androidx.fragment.app.FragmentViewModelLazyKt
import unnamed.ValueHolder2
import unnamed.ViewModelStore
import unnamed.ViewModelStoreOwner

class ViewModelsDefaultStore(
    private val ownerDelegate: ValueHolder2<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is taken from the owner resolved via ownerDelegate, not held here.
        return FragmentViewModelLazyKt.a(ownerDelegate).viewModelStore;
    }
}
