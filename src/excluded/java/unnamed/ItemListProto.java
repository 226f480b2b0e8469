/*
 * Lite protobuf message holding a single repeated list of items, with a shared default instance
 * created and registered when the class loads.
 */
package unnamed;

public final class ItemListProto extends LiteMessageBase implements Buildable {
    private static final ItemListProto DEFAULT_INSTANCE;

    private LiteProtobufList items = LiteMessageBase.emptyProtobufList();

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemListProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Copy-on-write: when the current list is not modifiable, a mutable copy is swapped in before
     * appending.
     */
    public static void addAllItems(ItemListProto instance, Iterable items) {
        LiteProtobufList itemList = instance.items;
        if (!itemList.isModifiable()) {
            instance.items = LiteMessageBase.mutableCopy(itemList);
        }
        ListUtils.addAllTo(items, instance.items);
    }

    static {
        ItemListProto defaultInstance = new ItemListProto();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefaultInstance(ItemListProto.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 returns byte 1, 3 the message info built from DEFAULT_INSTANCE with
        // AttestationConfigItem.class, 4 a new message, 5 a new builder and 6 the default
        // instance. Method 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", AttestationConfigItem.class};
                return LiteMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemListProto();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
