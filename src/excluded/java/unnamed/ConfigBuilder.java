/*
 * Fluent builder that fills a ConfigMessage by forwarding each setter or flag call to the matching
 * static mutator on the message held in instance. Every method shares one guard: when isBuilt is
 * set, copyOnWrite runs first and the flag is cleared, so edits made after a build go to a fresh
 * copy and leave the built message as it was. Each method returns this, so calls can be chained in
 * any order.
 */
package unnamed;

public final class ConfigBuilder extends LiteMessageBuilder implements MessageOrBuilderMarker {
    public ConfigBuilder(BuilderTag tag) {
        // The builder starts from the message type's default instance.
        super(ConfigMessage.defaultInstance());
    }

    public final ConfigBuilder setIntValue(long i) {
        // Only the first edit after a build copies; later edits see isBuilt false and write
        // straight into that copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setIntValue((ConfigMessage) this.instance, i);
        return this;
    }

    public final ConfigBuilder setStringValue(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setStringValue((ConfigMessage) this.instance, str);
        return this;
    }

    public final ConfigBuilder setNameValue(String str) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setNameValue((ConfigMessage) this.instance, str);
        return this;
    }

    /**
     * Flag methods take no argument; the static method on the message decides which flag is set.
     */
    public final ConfigBuilder enableThirdFlag() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.enableThirdFlag((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigBuilder setLongValue(long j) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setLongValue((ConfigMessage) this.instance, j);
        return this;
    }

    public final ConfigBuilder enableSecondFlag() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.enableSecondFlag((ConfigMessage) this.instance);
        return this;
    }

    public final ConfigBuilder setDoubleValue(double d) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setDoubleValue((ConfigMessage) this.instance, d);
        return this;
    }

    public final ConfigBuilder enableFirstFlag() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.enableFirstFlag((ConfigMessage) this.instance);
        return this;
    }
}
