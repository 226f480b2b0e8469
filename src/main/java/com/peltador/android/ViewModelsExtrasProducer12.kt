/*
 * Supplies view model creation extras on demand: a given producer wins when present, otherwise the
 * activity's default extras are returned.
 */
package com.peltador.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
class ViewModelsExtrasProducer12(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
