/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, so a null or any other
 * type throws when invoked.
 */
package com.peltador.android.features.home.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefaultOwner(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner;
    }
}
