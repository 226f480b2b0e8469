package com.peltador.android.fragment.fullscreen

import androidx.fragment.app.FragmentViewModelLazyKt
import unnamed.i4p
import unnamed.j4p
import unnamed.psb

class ViewModelStoreProducer(
    private val ownerDelegate: psb<j4p>,
) : () -> i4p {
    /**
     * Holds no store itself; each call reads viewModelStore from the delegate's owner.
     */
    override fun invoke(): i4p {
        // Resolves the lazily created store owner.
        return FragmentViewModelLazyKt.a(ownerDelegate).viewModelStore
    }
}
