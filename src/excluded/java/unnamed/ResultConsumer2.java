/*
 * Callback that accepts a result and casts it to Message5; any other type makes the cast throw.
 */
package unnamed;

public final class ResultConsumer2 implements ValueCallback4 {
    public ResultConsumer2(RequestInfo requestInfo, boolean flag, int value) {
    }

    @Override
    public final void zza(Object obj) {
        Message5 message5 = (Message5) obj;
    }
}
