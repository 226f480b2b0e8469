/*
 * Gson factory for the FreeTrial config: a duration string, two Announcement values and a list of
 * MarketingMessage values. The adapter fetches the Announcement and MarketingMessage adapters from
 * Gson when it is built and delegates those values to them. Reading fills an ImmutableFreeTrial
 * builder one key at a time and skips keys it does not know. Writing always emits all four keys in
 * a fixed order.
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
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes", "MethodOverridesInaccessibleMethodOfSuper", "ConstantConditions"})
public final class GsonAdaptersFreeTrial implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    if (FreeTrialTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new FreeTrialTypeAdapter(gson);
    }
    return null;
  }

  @Override public String toString() {
    return "GsonAdaptersFreeTrial(FreeTrial)";
  }

  private static class FreeTrialTypeAdapter extends TypeAdapter<FreeTrial> {
    private final static TypeToken<FreeTrial> FREE_TRIAL_ABSTRACT =
        TypeToken.get(FreeTrial.class);
    private final static TypeToken<ImmutableFreeTrial> FREE_TRIAL_IMMUTABLE =
        TypeToken.get(ImmutableFreeTrial.class);
    /**
     * Both announcement tokens name the same Announcement type, so the two adapter fields resolve
     * to equivalent adapters.
     */
    private final static TypeToken<Announcement> FREE_TRIAL_ANNOUNCEMENT_TYPE_TOKEN =
        TypeToken.get(Announcement.class);
    private final static TypeToken<Announcement> POST_TRIAL_ANNOUNCEMENT_TYPE_TOKEN =
        TypeToken.get(Announcement.class);
    /**
     * This token is for a single MarketingMessage, because the list is walked here one element at
     * a time rather than handed to a collection adapter.
     */
    private final static TypeToken<MarketingMessage> MARKETING_MESSAGES_TYPE_TOKEN =
        TypeToken.get(MarketingMessage.class);

    private final TypeAdapter<Announcement> freeTrialAnnouncementTypeAdapter;
    private final TypeAdapter<Announcement> postTrialAnnouncementTypeAdapter;
    private final TypeAdapter<MarketingMessage> marketingMessagesTypeAdapter;

    FreeTrialTypeAdapter(Gson gson) {
      this.freeTrialAnnouncementTypeAdapter = gson.getAdapter(FREE_TRIAL_ANNOUNCEMENT_TYPE_TOKEN);
      this.postTrialAnnouncementTypeAdapter = gson.getAdapter(POST_TRIAL_ANNOUNCEMENT_TYPE_TOKEN);
      this.marketingMessagesTypeAdapter = gson.getAdapter(MARKETING_MESSAGES_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      return FREE_TRIAL_ABSTRACT.equals(type)
          || FREE_TRIAL_IMMUTABLE.equals(type);
    }

    @Override public void write(JsonWriter out, FreeTrial value) throws IOException {
      if (value == null) {
        out.nullValue();
      } else {
        writeFreeTrial(out, value);
      }
    }

    @Override public FreeTrial read(JsonReader in) throws IOException {
      FreeTrial value = null;
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        value = readFreeTrial(in);
      }
      return value;
    }

    private void writeFreeTrial(JsonWriter out, FreeTrial instance) throws IOException {
      out.beginObject();
      out.name("duration");
      out.value(instance.duration());
      out.name("freeTrialAnnouncement");
      this.freeTrialAnnouncementTypeAdapter.write(out, instance.freeTrialAnnouncement());
      out.name("postTrialAnnouncement");
      this.postTrialAnnouncementTypeAdapter.write(out, instance.postTrialAnnouncement());
      {
        // Both branches emit the key followed by an array, so an empty list is written as []
        // rather than left out.
        List<MarketingMessage> marketingMessagesList = instance.marketingMessages();
        if (!marketingMessagesList.isEmpty()) {
          out.name("marketingMessages");
          out.beginArray();
          for (MarketingMessage item : marketingMessagesList) {
            this.marketingMessagesTypeAdapter.write(out, item);
          }
          out.endArray();
        } else {
          out.name("marketingMessages");
          out.beginArray();
          out.endArray();
        }
      }
      out.endObject();
    }

    private FreeTrial readFreeTrial(JsonReader in) throws IOException {
      ImmutableFreeTrial.Builder builder = ImmutableFreeTrial.builder();

      in.beginObject();
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    /**
     * Each of the four known keys has its own first letter, so one equality check per case
     * decides; anything else is consumed with skipValue.
     */
    private void eachAttribute(JsonReader in, ImmutableFreeTrial.Builder builder) throws IOException {
      String attributeName = in.nextName();
      switch (attributeName.charAt(0)) {
      case 'd':
        if ("duration".equals(attributeName)) {
          readInDuration(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'f':
        if ("freeTrialAnnouncement".equals(attributeName)) {
          readInFreeTrialAnnouncement(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'm':
        if ("marketingMessages".equals(attributeName)) {
          readInMarketingMessages(in, builder);
        } else {
          in.skipValue();
        }
        break;
      case 'p':
        if ("postTrialAnnouncement".equals(attributeName)) {
          readInPostTrialAnnouncement(in, builder);
        } else {
          in.skipValue();
        }
        break;
      default:
        in.skipValue();
        break;
      }
    }

    /**
     * nextString turns a numeric duration such as 30 into "30"; a JSON null here throws
     * IllegalStateException.
     */
    private void readInDuration(JsonReader in, ImmutableFreeTrial.Builder builder) throws IOException {
      builder.duration(in.nextString());
    }

    private void readInFreeTrialAnnouncement(JsonReader in, ImmutableFreeTrial.Builder builder) throws IOException {
      builder.freeTrialAnnouncement(this.freeTrialAnnouncementTypeAdapter.read(in));
    }

    private void readInPostTrialAnnouncement(JsonReader in, ImmutableFreeTrial.Builder builder) throws IOException {
      builder.postTrialAnnouncement(this.postTrialAnnouncementTypeAdapter.read(in));
    }

    /**
     * Accepts three shapes: an array, whose elements are added in order; a null, which adds
     * nothing; or any other value, read as a single message. So an object under
     * "marketingMessages" yields a one-element list, while [] yields none.
     */
    private void readInMarketingMessages(JsonReader in, ImmutableFreeTrial.Builder builder) throws IOException {
      JsonToken nextToken = in.peek();
      if (nextToken == JsonToken.BEGIN_ARRAY) {
        in.beginArray();
        while (in.hasNext()) {
          builder.addMarketingMessages(this.marketingMessagesTypeAdapter.read(in));
        }
        in.endArray();
      } else if (nextToken == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.addMarketingMessages(this.marketingMessagesTypeAdapter.read(in));
      }
    }
  }
}
