/*
 * Key-format message for an envelope key: a KEK URI string, a DEK template held as a zzaby value,
 * and an output format stored as its number. One default instance is registered when the class
 * loads. The static setters change a given message in place, newBuilder starts a builder from the
 * default instance, and dynamicMethod answers the message-class operations by number.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;
import com.google.android.gms.internal.pal.zzvn;

public final class KmsEnvelopeKeyFormat extends GeneratedMessage2 implements ConfigOrBuilder {
    private static final KmsEnvelopeKeyFormat DEFAULT_INSTANCE = new KmsEnvelopeKeyFormat();
    private int outputFormatNumber_;
    private zzaby dekTemplate_;
    /**
     * Never null: the constructor sets it to an empty string and setKekUri rejects null.
     */
    private String kekUri_;

    static {
        GeneratedMessage2.registerDefaultInstance(KmsEnvelopeKeyFormat.class, DEFAULT_INSTANCE);
    }

    public KmsEnvelopeKeyFormat() {
        this.kekUri_ = "";
        this.dekTemplate_ = zzaby.a;
    }

    public static KmsEnvelopeKeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static KmsEnvelopeKeyFormat getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static void setKekUri(KmsEnvelopeKeyFormat message, String str) {
        // getClass() throws NullPointerException on null, which keeps kekUri_ non-null;
        // dekTemplate_ gets no such check.
        str.getClass();
        message.kekUri_ = str;
    }

    public static void setDekTemplate(KmsEnvelopeKeyFormat message, zzaby template) {
        message.dekTemplate_ = template;
    }

    public static void setOutputFormat(KmsEnvelopeKeyFormat message, zzvn format) {
        // Only the number from zza() is stored; getOutputFormat turns it back into a zzvn.
        message.outputFormatNumber_ = format.zza();
    }

    public static KmsEnvelopeKeyFormatBuilder newBuilder() {
        return (KmsEnvelopeKeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final zzaby getDekTemplate() {
        return this.dekTemplate_;
    }

    public final String getKekUri() {
        return this.kekUri_;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The argument is shifted down by one before dispatch, so 1 selects case 0 and 4 creates a
        // fresh message; numbers outside the handled range return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessage2.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KmsEnvelopeKeyFormat();
            case 4:
                return new KmsEnvelopeKeyFormatBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final zzvn getOutputFormat() {
        // A number with no matching zzvn gives UNRECOGNIZED, never null.
        zzvn format = zzvn.zzb(this.outputFormatNumber_);
        return format == null ? zzvn.UNRECOGNIZED : format;
    }
}
