package com.peltador.android

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import unnamed.i4p

class SingleArticleViewModelStore17(
    private val activity: ComponentActivity
) : Function0<i4p> {
    override fun invoke(): i4p {
        // Read from the activity on every call, not captured at construction.
        return activity.viewModelStore
    }
}
