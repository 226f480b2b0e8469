/*
 * Chained setters fill a FeatureFlagMessage through its static setters, starting from that
 * message's default instance. The constructor argument is never read.
 */
package unnamed;

public final class ConfigBuilder3 extends MessageBuilder5 implements Buildable {
    public ConfigBuilder3(Options3 message) {
        super(FeatureFlagMessage.getDefaultInstance());
    }

    public final ConfigBuilder3 setEnabled(boolean enabled) {
        // If the held instance is marked built, it is copied first and the mark is cleared, so
        // later setters in the same chain skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        FeatureFlagMessage.setFlag((FeatureFlagMessage) this.instance, enabled);
        return this;
    }

    public final ConfigBuilder3 setLabel(String label) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        FeatureFlagMessage.setName((FeatureFlagMessage) this.instance, label);
        return this;
    }

    public final ConfigBuilder3 setValue(Message4 message) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        FeatureFlagMessage.setNestedMessage((FeatureFlagMessage) this.instance, message);
        return this;
    }
}
