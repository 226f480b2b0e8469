/*
 * Provider that returns the web view of its Context4 source, fetched again on every call.
 */
package unnamed;

import javax.inject.Provider;

public final class TokenProviderHolder implements Provider {
    public final Context4 source;

    public TokenProviderHolder(Context4 source) {
        this.source = source;
    }

    public static TokenProviderHolder create(Context4 source) {
        return new TokenProviderHolder(source);
    }

    /**
     * Same result as get, typed as AdWebView.
     */
    public final AdWebView getBuilder() {
        return this.source.getWebView();
    }

    @Override
    public final Object get() {
        return this.source.getWebView();
    }
}
