/*
 * Binds HeaderMessageGenerator to DefaultHeaderMessageGenerator, so consumers injecting the
 * interface receive that class, which Dagger must itself be able to provide.
 */
package com.peltador.android.comments.di

import com.peltador.android.comments.mvi.comments.viewmodel.DefaultHeaderMessageGenerator
import com.peltador.android.comments.mvi.comments.viewmodel.HeaderMessageGenerator
import dagger.Binds
import dagger.Module

@Module
abstract class CommentsViewModelModule {

    @Binds
    abstract fun bindHeaderMessageGenerator(messageGenerator: DefaultHeaderMessageGenerator): HeaderMessageGenerator
}
