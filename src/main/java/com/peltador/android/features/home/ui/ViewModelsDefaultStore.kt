/*
 * Returns the ViewModelStore of the owner. The first call forces the Lazy, so the owner is not
 * created until a store is needed.
 */
package com.peltador.android.features.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore;
    }
}
