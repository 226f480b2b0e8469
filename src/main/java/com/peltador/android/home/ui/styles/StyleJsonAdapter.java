/*
 * Converts Style objects to and from JSON objects with the Moshi library. The constructor builds a
 * table of 69 JSON names and fetches one Moshi adapter per value kind. fromJson matches each
 * incoming name by its index in that table, decodes the value with the matching adapter, and
 * records which names appeared in three bitmasks. When every optional name appeared, Style's
 * ordinary constructor is called directly. Otherwise a constructor found by reflection and cached
 * in a volatile field receives the masks, so that under Kotlin's default-argument convention the
 * unseen parameters take their defaults; toJson writes all 69 names back in the table's order.
 */
package com.peltador.android.home.ui.styles;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Apart from the cached constructor, every field is set once in the constructor and only read
 * afterwards, so no state carries over from one object to the next.
 */
public final class StyleJsonAdapter extends JsonAdapter<Style> {
  /**
   * A name's position here is the index selectName returns and the case number in fromJson;
   * inserting, removing or reordering a name shifts every case after it and every mask bit that
   * goes with it.
   */
  private final JsonReader.Options options;

  /**
   * Serves every Float-valued property, not only the marginTop named when it was fetched.
   */
  private final JsonAdapter<Float> nullableFloatAdapter;

  /**
   * Decodes every optional String property as a raw string; no parsing of colors, alignments or
   * variants happens in this class.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Used for exactly three properties: topDividerFullSpan, itemDividerFullSpan and showMoreButton.
   */
  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  /**
   * Used only for type. It comes from the same kind of lookup as nullableStringAdapter; the rule
   * that type must be non-null is enforced in fromJson, not by this adapter.
   */
  private final JsonAdapter<String> stringAdapter;

  /**
   * Filled lazily the first time an object lacks some optional name. It is volatile so that a
   * constructor stored by one thread is visible to others; two threads racing may both look it up,
   * and either stored result works the same.
   */
  private volatile Constructor<Style> constructorRef;

