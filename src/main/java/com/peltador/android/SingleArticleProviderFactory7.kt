/*
 * Hands out the activity's default view model factory on demand, reading it at each call rather
 * than at construction.
 */
package com.peltador.android

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class SingleArticleProviderFactory7(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
       return activity.defaultViewModelProviderFactory
    }
}
