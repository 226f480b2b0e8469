/*
 * Serialises BNAOverride, a single-flag object, with Gson. The factory matches only BNAOverride
 * and ImmutableBNAOverride. The adapter writes {"linkingDisabled":...}. It reads by scanning the
 * object's names, passing "linkingDisabled" to the builder as a boolean and skipping any other
 * name, then building once after endObject.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersBNAOverride implements TypeAdapterFactory {

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Returns null for any other type, so Gson falls back to its remaining factories.
    return BNAOverrideTypeAdapter.adapts(type) ? (TypeAdapter<T>) new BNAOverrideTypeAdapter(gson) : null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersBNAOverride(BNAOverride)";
  }

  private static class BNAOverrideTypeAdapter extends TypeAdapter<BNAOverride> {

	  private static final TypeToken<BNAOverride> B_N_A_OVERRIDE_ABSTRACT =
			  TypeToken.get(BNAOverride.class);

	  private static final TypeToken<ImmutableBNAOverride> B_N_A_OVERRIDE_IMMUTABLE =
			  TypeToken.get(ImmutableBNAOverride.class);

    @SuppressWarnings("unused")
    BNAOverrideTypeAdapter(Gson gson) {}

    static boolean adapts(TypeToken<?> type) {
      return B_N_A_OVERRIDE_ABSTRACT.equals(type)
          || B_N_A_OVERRIDE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, BNAOverride value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeBNAOverride(out, value);
      }
    }

    @Override
    public BNAOverride read(JsonReader in) throws IOException {
      BNAOverride value = null;
      // A JSON null is consumed and returned as a null BNAOverride.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readBNAOverride(in);
      }
      return value;
    }

    private void writeBNAOverride(JsonWriter out, BNAOverride instance) throws IOException {
      out.beginObject();

      // The flag is written unconditionally, so the output object is never empty.
      out.name("linkingDisabled");
      out.value(instance.linkingDisabled());
      
      out.endObject();
      
    }

    private BNAOverride readBNAOverride(JsonReader in) throws IOException {
    
      ImmutableBNAOverride.Builder builder = ImmutableBNAOverride.builder();
    
      in.beginObject();
      
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      
      in.endObject();
    
      return builder.build();
    }

    private void eachAttribute(JsonReader in,
        ImmutableBNAOverride.Builder builder) throws IOException {
    
      String attributeName = in.nextName();

      // Dispatch checks the first letter, then the full name. A name such as "linking" passes the
      // 'l' case but fails equals, so it is skipped.
      switch (attributeName.charAt(0)) {

      case 'l':
        if ("linkingDisabled".equals(attributeName)) {
          readInLinkingDisabled(in, builder);
          return;
        }
        break;

      }

      // skipValue discards the unmatched value, including nested structures, and leaves the reader
      // positioned at the next name.
      in.skipValue();
    }

    private void readInLinkingDisabled(JsonReader in, ImmutableBNAOverride.Builder builder)
        throws IOException {
      // nextBoolean accepts only true or false literals. A quoted "true" or a number makes it
      // throw IllegalStateException.
      builder.linkingDisabled(in.nextBoolean());
    }

  }
}
