/*
 * Holds a message with a label, start and end times in milliseconds, a count and a repeated list
 * of ScoredEntry items, along with a bit mask of which scalar fields are set. Static mutators
 * write fields directly and set their presence bit. List mutators first call ensureItemsIsMutable
 * so that an unmodifiable list is copied before it is changed. A default instance is registered
 * when the class loads and serves as the template for newBuilder.
 */
package unnamed;

import java.util.List;

public final class RepeatedItemsMessage extends GeneratedMessageBase implements ProtoMessage {
    private static final RepeatedItemsMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks label, 2 start time, 4 end time and 8 count; the item list has no bit.
     */
    private int presenceBits;
    private int count_;
    private long endMillis_;
    private ProtoList<ScoredEntry> items_ = GeneratedMessageBase.emptyProtobufList();
    private String label_ = "";
    private long startMillis_;

    static {
        RepeatedItemsMessage repeatedItemsMessage = new RepeatedItemsMessage();
        DEFAULT_INSTANCE = repeatedItemsMessage;
        GeneratedMessageBase.registerDefaultInstance(RepeatedItemsMessage.class, repeatedItemsMessage);
    }

    public static RepeatedItemsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setItem(RepeatedItemsMessage message, int index, ScoredEntry item) {
        // Calling getClass rejects a null item with a NullPointerException before the list is
        // touched.
        item.getClass();
        message.ensureItemsIsMutable();
        message.items_.set(index, item);
    }

    public static void addItem(RepeatedItemsMessage message, ScoredEntry item) {
        item.getClass();
        message.ensureItemsIsMutable();
        message.items_.add(item);
    }

    public static void addAllItems(RepeatedItemsMessage message, Iterable iterable) {
        message.ensureItemsIsMutable();
        ListHelpers.addAll(iterable, message.items_);
    }

    public static void clearItems(RepeatedItemsMessage message) {
        // Replacing the list with the shared empty one, rather than clearing it, needs no mutable
        // copy first.
        message.items_ = GeneratedMessageBase.emptyProtobufList();
    }

    public static void removeItem(RepeatedItemsMessage message, int index) {
        message.ensureItemsIsMutable();
        message.items_.remove(index);
    }

    public static void setLabel(RepeatedItemsMessage message, String label) {
        label.getClass();
        message.presenceBits |= 1;
        message.label_ = label;
    }

    public static void setStartMillis(RepeatedItemsMessage message, long startMillis) {
        message.presenceBits |= 2;
        message.startMillis_ = startMillis;
    }

    public static void setEndMillis(RepeatedItemsMessage message, long endMillis) {
        message.presenceBits |= 4;
        message.endMillis_ = endMillis;
    }

    public static RepeatedItemsMessageBuilder newBuilder() {
        return (RepeatedItemsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void ensureItemsIsMutable() {
        ProtoList<ScoredEntry> items = this.items_;
        // Copy-on-write: an unmodifiable list is replaced once by a mutable copy, and later calls
        // find it modifiable and skip copying.
        if (!items.isModifiable()) {
            this.items_ = GeneratedMessageBase.mutableCopy(items);
        }
    }

    @Override
    public final Object dispatch(int methodToImplement, Object arg0, Object arg1) {
        // Same scheme as the other messages: 1 returns the byte 1, 3 builds message info naming
        // ScoredEntry as the item class, 4 a new message, 5 a builder, 6 the default; others
        // return null.
        switch (methodToImplement - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = { "", "", ScoredEntry.class, "", "", "", "" };
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RepeatedItemsMessage();
            case 4:
                return new RepeatedItemsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ScoredEntry getItem(int index) {
        return this.items_.get(index);
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final List<ScoredEntry> getItemsList() {
        // Returns the backing list itself, not a copy.
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final boolean hasEndMillis() {
        return (4 & this.presenceBits) != 0;
    }

    public final long getEndMillis() {
        return this.endMillis_;
    }

    public final boolean hasCount() {
        return (presenceBits & 8) != 0;
    }

    public final long getStartMillis() {
        return this.startMillis_;
    }

    public final boolean hasStartMillis() {
        return (presenceBits & 2) != 0;
    }
}
