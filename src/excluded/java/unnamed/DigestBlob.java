/*
 * Builder that passes the value of gc.c0() to AbstractBuilder.
 */
package unnamed;

public final class DigestBlob extends AbstractBuilder implements MessageBuilder2 {
   public DigestBlob(byte[] bytes) {
      super(com.google.android.gms.internal.ads.gc.c0());
   }
}
