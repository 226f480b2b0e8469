/*
 * Supplies CreationExtras for view model creation by trying three sources in order. It uses the
 * optional producer first, then the owner's default extras if the owner has a default factory, and
 * finally CreationExtras.Empty.
 */
package com.peltador.android.features.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        var ret = extrasProducer?.invoke()
        if (ret == null) {
            // The lazy owner is resolved only when the producer is absent or returns null.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                ret = owner.defaultViewModelCreationExtras
            }
            if (ret == null) {
                ret = CreationExtras.Empty
            }
        }

        return ret
    }
}
