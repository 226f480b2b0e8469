package com.peltador.android.fragment

import unnamed.j4p

class ViewModelStoreOwnerSupplier(
    private val ownerProducer: () -> Any?
): () -> j4p {
    /**
     * A null or non-j4p result from the producer makes this cast throw.
     */
    override fun invoke(): j4p = ownerProducer() as j4p
}
