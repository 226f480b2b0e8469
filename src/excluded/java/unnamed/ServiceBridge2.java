/*
 * Builder that starts from the default ProtoMessage instance, which is handed to the
 * GeneratedMessageLite3 superclass.
 */
package unnamed;

public final class ServiceBridge2 extends GeneratedMessageLite3 implements ConfigOrBuilder {
    public ServiceBridge2(AccessMarker parent) {
        super(ProtoMessage.getDefaultInstance());
    }
}
