/*
 * Handler bound to a caller-chosen looper, with or without a callback, that also keeps the main
 * looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler2 extends Handler {
   /**
    * Taken when the instance is created, whichever looper was passed.
    */
   private final Looper mainLooper = Looper.getMainLooper();

   public CallbackHandler2(Looper looper, Callback callback) {
      super(looper, callback);
   }

   public CallbackHandler2(Looper looper) {
      super(looper);
   }
}
