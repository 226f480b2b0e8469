/*
 * Binds RealConnectivityObserver as the ConnectivityObserver implementation for Dagger injection.
 */
package com.peltador.android.comments.mvi.connectivity

import dagger.Binds
import dagger.Module

@Module
abstract class ConnectivityModule {
    @Binds
    abstract fun bindConnectivityObserver(real: RealConnectivityObserver): ConnectivityObserver
}
