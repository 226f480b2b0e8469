/*
 * A builder whose base is initialised with the value from tb.c0().
 */
package unnamed;

import com.google.android.gms.internal.ads.tb;

public final class EncryptedDataWrapper extends AbstractBuilder implements MessageBuilder2 {
   public EncryptedDataWrapper(byte[] ignored) {
      super(tb.c0());
   }
}
