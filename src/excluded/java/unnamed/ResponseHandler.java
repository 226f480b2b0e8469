/*
 * Implements ValueCallback4 by casting each received value to Message5, which fails for any other
 * type; the class keeps no state.
 */
package unnamed;

public final class ResponseHandler implements ValueCallback4 {
    @Override
    public final void zza(Object obj) {
        Message5 message = (Message5) obj;
    }

    public ResponseHandler(RequestInfo requestInfo, String name) {
    }
}
