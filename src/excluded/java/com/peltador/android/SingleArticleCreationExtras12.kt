package com.peltador.android

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import unnamed.h25

class SingleArticleCreationExtras12(
    private val extrasProducer: (() -> h25?)?,
    private val activity: ComponentActivity
) : Function0<h25> {
    override fun invoke(): h25 {
        // A null producer, or one returning null, falls back to the activity's defaults.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
