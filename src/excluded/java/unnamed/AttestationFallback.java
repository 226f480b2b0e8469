/*
 * Maps a failed step's Throwable back to the stored URL; when the userAuthState flag is true, the
 * error is first reported to the network monitor.
 */
package unnamed;

public final class AttestationFallback implements Mapper2 {
   public final String url;

   public AttestationFallback(String url) {
      this.url = url;
   }

   @Override
   public final Object apply(Object input) {
      Throwable error = (Throwable)input;
      Consumer2 consumer = DefaultConsumer.instance;
      if ((Boolean)FeatureFlags.userAuthState.variantName()) {
         Services.getNetworkMonitor().reportException(error, "prepareClickUrl.attestation2");
      }

      return this.url;
   }
}
