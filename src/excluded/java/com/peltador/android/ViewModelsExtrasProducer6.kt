package com.peltador.android

import androidx.activity.ComponentActivity
import unnamed.h25

class ViewModelsExtrasProducer6(private val extrasProducer: (() -> h25)?, private val activity: ComponentActivity) : () -> h25 {
    override fun invoke(): h25 {
        // A supplied producer always wins; only a null producer falls back to defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
