/*
 * On success, passes the stored name and consumer to the result's i0 method, which requires the
 * result to be an OverlayOwner; failures are ignored. The constructor only checks that the context
 * is non-null and does not store it.
 */
package unnamed;

import java.util.Objects;

public final class ResultCallback4 implements Callback2 {
   public final String name;

   public final Consumer2 consumer;

   public ResultCallback4(ClientContext2 context, String name, Consumer2 consumer) {
      this.name = name;
      this.consumer = consumer;
      Objects.requireNonNull(context);
   }

   @Override
   public final void zza(Throwable throwable) {
   }

   @Override
   public final void zzb(Object result) {
      ((OverlayOwner) result).i0(this.name, this.consumer);
   }
}
