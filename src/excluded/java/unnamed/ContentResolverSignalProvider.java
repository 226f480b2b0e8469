/*
 * Supplies a signal future. When the AdConfig.se flag is off, or the context has no
 * ContentResolver, it returns an already-built result wrapping aav(null, false); otherwise it
 * hands a y9v built on the resolver to signalSource.X0.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverSignalProvider implements SignalProvider {
   public final Scheduler3 signalSource;
   public final Context context;

   public ContentResolverSignalProvider(Scheduler3 signalSource, Context context) {
      this.signalSource = signalSource;
      this.context = context;
   }

   @Override
   public final xgc zza() {
      if (!(Boolean)ConfigProvider2.c().d(AdConfig.se)) {
         return l5x.a(new aav((Object)null, false));
      } else {
         ContentResolver contentResolver = this.context.getContentResolver();
         return contentResolver != null ? this.signalSource.X0(new y9v(contentResolver)) : l5x.a(new aav((Object)null, false));
      }
   }

   @Override
   public final int zzb() {
      return 61;
   }
}
