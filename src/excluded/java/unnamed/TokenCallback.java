/*
 * Completes a CompletionSource from a token callback. A failure code becomes a zzgy exception, and
 * a result Bundle supplies its "newToken" string, which is null when that key is absent.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.pal.zzgy;

public final class TokenCallback extends TokenCallbackStub {
    public final CompletionSource callback;

    public TokenCallback(TokenClient tokenClient, CompletionSource completionSource) {
        super();
        this.callback = completionSource;
    }

    @Override
    public final void onFailure(int resultCode) {
        this.callback.setException(new zzgy(resultCode));
    }

    @Override
    public final void onTokenResult(Bundle bundle) {
        this.callback.setResult(bundle.getString("newToken"));
    }
}
