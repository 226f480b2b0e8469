/*
 * Chained builder that sets the name and config fields of a ProtoMessage7 held in the inherited
 * instance, starting from its default instance; the constructor argument is unused.
 */
package unnamed;

public final class ProtoBuilder8 extends MessageBuilder5 implements Buildable {
    public ProtoBuilder8(Options3 builder) {
        super(ProtoMessage7.getDefaultInstance());
    }

    public final ProtoBuilder8 setText(String text) {
        // After a build, copyOnWrite runs once and isBuilt is cleared, so later setters in the
        // same chain skip the copy.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage7.setName((ProtoMessage7) instance, text);
        return this;
    }

    public final ProtoBuilder8 setValue(FeatureFlagMessage config) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        ProtoMessage7.setConfig((ProtoMessage7) instance, config);
        return this;
    }
}
