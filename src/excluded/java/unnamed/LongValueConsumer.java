/*
 * Callback that records its fixed long into the target, which must be a LongSink.
 */
package unnamed;

public final class LongValueConsumer implements ValueCallback4 {
    public final long value;

    public LongValueConsumer(long value) {
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        ((LongSink) target).record(value);
    }
}
