package com.peltador.android.fragment

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.ValueHolder
import unnamed.h25

class CreationExtrasSupplier(
    private val extrasProducer: (() -> h25?)?,
    private val ownerDelegate: ValueHolder,
) : () -> h25 {
    /**
     * An explicit producer wins. Otherwise the owner's default extras are used, or h25.b.c when
     * the owner offers none.
     */
    override fun invoke(): h25 = extrasProducer?.invoke() ?: run {
        val owner = FragmentViewModelLazyKt.a(ownerDelegate)
        (owner as? HasDefaultViewModelProviderFactory)?.getDefaultViewModelCreationExtras()
            ?: h25.b.c
    }
}
