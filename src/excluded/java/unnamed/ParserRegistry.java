/*
 * Keeps four lookup tables for parsers and serializers of parameter and key objects, filled
 * through chained register calls. Parsers are keyed by serialization type plus type id,
 * serializers by object type plus serialization type. A taken key accepts only an object equal to
 * the existing one; anything else throws GeneralSecurityException. A registry starts empty or as a
 * copy of a SerializationSnapshot's maps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class ParserRegistry {
    public final Map keyParsers;
    public final Map keySerializers;
    public final Map parsers;
    public final Map serializers;

    /**
     * These static accessors return the live maps, not copies, so changes through them affect
     * later lookups and registrations.
     */
    public static Map getParsers(ParserRegistry parserRegistry) {
        return parserRegistry.parsers;
    }

    public static Map getKeyParsers(ParserRegistry parserRegistry) {
        return parserRegistry.keyParsers;
    }

    public static Map getSerializers(ParserRegistry parserRegistry) {
        return parserRegistry.serializers;
    }

    public static Map getKeySerializers(ParserRegistry parserRegistry) {
        return parserRegistry.keySerializers;
    }

    public ParserRegistry() {
        this.serializers = new HashMap();
        this.parsers = new HashMap();
        this.keySerializers = new HashMap();
        this.keyParsers = new HashMap();
    }

    /**
     * Re-registering an equal parser leaves the map unchanged and returns this. Equality is tested
     * in both directions, so a one-sided equals still rejects. Example: registering A, then a
     * different B with A's serialization type and type id, throws naming the key.
     */
    public final ParserRegistry registerParser(ParamsParser parser) throws GeneralSecurityException {
        ParserKey key = new ParserKey(parser.getSerializationType(), parser.getTypeId(), null);
        if (this.parsers.containsKey(key)) {
            ParamsParser existing = (ParamsParser) this.parsers.get(key);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
            }
        } else {
            this.parsers.put(key, parser);
        }
        return this;
    }

    /**
     * Same rules as registerParser, but keyed by object type then serialization type, so two
     * serializers for one object type can coexist if their serialization types differ.
     */
    public final ParserRegistry registerSerializer(ParamsSerializer serializer) throws GeneralSecurityException {
        SerializerKey key = new SerializerKey(serializer.getObjectType(), serializer.getSerializationType(), null);
        if (this.serializers.containsKey(key)) {
            ParamsSerializer existing = (ParamsSerializer) this.serializers.get(key);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
            }
        } else {
            this.serializers.put(key, serializer);
        }
        return this;
    }

    /**
     * Same checks as registerParser against keyParsers, which is separate from parsers, so an
     * equal key in both maps does not clash.
     */
    public final ParserRegistry registerKeyParser(KeyObjectParser parser) throws GeneralSecurityException {
        ParserKey key = new ParserKey(parser.getSerializationType(), parser.getTypeId(), null);
        if (this.keyParsers.containsKey(key)) {
            KeyObjectParser existing = (KeyObjectParser) this.keyParsers.get(key);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: ".concat(key.toString()));
            }
        } else {
            this.keyParsers.put(key, parser);
        }
        return this;
    }

    public final ParserRegistry registerKeySerializer(KeyObjectSerializer serializer) throws GeneralSecurityException {
        SerializerKey key = new SerializerKey(serializer.getObjectType(), serializer.getSerializationType(), null);
        if (this.keySerializers.containsKey(key)) {
            KeyObjectSerializer existing = (KeyObjectSerializer) this.keySerializers.get(key);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: ".concat(key.toString()));
            }
        } else {
            this.keySerializers.put(key, serializer);
        }
        return this;
    }

    /**
     * Copies each of the snapshot's maps into a new HashMap, so registering here leaves the
     * snapshot's maps as they were; the stored objects themselves are shared.
     */
    public ParserRegistry(SerializationSnapshot snapshot) {
        this.serializers = new HashMap(SerializationSnapshot.serializersOf(snapshot));
        this.parsers = new HashMap(SerializationSnapshot.parsersOf(snapshot));
        this.keySerializers = new HashMap(SerializationSnapshot.keySerializersOf(snapshot));
        this.keyParsers = new HashMap(SerializationSnapshot.keyParsersOf(snapshot));
    }
}
