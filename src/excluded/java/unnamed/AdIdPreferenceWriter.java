/*
 * Writes the ad-id setting into the first bundle of a BundlePair under "adid_p": "1" when enabled,
 * "0" otherwise.
 */
package unnamed;

public final class AdIdPreferenceWriter implements ValueConsumer {
   public final boolean adIdEnabled;

   public AdIdPreferenceWriter(boolean adIdEnabled) {
      this.adIdEnabled = adIdEnabled;
   }

   @Override
   public final void applyTo(Object target) {
      ((BundlePair)target).firstBundle.putString("adid_p", true != this.adIdEnabled ? "0" : "1");
   }
}
