/*
 * Builds the app-wide comments chain: a network manager over an OkHttpClient provider, a fetcher
 * that combines the manager with a Gson-based parser, and a meta store that combines the fetcher
 * with the count store.
 */
package com.peltador.android.comments

import com.google.gson.Gson
import com.peltador.android.comments.parsing.CommentGsonParser
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import unnamed.CommentCountStore
import com.peltador.android.store.comments.CommentMetaStore
import javax.inject.Provider
@Module
@InstallIn(SingletonComponent::class)
interface CommentsSingletonModule {
    companion object {
        /**
         * No binding here has a scope annotation, so Dagger builds a new instance for each
         * injection.
         */
        @Provides
        fun provideCommentMetaStore(
            commentFetcher: CommentFetcher,
            commentSummaryStore: CommentCountStore
        ): CommentMetaStore = CommentMetaStore(commentFetcher, commentSummaryStore)

        @Provides
        fun provideCommentFetcher(
            commentsNetworkManager: CommentsNetworkManager,
            gson: Gson
        ): CommentFetcher {
            // The same Gson instance goes to both the parser and the fetcher.
            return CommentFetcher(commentsNetworkManager, CommentGsonParser(gson), gson)
        }

        @Provides
        fun provideCommentsNetworkManager(okHttpClient: Provider<OkHttpClient>) =
            CommentsNetworkManager(okHttpClient)
    }
}
