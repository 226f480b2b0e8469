/*
 * Protobuf-lite style message with an enabled flag, a numeric type, a name string and a repeated
 * items list, backed by one default instance that is registered with the base class at class load.
 * Presence of the three scalar fields is tracked in bitField0, and the runtime reaches
 * construction, builders and schema data through dispatchMethod.
 */
package unnamed;

import java.util.List;

public final class PermissionConfig extends GeneratedMessageBase implements MessageAccessor {
    private static final PermissionConfig DEFAULT_INSTANCE;
    /**
     * Presence bits as read by the has methods: 1 is name, 2 is type, 4 is enabled.
     */
    private int bitField0;
    private boolean enabled_;
    private int type_;
    private String name_ = "";
    private ProtoList items_ = GeneratedMessageBase.emptyProtoList();

    static {
        // The default instance is created and registered once, during class initialization.
        PermissionConfig permissionConfig = new PermissionConfig();
        DEFAULT_INSTANCE = permissionConfig;
        GeneratedMessageBase.registerDefaultInstance(PermissionConfig.class, permissionConfig);
    }

    public static PermissionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PermissionConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasType() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public final Object dispatchMethod(int method, Object argument, Object extraArgument) {
        // method is shifted down by one. Method 1 returns the byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the default instance. Method 2 and any unlisted value return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigTypeVerifier.INSTANCE, "", "", ""});
            case 3:
                return new PermissionConfig();
            case 4:
                return new PermissionConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final int getType() {
        // When the mapper yields 0, getType returns 1 instead, so it never returns 0. Any other
        // mapped value passes through.
        int type = ConfigTypeMapper.forNumber(this.type_);
        if (type == 0) {
            return 1;
        }
        return type;
    }

    public final List getItemsList() {
        // Returns the stored list object itself.
        return this.items_;
    }
}
