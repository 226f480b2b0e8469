/*
 * Supplies CreationExtras, preferring the given producer's result over the owner's defaults.
 */
package com.peltador.android.fragment

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.ValueHolder
import androidx.lifecycle.viewmodel.CreationExtras
class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: ValueHolder,
) : () -> CreationExtras {
    /**
     * A null producer or a null result falls through; an owner without default-factory support
     * yields CreationExtras.b.c instead.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = FragmentViewModelLazyKt.a(ownerDelegate)
        (owner as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras()
            ?: CreationExtras.b.c
    }
}
