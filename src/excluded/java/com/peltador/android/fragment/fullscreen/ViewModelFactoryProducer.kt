/*
 * Chooses the view-model factory by resolving the store owner from the delegate and preferring
 * that owner's default factory, with the fragment's own default factory as the fallback.
 */
package com.peltador.android.fragment.fullscreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.psb

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: psb<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    // Resolves the lazily created store owner.
    override fun invoke(): ViewModelProvider.Factory = FragmentViewModelLazyKt.a(ownerDelegate).let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            // When this owner reports no factory, the fragment's default factory is used instead.
            owner.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
