package com.peltador.android.fragment.fullscreen

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.h25
import unnamed.j4p
import unnamed.psb

class CreationExtrasProducer(
    private val extrasProducer: (() -> h25)?,
    private val ownerDelegate: psb<j4p>,
) : () -> h25 {

    override fun invoke(): h25 {
        // A supplied extras producer wins when it returns non-null; a null result or no producer
        // falls through to the owner.
        val extrasPosition = extrasProducer?.invoke()
        if (extrasPosition != null) {
            return extrasPosition
        }
        // Resolves the lazily created store owner.
        val owner = FragmentViewModelLazyKt.a(ownerDelegate)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get the h25.b.c fallback.
            h25.b.c
        }
    }
}
