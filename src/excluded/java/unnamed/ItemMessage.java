/*
 * Message holding four repeated fields: two lists of longs and two lists of ItemProto and
 * RuleProto messages. Each list starts as an empty list. The static mutators swap in a modifiable
 * copy before writing, and the clear methods put a fresh empty list back instead of emptying the
 * old one in place. One default instance is built and registered in the static block, and
 * newBuilder, the getters and dynamicMethod hand it out.
 */
package unnamed;

import java.util.List;

public final class ItemMessage extends GeneratedMessageBase implements zty {
    private static final ItemMessage defaultInstance;
    private LongList3 countsList;
    private LongList3 offsetsList;
    private ProtoList itemsList;
    private ProtoList rulesList;

    public ItemMessage() {
        this.countsList = emptyLongList();
        this.offsetsList = emptyLongList();
        this.itemsList = emptyList();
        this.rulesList = emptyList();
    }

    /**
     * The builder comes from the default instance's createBuilder and is cast to MessageBuilder4.
     */
    public static MessageBuilder4 newBuilder() {
        return (MessageBuilder4) ItemMessage.defaultInstance.createBuilder();
    }

    public static ItemMessage getDefaultInstance() {
        return ItemMessage.defaultInstance;
    }

    public static ItemMessage emptyInstance() {
        return ItemMessage.defaultInstance;
    }

    /**
     * Copy-on-write: a list that reports it is not modifiable is first replaced by
     * mutableLongCopy, so the starting empty list is never written to.
     */
    public static void addAllCounts(final ItemMessage itemMessage, final Iterable iterable) {
        LongList3 list = itemMessage.countsList;
        if (!list.isModifiable()) {
            itemMessage.countsList = GeneratedMessageBase.mutableLongCopy(list);
        }
        MessageLists.addAll(iterable, itemMessage.countsList);
    }

    /**
     * Replacing the field means a list returned earlier by getCountsList keeps its old elements.
     */
    public static void clearCounts(final ItemMessage itemMessage) {
        itemMessage.countsList = emptyLongList();
    }

    public static void addAllOffsets(final ItemMessage itemMessage, final Iterable iterable) {
        LongList3 list = itemMessage.offsetsList;
        if (!list.isModifiable()) {
            itemMessage.offsetsList = GeneratedMessageBase.mutableLongCopy(list);
        }
        MessageLists.addAll(iterable, itemMessage.offsetsList);
    }

    public static void clearOffsets(final ItemMessage itemMessage) {
        itemMessage.offsetsList = emptyLongList();
    }

    public static void addAllItems(final ItemMessage itemMessage, final Iterable iterable) {
        itemMessage.ensureItemsMutable();
        MessageLists.addAll(iterable, itemMessage.itemsList);
    }

    public static void clearItems(final ItemMessage itemMessage) {
        itemMessage.itemsList = emptyList();
    }

    public static void removeItem(final ItemMessage itemMessage, final int n) {
        itemMessage.ensureItemsMutable();
        itemMessage.itemsList.remove(n);
    }

    public static void addAllRules(final ItemMessage itemMessage, final Iterable iterable) {
        itemMessage.ensureRulesMutable();
        MessageLists.addAll(iterable, itemMessage.rulesList);
    }

    public static void clearRules(final ItemMessage itemMessage) {
        itemMessage.rulesList = emptyList();
    }

    public static void removeRule(final ItemMessage itemMessage, final int n) {
        itemMessage.ensureRulesMutable();
        itemMessage.rulesList.remove(n);
    }

    private final void ensureRulesMutable() {
        ProtoList list = rulesList;
        if (!list.isModifiable()) {
            rulesList = mutableCopy(list);
        }
    }

    public final RuleProto getRule(final int n) {
        return (RuleProto) rulesList.get(n);
    }

    /**
     * Returns the field's current list object, not a wrapper. After a copy-on-write swap, a list
     * fetched earlier is no longer the one the message holds.
     */
    public final List getItemsList() {
        return itemsList;
    }

    public final List getOffsetsList() {
        return offsetsList;
    }

    public final List getRulesList() {
        return rulesList;
    }

    public final List getCountsList() {
        return countsList;
    }

    /**
     * Same copy-on-write step as ensureRulesMutable, but public, so code outside the class can
     * trigger it.
     */
    public final void ensureItemsMutable() {
        ProtoList protoList = itemsList;
        if (!protoList.isModifiable()) {
            this.itemsList = mutableCopy(protoList);
        }
    }

    @Override
    public final Object dynamicMethod(final int n, final Object argument, final Object otherArgument) {
        // Dispatches on n - 1. An n of 1 gives the byte 1, 3 gives the message info, 4 a new empty
        // ItemMessage, 5 a new MessageBuilder4 and 6 the default instance; any other n, including
        // 2, gives null.
        final int n2 = n - 1;
        if (n2 == 0) {
            return (byte) 1;
        }
        if (n2 == 2) {
            return newMessageInfo(defaultInstance, "", new Object[] { "", "", "", ItemProto.class, "", RuleProto.class });
        }
        if (n2 == 3) {
            return new ItemMessage();
        }
        if (n2 == 4) {
            return new MessageBuilder4(null);
        }
        if (n2 != 5) {
            return null;
        }
        return ItemMessage.defaultInstance;
    }

    public final int getItemsCount() {
        return itemsList.size();
    }

    public final int getOffsetsCount() {
        return offsetsList.size();
    }

    public final int getRulesCount() {
        return rulesList.size();
    }

    public final int getCountsCount() {
        return countsList.size();
    }

    public final ItemProto getItems(final int n) {
        return (ItemProto) itemsList.get(n);
    }

    static {
        // defaultInstance is assigned inside the registration call, so the registered object is
        // the same one every static getter returns.
        GeneratedMessageBase.registerDefaultInstance(ItemMessage.class, defaultInstance = new ItemMessage());
    }
}
