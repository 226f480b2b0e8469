/*
 * Makes Dagger supply RealStringManager wherever a StringManager is requested.
 */
package com.peltador.android.comments.mvi.util

import dagger.Binds
import dagger.Module

@Module
abstract class StringManagerModule {
    @Binds
    abstract fun bindStringManager(real: RealStringManager): StringManager
}
