/*
 * Message type holding a name and an item list, with one default instance registered at class
 * load; dynamicMethod hands that instance, new instances, builders and message info to
 * GeneratedMessageBase according to a numeric code.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage2 extends GeneratedMessageBase
        implements ProtoMessage2OrBuilder {
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    private int bitField0;
    private String name_ = "";
    private ProtoList items_ = GeneratedMessageBase.emptyList();

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // The code is shifted down by one: 1 gives byte 1, 3 the message info, 4 a new message, 5
        // a builder and 6 the default instance; 2 and any other value fall through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);

            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                        "",
                        "",
                        "",
                        ProtoMessageInfo2.class
                });

            case 3:
                return new ProtoMessage2();

            case 4:
                return new ProtoBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

        }

        return null;
    }

    public final String getName() {
        return name_;
    }

    public final List getItems() {
        return items_;
    }
}
