/*
 * Callback that applies the VideoSize captured at construction to whatever ConfigTarget it is
 * given.
 */
package unnamed;

public final class ConsumerAdapter implements ValueCallback4 {
    public final VideoSize target;

    public ConsumerAdapter(VideoSize target) {
        this.target = target;
    }

    /**
     * The argument is cast to ConfigTarget, so passing any other type throws ClassCastException.
     */
    @Override // unnamed.ValueCallback4
    public final void accept(Object configTarget) {
        ((ConfigTarget) configTarget).applyVideoSize(this.target);
    }
}
