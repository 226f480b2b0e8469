/*
 * Passes "/create_account/" to the UriMatcher base constructor. In handle, it logs the uri and
 * returns whatever handler.openCreateAccount returns when given the context, matchPath and
 * continuation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.coroutines.Continuation;

public final class CreateAccountDeeplinkHandler extends UriMatcher {
    public final PuzzleCache handler;

    public CreateAccountDeeplinkHandler(PuzzleCache handler) {
        super("/create_account/");
        this.handler = handler;
    }

    @Override
    public Object handle(Context context, Uri uri, String matchPath, ProviderState adParams, boolean flag, String value, Continuation continuation) {
        Logger.logErrorMessage("Deeplinking to create account %s", uri);
        return this.handler.openCreateAccount(context, matchPath, continuation);
    }
}
