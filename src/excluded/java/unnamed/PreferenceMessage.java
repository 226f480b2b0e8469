/*
 * Holds a message with an enabled flag, a mode and three text fields, plus a bit mask recording
 * which fields are present. A single default instance is created and registered with
 * GeneratedMessageBase when the class loads, and both static accessors return that same object.
 * The dispatch method answers the generic base class's requests for metadata, new instances and
 * builders.
 */
package unnamed;

public final class PreferenceMessage extends GeneratedMessageBase implements ProtoMessage {
    private static final PreferenceMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks primary text, 2 tertiary text, 4 secondary text, 8 mode and 16 the flag; enabled
     * has no bit.
     */
    private int presenceBits;
    private boolean enabled_;
    private int mode_;
    private String primaryText_ = "";
    private String secondaryText_ = "";
    private String tertiaryText_ = "";

    static {
        PreferenceMessage preferenceMessage = new PreferenceMessage();
        DEFAULT_INSTANCE = preferenceMessage;
        GeneratedMessageBase.registerDefaultInstance(PreferenceMessage.class, preferenceMessage);
    }

    public static PreferenceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PreferenceMessage newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean hasPrimaryText() {
        return (presenceBits & 1) != 0;
    }

    public final boolean hasSecondaryText() {
        return (4 & presenceBits) != 0;
    }

    public final boolean hasTertiaryText() {
        return (presenceBits & 2) != 0;
    }

    public final boolean hasFlag() {
        return (16 & presenceBits) != 0;
    }

    @Override
    public final Object dispatch(int methodToImplement, Object arg0, Object arg1) {
        // The code is shifted down by one: 1 returns the byte 1, 3 builds message info, 4 a new
        // empty message, 5 a new builder, 6 the shared default, and anything else, including 2,
        // returns null.
        switch (methodToImplement - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = { "", "", ModeVerifier.INSTANCE, "", "", "", "" };
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PreferenceMessage();
            case 4:
                return new PreferenceMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getPrimaryText() {
        return this.primaryText_;
    }

    public final boolean hasMode() {
        return (presenceBits & 8) != 0;
    }

    public final String getTertiaryText() {
        return this.tertiaryText_;
    }

    public final String getSecondaryText() {
        return this.secondaryText_;
    }

    // An unrecognised mode value of 0 is reported as 1.
    public final int getMode() {
        // mode_ is kept as a raw int and mapped through ModeValues on every read.
        int mode = ModeValues.toValue(this.mode_);
        return mode == 0 ? 1 : mode;
    }
}
