/*
 * Callback that applies a fixed key and int value to the ConfigTarget passed to accept.
 */
package unnamed;

public final class FieldKeyValueCallback implements ValueCallback4 {
    public final FieldKey fieldKey;
    public final int value;

    public FieldKeyValueCallback(FieldKey fieldKey, int value) {
        this.fieldKey = fieldKey;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a ConfigTarget throws ClassCastException here.
        ConfigTarget configTarget = (ConfigTarget) obj;
        int i = Constants.DEFAULT_VALUE;
        configTarget.apply(this.fieldKey.key, this.value);
    }
}
