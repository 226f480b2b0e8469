/*
 * Converts CardVideoRendition objects to and from JSON objects with five properties: url, width,
 * height, type and aspectRatio. Moshi adapters are looked up once in the constructor and reused by
 * every call. Reading collects each property into a local variable. It requires url and type to be
 * present and non-null, lets the other three be absent or null, and only builds the rendition
 * after the whole object has been read. Writing emits all five names in a fixed order, taking each
 * value from the rendition's getters.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CardVideoRenditionJsonAdapter
  extends JsonAdapter<CardVideoRendition>
{
  /**
   * Used only for aspectRatio; url and type go through stringAdapter, although both fields hold
   * adapters built for String.class.
   */
  private final JsonAdapter<String> nullableStringAdapter;
  private final JsonAdapter<Integer> nullableIntAdapter;
  private final JsonAdapter<String> stringAdapter;
  /**
   * The case labels in fromJson follow the position of each name in this table, from url at 0 to
   * aspectRatio at 4, so reordering the names means renumbering the cases.
   */
  private final JsonReader.Options options;
  
  public CardVideoRenditionJsonAdapter(Moshi moshi)
  {
    JsonReader.Options names = JsonReader.Options.of(new String[] { "url", "width", "height", "type", "aspectRatio" });
    // checkNotNullExpressionValue throws NullPointerException if the lookup gave null, so no
    // adapter field is left null after construction.
    Intrinsics.checkNotNullExpressionValue(names, "of(\"url\", \"width\", \"height\", \"type\",\n      \"aspectRatio\")");
    options = names;
    // Assigned to stringAdapter, which fromJson and toJson use for both url and type.
    JsonAdapter<String> urlAdapter = moshi.adapter(String.class, SetsKt.d(), "url");
    Intrinsics.checkNotNullExpressionValue(urlAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"url\")");
    stringAdapter = urlAdapter;
    JsonAdapter<Integer> widthAdapter = moshi.adapter(Integer.class, SetsKt.d(), "width");
    Intrinsics.checkNotNullExpressionValue(widthAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"width\")");
    nullableIntAdapter = widthAdapter;
    JsonAdapter<String> aspectRatioAdapter = moshi.adapter(String.class, SetsKt.d(), "aspectRatio");
    Intrinsics.checkNotNullExpressionValue(aspectRatioAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"aspectRatio\")");
    nullableStringAdapter = aspectRatioAdapter;
  }
  
  @Override
  public CardVideoRendition fromJson(JsonReader reader)
    throws IOException
  {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.c();
    String url = null;
    Integer width = null;
    Integer height = null;
    String type = null;
    String aspectRatio = null;
    // A repeated name overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      switch (reader.r(options))
      {
      default: 
        break;
      case 4: 
        aspectRatio = nullableStringAdapter.fromJson(reader);
        break;
      case 3: 
        // A type that is present but null fails here at once, instead of waiting for the check
        // after the loop.
        type = stringAdapter.fromJson(reader);
        if (type == null)
        {
          JsonDataException e = Util.v("type", "type", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"type\", \"type\",\n            reader)");
          throw e;
        }
        break;
      case 2: 
        height = nullableIntAdapter.fromJson(reader);
        break;
      case 1: 
        width = nullableIntAdapter.fromJson(reader);
        break;
      case 0: 
        url = stringAdapter.fromJson(reader);
        if (url == null)
        {
          JsonDataException e = Util.v("url", "url", reader);
          Intrinsics.checkNotNullExpressionValue(e, "unexpectedNull(\"url\", \"url\", reader)");
          throw e;
        }
        break;
      // Nothing is stored in this case; skipValue discards the current value so the loop can go on
      // to the next name.
      case -1: 
        reader.v();
        reader.skipValue();
      }
    }
    reader.f();
    // An explicit null for url or type has already thrown inside the loop, so a null here means
    // the name never appeared; url is checked first, so an object lacking both reports url.
    if (url == null)
    {
      JsonDataException e = Util.m("url", "url", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"url\", \"url\", reader)");
      throw e;
    }
    if (type == null)
    {
      JsonDataException e = Util.m("type", "type", reader);
      Intrinsics.checkNotNullExpressionValue(e, "missingProperty(\"type\", \"type\", reader)");
      throw e;
    }
    // width, height and aspectRatio are passed exactly as read, so any that was absent or null
    // reaches the constructor as null.
    return new CardVideoRendition(url, width, height, type, aspectRatio);
  }
  
  @Override
  public void toJson(JsonWriter writer, CardVideoRendition rendition)
    throws IOException
  {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null rendition throws NullPointerException with this message, and nothing is written.
    rendition = Objects.requireNonNull(rendition, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.d();
    writer.n("url");
    stringAdapter.toJson(writer, rendition.getUrl());
    writer.n("width");
    nullableIntAdapter.toJson(writer, rendition.getWidth());
    writer.n("height");
    nullableIntAdapter.toJson(writer, rendition.getHeight());
    writer.n("type");
    stringAdapter.toJson(writer, rendition.getType());
    writer.n("aspectRatio");
    nullableStringAdapter.toJson(writer, rendition.getAspectRatio());
    writer.j();
  }
  
  @Override
  public String toString()
  {
    // Capacity 40 is the exact length: 21 characters of prefix, 18 for the class name and one
    // closing parenthesis.
    String str = new StringBuilder(40).append("GeneratedJsonAdapter(").append("CardVideoRendition").append(')').toString();
    Intrinsics.checkNotNullExpressionValue(str, "StringBuilder(capacity).…builderAction).toString()");
    return str;
  }
}
