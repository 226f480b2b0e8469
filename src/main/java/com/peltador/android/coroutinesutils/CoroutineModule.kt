package com.peltador.android.coroutinesutils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's coroutine dispatchers and its application-wide scope, read by the generated
 * Io/Default/MainDispatcherFactory and CoroutineScopeFactory.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /** A failed child does not cancel the scope's other work. */
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
