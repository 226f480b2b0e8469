/*
 * Gson factory that serializes enums by constant name. create returns null for types that are not
 * enums, which lets Gson try its other factories; otherwise it builds an EnumTypeAdapter for the
 * declaring enum class. That adapter writes name() and reads values back with Enum.valueOf.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EnumTypeAdapterFactory implements TypeAdapterFactory {
    public static final EnumTypeAdapterFactory instance = new EnumTypeAdapterFactory();

    /**
     * Takes a raw type that is assignable to the base type and returns a
     * TypeAdapter to handle the base type and its subtypes.
     */
    @Override
    public TypeAdapter create(Gson gson, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        boolean assignable = Enum.class.isAssignableFrom(rawType);
        // Enum itself is excluded because it declares no constants to look up.
        if (!assignable || rawType == Enum.class) {
            return null;
        }
        // A constant with its own body has an anonymous subclass whose isEnum is false, so the
        // declaring enum is that subclass's superclass.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        return new EnumTypeAdapter(rawType);
    }

    /**
     * A class to provide custom handling for an enum and its subclasses
     */
    public static class EnumTypeAdapter extends TypeAdapter {
        public final transient Class enumType;

        public EnumTypeAdapter(Class cls) {
            enumType = cls;
        }

        @Override
        public void write(JsonWriter jsonWriter, Object value) throws IOException {
            write(jsonWriter, (Enum) value);
        }

        @Override
        public Enum read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String nextString = jsonReader.nextString();
            try {
                // Matching uses the exact declared name, so a string with no matching constant
                // becomes a JsonParseException.
                return Enum.valueOf(enumType, nextString);
            } catch (IllegalArgumentException e) {
                throw new JsonParseException((Throwable) e);
            }
        }

        public void write(JsonWriter jsonWriter, Enum enumValue) throws IOException {
            if (enumValue == null) {
                jsonWriter.nullValue();
            } else {
                // Writing name() rather than toString keeps the output readable by valueOf in
                // read.
                jsonWriter.value(enumValue.name());
            }
        }
    }
}
