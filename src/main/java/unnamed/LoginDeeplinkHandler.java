/*
 * Handles URIs for the UriMatcher pattern "/login/" by opening login through PuzzleCache with the
 * context and referrer. The uri is only logged, and the state, flag and extra arguments are not
 * used.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.coroutines.Continuation;

public final class LoginDeeplinkHandler extends UriMatcher {
   public final PuzzleCache router;

   public LoginDeeplinkHandler(PuzzleCache router) {
      super("/login/");
      router.getClass();
      this.router = router;
   }

   @Override
   public Object handle(Context context, Uri uri, String referrer, ProviderState state, boolean flag, String extra, Continuation continuation) {
      Logger.logErrorMessage("Deeplinking to login %s", uri);
      return this.router.openLogin(context, referrer, continuation);
   }
}
