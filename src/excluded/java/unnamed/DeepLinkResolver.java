/*
 * Resolves a deep-link URI to the first registered tab factory that accepts it and builds a launch
 * configuration for MainActivity opened on that tab. The factory's type decides the tab argument:
 * a section for ribbon tabs, a path with trailing slashes removed for you tabs, and the whole URI
 * for watch tabs and for supported shows URIs. Tracking fields come from the ProviderState;
 * without them, the raw URI is attached.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.peltador.android.MainActivity;
import com.peltador.android.features.you.youtab.YouTabFactory;
import com.peltador.android.ribbon.RibbonTabFactory;
import com.peltador.android.shows.implementation.ShowsTabFactory;
import com.peltador.android.watch.WatchTabFactory;
import com.peltador.navigation.deeplink.NytUrl;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DeepLinkResolver implements UriHandler {
   public static final int $stable;
   public final TabRegistry tabFactories;

   static {
      $stable = TabRegistry.$stable;
   }

   public DeepLinkResolver(TabRegistry tabFactories) {
      this.tabFactories = tabFactories;
   }

   @Override
   public Object handle(Context context, Uri uri, String source, ProviderState state, boolean replace, String origin, ResumeCallback continuation) {
      // The pair holds the tab name first and its factory second; if nothing matches, the URI is
      // not handled and null is returned.
      Pair match = this.findFactoryForUri(uri);
      if (match != null) {
         String tabName = (String)match.a();
         TabFactory factory = (TabFactory)match.b();
         ConfigBuilder builder = (new ConfigBuilder(MainActivity.class, context)).defaults().tab(tabName);
         if (factory instanceof RibbonTabFactory) {
            String section = NytUrl.INSTANCE.extractSection(uri.toString());
            if (section == null) {
               section = "";
            }

            // A missing or empty section becomes today, so a URI that has no section still opens a
            // section.
            if (section.length() == 0) {
               section = "today";
            }

            builder.tabArgument(section);
         }

         if (factory instanceof YouTabFactory) {
            String path = uri.getPath();
            if (path != null) {
               String trimmed = StringsKt.M0(path, "/");
               if (trimmed != null) {
                  String youPath;
                  int index = trimmed.length();

                  // Drop trailing slashes.
                  while(true) {
                     // Walks back from the end past slash characters: for a/b// it stops at b and
                     // keeps a/b, and a value made only of slashes becomes empty.
                     --index;
                     if(index <= -1) {
                        youPath = "";
                        break;
                     }
                     if(trimmed.charAt(index) != '/') {
                        youPath = trimmed.substring(0, index + 1);
                        break;
                     }
                  }

                  builder.tabArgument(youPath);
               }
            }
         }

         if (factory instanceof WatchTabFactory) {
            String watchUrl = uri.toString();
            builder.tabArgument(watchUrl);
         }

         // A shows tab gets the URI only when its factory also accepts it as a shows URI.
         if (factory instanceof ShowsTabFactory && ((ShowsTabFactory)factory).isSupportedShowsUri(uri)) {
            String showsUrl = uri.toString();
            builder.tabArgument(showsUrl);
         }

         // tracking is called only when a state exists; if there is no state or tracking returns
         // null, the full URI is set as the url instead.
         if (state == null || builder.tracking(state.getSource(), state.getMedium(), state.getCampaign(), state.getContent(), state.getTerm(), state.getPageType(), state.getSection(), state.getModule(), state.getLabel())
                 == null) {
            builder.url(uri.toString());
         }

         return builder.build();
      } else {
         return null;
      }
   }

   @Override
   public boolean canHandle(Uri uri) {
      boolean handled;
      // Uses the same lookup as handle, so while the registry is unchanged, handle returns
      // non-null for exactly the URIs this accepts.
      if (this.findFactoryForUri(uri) != null) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public final Pair findFactoryForUri(Uri uri) {
      // Entries are scanned in registry order and the first factory that supports the URI wins;
      // each entry must be a Pair with a TabFactory second, or the cast fails.
      Iterator iterator = ((Iterable)this.tabFactories.getEntries()).iterator();

      Object entry;
      while(true) {
         if(iterator.hasNext()) {
            entry = iterator.next();
            if(!((TabFactory)((Pair)entry).b()).isDeepLinkUriSupported(uri)) {
               continue;
            }
         } else {
            entry = null;
         }

         break;
      }

      return (Pair)entry;
   }
}
