/*
 * Supplies a CommentMetaStore through Dagger's Factory interface. Each get() takes a
 * CommentFetcher and a CommentSummaryStore from their providers and passes them to the module
 * companion's provideCommentMetaStore, whose result must not be null. The static create and
 * provideCommentMetaStore let a caller build the factory, or call the module method directly,
 * without going through get().
 */
package com.peltador.android.comments;

import com.peltador.android.store.comments.CommentMetaStore;
import com.peltador.android.store.comments.CommentSummaryStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsSingletonModule_Companion_ProvideCommentMetaStoreFactory implements Factory<CommentMetaStore> {
    private final Provider<CommentFetcher> commentFetcherProvider;
    private final Provider<CommentSummaryStore> commentSummaryStoreProvider;

    public CommentsSingletonModule_Companion_ProvideCommentMetaStoreFactory(Provider<CommentFetcher> commentFetcherProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider) {
        this.commentFetcherProvider = commentFetcherProvider;
        this.commentSummaryStoreProvider = commentSummaryStoreProvider;
    }

    public static CommentsSingletonModule_Companion_ProvideCommentMetaStoreFactory create(Provider<CommentFetcher> commentFetcherProvider, Provider<CommentSummaryStore> commentSummaryStoreProvider) {
        return new CommentsSingletonModule_Companion_ProvideCommentMetaStoreFactory(commentFetcherProvider, commentSummaryStoreProvider);
    }

    public static CommentMetaStore provideCommentMetaStore(CommentFetcher commentFetcher, CommentSummaryStore commentSummaryStore) {
        // Preconditions.checkNotNull throws NullPointerException when the module method returns
        // null, so no null store ever reaches an injection site.
        return Preconditions.checkNotNull(CommentsSingletonModule.COMPANION.provideCommentMetaStore(commentFetcher, commentSummaryStore));
    }

    /**
     * Nothing is cached here, so every get() asks both providers again; whether the store is
     * reused depends on the providers passed in and on how the caller holds this factory.
     */
    @Override
    public CommentMetaStore get() {
        return provideCommentMetaStore(this.commentFetcherProvider.get(), this.commentSummaryStoreProvider.get());
    }
}
