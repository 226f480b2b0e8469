/*
 * Decides whether a click-through URL goes to the ad bridge or to click templates, then sends it.
 * isEnabled is true when a bridge exists and the zzf flag on its zza() result is set, or when the
 * config's zza flag is set. navigateToUrl does nothing unless isEnabled is true. With a bridge,
 * the URL goes to it. Without one, each non-empty template has its {NAVIGATION_URL} placeholder
 * replaced by the encoded URL and is then resolved. Nothing in this class clears overridden once
 * setOverridden sets it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbzb;

import java.util.Collections;
import java.util.List;

public final class ClickUrlHandler {
   public final Context context;
   public final AdWebViewBridge adSender;
   public boolean overridden;
   public final zzbzb adConfig;

   public ClickUrlHandler(Context context, AdWebViewBridge adSender, zzbzb config) {
      this.context = context;
      this.adSender = adSender;
      // Without a config, adConfig starts disabled, with an empty template list.
      this.adConfig = config == null ? new zzbzb(false, Collections.EMPTY_LIST) : config;
   }

   public final void setOverridden() {
      this.overridden = true;
   }

   public final boolean isFallbackRequired() {
      return !this.isEnabled() || this.overridden;
   }

   public final void navigateToUrl(String url) {
      if (this.isEnabled()) {
         String target = url;
         // A null URL is sent as the empty string, so neither the bridge nor the replace call ever
         // receives null.
         if (url == null) {
            target = "";
         }

         AdWebViewBridge bridge = this.adSender;
         if (bridge != null) {
            bridge.sendEvent(target, null, 3);
         } else {
            zzbzb config = this.adConfig;
            if (config.zza) {
               List templates = config.zzb;
               if (templates != null) {
                  // Example: template "x={NAVIGATION_URL}" with target "a b&c" resolves as
                  // "x=a%20b%26c".
                  for (String template : (List<String>) templates) {
                     if (!TextUtils.isEmpty(template)) {
                        String resolved = template.replace("{NAVIGATION_URL}", Uri.encode(target));
                        Context context = this.context;
                        Services.get();
                        UriResolver.resolve(context, "", resolved);
                     }
                  }
               }
            }
         }
      }

   }

   public final boolean isEnabled() {
      AdWebViewBridge bridge = this.adSender;
      // && binds tighter than ||, so this reads as (bridge present and zzf set) or config zza. The
      // config flag alone enables handling even when a bridge is present.
      return bridge != null && bridge.zza().zzf || this.adConfig.zza;
   }
}
