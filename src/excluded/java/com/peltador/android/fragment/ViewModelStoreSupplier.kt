package com.peltador.android.fragment

import androidx.fragment.app.FragmentViewModelLazyKt
import unnamed.ValueHolder
import unnamed.i4p

class ViewModelStoreSupplier(
    private val ownerDelegate: ValueHolder
): () -> i4p {
    /**
     * Reads the owner from ownerDelegate on each call instead of keeping it.
     */
    override fun invoke(): i4p = FragmentViewModelLazyKt.a(ownerDelegate).getViewModelStore()

}
