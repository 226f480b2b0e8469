/*
 * Chooses which PuzzleCache method builds the Intent for a URL. Media URLs, URLs that pass the
 * check against a fixed string, and all other URLs each go to their own builder method. The
 * referrer is classified once by ReferrerChecks.isInternal, and that flag is passed to every
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public abstract class IntentRouter {
   public static final Intent createIntent(PuzzleCache router, Context context, String url, String referrer, boolean flag, String extra) {
      // These getClass calls throw NullPointerException at once for any null argument.
      router.getClass();
      context.getClass();
      url.getClass();
      referrer.getClass();
      boolean isInternal = ReferrerChecks.isInternal(referrer);
      if (MediaUrls.isMediaUrl(url)) {
         // A media URL loses its query string before it is normalized, while the start position is
         // read from the original url and becomes 0 when absent.
         Uri strippedUri = Uri.parse(url).buildUpon().clearQuery().build();
         String strippedUrl = strippedUri.toString();
         strippedUrl.getClass();
         Long startPosition = MediaUrls.getStartPosition(url);
         long position;
         if (startPosition != null) {
            position = startPosition;
         } else {
            position = 0L;
         }

         return router.createMediaIntent(context, (String)null, MediaUrls.normalize(strippedUrl), referrer, isInternal, flag, position, (String)null);
      } else {
         // Only the web branch receives the extra argument.
         return (Intent)(kotlin.text.f.Y(url, "nyt://", false, 2, (Object)null) ? router.createDeepLinkIntent(context, url, referrer, isInternal, flag) : router.createWebIntent(context, url, referrer, isInternal, flag, extra));
      }
   }
}
