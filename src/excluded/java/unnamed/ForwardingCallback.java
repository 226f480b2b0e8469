/*
 * Passes each Bundle it receives to the stored CompletionSource through trySetResult.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardingCallback extends BundleCallbackStub {
   public final CompletionSource completionSource;

   public ForwardingCallback(CallbackHost host, CompletionSource completionSource) {
      super();
      this.completionSource = completionSource;
   }

   @Override
   public final void onResult(Bundle bundle) {
      this.completionSource.trySetResult(bundle);
   }
}
