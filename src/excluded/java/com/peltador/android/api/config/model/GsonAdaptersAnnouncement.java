/*
 * Converts Announcement values to and from a JSON object with four optional string members:
 * mainCopy, actionBodyCopy, actionButtonCopy and actionButtonUrl. The factory supplies
 * AnnouncementTypeAdapter only for the Announcement and ImmutableAnnouncement tokens. Writing
 * unwraps each Guava Optional and emits present values as strings. Absent values are left out, or
 * written as explicit nulls when the writer's serializeNulls setting is on. Reading walks the keys
 * in any order, feeds non-null values into an ImmutableAnnouncement builder, skips unknown keys,
 * and builds when the object ends.
 */
package com.peltador.android.api.config.model;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class GsonAdaptersAnnouncement implements TypeAdapterFactory {
  @Override
  @SuppressWarnings("unchecked")  // We use runtime checks to guarantee types line up
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (AnnouncementTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new AnnouncementTypeAdapter(gson);
    }
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersAnnouncement(Announcement)";
  }

  private static class AnnouncementTypeAdapter extends TypeAdapter<Announcement> {
    private static final TypeToken<Announcement> ANNOUNCEMENT_ABSTRACT =
        TypeToken.get(Announcement.class);

    private static final TypeToken<ImmutableAnnouncement> ANNOUNCEMENT_IMMUTABLE =
        TypeToken.get(ImmutableAnnouncement.class);

    /**
     * No nested adapters are needed because every member is a plain string, so the Gson argument
     * goes unused.
     */
    AnnouncementTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return ANNOUNCEMENT_ABSTRACT.equals(type)
          || ANNOUNCEMENT_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Announcement object) throws IOException {
      if (object == null) {
        out.nullValue();
      } else {
        writeAnnouncement(out, object);
      }
    }

    @Override
    public Announcement read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null Announcement instead of an object with every field
      // unset.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      return readAnnouncement(in);
    }

    private void writeAnnouncement(JsonWriter out, Announcement object) throws IOException {
      out.beginObject();
      // An absent mainCopy is dropped from the output unless serializeNulls is on, in which case
      // "mainCopy": null is written so the key still appears; the three fields below follow the
      // same rule.
      Optional<String> optionalString0 = object.mainCopy();
      if (optionalString0.isPresent()) {
        out.name("mainCopy");
        out.value(optionalString0.get());
      } else if (out.getSerializeNulls()) {
        out.name("mainCopy");
        out.nullValue();
      }
      Optional<String> optionalString1 = object.actionBodyCopy();
      if (optionalString1.isPresent()) {
        out.name("actionBodyCopy");
        out.value(optionalString1.get());
      } else if (out.getSerializeNulls()) {
        out.name("actionBodyCopy");
        out.nullValue();
      }
      Optional<String> optionalString2 = object.actionButtonCopy();
      if (optionalString2.isPresent()) {
        out.name("actionButtonCopy");
        out.value(optionalString2.get());
      } else if (out.getSerializeNulls()) {
        out.name("actionButtonCopy");
        out.nullValue();
      }
      Optional<String> optionalString3 = object.actionButtonUrl();
      if (optionalString3.isPresent()) {
        out.name("actionButtonUrl");
        out.value(optionalString3.get());
      } else if (out.getSerializeNulls()) {
        out.name("actionButtonUrl");
        out.nullValue();
      }
      // The keys come out in the fixed order mainCopy, actionBodyCopy, actionButtonCopy,
      // actionButtonUrl, but reading does not rely on that order.
      out.endObject();
    }

    private Announcement readAnnouncement(JsonReader in) throws IOException {
      ImmutableAnnouncement.Builder builder = ImmutableAnnouncement.builder();
      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableAnnouncement.Builder builder)
        throws IOException {
      String attributeName = in.nextName();
      // Three of the four keys share the first letter 'a', so that case tries each full name in
      // turn, and a key that matches none of them breaks out to the skip below.
      switch (attributeName.charAt(0)) {
        case 'a':
          if ("actionBodyCopy".equals(attributeName)) {
            readInActionBodyCopy(in, builder);
            return;
          } else if ("actionButtonCopy".equals(attributeName)) {
            readInActionButtonCopy(in, builder);
            return;
          } else if ("actionButtonUrl".equals(attributeName)) {
            readInActionButtonUrl(in, builder);
            return;
          }
          break;
        case 'm':
          if ("mainCopy".equals(attributeName)) {
            readInMainCopy(in, builder);
            return;
          }
          break;
        default:
          // No-op; hit the skipValue() at the end
      }
      // skipValue consumes the whole value of any unrecognized key, nested objects and arrays
      // included, so the loop in readAnnouncement resumes at the next name.
      in.skipValue();
    }

    private void readInMainCopy(JsonReader in, ImmutableAnnouncement.Builder builder)
        throws IOException {
      // A JSON null is consumed without calling the builder, so the field stays unset. This is the
      // same shape the writer produces for an absent value when serializeNulls is on, and the
      // other three readers follow the same pattern.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a JSON number and returns its text, so 42 becomes "42", but a
        // boolean, object or array here throws IllegalStateException.
        String value = in.nextString();
        builder.mainCopy(value);
      }
    }

    private void readInActionBodyCopy(JsonReader in, ImmutableAnnouncement.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.actionBodyCopy(value);
      }
    }

    private void readInActionButtonCopy(JsonReader in, ImmutableAnnouncement.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.actionButtonCopy(value);
      }
    }

    private void readInActionButtonUrl(JsonReader in, ImmutableAnnouncement.Builder builder)
        throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        String value = in.nextString();
        builder.actionButtonUrl(value);
      }
    }
  }
}
