/*
 * Captures one int. When invoked, it passes that int to the argument's onValue, so an argument
 * that is not an AdStateObserver throws ClassCastException.
 */
package unnamed;

public final class IntValueConsumer2 implements AdEventListener {
    public final int value;

    public IntValueConsumer2(int value) {
        this.value = value;
    }

    @Override // unnamed.AdEventListener
    public final void invoke(Object obj) {
        ((AdStateObserver) obj).onValue(this.value);
    }
}
