/*
 * Adds one query parameter to URLs that NytUrl accepts, only when the parameter is absent, and
 * reads that parameter back.
 */
package unnamed;

import android.net.Uri;

import com.peltador.navigation.deeplink.NytUrl;

public final class DeepLinkQueryHelper {
   public static final DeepLinkQueryHelper INSTANCE = new DeepLinkQueryHelper();

   public final String appendQueryParam(String url, String value) {
      // Null inputs and URLs that NytUrl does not accept are returned unchanged.
      if (url != null && value != null && NytUrl.isNytUrl(url)) {
         Uri uri = Uri.parse(url);
         // An existing value is kept, so repeated calls never append the parameter twice.
         if (this.getQueryParam(url) != null) {
            return url;
         }

         return uri.buildUpon().appendQueryParameter("", value).build().toString();
      }

      return url;
   }

   public final String getQueryParam(String url) {
      url.getClass();
      return Uri.parse(url).getQueryParameter("");
   }
}
