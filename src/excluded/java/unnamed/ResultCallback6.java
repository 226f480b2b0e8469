/*
 * Callback with one method that receives a CallbackResult.
 */
package unnamed;

public interface ResultCallback6 {
   void onResult(CallbackResult result);
}