  public StyleJsonAdapter(Moshi moshi) {
    // A null moshi fails here with Kotlin's null-parameter exception, before any adapter lookup.
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Built once per adapter because Options prepares the names for the reader's matching;
    // fromJson reuses it for every object it reads.
    JsonReader.Options options = JsonReader.Options.of("marginTop", "marginBottom", "marginLeft", "marginRight",
        "verticalStackTopMarginAdjustment", "verticalStackBottomMarginAdjustment", "viewedColor", "alignment",
        "basedOn", "font", "size", "color", "letterSpacing", "lineHeight", "textTransform", "paragraphSpacing",
        "itemDividerColor", "itemDividerThickness", "topDividerColor", "topDividerThickness",
        "topDividerVariant", "topDividerGap", "topDividerFullSpan", "gutterDividerColor",
        "gutterDividerThickness", "type", "backgroundColor", "headerBottomDividerColor",
        "headerBottomDividerThickness", "bulletCharacter", "bulletIndent", "footerTextSpace",
        "footerButtonSpace", "footerButtonColor", "gapDividerColor", "gapDividerThickness",
        "gapBackgroundColor", "gapHeight", "maximumWidth", "featureDividerColor", "featureDividerThickness",
        "featureDividerLength", "height", "horizontalPosition", "videoTitle", "itemDividerFullSpan",
        "advertisementDividerThickness", "advertisementDividerGap", "advertisementDividerColor",
        "advertisementDividerVariant", "titleDisclosureIndicatorSpace", "mediaTypeIndicatorHeight",
        "mediaTypeIndicatorInset", "sideMarginColor", "cornerRadius", "paddingTop", "paddingBottom",
        "paddingLeft", "paddingRight", "bannerDividerColor", "bannerDividerThickness", "bannerDividerLength",
        "bannerDividerAlignment", "carouselItemDividerColor", "carouselItemDividerThickness", "carouselInset",
        "carouselItemSpacing", "carouselRowSpacing", "showMoreButton");
    // Only checks that the result is non-null; the string is the message used if it were null.
    Intrinsics.checkNotNullExpressionValue(options,
        "of(\"marginTop\", \"marginBottom\",\n      \"marginLeft\", \"marginRight\", \"verticalStackTopMarginAdjustment\",\n      \"verticalStackBottomMarginAdjustment\", \"viewedColor\", \"alignment\", \"basedOn\", \"font\", \"size\",\n      \"color\", \"letterSpacing\", \"lineHeight\", \"textTransform\", \"paragraphSpacing\",\n      \"itemDividerColor\", \"itemDividerThickness\", \"topDividerColor\", \"topDividerThickness\",\n      \"topDividerVariant\", \"topDividerGap\", \"topDividerFullSpan\", \"gutterDividerColor\",\n      \"gutterDividerThickness\", \"type\", \"backgroundColor\", \"headerBottomDividerColor\",\n      \"headerBottomDividerThickness\", \"bulletCharacter\", \"bulletIndent\", \"footerTextSpace\",\n      \"footerButtonSpace\", \"footerButtonColor\", \"gapDividerColor\", \"gapDividerThickness\",\n      \"gapBackgroundColor\", \"gapHeight\", \"maximumWidth\", \"featureDividerColor\",\n      \"featureDividerThickness\", \"featureDividerLength\", \"height\", \"horizontalPosition\",\n      \"videoTitle\", \"itemDividerFullSpan\", \"advertisementDividerThickness\",\n      \"advertisementDividerGap\", \"advertisementDividerColor\", \"advertisementDividerVariant\",\n      \"titleDisclosureIndicatorSpace\", \"mediaTypeIndicatorHeight\", \"mediaTypeIndicatorInset\",\n      \"sideMarginColor\", \"cornerRadius\", \"paddingTop\", \"paddingBottom\", \"paddingLeft\",\n      \"paddingRight\", \"bannerDividerColor\", \"bannerDividerThickness\", \"bannerDividerLength\",\n      \"bannerDividerAlignment\", \"carouselItemDividerColor\", \"carouselItemDividerThickness\",\n      \"carouselInset\", \"carouselItemSpacing\", \"carouselRowSpacing\", \"showMoreButton\")");
    this.options = options;

    // The empty annotation set asks Moshi for the adapter of the plain type, with no qualifier
    // annotations.
    Set<? extends Annotation> emptySet = SetsKt.emptySet();
    JsonAdapter<Float> nullableFloatAdapter = moshi.adapter(Float.class, emptySet, "marginTop");
    Intrinsics.checkNotNullExpressionValue(nullableFloatAdapter, "moshi.adapter(Float::class.javaObjectType,\n      emptySet(), \"marginTop\")");
    this.nullableFloatAdapter = nullableFloatAdapter;

    emptySet = SetsKt.emptySet();
    JsonAdapter<String> nullableStringAdapter = moshi.adapter(String.class, emptySet,
        "viewedColor");
    Intrinsics.checkNotNullExpressionValue(nullableStringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"viewedColor\")");
    this.nullableStringAdapter = nullableStringAdapter;

    emptySet = SetsKt.emptySet();
    JsonAdapter<Boolean> nullableBooleanAdapter = moshi.adapter(Boolean.class, emptySet,
        "topDividerFullSpan");
    Intrinsics.checkNotNullExpressionValue(nullableBooleanAdapter, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"topDividerFullSpan\")");
    this.nullableBooleanAdapter = nullableBooleanAdapter;

    emptySet = SetsKt.emptySet();
    // Same lookup as for viewedColor; the non-null rule for type lives in fromJson's checks.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "type");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"type\")");
    this.stringAdapter = stringAdapter;
  }

  @Override
  public String toString() {
    // 27 is exactly the length of GeneratedJsonAdapter(Style), 21 + 5 + 1 characters, so the
    // builder never has to grow.
    StringBuilder stringBuilder = new StringBuilder(27);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("Style");
    stringBuilder.append(')');
    String toString = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(toString, "StringBuilder(capacity).\u2026builderAction).toString()");
    return toString;
  }

  /**
   * Expects the reader to be at the start of a JSON object and reads it through its closing brace,
   * building one Style. Throws JsonDataException when type is absent or null, and lets errors from
   * the value adapters propagate unchanged.
   */
  @Override
  public Style fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Each mask starts with all 32 bits set. Bit i of mask0, bit i-32 of mask1 or bit i-64 of
    // mask2 stands for name index i and is cleared once that name is read. 69 names need three
    // ints: 32 + 32 + 5 bits.
    int mask0 = -1;
    int mask1 = -1;
    int mask2 = -1;

