/*
 * Supplies view-model creation extras as a function object: a caller-given producer wins whenever
 * it yields non-null, and otherwise the extras come from the store owner resolved through the
 * delegate.
 */
package com.peltador.android.fragment.fullscreen

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.psb

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: psb<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner lookup
        // below.
        val extrasPosition = extrasProducer?.invoke()
        if (extrasPosition != null) {
            return extrasPosition
        }
        // Resolves the lazily created store owner.
        val owner = FragmentViewModelLazyKt.a(ownerDelegate)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.b.c
        }
    }
}
