/*
 * Receives a deeplink URL callback and stores that URL under the key deeplinkUrl in the Bundle
 * given at construction; a later call overwrites the earlier value.
 */
package unnamed;

import android.os.Bundle;

public final class DeeplinkBundleSetter implements DeeplinkListener {
   public final Bundle bundle;

   public DeeplinkBundleSetter(Bundle bundle) {
      this.bundle = bundle;
   }

   @Override
   public final void onDeeplinkUrl(String url) {
      Bundle bundle = this.bundle;
      TagLogger logger = Telemetry.logger;
      bundle.putString("deeplinkUrl", url);
   }
}
