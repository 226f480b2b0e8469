/*
 * Binds DiscussTabFactory as the single TabFactory implementation this module contributes.
 */
package com.peltador.android.comments.di

import com.peltador.android.comments.discuss.DiscussTabFactory
import dagger.Binds
import dagger.Module
import unnamed.TabFactory

@Module
interface DiscussTabModule {
    @Binds
    fun bind(impl: DiscussTabFactory): TabFactory
}
