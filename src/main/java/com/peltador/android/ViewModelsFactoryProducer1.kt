/*
 * Returns the activity's default view model provider factory, reading it from the activity on
 * every call.
 */
package com.peltador.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsFactoryProducer1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
