package com.peltador.android.comments

import android.app.Activity
import android.view.LayoutInflater
import com.peltador.android.comments.menu.view.MenuCommentsView
import com.peltador.android.menu.view.MenuContract
import com.peltador.android.menu.view.RealMenuCommentsView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import com.peltador.android.store.comments.CommentMetaStore
import unnamed.LayoutIds

@Module
@InstallIn(ActivityComponent::class)
interface CommentsActivityModule {
    companion object {
        @Provides
        fun provideCommentsView(
            activity: Activity,
            commentMetaStore: CommentMetaStore
        ): MenuContract {
            val inflater = LayoutInflater.from(activity)
            // Inflated without a parent and not attached. The cast fails at runtime unless the
            // layout root is a RealMenuCommentsView, and the store is set here because inflation
            // cannot inject it.
            return (inflater.inflate(
                LayoutIds.menu_comments,
                null,
                false
            ) as RealMenuCommentsView).apply { this.commentMetaStore = commentMetaStore }
        }

        /**
         * The comments module's toolbar action, drawn from the article's comments state: built for
         * [activity], which it observes when that is a lifecycle owner.
         */
        fun provideCommentsView(activity: Activity): MenuCommentsView =
            com.peltador.android.comments.menu.view.RealMenuCommentsView(activity)
    }
}
