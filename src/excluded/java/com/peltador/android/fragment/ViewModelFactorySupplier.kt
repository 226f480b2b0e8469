/*
 * Supplies the ViewModelProvider.Factory for a view model lookup, taking the resolved owner's
 * default factory when it has one.
 */
package com.peltador.android.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import unnamed.ValueHolder

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerDelegate: ValueHolder
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = FragmentViewModelLazyKt.a(ownerDelegate)
        // Owners that do not implement HasDefaultViewModelProviderFactory fall back to the
        // fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelProviderFactory()
            ?: fragment.getDefaultViewModelProviderFactory()
    }
}
