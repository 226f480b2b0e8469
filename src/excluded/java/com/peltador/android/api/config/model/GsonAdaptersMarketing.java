/*
 * Converts Marketing values and their nested CampaignCodes to and from JSON through Gson's
 * streaming reader and writer. When Gson asks for either abstract type or its Immutable
 * implementation, the factory returns the matching adapter; for any other type it returns null.
 * Reading walks the object key by key into an Immutable builder and builds once the closing brace
 * is consumed. Writing emits keys in a fixed order. The Marketing adapter hands its campaignCodes
 * value to whatever adapter Gson resolves for CampaignCodes, so the two adapters meet only through
 * the Gson instance.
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

public final class GsonAdaptersMarketing implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // The two checks test disjoint tokens, so their order does not change which adapter comes
    // back.
    if (CampaignCodesTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new CampaignCodesTypeAdapter(gson);
    }
    if (MarketingTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new MarketingTypeAdapter(gson);
    }
    // Null tells Gson that this factory does not handle the type, so Gson moves on to the next
    // registered factory.
    return null;
  }

  @Override
  public String toString() {
    return "GsonAdaptersMarketing(CampaignCodes, Marketing)";
  }

  /**
   * Maps Marketing to an object with the keys campaignCodes and disableComScore. It holds one
   * CampaignCodes adapter, fetched when it is constructed.
   */
  private static class MarketingTypeAdapter extends TypeAdapter<Marketing> {
    private static final TypeToken<Marketing> MARKETING_ABSTRACT =
        TypeToken.get(Marketing.class);
    private static final TypeToken<ImmutableMarketing> MARKETING_IMMUTABLE =
        TypeToken.get(ImmutableMarketing.class);
    private static final TypeToken<Marketing.CampaignCodes> CAMPAIGN_CODES_TYPE_TOKEN =
        TypeToken.get(Marketing.CampaignCodes.class);

    /**
     * Resolved from Gson once per adapter instance. Reads and writes of the campaignCodes key both
     * go through it, so its handling of null decides what a null campaign block becomes in either
     * direction.
     */
    private final TypeAdapter<Marketing.CampaignCodes> campaignCodesTypeAdapter;

    MarketingTypeAdapter(Gson gson) {
      this.campaignCodesTypeAdapter = gson.getAdapter(CAMPAIGN_CODES_TYPE_TOKEN);
    }

    static boolean adapts(TypeToken<?> type) {
      // Only these two exact tokens match. A token for any other subtype is not equal to either,
      // so create returns null for it.
      return MARKETING_ABSTRACT.equals(type) || MARKETING_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Marketing value) throws IOException {
      // A null Marketing becomes JSON null, not an empty object.
      if (value == null) {
        out.nullValue();
        return;
      }
      writeMarketing(out, value);
    }

    @Override
    public Marketing read(JsonReader in) throws IOException {
      // A JSON null is consumed and returned as null, which leaves the reader just past the value.
      // Any other token goes to readMarketing, where beginObject throws unless the token is an
      // object.
      if (in.peek() != JsonToken.NULL) {
        return readMarketing(in);
      }
      in.nextNull();
      return null;
    }

    private void writeMarketing(JsonWriter out, Marketing instance) throws IOException {
      out.beginObject();
      out.name("campaignCodes");
      // A null from campaignCodes() is passed to the delegate. When the delegate is this file's
      // CampaignCodes adapter, it writes JSON null.
      campaignCodesTypeAdapter.write(out, instance.campaignCodes());
      out.name("disableComScore");
      out.value(instance.disableComScore());
      out.endObject();
    }

    private Marketing readMarketing(JsonReader in) throws IOException {
      ImmutableMarketing.Builder builder = ImmutableMarketing.builder();
      in.beginObject();
      // Each pass consumes one key and its value. Keys may arrive in any order because each is
      // matched by name.
      while (in.hasNext()) {
        eachAttribute(in, builder);
      }
      in.endObject();
      // Keys missing from the input leave the builder untouched, so what they become is decided by
      // build().
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableMarketing.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // The switch on the first character narrows the candidates before the exact compare. For
      // example, "disableComScore" reaches case 'd' and matches. A key such as "debug" also
      // reaches case 'd', fails equals, breaks, and is skipped.
      switch (attributeName.charAt(0)) {
      case 'c':
        if ("campaignCodes".equals(attributeName)) {
          readInCampaignCodes(in, builder);
          return;
        }
        break;
      case 'd':
        if ("disableComScore".equals(attributeName)) {
          readInDisableComScore(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      // Every unmatched key ends up here. skipValue consumes its whole value, including nested
      // objects and arrays, so unknown fields are ignored and the read loop stays in step.
      in.skipValue();
    }

    private void readInCampaignCodes(JsonReader in, ImmutableMarketing.Builder builder) throws IOException {
      // The delegate deals with a JSON null itself, so a null here reaches the builder as null.
      builder.campaignCodes(campaignCodesTypeAdapter.read(in));
    }

    private void readInDisableComScore(JsonReader in, ImmutableMarketing.Builder builder) throws IOException {
      // No null check here, unlike the string fields of CampaignCodes: a JSON null makes
      // nextBoolean throw IllegalStateException.
      builder.disableComScore(in.nextBoolean());
    }
  }

  /**
   * Maps CampaignCodes, whose seven optional strings use shorter JSON keys for some fields:
   * subscribe is stored as sub, subscribeAB as subAB, subscribeAd as subAd and meterCard as meter.
   * gateway, toast and splash keep their own names.
   */
  private static class CampaignCodesTypeAdapter extends TypeAdapter<Marketing.CampaignCodes> {
    private static final TypeToken<Marketing.CampaignCodes> CAMPAIGN_CODES_ABSTRACT =
        TypeToken.get(Marketing.CampaignCodes.class);
    private static final TypeToken<ImmutableCampaignCodes> CAMPAIGN_CODES_IMMUTABLE =
        TypeToken.get(ImmutableCampaignCodes.class);

    CampaignCodesTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      // Matches only the exact CampaignCodes or ImmutableCampaignCodes token.
      return CAMPAIGN_CODES_ABSTRACT.equals(type) || CAMPAIGN_CODES_IMMUTABLE.equals(type);
    }

    @Override
    public void write(JsonWriter out, Marketing.CampaignCodes value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      writeCampaignCodes(out, value);
    }

    @Override
    public Marketing.CampaignCodes read(JsonReader in) throws IOException {
      if (in.peek() != JsonToken.NULL) {
        return readCampaignCodes(in);
      }
      in.nextNull();
      return null;
    }

    private void writeCampaignCodes(JsonWriter out, Marketing.CampaignCodes instance) throws IOException {
      out.beginObject();
      // An absent Optional is written as an explicit null only when the writer serializes nulls;
      // otherwise its key is left out. By default, a value with only toast set writes
      // {"toast":"..."} and nothing else.
      Optional<String> subscribe = instance.subscribe();
      if (subscribe.isPresent()) {
        // Each key written here must match the one eachAttribute dispatches on, or the field is
        // skipped on the way back in.
        out.name("sub");
        out.value(subscribe.get());
      } else if (out.getSerializeNulls()) {
        out.name("sub");
        out.nullValue();
      }
      Optional<String> subscribeAB = instance.subscribeAB();
      if (subscribeAB.isPresent()) {
        out.name("subAB");
        out.value(subscribeAB.get());
      } else if (out.getSerializeNulls()) {
        out.name("subAB");
        out.nullValue();
      }
      Optional<String> gateway = instance.gateway();
      if (gateway.isPresent()) {
        out.name("gateway");
        out.value(gateway.get());
      } else if (out.getSerializeNulls()) {
        out.name("gateway");
        out.nullValue();
      }
      Optional<String> subscribeAd = instance.subscribeAd();
      if (subscribeAd.isPresent()) {
        out.name("subAd");
        out.value(subscribeAd.get());
      } else if (out.getSerializeNulls()) {
        out.name("subAd");
        out.nullValue();
      }
      Optional<String> toast = instance.toast();
      if (toast.isPresent()) {
        out.name("toast");
        out.value(toast.get());
      } else if (out.getSerializeNulls()) {
        out.name("toast");
        out.nullValue();
      }
      Optional<String> meterCard = instance.meterCard();
      if (meterCard.isPresent()) {
        // meterCard goes out under "meter", the key readInMeterCard is reached from.
        out.name("meter");
        out.value(meterCard.get());
      } else if (out.getSerializeNulls()) {
        out.name("meter");
        out.nullValue();
      }
      Optional<String> splash = instance.splash();
      if (splash.isPresent()) {
        out.name("splash");
        out.value(splash.get());
      } else if (out.getSerializeNulls()) {
        out.name("splash");
        out.nullValue();
      }
      out.endObject();
    }

    private Marketing.CampaignCodes readCampaignCodes(JsonReader in) throws IOException {
      ImmutableCampaignCodes.Builder builder = ImmutableCampaignCodes.builder();
      in.beginObject();
      while (in.hasNext()) {
        // Same loop as for Marketing: one key per pass until the closing brace.
        eachAttribute(in, builder);
      }
      in.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      String attributeName = in.nextName();
      // Keys starting with 's' share one case and are tried in turn. Because equals is exact,
      // "sub" does not capture "subAB" or "subAd".
      switch (attributeName.charAt(0)) {
      case 'g':
        if ("gateway".equals(attributeName)) {
          readInGateway(in, builder);
          return;
        }
        break;
      case 'm':
        if ("meter".equals(attributeName)) {
          readInMeterCard(in, builder);
          return;
        }
        break;
      case 's':
        if ("sub".equals(attributeName)) {
          readInSubscribe(in, builder);
          return;
        }
        if ("subAB".equals(attributeName)) {
          readInSubscribeAB(in, builder);
          return;
        }
        if ("subAd".equals(attributeName)) {
          readInSubscribeAd(in, builder);
          return;
        }
        if ("splash".equals(attributeName)) {
          readInSplash(in, builder);
          return;
        }
        break;
      case 't':
        if ("toast".equals(attributeName)) {
          readInToast(in, builder);
          return;
        }
        break;
      default:
        break;
      }
      in.skipValue();
    }

    private void readInSubscribe(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      // An explicit JSON null is consumed and leaves subscribe unset, the same result as a missing
      // key. The other six readers below follow this pattern.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        // nextString also accepts a number token and returns its text, so {"sub":12} sets
        // subscribe to "12". A boolean, object or array throws IllegalStateException.
        builder.subscribe(in.nextString());
      }
    }

    private void readInSubscribeAB(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.subscribeAB(in.nextString());
      }
    }

    private void readInGateway(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.gateway(in.nextString());
      }
    }

    private void readInSubscribeAd(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.subscribeAd(in.nextString());
      }
    }

    private void readInToast(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.toast(in.nextString());
      }
    }

    private void readInMeterCard(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.meterCard(in.nextString());
      }
    }

    private void readInSplash(JsonReader in, ImmutableCampaignCodes.Builder builder) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
      } else {
        builder.splash(in.nextString());
      }
    }
  }
}
