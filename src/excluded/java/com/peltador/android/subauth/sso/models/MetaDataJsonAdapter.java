/*
 * Moshi adapter that reads and writes MetaData as a JSON object with two string properties.
 * Reading collects the known names into locals, skips unknown ones, and requires both values
 * before it constructs MetaData; writing always emits contract, then version.
 */
package com.peltador.android.subauth.sso.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

import unnamed.i43;
import unnamed.j08;

public final class MetaDataJsonAdapter extends JsonAdapter<MetaData> {

  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public MetaDataJsonAdapter(Moshi moshi) {
    super();
    i43.h(moshi, "moshi");
    JsonReader.Options b1 = JsonReader.Options.of(new String[]{"contract", "version"});
    i43.g(b1, "of(\"contract\", \"version\")");
    options = b1;
    // One String adapter with no qualifier annotations serves both fields; "contract" is only the
    // name passed along with the request.
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "contract");
    i43.g(adapter, "moshi.adapter(String::cl\u2026ySet(),\n      \"contract\")");
    stringAdapter = adapter;
  }

  @Override
  public MetaData fromJson(JsonReader reader) throws IOException {
    i43.h(reader, "reader");
    reader.beginObject();
    String contract = null;
    String version = null;
    for (; reader.hasNext(); ) {
      // selectName returns -1 for a name not in options and leaves that name unconsumed, which is
      // why the unknown branch still calls skipName before skipValue.
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          if (index != 1)
            continue;
          version = (String) stringAdapter.fromJson(reader);
          // A JSON null for version fails at once with the exception from j08.x, instead of
          // waiting for the missing-property check after the loop.
          if (version == null) {
            JsonDataException e = j08.x("version", "version", reader);
            i43.g(e, "unexpectedNull(\"version\"\u2026       \"version\", reader)");
            throw e;
          }
          continue;
        }
        // A repeated "contract" key overwrites the earlier value, so the last occurrence wins.
        contract = (String) stringAdapter.fromJson(reader);
        if (contract == null) {
          JsonDataException e = j08.x("contract", "contract", reader);
          i43.g(e, "unexpectedNull(\"contract\u2026      \"contract\", reader)");
          throw e;
        }
        continue;
      }
      // Unknown property: skip both its name and its value
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    // Any property never seen is still null here and leads to the exception from j08.o. Because
    // contract is checked first, the error names contract when both are absent.
    if (contract == null) {
      JsonDataException e = j08.o("contract", "contract", reader);
      i43.g(e, "missingProperty(\"contract\", \"contract\", reader)");
      throw e;
    }
    if (version == null) {
      JsonDataException e = j08.o("version", "version", reader);
      i43.g(e, "missingProperty(\"version\", \"version\", reader)");
      throw e;
    }
    return new MetaData(contract, version);
  }

  @Override
  public void toJson(JsonWriter writer, MetaData value_) throws IOException {
    i43.h(writer, "writer");
    if (value_ == null)
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("contract");
    stringAdapter.toJson(writer, value_.getContract());
    writer.name("version");
    stringAdapter.toJson(writer, value_.getVersion());
    writer.endObject();
  }

  @Override
  public String toString() {
    // A capacity of 30 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 8 for
    // "MetaData" and 1 for the closing parenthesis.
    String s = (new StringBuilder(30)).append("GeneratedJsonAdapter(")
            .append("MetaData").append(')').toString();
    i43.g(s, "StringBuilder(capacity).\u2026builderAction).toString()");
    return s;
  }
}
