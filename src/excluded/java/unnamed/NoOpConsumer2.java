/*
 * Value callback that casts each accepted value to Message5 and takes no other action.
 */
package unnamed;

public final class NoOpConsumer2 implements ValueCallback4 {
    public NoOpConsumer2(RequestInfo requestInfo, int i) {
    }

    @Override // unnamed.ValueCallback4
    public final void accept(Object obj) {
        Message5 message5 = (Message5) obj;
    }
}
