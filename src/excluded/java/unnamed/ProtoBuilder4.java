/*
 * Builder for ConfigMessage that starts from the default instance and ignores the token argument.
 * Each setter calls copyOnWrite and clears isBuilt if the builder was marked built, then writes
 * the field and returns the builder for chaining.
 */
package unnamed;

public final class ProtoBuilder4 extends ProtoBuilderBase implements ConfigOrBuilder {
    public ProtoBuilder4(ConfigToken token) {
        super(ConfigMessage.getDefaultInstance());
    }

    public final ProtoBuilder4 setPosition(int i) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setPosition((ConfigMessage) this.instance, i);
        return this;
    }

    public final ProtoBuilder4 setMessage(ConfigEntry entry) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigMessage.setMessage((ConfigMessage) this.instance, entry);
        return this;
    }
}
