/*
 * Declares how the comments networking chain is built: a network manager backed by an OkHttp
 * client, a fetcher pairing that manager with a new CommentKotlinxParser, and a meta store
 * combining the fetcher with a summary store. The provider methods sit on a single Companion
 * instance reached through COMPANION.
 */
package com.peltador.android.comments;

import com.peltador.android.comments.parsing.CommentKotlinxParser;
import com.peltador.android.store.comments.CommentMetaStore;
import com.peltador.android.store.comments.CommentSummaryStore;

import dagger.Lazy;

import kotlin.jvm.internal.Intrinsics;

public interface CommentsSingletonModule {
  Companion COMPANION = Companion.INSTANCE;

  final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {

    }

    public final CommentsNetworkManager provideCommentsNetworkManager(Lazy okHttpClient) {
      Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
      // The OkHttp client is not resolved here. The manager receives a lambda that calls the Lazy
      // and casts its raw result to OkHttpClient, which throws ClassCastException if the Lazy
      // holds another type.
      return new CommentsNetworkManager(() -> (okhttp3.OkHttpClient) okHttpClient.get());
    }

    public final CommentFetcher provideCommentFetcher(CommentsNetworkManager commentsNetworkManager) {
      Intrinsics.checkNotNullParameter(commentsNetworkManager, "commentsNetworkManager");
      // Each call builds its own parser instance for the new fetcher.
      return new CommentFetcher(commentsNetworkManager, new CommentKotlinxParser());
    }

    public final CommentMetaStore provideCommentMetaStore(CommentFetcher commentFetcher,
        CommentSummaryStore commentSummaryStore) {
      Intrinsics.checkNotNullParameter(commentFetcher, "commentFetcher");
      Intrinsics.checkNotNullParameter(commentSummaryStore, "commentSummaryStore");
      return new CommentMetaStore(commentFetcher, commentSummaryStore);
    }
  }
}
