package com.peltador.android.fragment.fullscreen

import unnamed.j4p

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> j4p {
    override fun invoke(): j4p {
        // The cast throws when the producer returns null or a non-j4p value.
        return ownerProducer() as j4p
    }
}
