/*
 * Serializes kotlinx JsonArray values by treating them as lists of JsonElement. deserialize reads
 * a list with the list serializer built over JsonElementSerializers and wraps it, and encodeArray
 * writes the JsonArray itself as that list. Both directions first call a JsonSerializers check on
 * the decoder or encoder. The nested JsonArrayDescriptor forwards every query to that list's
 * descriptor except the serial name, and the static DESCRIPTOR holds that one instance.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;

public final class JsonArraySerializer implements KSerializer {
    public static final JsonArraySerializer INSTANCE;
    public static final SerialDescriptor DESCRIPTOR;

    static {
        JsonArraySerializer _instance = new JsonArraySerializer();
        INSTANCE = _instance;
        // Reading JsonArrayDescriptor.INSTANCE runs that class's static initializer, which builds
        // its list descriptor once.
        DESCRIPTOR = JsonArraySerializer.JsonArrayDescriptor.INSTANCE;
    }

    @Override
    public JsonArray deserialize(Decoder decoder) {
        JsonSerializers.checkJsonDecoder(decoder);
        // A fresh list serializer is created on each call, and the decoded list is then wrapped:
        // for example, [1,"a"] becomes a JsonArray of two elements.
        return new JsonArray((List) ListSerializers.create(JsonElementSerializers.INSTANCE).deserialize(decoder));
    }

    public void encodeArray(Encoder encoder, JsonArray value) {
        JsonSerializers.checkJsonEncoder(encoder);
        // JsonArray is itself a List of JsonElement, so it is passed as is.
        ListSerializers.create(JsonElementSerializers.INSTANCE).serialize(encoder, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value that is not a JsonArray throws ClassCastException here.
        encodeArray(encoder, (JsonArray) value);
    }

    /** Delegates to the list descriptor but reports the JsonArray serial name. */
    public static final class JsonArrayDescriptor implements SerialDescriptor {
        public static final JsonArraySerializer.JsonArrayDescriptor INSTANCE;
        public final SerialDescriptor listDescriptor;
        public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonArray";

        static {
            JsonArraySerializer.JsonArrayDescriptor _instance = new JsonArraySerializer.JsonArrayDescriptor();
            INSTANCE = _instance;
        }

        @Override
        public boolean isNullable() {
            return this.listDescriptor.isNullable();
        }
    
        @Override
        public int getElementIndex(String name) {
            return this.listDescriptor.getElementIndex(name);
        }
    
        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return this.listDescriptor.getElementDescriptor(index);
        }
    
        @Override
        public int getElementsCount() {
            return this.listDescriptor.getElementsCount();
        }
    
        @Override
        public String getElementName(int index) {
            return this.listDescriptor.getElementName(index);
        }
    
        @Override
        public List getElementAnnotations(int index) {
            return this.listDescriptor.getElementAnnotations(index);
        }
    
        @Override
        public List getAnnotations() {
            return this.listDescriptor.getAnnotations();
        }
    
        @Override
        public DescriptorKind getKind() {
            return this.listDescriptor.getKind();
        }

        @Override
        public String getSerialName() {
            // This is the one member not forwarded, so kind and elements match a list while the
            // name still identifies JsonArray.
            return SERIAL_NAME;
        }
    
        @Override
        public boolean isInline() {
            return this.listDescriptor.isInline();
        }
    
        @Override
        public boolean isElementOptional(int index) {
            return this.listDescriptor.isElementOptional(index);
        }

        public JsonArrayDescriptor() {
            listDescriptor = ListSerializers.create(JsonElementSerializers.INSTANCE).getDescriptor();
        }
    }
}
