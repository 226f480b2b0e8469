/*
 * Wraps a lambda as an Observer whose onChanged calls it with each value, and exposes the same
 * lambda through getOffer so that equality and hashing follow the wrapped function rather than the
 * wrapper instance.
 */
package com.peltador.android.features.home.ui

import unnamed.ModifierKey
import unnamed.Observer
import unnamed.OfferProvider

class FunctionObserver<T>(
    val function: (T?) -> Unit
) : Observer<T>, OfferProvider {
    override fun onChanged(param: T?) {
        function(param)
    }

    override fun getOffer(): ModifierKey {
        return this.function
    }

    /**
     * Another object is equal only if it is both an Observer and an OfferProvider with an equal
     * offer, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*>) {
            if (other is OfferProvider) {
                return getOffer() == other.getOffer()
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return getOffer().hashCode()
    }
}
