/*
 * Supplies the activity's view model store on demand, reading it afresh on every invoke call.
 */
package com.peltador.android

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
class SingleArticleViewModelStore8(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
