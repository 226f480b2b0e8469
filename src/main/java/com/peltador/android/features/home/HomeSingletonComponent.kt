package com.peltador.android.features.home

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import unnamed.AppInitializer
import unnamed.MobilePreviewParams

/**
 * The home feature's application-wide bindings. Its part of the app's start-up work is its
 * contribution to the set of [AppInitializer]s, which the application component gathers from every
 * feature; the home feature needs no start-up work, so it contributes the empty set, which keeps its
 * place in that set. It also gives the home's mobile-preview parameters.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class HomeSingletonComponent {
    companion object {
        @Provides
        @ElementsIntoSet
        fun provideHomeSet(): Set<AppInitializer> = emptySet()

        /** An ordinary launch, not a preview: no preview overrides, launch arguments or environment. */
        @Provides
        fun provideMobilePreviewParams(): MobilePreviewParams = MobilePreviewParams()
    }
}
