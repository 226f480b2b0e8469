/*
 * Consumer that writes the held FieldKey's value into the ConfigTarget it receives.
 */
package unnamed;


public final class ValueSetterConsumer implements ValueCallback4 {
    public final FieldKey config;

    public ValueSetterConsumer(FieldKey config) {
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        // Anything other than a ConfigTarget fails this cast with ClassCastException.
        ConfigTarget configTarget = (ConfigTarget) obj;
        int i = Constants.defaultIndex;
        configTarget.setValue(this.config.value);
    }
}
