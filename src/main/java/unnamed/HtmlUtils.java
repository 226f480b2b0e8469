/*
 * Converts HTML to a Spanned with the given flags, delegating through the nested Api24 class to
 * Html.fromHtml.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public abstract class HtmlUtils {
   public static Spanned fromHtml(String html, int flags) {
      return Api24.fromHtml(html, flags);
   }

   public abstract static class Api24 {
      public static Spanned fromHtml(String html, int flags) {
         return Html.fromHtml(html, flags);
      }
   }
}