    // variable initializations
    Float marginTop = null;
    Float marginBottom = null;
    Float marginLeft = null;
    Float marginRight = null;
    Float verticalStackTopMarginAdjustment = null;
    Float verticalStackBottomMarginAdjustment = null;
    String viewedColor = null;
    String alignment = null;
    String basedOn = null;
    String font = null;
    Float size = null;
    String color = null;
    Float letterSpacing = null;
    Float lineHeight = null;
    String textTransform = null;
    Float paragraphSpacing = null;
    String itemDividerColor = null;
    Float itemDividerThickness = null;
    String topDividerColor = null;
    Float topDividerThickness = null;
    String topDividerVariant = null;
    Float topDividerGap = null;
    Boolean topDividerFullSpan = null;
    String gutterDividerColor = null;
    Float gutterDividerThickness = null;
    // type stays null until its name is read; unlike the other locals, a null here at the end is
    // an error, not a cue to use a default.
    String type = null;
    String backgroundColor = null;
    String headerBottomDividerColor = null;
    Float headerBottomDividerThickness = null;
    String bulletCharacter = null;
    Float bulletIndent = null;
    Float footerTextSpace = null;
    Float footerButtonSpace = null;
    String footerButtonColor = null;
    String gapDividerColor = null;
    Float gapDividerThickness = null;
    String gapBackgroundColor = null;
    Float gapHeight = null;
    Float maximumWidth = null;
    String featureDividerColor = null;
    Float featureDividerThickness = null;
    Float featureDividerLength = null;
    Float height = null;
    String horizontalPosition = null;
    String videoTitle = null;
    Boolean itemDividerFullSpan = null;
    Float advertisementDividerThickness = null;
    Float advertisementDividerGap = null;
    String advertisementDividerColor = null;
    String advertisementDividerVariant = null;
    Float titleDisclosureIndicatorSpace = null;
    Float mediaTypeIndicatorHeight = null;
    Float mediaTypeIndicatorInset = null;
    String sideMarginColor = null;
    Float cornerRadius = null;
    Float paddingTop = null;
    Float paddingBottom = null;
    Float paddingLeft = null;
    Float paddingRight = null;
    String bannerDividerColor = null;
    Float bannerDividerThickness = null;
    Float bannerDividerLength = null;
    String bannerDividerAlignment = null;
    String carouselItemDividerColor = null;
    Float carouselItemDividerThickness = null;
    Float carouselInset = null;
    Float carouselItemSpacing = null;
    Float carouselRowSpacing = null;
    Boolean showMoreButton = null;
    // Runs once per name/value pair. A name that appears twice is decoded twice and the later
    // value wins, while clearing its bit a second time changes nothing.
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // -1 means the name is not in options. Both the name and its whole value, nested objects
        // included, are skipped, so unknown keys never fail the read.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // If the adapter yields null for a JSON null, the bit below is still cleared, so Style
          // receives an explicit null rather than its default. Only an absent name leaves the
          // default in force.
          marginTop = this.nullableFloatAdapter.fromJson(reader);
          // Example: ~0x00000001 is 0xFFFFFFFE, so the AND clears only bit 0, and a first
          // marginTop read leaves mask0 at 0xFFFFFFFE.
          mask0 &= (~0x00000001);
          continue;
        case 1:
          marginBottom = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00000002);
          continue;
        case 2:
          marginLeft = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00000004);
          continue;
        case 3:
          marginRight = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00000008);
          continue;
        case 4:
          verticalStackTopMarginAdjustment = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00000010);
          continue;
        case 5:
          verticalStackBottomMarginAdjustment = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00000020);
          continue;
        case 6:
          viewedColor = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00000040);
          continue;
        case 7:
          alignment = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00000080);
          continue;
        case 8:
          basedOn = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00000100);
          continue;
        case 9:
          font = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00000200);
          continue;
        case 10:
          size = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00000400);
          continue;
        case 11:
          color = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00000800);
          continue;
        case 12:
          letterSpacing = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00001000);
          continue;
        case 13:
          lineHeight = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00002000);
          continue;
        case 14:
          textTransform = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00004000);
          continue;
        case 15:
          paragraphSpacing = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00008000);
          continue;
        case 16:
          itemDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00010000);
          continue;
        case 17:
          itemDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00020000);
          continue;
        case 18:
          topDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00040000);
          continue;
        case 19:
          topDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00080000);
          continue;
        case 20:
          topDividerVariant = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00100000);
          continue;
        case 21:
          topDividerGap = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x00200000);
          continue;
        case 22:
          topDividerFullSpan = this.nullableBooleanAdapter.fromJson(reader);
          mask0 &= (~0x00400000);
          continue;
        case 23:
          gutterDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x00800000);
          continue;
        case 24:
          gutterDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x01000000);
          continue;
        case 25:
          // type clears no mask bit, so bit 25 of mask0 stays set in every case; this is why the
          // all-present check below expects 0x02000000 rather than 0.
          type = this.stringAdapter.fromJson(reader);
          if (type == null) {
            // Raised as soon as an explicit null for type is seen, naming the property and the
            // JSON key and passing the reader so the message can point at its location.
            JsonDataException e = Util.unexpectedNull("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"type\", \"type\",\n            reader)");
            throw e;
          }
          continue;
        case 26:
          backgroundColor = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x04000000);
          continue;
        case 27:
          headerBottomDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x08000000);
          continue;
        case 28:
          headerBottomDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x10000000);
          continue;
        case 29:
          bulletCharacter = this.nullableStringAdapter.fromJson(reader);
          mask0 &= (~0x20000000);
          continue;
        case 30:
          bulletIndent = this.nullableFloatAdapter.fromJson(reader);
          mask0 &= (~0x40000000);
          continue;
        case 31:
          footerTextSpace = this.nullableFloatAdapter.fromJson(reader);
          // 0x80000000 is bit 31, the last bit of mask0; name 32 moves on to bit 0 of mask1.
          mask0 &= (~0x80000000);
          continue;
        case 32:
          footerButtonSpace = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00000001);
          continue;
        case 33:
          footerButtonColor = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00000002);
          continue;
        case 34:
          gapDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00000004);
          continue;
        case 35:
          gapDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00000008);
          continue;
        case 36:
          gapBackgroundColor = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00000010);
          continue;
        case 37:
          gapHeight = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00000020);
          continue;
        case 38:
          maximumWidth = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00000040);
          continue;
        case 39:
          featureDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00000080);
          continue;
        case 40:
          featureDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00000100);
          continue;
        case 41:
          featureDividerLength = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00000200);
          continue;
        case 42:
          height = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00000400);
          continue;
        case 43:
          horizontalPosition = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00000800);
          continue;
        case 44:
          videoTitle = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00001000);
          continue;
        case 45:
          itemDividerFullSpan = this.nullableBooleanAdapter.fromJson(reader);
          mask1 &= (~0x00002000);
          continue;
        case 46:
          advertisementDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00004000);
          continue;
        case 47:
          advertisementDividerGap = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00008000);
          continue;
        case 48:
          advertisementDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00010000);
          continue;
        case 49:
          advertisementDividerVariant = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00020000);
          continue;
        case 50:
          titleDisclosureIndicatorSpace = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00040000);
          continue;
        case 51:
          mediaTypeIndicatorHeight = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00080000);
          continue;
        case 52:
          mediaTypeIndicatorInset = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00100000);
          continue;
        case 53:
          sideMarginColor = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x00200000);
          continue;
        case 54:
          cornerRadius = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00400000);
          continue;
        case 55:
          paddingTop = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x00800000);
          continue;
        case 56:
          paddingBottom = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x01000000);
          continue;
        case 57:
          paddingLeft = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x02000000);
          continue;
        case 58:
          paddingRight = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x04000000);
          continue;
        case 59:
          bannerDividerColor = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x08000000);
          continue;
        case 60:
          bannerDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x10000000);
          continue;
        case 61:
          bannerDividerLength = this.nullableFloatAdapter.fromJson(reader);
          mask1 &= (~0x20000000);
          continue;
        case 62:
          bannerDividerAlignment = this.nullableStringAdapter.fromJson(reader);
          mask1 &= (~0x40000000);
          continue;
        case 63:
          carouselItemDividerColor = this.nullableStringAdapter.fromJson(reader);
          // Bit 31 of mask1 covers name 63; from name 64 on, mask2 takes over.
          mask1 &= (~0x80000000);
          continue;
        case 64:
          carouselItemDividerThickness = this.nullableFloatAdapter.fromJson(reader);
          // Names 64 to 68 use bits 0 to 4 of mask2; its upper 27 bits are never cleared.
          mask2 &= (~0x00000001);
          continue;
        case 65:
          carouselInset = this.nullableFloatAdapter.fromJson(reader);
          mask2 &= (~0x00000002);
          continue;
        case 66:
          carouselItemSpacing = this.nullableFloatAdapter.fromJson(reader);
          mask2 &= (~0x00000004);
          continue;
        case 67:
          carouselRowSpacing = this.nullableFloatAdapter.fromJson(reader);
          mask2 &= (~0x00000008);
          continue;
        case 68:
          showMoreButton = this.nullableBooleanAdapter.fromJson(reader);
          mask2 &= (~0x00000010);
          continue;
      }
    }
    // Consumes the closing brace, leaving the reader just past this object for the caller.
    reader.endObject();
    // Worked case: if all 69 names appeared, mask0 keeps only bit 25 (0x02000000), mask1 has all
    // bits cleared (0), and mask2 keeps bits 5 to 31 (0xFFFFFFE0). Any missing optional name
    // leaves its bit set and breaks the equality. For example, omitting only showMoreButton gives
    // mask2 = 0xFFFFFFF0 and sends control to the reflective path.
    if (mask0 == 0x02000000 && mask1 == 0x0000000 && mask2 == 0xffffffe0) {
      // all parameters with defaults are set, call the standard constructor
      if (type == null) {
        // Reached when every optional name appeared but type did not. An absent key raises
        // missingProperty, which is distinct from the unexpectedNull raised for an explicit null.
        JsonDataException e = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
      }
      // Arguments are positional and must follow Style's parameter order; swapping two of the same
      // type would compile but store values in the wrong properties.
      return new Style(marginTop, marginBottom, marginLeft, marginRight, verticalStackTopMarginAdjustment,
          verticalStackBottomMarginAdjustment, viewedColor, alignment, basedOn, font, size, color,
          letterSpacing, lineHeight, textTransform, paragraphSpacing, itemDividerColor,
          itemDividerThickness,
          topDividerColor, topDividerThickness, topDividerVariant, topDividerGap, topDividerFullSpan,
          gutterDividerColor, gutterDividerThickness, type, backgroundColor, headerBottomDividerColor,
          headerBottomDividerThickness, bulletCharacter, bulletIndent, footerTextSpace, footerButtonSpace,
          footerButtonColor, gapDividerColor, gapDividerThickness, gapBackgroundColor, gapHeight,
          maximumWidth, featureDividerColor, featureDividerThickness, featureDividerLength, height,
          horizontalPosition, videoTitle, itemDividerFullSpan, advertisementDividerThickness,
          advertisementDividerGap, advertisementDividerColor, advertisementDividerVariant,
          titleDisclosureIndicatorSpace, mediaTypeIndicatorHeight, mediaTypeIndicatorInset,
          sideMarginColor, cornerRadius, paddingTop, paddingBottom, paddingLeft, paddingRight,
          bannerDividerColor, bannerDividerThickness, bannerDividerLength, bannerDividerAlignment,
          carouselItemDividerColor, carouselItemDividerThickness, carouselInset, carouselItemSpacing,
          carouselRowSpacing, showMoreButton);
    }
    // reflection constructor replacement
    try {
      // Reads the volatile field once into a local, so the rest of this call works with one
      // consistent value.
      Constructor<Style> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        Class<Style> cls = Style.class;
        Class<Float> localfloat = Float.class;
        Class<String> localString = String.class;
        Class<Boolean> localBoolean = Boolean.class;
        // Integer.TYPE is the primitive int class, matching the three int mask parameters; the
        // boxed Integer class would not match them.
        Class<?> localInt = Integer.TYPE;
        // Holds the 69 property types in Style's parameter order, then three ints for the masks
        // and the marker class, 73 entries in all. Any mismatch with a declared constructor makes
        // getDeclaredConstructor throw NoSuchMethodException, which the catch below rethrows.
        Class<?>[] realArgs = new Class<?>[]{
            localfloat, localfloat, localfloat, localfloat, localfloat, localfloat, localString, localString,
            localString, localString, localfloat, localString, localfloat, localfloat, localString, localfloat,
            localString, localfloat, localString, localfloat, localString, localfloat, localBoolean,
            localString, localfloat, localString, localString, localString, localfloat, localString,
            localfloat, localfloat, localfloat, localString, localString, localfloat, localString, localfloat,
            localfloat, localString, localfloat, localfloat, localfloat, localString, localString, localBoolean,
            localfloat, localfloat, localString, localString, localfloat, localfloat, localfloat, localString,
            localfloat, localfloat, localfloat, localfloat, localfloat, localString, localfloat, localfloat,
            localString, localString, localfloat, localfloat, localfloat, localfloat, localBoolean, localInt,
            localInt, localInt, Util.DEFAULT_CONSTRUCTOR_MARKER
        };
        // Found by exact parameter types. The lookup runs only while constructorRef is still null,
        // so later reads that miss optional names reuse the stored constructor.
        localConstructor = cls.getDeclaredConstructor(realArgs);
        // Stored before the null check on type, so the constructor is cached even if this
        // particular object is rejected below.
        this.constructorRef = localConstructor;
        Intrinsics.checkNotNullExpressionValue(localConstructor,
            "Style::class.java.getDeclaredConstructor(Float::class.javaObjectType,\n          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,\n          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,\n          String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,\n          String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,\n          String::class.java, Float::class.javaObjectType, String::class.java,\n          Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,\n          String::class.java, Float::class.javaObjectType, Boolean::class.javaObjectType,\n          String::class.java, Float::class.javaObjectType, String::class.java, String::class.java,\n          String::class.java, Float::class.javaObjectType, String::class.java,\n          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,\n          String::class.java, String::class.java, Float::class.javaObjectType, String::class.java,\n          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,\n          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,\n          String::class.java, String::class.java, Boolean::class.javaObjectType,\n          Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,\n          String::class.java, Float::class.javaObjectType, Float::class.javaObjectType,\n          Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,\n          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,\n          Float::class.javaObjectType, String::class.java, Float::class.javaObjectType,\n          Float::class.javaObjectType, String::class.java, String::class.java,\n          Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,\n          Float::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,\n          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
      }
      // Trace: an object with only type and marginTop gives mask0 = 0xFFFFFFFE and mask1 = mask2 =
      // -1. The reflective call then passes marginTop and type, the masks, and null for the marker
      // slot, and every set bit asks the defaults constructor to substitute that parameter's
      // default.
      if (type == null) {
        JsonDataException e = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
        throw e;
      }
      // INSTANTIATE NEW OBJECT
      return localConstructor.newInstance(marginTop, marginBottom, marginLeft, marginRight,
          verticalStackTopMarginAdjustment, verticalStackBottomMarginAdjustment, viewedColor, alignment, basedOn,
          font, size, color, letterSpacing, lineHeight, textTransform, paragraphSpacing, itemDividerColor,
          itemDividerThickness, topDividerColor, topDividerThickness, topDividerVariant, topDividerGap,
          topDividerFullSpan, gutterDividerColor, gutterDividerThickness,
          type,
          backgroundColor, headerBottomDividerColor, headerBottomDividerThickness, bulletCharacter,
          bulletIndent, footerTextSpace, footerButtonSpace, footerButtonColor, gapDividerColor,
          gapDividerThickness, gapBackgroundColor, gapHeight, maximumWidth, featureDividerColor,
          featureDividerThickness, featureDividerLength, height, horizontalPosition, videoTitle,
          itemDividerFullSpan, advertisementDividerThickness, advertisementDividerGap,
          advertisementDividerColor, advertisementDividerVariant, titleDisclosureIndicatorSpace,
          mediaTypeIndicatorHeight, mediaTypeIndicatorInset, sideMarginColor, cornerRadius, paddingTop,
          paddingBottom, paddingLeft, paddingRight, bannerDividerColor, bannerDividerThickness,
          bannerDividerLength, bannerDividerAlignment, carouselItemDividerColor, carouselItemDividerThickness,
          carouselInset, carouselItemSpacing, carouselRowSpacing, showMoreButton,
          mask0, mask1, mask2,
          null
      );
    } catch (ReflectiveOperationException e) {
      // Covers a failed constructor lookup as well as InvocationTargetException from newInstance,
      // which wraps whatever Style's constructor throws. The exception leaves unchecked; the throw
      // keyword only satisfies the compiler, since sneakyThrow never returns.
      throw sneakyThrow(e);
    }
  }

  /**
   * Writes one JSON object containing all 69 names in the same order as options, calling each
   * value adapter even when the property is null. Whether a null name/value pair appears in the
   * output is decided by the writer's serializeNulls setting.
   */
  @Override
  public void toJson(JsonWriter writer, Style value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Rejects a null Style before anything is written, so the writer is never left with an object
    // opened but not closed.
    Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("marginTop");
    nullableFloatAdapter.toJson(writer, value_.getMarginTop());
    writer.name("marginBottom");
    nullableFloatAdapter.toJson(writer, value_.getMarginBottom());
    writer.name("marginLeft");
    nullableFloatAdapter.toJson(writer, value_.getMarginLeft());
    writer.name("marginRight");
    nullableFloatAdapter.toJson(writer, value_.getMarginRight());
    writer.name("verticalStackTopMarginAdjustment");
    nullableFloatAdapter.toJson(writer, value_.getVerticalStackTopMarginAdjustment());
    writer.name("verticalStackBottomMarginAdjustment");
    nullableFloatAdapter.toJson(writer, value_.getVerticalStackBottomMarginAdjustment());
    writer.name("viewedColor");
    nullableStringAdapter.toJson(writer, value_.getViewedColor());
    writer.name("alignment");
    nullableStringAdapter.toJson(writer, value_.getAlignment());
    writer.name("basedOn");
    nullableStringAdapter.toJson(writer, value_.getBasedOn());
    writer.name("font");
    nullableStringAdapter.toJson(writer, value_.getFont());
    writer.name("size");
    nullableFloatAdapter.toJson(writer, value_.getSize());
    writer.name("color");
    nullableStringAdapter.toJson(writer, value_.getColor());
    writer.name("letterSpacing");
    nullableFloatAdapter.toJson(writer, value_.getLetterSpacing());
    writer.name("lineHeight");
    nullableFloatAdapter.toJson(writer, value_.getLineHeight());
    writer.name("textTransform");
    nullableStringAdapter.toJson(writer, value_.getTextTransform());
    writer.name("paragraphSpacing");
    nullableFloatAdapter.toJson(writer, value_.getParagraphSpacing());
    writer.name("itemDividerColor");
    nullableStringAdapter.toJson(writer, value_.getItemDividerColor());
    writer.name("itemDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getItemDividerThickness());
    writer.name("topDividerColor");
    nullableStringAdapter.toJson(writer, value_.getTopDividerColor());
    writer.name("topDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getTopDividerThickness());
    writer.name("topDividerVariant");
    nullableStringAdapter.toJson(writer, value_.getTopDividerVariant());
    writer.name("topDividerGap");
    nullableFloatAdapter.toJson(writer, value_.getTopDividerGap());
    writer.name("topDividerFullSpan");
    nullableBooleanAdapter.toJson(writer, value_.getTopDividerFullSpan());
    writer.name("gutterDividerColor");
    nullableStringAdapter.toJson(writer, value_.getGutterDividerColor());
    writer.name("gutterDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getGutterDividerThickness());
    // type is written with the same adapter fromJson uses for it, mirroring the read side's rule
    // that type is required.
    writer.name("type");
    stringAdapter.toJson(writer, value_.getType());
    writer.name("backgroundColor");
    nullableStringAdapter.toJson(writer, value_.getBackgroundColor());
    writer.name("headerBottomDividerColor");
    nullableStringAdapter.toJson(writer, value_.getHeaderBottomDividerColor());
    writer.name("headerBottomDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getHeaderBottomDividerThickness());
    writer.name("bulletCharacter");
    nullableStringAdapter.toJson(writer, value_.getBulletCharacter());
    writer.name("bulletIndent");
    nullableFloatAdapter.toJson(writer, value_.getBulletIndent());
    writer.name("footerTextSpace");
    nullableFloatAdapter.toJson(writer, value_.getFooterTextSpace());
    writer.name("footerButtonSpace");
    nullableFloatAdapter.toJson(writer, value_.getFooterButtonSpace());
    writer.name("footerButtonColor");
    nullableStringAdapter.toJson(writer, value_.getFooterButtonColor());
    writer.name("gapDividerColor");
    nullableStringAdapter.toJson(writer, value_.getGapDividerColor());
    writer.name("gapDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getGapDividerThickness());
    writer.name("gapBackgroundColor");
    nullableStringAdapter.toJson(writer, value_.getGapBackgroundColor());
    writer.name("gapHeight");
    nullableFloatAdapter.toJson(writer, value_.getGapHeight());
    writer.name("maximumWidth");
    nullableFloatAdapter.toJson(writer, value_.getMaximumWidth());
    writer.name("featureDividerColor");
    nullableStringAdapter.toJson(writer, value_.getFeatureDividerColor());
    writer.name("featureDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getFeatureDividerThickness());
    writer.name("featureDividerLength");
    nullableFloatAdapter.toJson(writer, value_.getFeatureDividerLength());
    writer.name("height");
    nullableFloatAdapter.toJson(writer, value_.getHeight());
    writer.name("horizontalPosition");
    nullableStringAdapter.toJson(writer, value_.getHorizontalPosition());
    writer.name("videoTitle");
    nullableStringAdapter.toJson(writer, value_.getVideoTitle());
    writer.name("itemDividerFullSpan");
    nullableBooleanAdapter.toJson(writer, value_.getItemDividerFullSpan());
    writer.name("advertisementDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getAdvertisementDividerThickness());
    writer.name("advertisementDividerGap");
    nullableFloatAdapter.toJson(writer, value_.getAdvertisementDividerGap());
    writer.name("advertisementDividerColor");
    nullableStringAdapter.toJson(writer, value_.getAdvertisementDividerColor());
    writer.name("advertisementDividerVariant");
    nullableStringAdapter.toJson(writer, value_.getAdvertisementDividerVariant());
    writer.name("titleDisclosureIndicatorSpace");
    nullableFloatAdapter.toJson(writer, value_.getTitleDisclosureIndicatorSpace());
    writer.name("mediaTypeIndicatorHeight");
    nullableFloatAdapter.toJson(writer, value_.getMediaTypeIndicatorHeight());
    writer.name("mediaTypeIndicatorInset");
    nullableFloatAdapter.toJson(writer, value_.getMediaTypeIndicatorInset());
    writer.name("sideMarginColor");
    nullableStringAdapter.toJson(writer, value_.getSideMarginColor());
    writer.name("cornerRadius");
    nullableFloatAdapter.toJson(writer, value_.getCornerRadius());
    writer.name("paddingTop");
    nullableFloatAdapter.toJson(writer, value_.getPaddingTop());
    writer.name("paddingBottom");
    nullableFloatAdapter.toJson(writer, value_.getPaddingBottom());
    writer.name("paddingLeft");
    nullableFloatAdapter.toJson(writer, value_.getPaddingLeft());
    writer.name("paddingRight");
    nullableFloatAdapter.toJson(writer, value_.getPaddingRight());
    writer.name("bannerDividerColor");
    nullableStringAdapter.toJson(writer, value_.getBannerDividerColor());
    writer.name("bannerDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getBannerDividerThickness());
    writer.name("bannerDividerLength");
    nullableFloatAdapter.toJson(writer, value_.getBannerDividerLength());
    writer.name("bannerDividerAlignment");
    nullableStringAdapter.toJson(writer, value_.getBannerDividerAlignment());
    writer.name("carouselItemDividerColor");
    nullableStringAdapter.toJson(writer, value_.getCarouselItemDividerColor());
    writer.name("carouselItemDividerThickness");
    nullableFloatAdapter.toJson(writer, value_.getCarouselItemDividerThickness());
    writer.name("carouselInset");
    nullableFloatAdapter.toJson(writer, value_.getCarouselInset());
    writer.name("carouselItemSpacing");
    nullableFloatAdapter.toJson(writer, value_.getCarouselItemSpacing());
    writer.name("carouselRowSpacing");
    nullableFloatAdapter.toJson(writer, value_.getCarouselRowSpacing());
    writer.name("showMoreButton");
    nullableBooleanAdapter.toJson(writer, value_.getShowMoreButton());
    // Closes the object; each name above is followed by exactly one value, which JsonWriter needs
    // before endObject.
    writer.endObject();
  }

  // Rethrows a checked exception unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so it never fails and the original
    // Throwable is thrown as is; the declared RuntimeException result is never actually produced.
    throw (T) thrown;
  }
}
