/*
 * Binds CommentsFeatureFlags to StatsigCommentsFeatureFlags, so requests for the interface get the
 * implementation backed by StatsigNewsParameterStore.
 */
package com.peltador.android.comments.di

import com.peltador.android.comments.data.flags.CommentsFeatureFlags
import com.peltador.android.comments.flags.StatsigCommentsFeatureFlags
import dagger.Binds
import dagger.Module

@Module
abstract class CommentsFlagsModule {
    @Binds
    abstract fun bindCommentsFeatureFlags(impl: StatsigCommentsFeatureFlags): CommentsFeatureFlags
}
