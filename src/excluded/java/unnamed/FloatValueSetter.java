/*
 * Callback that casts its argument to ConfigTarget and sets the stored float on it; any other
 * argument type throws ClassCastException.
 */
package unnamed;

public final class FloatValueSetter implements ValueCallback4 {
    public final float value;

    public FloatValueSetter(float f) {
        this.value = f;
    }

    @Override
    public final void accept(Object o) {
        ConfigTarget configTarget = (ConfigTarget) o;
        int defaultIndex = ConfigTargets.defaultIndex;
        configTarget.setValue(this.value);
    }
}
