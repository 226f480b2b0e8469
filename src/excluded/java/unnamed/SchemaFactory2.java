/*
 * Builds protobuf message schemas. The constructor combines a generated-message info source with a
 * descriptor-based source loaded by reflection, and uses a fallback source when that class cannot
 * be loaded or invoked. schemaFor looks up a message class's metadata. When the metadata reports
 * ready it returns a direct schema; otherwise it returns a field-based schema. Lite or full
 * helpers are chosen by whether the class extends GeneratedMessageBase, and proto2 or proto3
 * handling by the metadata size.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class SchemaFactory2 implements SchemaProvider {
    public final MessageInfoSource messageInfoFactory;
    public static final MessageInfoSource DEFAULT_INFO_FACTORY = new FallbackMessageInfoSource();

    public SchemaFactory2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        GeneratedMessageInfoSource legacy = GeneratedMessageInfoSource.getInstance();
        MessageInfoSource dynamic;
        try {
            // Any exception from the class lookup, method lookup or invocation selects
            // DEFAULT_INFO_FACTORY instead.
            dynamic = (MessageInfoSource) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance")
                    .invoke(null);
        } catch (Exception ignore) {
            dynamic = DEFAULT_INFO_FACTORY;
        }
        // legacy is placed ahead of dynamic in the composite.
        MessageInfoSource[] sources = {legacy, dynamic};
        CompositeMessageInfoSource composite = new CompositeMessageInfoSource(sources);
        ProtoChecks.checkNotNull(composite, "messageInfoFactory");
        this.messageInfoFactory = composite;
    }

    public static boolean isProto2(SizedMetadataSource messageMetadata) {
        // True only when the metadata size is exactly 1; for example, a size of 2 is handled as
        // proto3.
        return messageMetadata.getSize() == 1;
    }

    @Override
    public final ProtoSchema schemaFor(Class messageType) {
        SchemaSupport.checkMessageClass(messageType);
        SizedMetadataSource msgMetadata = messageInfoFactory.messageInfoFor(messageType);
        // Ready metadata yields a DirectMessageSchema. Lite classes pair the lite unknown-field
        // schema with the lite schema; others pair the proto2 unknown-field schema with the full
        // schema.
        if (msgMetadata.isReady()) {
            return GeneratedMessageBase.class.isAssignableFrom(messageType)
                    ? DirectMessageSchema.create(SchemaSupport.liteUnknownFieldSchema(), ProtoSchemas.getLiteSchema(), msgMetadata.getMetadata())
                    : DirectMessageSchema.create(SchemaSupport.proto2UnknownFieldSchema(), ProtoSchemas.loadFullSchema(), msgMetadata.getMetadata());
        }
        // Lite classes keep the lite unknown-field schema in both branches. Only the proto2 branch
        // passes a schema, and proto3 passes null.
        if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
            return isProto2(msgMetadata) ?
                    FieldMessageSchema.create(messageType, msgMetadata, InstanceFactories.lite(), ListSchemas.lite(), SchemaSupport.liteUnknownFieldSchema(), ProtoSchemas.getLiteSchema(), MapSchemas.lite())
                    : FieldMessageSchema.create(messageType, msgMetadata, InstanceFactories.lite(), ListSchemas.lite(), SchemaSupport.liteUnknownFieldSchema(), null, MapSchemas.lite());
        } else {
            // Non-lite classes use the full instance, list and map helpers, with the proto2 or
            // proto3 unknown-field schema chosen by metadata size.
            return isProto2(msgMetadata) ?
                    FieldMessageSchema.create(messageType, msgMetadata, InstanceFactories.full(), ListSchemas.full(), SchemaSupport.proto2UnknownFieldSchema(), ProtoSchemas.loadFullSchema(), MapSchemas.full())
                    : FieldMessageSchema.create(messageType, msgMetadata, InstanceFactories.full(), ListSchemas.full(), SchemaSupport.proto3UnknownFieldSchema(), null, MapSchemas.full());
        }
    }
}
