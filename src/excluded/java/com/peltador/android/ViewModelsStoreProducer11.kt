package com.peltador.android

import androidx.activity.ComponentActivity
import unnamed.i4p

class ViewModelsStoreProducer11(private val activity: ComponentActivity) : () -> i4p {
    override fun invoke(): i4p {
        // Returns this activity's own store, so view models are scoped to it.
        return activity.viewModelStore
    }
}
