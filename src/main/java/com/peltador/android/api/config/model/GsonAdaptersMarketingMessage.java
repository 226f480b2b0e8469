/*
 * Converts MarketingMessage values to and from a JSON object with an afterSessions number and a
 * message string. The factory supplies its adapter for MarketingMessage or
 * ImmutableMarketingMessage and returns null for any other type. Reading copies the two known keys
 * into an ImmutableMarketingMessage builder in any order, skips every other key, and builds at the
 * closing brace.
 */
package com.peltador.android.api.config.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersMarketingMessage implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MarketingMessageTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MarketingMessageTypeAdapter(gson);
    }
    // Null tells Gson to keep looking for another factory.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMarketingMessage(MarketingMessage)";
  }

  private static class MarketingMessageTypeAdapter extends TypeAdapter<MarketingMessage> {
    private static final TypeToken<MarketingMessage> MARKETING_MESSAGE_ABSTRACT =
        TypeToken.get(MarketingMessage.class);
    private static final TypeToken<ImmutableMarketingMessage> MARKETING_MESSAGE_IMMUTABLE =
        TypeToken.get(ImmutableMarketingMessage.class);

    MarketingMessageTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MARKETING_MESSAGE_ABSTRACT.equals(type) || MARKETING_MESSAGE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, MarketingMessage value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeMarketingMessage(out, value);
    }

    @Override
    public MarketingMessage read(JsonReader in) throws IOException {
      // A JSON null is consumed and yields null. Any other non-object token makes beginObject
      // throw.
      if (in.peek() != JsonToken.NULL) {
        return readMarketingMessage(in);
      }
      in.nextNull();
      return null;
    }

    private void writeMarketingMessage(JsonWriter out, MarketingMessage instance) throws IOException {
      out.beginObject();
      out.name("afterSessions");
      // No Optional is unwrapped here; the accessor values are passed straight to the writer.
      out.value(instance.afterSessions());
      out.name("message");
      out.value(instance.message());
      out.endObject();
    }

    private MarketingMessage readMarketingMessage(JsonReader in) throws IOException {
      ImmutableMarketingMessage.Builder builder = ImmutableMarketingMessage.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMarketingMessage.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Each key has a case of its own, so the exact compare only confirms the full name.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("afterSessions".equals(attributeName)) {
          readInAfterSessions(in, builder);
          return;
        }
        break;
      case 'm':
        if ("message".equals(attributeName)) {
          readInMessage(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Unrecognized keys have their values skipped so the loop stays in step.
      in.skipValue();
    }

    private void readInAfterSessions(JsonReader in, ImmutableMarketingMessage.Builder builder) throws IOException {
      // nextInt accepts an integral number or a quoted one: both 3 and "3" give 3, and 3.0 also
      // reads as 3. A value of 3.5 throws NumberFormatException, and a JSON null throws
      // IllegalStateException, because there is no null check.
      builder.afterSessions(in.nextInt());
    }

    private void readInMessage(JsonReader in, ImmutableMarketingMessage.Builder builder) throws IOException {
      // There is no null check here either: a JSON null makes nextString throw
      // IllegalStateException, while a number is returned as its text.
      builder.message(in.nextString());
    }
  }
}
