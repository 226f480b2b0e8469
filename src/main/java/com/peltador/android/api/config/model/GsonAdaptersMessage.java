/*
 * Converts Message values to and from a JSON object with four optional keys: actionBodyCopy,
 * actionButtonCopy and message as strings, and id as an integer. The factory supplies its adapter
 * only for Message or ImmutableMessage. Reading sends each key to a reader that treats JSON null
 * as unset, fills an ImmutableMessage builder, and builds at the closing brace. Writing unwraps
 * each Optional with orNull.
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

public final class GsonAdaptersMessage implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (MessageTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MessageTypeAdapter(gson);
    }
    // Null lets Gson try other factories for every other type.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMessage(Message)";
  }

  private static class MessageTypeAdapter extends TypeAdapter<Message> {
    private static final TypeToken<Message> MESSAGE_ABSTRACT =
        TypeToken.get(Message.class);
    private static final TypeToken<ImmutableMessage> MESSAGE_IMMUTABLE =
        TypeToken.get(ImmutableMessage.class);

    MessageTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return MESSAGE_ABSTRACT.equals(type) || MESSAGE_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Message value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeMessage(out, value);
    }

    @Override
    public Message read(JsonReader in) throws IOException {
      // A JSON null is consumed and returned as null. Any other non-object token makes beginObject
      // throw.
      if (in.peek() != JsonToken.NULL) {
        return readMessage(in);
      }
      in.nextNull();
      return null;
    }

    private void writeMessage(JsonWriter out, Message instance) throws IOException {
      out.beginObject();
      out.name("actionBodyCopy");
      // orNull passes null to the writer for an absent value. JsonWriter writes that as null, or,
      // with null serialization off, leaves out the key as well.
      out.value(instance.actionBodyCopy().orNull());
      out.name("actionButtonCopy");
      out.value(instance.actionButtonCopy().orNull());
      out.name("id");
      // The JSON key is "id" while the accessor and builder method are idValue. readInId keeps the
      // same pairing, which keeps the round trip intact.
      out.value(instance.idValue().orNull());
      out.name("message");
      out.value(instance.message().orNull());
      out.endObject();
    }

    private Message readMessage(JsonReader in) throws IOException {
      ImmutableMessage.Builder builder = ImmutableMessage.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // actionBodyCopy and actionButtonCopy share case 'a' and are told apart by the exact
      // compare.
      switch (attributeName.charAt(0)) {
      case 'a':
        if ("actionBodyCopy".equals(attributeName)) {
          readInActionBodyCopy(in, builder);
          return;
        }
        if ("actionButtonCopy".equals(attributeName)) {
          readInActionButtonCopy(in, builder);
          return;
        }
        break;
      case 'i':
        if ("id".equals(attributeName)) {
          readInId(in, builder);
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
      // Unmatched keys have their whole value skipped, so unknown fields are ignored.
      in.skipValue();
    }

    private void readInActionBodyCopy(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      // A JSON null is consumed and leaves actionBodyCopy unset. The other three readers work the
      // same way.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.actionBodyCopy(in.nextString());
    }

    private void readInActionButtonCopy(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      builder.actionButtonCopy(in.nextString());
    }

    private void readInId(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // nextInt reads 7, "7" or 7.0 as 7. It throws NumberFormatException on 7.5 or on a number
      // outside int range.
      builder.idValue(in.nextInt());
    }

    private void readInMessage(JsonReader in, ImmutableMessage.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return;
      }
      // A number token comes back from nextString as its text, so {"message":5} sets message to
      // "5".
      builder.message(in.nextString());
    }
  }
}
