/*
 * A protobuf-lite message with one repeated items field. Its single default instance is created
 * and registered with ProtoMessageBase when the class loads. dynamicMethod answers the base
 * class's numbered requests: the initialized flag, message info, a new instance, a new builder or
 * the default instance. The getters read the items list directly.
 */
package unnamed;

import java.util.List;

public final class RepeatedItemsMessage2 extends ProtoMessageBase implements ProtoMessageContract {
    /**
     * Default instance
     */
    private static final RepeatedItemsMessage2 DEFAULT_INSTANCE;

    /**
     * A new message starts with the list from ProtoMessageBase.emptyList rather than null, so
     * getItemsCount returns 0 for it.
     */
    private RepeatedList items = ProtoMessageBase.emptyList();

    static {
        // Registering inside the static block makes the default available by class as soon as the
        // class is loaded.
        final RepeatedItemsMessage2 instance = new RepeatedItemsMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(RepeatedItemsMessage2.class, instance);
    }

    /**
     * Getter for {@link #DEFAULT_INSTANCE}
     */
    public static RepeatedItemsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Getter for {@link #DEFAULT_INSTANCE}, same as {@link #getDefaultInstance()}
     */
    public static RepeatedItemsMessage2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // The switch is shifted by one. For example, method 4 lands on case 3 and returns a new
        // instance. Method 2 lands on case 1, which has no branch, and so returns null.
        switch (method - 1) {
            case 0: {
                // Memoized "is initialized" flag.
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {
                        "",
                        ProtoMessage2.class
                };
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new RepeatedItemsMessage2();
            }
            case 4: {
                return new RepeatedItemsBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The count comes from the current list, so it is 0 for the default instance.
     */
    public final int getItemsCount() {
        return items.size();
    }

    /**
     * This returns the field's list object itself, not a copy.
     */
    public final List getItems() {
        return items;
    }
}
