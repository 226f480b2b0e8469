/*
 * Casts an untyped producer's result; a null or non-ViewModelStoreOwner result throws.
 */
package com.peltador.android.fragment

import androidx.lifecycle.ViewModelStoreOwner
class ViewModelStoreOwnerSupplier(
    private val ownerProducer: () -> Any?
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
