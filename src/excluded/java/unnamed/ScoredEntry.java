/*
 * Lite protobuf message with name, label, duration, value and ratio scalars plus a repeated list
 * of nested ScoredEntry messages. Static setters and clearers take the instance explicitly, update
 * the field and set or clear its presence bit in bitField0; the has methods read those bits. The
 * entries list starts as the shared empty list and is replaced by a mutable copy before the first
 * add. A default instance is created and registered when the class loads.
 */
package unnamed;

import java.util.List;

public final class ScoredEntry extends GeneratedMessageBase implements LiteMessageView {
    private static final ScoredEntry DEFAULT_INSTANCE;

    /**
     * Presence bits: 1 name, 2 label, 4 durationMillis, 8 ratio, 16 value.
     */
    private int bitField0;
    private long durationMillis;
    private double value;
    private float ratio;
    private String name = "";
    private String label = "";
    private ProtoList entries = GeneratedMessageBase.emptyProtobufList();

    public static ScoredEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ScoredEntry instance, String name) {
        // A null name throws NullPointerException before the bit is set, so a failed call leaves
        // the instance unchanged.
        name.getClass();

        instance.bitField0 |= 1;
        instance.name = name;
    }

    public static void setLabel(ScoredEntry instance, String label) {
        label.getClass();

        instance.bitField0 |= 2;
        instance.label = label;
    }

    public static void clearLabel(ScoredEntry instance) {
        instance.bitField0 &= ~2;
        // The label goes back to the default instance's value with its bit cleared, so hasLabel
        // turns false.
        instance.label = getDefaultInstance().label;
    }

    public static void setDurationMillis(ScoredEntry instance, long durationMillis) {
        instance.bitField0 |= 4;
        instance.durationMillis = durationMillis;
    }

    public static void clearDurationMillis(ScoredEntry instance) {
        instance.bitField0 &= ~4;
        // Resets the value to 0 as well as dropping bit 4, so the getter and hasDurationMillis
        // match a fresh message.
        instance.durationMillis = 0L;
    }

    public static void setValue(ScoredEntry instance, double value) {
        instance.bitField0 |= 16;
        instance.value = value;
    }

    public static void clearValue(ScoredEntry instance) {
        instance.bitField0 &= ~16;
        instance.value = 0.0;
    }

    public static void addEntries(ScoredEntry instance, ScoredEntry entry) {
        // A null entry throws before the list is touched.
        entry.getClass();
        instance.ensureEntriesMutable();
        instance.entries.add(entry);
    }

    public static void addAllEntries(ScoredEntry instance, Iterable entries) {
        instance.ensureEntriesMutable();
        ProtoListUtils.addAllTo(entries, instance.entries);
    }

    public static void clearEntries(ScoredEntry instance) {
        // Swaps in the shared empty list instead of clearing in place, so the next add makes a new
        // mutable copy.
        instance.entries = GeneratedMessageBase.emptyProtobufList();
    }

    static {
        ScoredEntry defaultInstance = new ScoredEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ScoredEntry.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 returns byte 1, 3 the message info, 4 a new message, 5 a new builder and 6 the
        // default instance. Method 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    ScoredEntry.class
                };
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScoredEntry();
            case 4:
                return new ScoredEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ScoredEntryBuilder newBuilder() {
        return (ScoredEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getEntriesList() {
        // Returns the field itself rather than a copy, so the caller sees later adds.
        return this.entries;
    }

    public final boolean hasValue() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasDurationMillis() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final double getValue() {
        return this.value;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final void ensureEntriesMutable() {
        // Copy-on-write guard used by both add methods; a list that is already modifiable is kept.
        if (!this.entries.isModifiable()) {
            this.entries = GeneratedMessageBase.mutableCopy(this.entries);
        }
    }
}
