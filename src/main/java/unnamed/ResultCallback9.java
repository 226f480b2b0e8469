/*
 * Callback with separate entry points for a failure Throwable and a success value.
 */
package unnamed;

public interface ResultCallback9 {
    void onFailure(Throwable t);

    void onSuccess(Object obj);
}
