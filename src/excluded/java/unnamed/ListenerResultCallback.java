/*
 * Callback that forwards an ad operation's outcome to an optional ResultListener. A failure passes
 * error.g1() to onError. A success passes the stored result to onResult only when both the
 * listener and the result are non-null; otherwise nothing is reported.
 */
package unnamed;

public final class ListenerResultCallback extends AdCallbackStub {
   public final Object result;
   public final ResultListener listener;

   public ListenerResultCallback(ResultListener listener, Object result) {
      super();
      this.listener = listener;
      this.result = result;
   }

   @Override
   public final void onFailure(com.google.android.gms.ads.internal.client.zze error) {
      ResultListener listener = this.listener;
      if (listener != null) {
         listener.onError(error.g1());
      }

   }

   @Override
   public final void onSuccess() {
      ResultListener listener = this.listener;
      if (listener != null) {
         Object result = this.result;
         // With a null result, a success produces no callback at all, not even a call with null.
         if (result != null) {
            listener.onResult(result);
         }
      }

   }
}
