/*
 * Gives back the activity's view model store, looked up each time this is invoked.
 */
package com.peltador.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
class ViewModelsStoreProducer2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
