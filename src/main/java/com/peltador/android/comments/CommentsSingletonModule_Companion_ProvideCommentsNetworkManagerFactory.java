/*
 * Supplies a CommentsNetworkManager whose HTTP client arrives as a Dagger Lazy, so building the
 * manager does not force the client into existence.
 */
package com.peltador.android.comments;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsSingletonModule_Companion_ProvideCommentsNetworkManagerFactory implements Factory<CommentsNetworkManager> {
    /**
     * Declared as a raw Provider, so the element type is not checked here and the value reaches
     * the module method as an untyped Lazy.
     */
    private final Provider okHttpClientProvider;

    public CommentsSingletonModule_Companion_ProvideCommentsNetworkManagerFactory(Provider okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static CommentsSingletonModule_Companion_ProvideCommentsNetworkManagerFactory create(Provider okHttpClientProvider) {
        return new CommentsSingletonModule_Companion_ProvideCommentsNetworkManagerFactory(okHttpClientProvider);
    }

    public static CommentsNetworkManager provideCommentsNetworkManager(Lazy okHttpClient) {
        return Preconditions.checkNotNull(CommentsSingletonModule.COMPANION.provideCommentsNetworkManager(okHttpClient));
    }

    /**
     * Each get() wraps the provider in a fresh DoubleCheck.lazy, so the memoized client is shared
     * only within the manager built by that call, not across calls.
     */
    @Override
    public CommentsNetworkManager get() {
        // the client is only obtained from the provider when first used
        return provideCommentsNetworkManager(DoubleCheck.lazy(this.okHttpClientProvider));
    }
}
