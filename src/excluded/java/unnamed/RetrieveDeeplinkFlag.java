/*
 * Exposes a boolean flag that is read from the measurement package's content URI with the cache
 * bypassed and defaults to true. zza() returns the flag's current value, unboxed.
 */
package unnamed;

public final class RetrieveDeeplinkFlag implements DeeplinkRetrievalFlags {
   public static final FlagValue deeplinkFromBowFlag;

   static {
      deeplinkFromBowFlag = (new FlagOptions(FlagContentUris.forPackage("com.google.android.gms.measurement"))).copyWithBypassCache().getBooleanFlag("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);
   }

   @Override
   public final boolean zza() {
      return (Boolean)deeplinkFromBowFlag.get();
   }
}
