/*
 * Process-wide singleton that hands out one ProtoSchema per message class. Each schema is built on
 * demand by a DefaultProtoSchemaFactory and kept in a ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentMap schemaCache = new ConcurrentHashMap();
    public final ProtoSchemaFactory schemaFactory;

    public SchemaRegistry() {
        this.schemaFactory = new DefaultProtoSchemaFactory();
    }

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    // Caches one schema per message class; concurrent callers get the first one stored.
    public final ProtoSchema getSchema(Class cls) {
        MessageChecks.checkNotNull(cls, "messageType");
        ProtoSchema schema = (ProtoSchema) this.schemaCache.get(cls);
        if (schema == null) {
            // On a miss, several concurrent callers may each build a schema. putIfAbsent keeps the
            // first one stored and discards the rest, so creating a schema must tolerate running
            // more than once.
            schema = this.schemaFactory.createSchema(cls);
            MessageChecks.checkNotNull(cls, "messageType");
            ProtoSchema existing = (ProtoSchema) this.schemaCache.putIfAbsent(cls, schema);
            return existing == null ? schema : existing;
        }
        return schema;
    }
}
