/*
 * Casts each accepted value to Message5, which throws ClassCastException for any other type; the
 * constructor arguments are not stored.
 */
package unnamed;

public final class ProtoMessageListener implements ValueCallback4 {
    public ProtoMessageListener(RequestInfo requestInfo, long time, int index) {
    }

    @Override
    public final void accept(Object obj) {
        Message5 message = (Message5) obj;
    }
}
