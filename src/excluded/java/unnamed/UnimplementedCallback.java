/*
 * Callback whose constructor rejects a null source without keeping it.
 */
package unnamed;

import java.util.Objects;

public final class UnimplementedCallback implements Callback {
   public UnimplementedCallback(CallbackSource source) {
      Objects.requireNonNull(source);
   }

   @Override
   public final void update(long value) {
      throw null;
   }

   @Override
   public final void onComplete() {
      throw null;
   }
}
