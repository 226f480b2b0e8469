/*
 * Handles URIs under the /puzzles/ path by building an intent from the puzzle cache and the full
 * URI string.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class PuzzleUriHandler extends UriPathHandler {
   public final FeatureFlagsImpl featureFlags;
   public final PuzzleCache cache;

   public PuzzleUriHandler(FeatureFlagsImpl featureFlags, PuzzleCache cache) {
      super("/puzzles/");
      this.featureFlags = featureFlags;
      this.cache = cache;
   }

   @Override
   public Object openInput(Context context, Uri uri, String mode, ProviderState state, boolean flag, String extra, CoroutineCallback callback) {
      PuzzleCache cache = this.cache;
      String uriString = uri.toString();
      return IntentRouter.createIntent(cache, context, uriString, mode, flag, extra);
   }
}
