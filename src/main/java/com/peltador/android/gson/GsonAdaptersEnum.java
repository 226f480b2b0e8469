/*
 * Gson type adapter factory that maps any enum type to and from its constant name as a JSON
 * string, with JSON null mapped to Java null in both directions. create filters the requested type
 * and returns a new EnumTypeAdapter on each call; returning null lets Gson try other factories.
 */
package com.peltador.android.gson;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonAdaptersEnum implements TypeAdapterFactory {

  public static final GsonAdaptersEnum INSTANCE = new GsonAdaptersEnum();

  private static class EnumTypeAdapter extends TypeAdapter {
    /**
     * Always the declaring enum class, never a constant's body subclass, because Enum.valueOf
     * needs the enum type itself.
     */
    private final transient Class enumType;

    EnumTypeAdapter(Class cls) {
      this.enumType = cls;
    }

    @Override // com.google.gson.TypeAdapter
    public Enum read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      String nextString = jsonReader.nextString();
      try {
        // Looks up the constant by its exact, case-sensitive name; an unknown string such as
        // "active" for a constant ACTIVE becomes a JsonParseException.
        return Enum.valueOf(this.enumType, nextString);
      } catch (IllegalArgumentException e) {
        throw new JsonParseException(e);
      }
    }

    public void write(JsonWriter jsonWriter, Enum enumR) throws IOException {
      if (enumR == null) {
        jsonWriter.nullValue();
      } else {
        jsonWriter.value(enumR.name());
      }
    }

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
      write(jsonWriter, (Enum) obj);
    }
  }

  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class rawType = typeToken.getRawType();
    // Rejects non-enum types and the abstract Enum class itself.
    if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
      return null;
    }
    // Enum constants with bodies are subclasses of the declaring enum
    if (!rawType.isEnum()) {
      rawType = rawType.getSuperclass();
    }
    return new EnumTypeAdapter(rawType);
  }
}
