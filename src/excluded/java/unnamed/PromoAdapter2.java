/*
 * Converts InterestLegacyCollectionWithAssetList to and from Apollo JSON. fromJson reads the
 * object's own fields by their position in RESPONSE_FIELDS, then rewinds and reads the same object
 * again as a LegacyCollectionAssetsFragment. After that it requires every field except
 * promotionalMedia and builds the result. write emits the fields in the same order and then lets
 * the fragment adapter write its fields into the same object. toJson is the untyped entry point
 * and casts before calling write.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Tone;
import type.adapter.Tone_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PromoAdapter2 implements Adapter {

  public static final PromoAdapter2 INSTANCE = new PromoAdapter2();

  /**
   * Each name's index is the case number in fromJson's switch. Inserting or reordering names means
   * renumbering those cases to match.
   */
  public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[] {
    "__typename",
    "",
    "tone",
    "url",
    "uri",
    "type",
    "name",
    "showPicture",
    "promotionalHeadline",
    "promotionalExcerpt",
    "promotionalMedia",
  });

  @Override
  public InterestLegacyCollectionWithAssetList fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    // Every local starts as null, so a field that is still null after the loop was never present
    // in the JSON.
    String __typename = null;
    String requiredString = null;
    Tone tone = null;
    String url = null;
    String uri = null;
    String type = null;
    String name = null;
    Boolean showPicture = null;
    String promotionalHeadline = null;
    String promotionalExcerpt = null;
    InterestLegacyCollectionWithAssetList.PromotionalMedia2 promotionalMedia = null;
    LegacyCollectionAssetsFragment legacyCollectionAssetsFragment = null;

    parseTypename:
    while (true) {
      // selectName returns the index of the next field name within RESPONSE_FIELDS. Any result
      // outside 0 to 10 falls to the default case and ends the loop.
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0: __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: requiredString = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 2: tone = Tone_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters); break;
        case 3: url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 4: uri = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 5: type = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 6: name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 7: showPicture = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters); break;
        case 8: promotionalHeadline = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 9: promotionalExcerpt = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        // This is the only field read through a NullableAdapter, so an explicit JSON null is
        // accepted. It is also the only field with no presence check below.
        case 10: promotionalMedia = (InterestLegacyCollectionWithAssetList.PromotionalMedia2) new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        // The labeled break leaves the while loop itself, not just the switch.
        default: break parseTypename;
      }
    }

    // The fragment fields are read from the start of the object again.
    reader.rewind();
    // This read must come after the loop and the rewind, so the fragment adapter sees the object
    // from its first field.
    legacyCollectionAssetsFragment = LegacyCollectionAssetsFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // The presence checks run in field order. If several fields are absent, __typename is checked
    // first, then requiredString, and so on down the list.
    if (__typename == null) {
      Assertions.missingField(reader, "__typename");
      Unreachable.fail();
      return null;
    }

    if (requiredString == null) {
      Assertions.missingField(reader, "");
      Unreachable.fail();
      return null;
    }

    if (tone == null) {
      Assertions.missingField(reader, "tone");
      Unreachable.fail();
      return null;
    }

    if (url == null) {
      Assertions.missingField(reader, "url");
      Unreachable.fail();
      return null;
    }

    if (uri == null) {
      Assertions.missingField(reader, "uri");
      Unreachable.fail();
      return null;
    }

    if (type == null) {
      Assertions.missingField(reader, "type");
      Unreachable.fail();
      return null;
    }

    if (name == null) {
      Assertions.missingField(reader, "name");
      Unreachable.fail();
      return null;
    }

    if (showPicture == null) {
      Assertions.missingField(reader, "showPicture");
      Unreachable.fail();
      return null;
    }
    // Unboxing happens only after the null check, so a missing showPicture reaches missingField
    // instead of throwing a NullPointerException here.
    boolean showPicture2 = showPicture;

    if (promotionalHeadline == null) {
      Assertions.missingField(reader, "promotionalHeadline");
      Unreachable.fail();
      return null;
    }

    if (promotionalExcerpt == null) {
      Assertions.missingField(reader, "promotionalExcerpt");
      Unreachable.fail();
      return null;
    }

    // The arguments follow the field order, with the fragment last.
    return new InterestLegacyCollectionWithAssetList(
      __typename,
      requiredString,
      tone,
      url,
      uri,
      type,
      name,
      showPicture2,
      promotionalHeadline,
      promotionalExcerpt,
      promotionalMedia,
      legacyCollectionAssetsFragment
    );
  }

  /**
   * The three getClass calls throw NullPointerException at once if any argument is null, before
   * anything is written.
   */
  public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      InterestLegacyCollectionWithAssetList value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
    writer.name("__typename");
    // The one StringAdapter reference serves every string field below.
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
    writer.name("");
    stringAdapter.toJson(writer, customScalarAdapters, value.getRequiredString());
    writer.name("tone");
    Tone_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getTone());
    writer.name("url");
    stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
    writer.name("uri");
    stringAdapter.toJson(writer, customScalarAdapters, value.getUri());
    writer.name("type");
    stringAdapter.toJson(writer, customScalarAdapters, value.getType());
    writer.name("name");
    stringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("showPicture");
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getShowPicture());
    writer.name("promotionalHeadline");
    stringAdapter.toJson(writer, customScalarAdapters, value.getPromotionalHeadline());
    writer.name("promotionalExcerpt");
    stringAdapter.toJson(writer, customScalarAdapters, value.getPromotionalExcerpt());
    writer.name("promotionalMedia");
    // promotionalMedia uses the same nullable wrapper as in fromJson, so a null value is written
    // as JSON null rather than failing.
    new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    // The fragment fields go into the current object with no name of their own, which mirrors the
    // rewind-and-reread in fromJson.
    LegacyCollectionAssetsFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.getLegacyCollectionAssetsFragment());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      Object value) throws IOException {
    // A value of any other type fails here with ClassCastException.
    write(writer, customScalarAdapters, (InterestLegacyCollectionWithAssetList) value);
  }
}
