package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Tone;
import type.adapter.Tone_ResponseAdapter;

public final class PromoAdapter2 implements JsonAdapter2 {

  public static final PromoAdapter2 INSTANCE = new PromoAdapter2();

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
      CustomScalarAdapters customScalarAdapters) {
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
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0: __typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: requiredString = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: tone = Tone_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters); break;
        case 3: url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 4: uri = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 5: type = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 6: name = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 7: showPicture = (Boolean) JsonAdapters2.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 8: promotionalHeadline = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 9: promotionalExcerpt = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 10: promotionalMedia = (InterestLegacyCollectionWithAssetList.PromotionalMedia2) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(PromotionalMediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters); break;
        default: break parseTypename;
      }
    }

    // The fragment fields are read from the start of the object again.
    reader.rewind();
    legacyCollectionAssetsFragment = LegacyCollectionAssetsFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    if (__typename == null) {
      JsonErrors.missingField(reader, "__typename");
      Unreachable.fail();
      return null;
    }

    if (requiredString == null) {
      JsonErrors.missingField(reader, "");
      Unreachable.fail();
      return null;
    }

    if (tone == null) {
      JsonErrors.missingField(reader, "tone");
      Unreachable.fail();
      return null;
    }

    if (url == null) {
      JsonErrors.missingField(reader, "url");
      Unreachable.fail();
      return null;
    }

    if (uri == null) {
      JsonErrors.missingField(reader, "uri");
      Unreachable.fail();
      return null;
    }

    if (type == null) {
      JsonErrors.missingField(reader, "type");
      Unreachable.fail();
      return null;
    }

    if (name == null) {
      JsonErrors.missingField(reader, "name");
      Unreachable.fail();
      return null;
    }

    if (showPicture == null) {
      JsonErrors.missingField(reader, "showPicture");
      Unreachable.fail();
      return null;
    }
    boolean showPicture2 = showPicture;

    if (promotionalHeadline == null) {
      JsonErrors.missingField(reader, "promotionalHeadline");
      Unreachable.fail();
      return null;
    }

    if (promotionalExcerpt == null) {
      JsonErrors.missingField(reader, "promotionalExcerpt");
      Unreachable.fail();
      return null;
    }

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

  public void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters,
      InterestLegacyCollectionWithAssetList value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
    writer.name("__typename");
    JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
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
    JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.getShowPicture());
    writer.name("promotionalHeadline");
    stringAdapter.toJson(writer, customScalarAdapters, value.getPromotionalHeadline());
    writer.name("promotionalExcerpt");
    stringAdapter.toJson(writer, customScalarAdapters, value.getPromotionalExcerpt());
    writer.name("promotionalMedia");
    JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(PromotionalMediaAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    LegacyCollectionAssetsFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.getLegacyCollectionAssetsFragment());
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters,
      Object value) {
    write(writer, customScalarAdapters, (InterestLegacyCollectionWithAssetList) value);
  }
}
