/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner by casting each result.
 */
package com.peltador.android.fragment.fullscreen

import androidx.lifecycle.ViewModelStoreOwner
class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
