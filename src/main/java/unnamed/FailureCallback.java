/*
 * Receives the Exception that ended a failed operation.
 */
package unnamed;

public interface FailureCallback {
   void onFailure(Exception exception);
}
