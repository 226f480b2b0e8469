/*
 * Converts Interest values to and from JSON text with the default kotlinx Json instance. toJson
 * always uses the Interest serializer, while fromJson first parses the text to a JSON object and,
 * when it has a sourceInteractives key, builds a BooksInterest by decoding each field separately;
 * otherwise it decodes with the Interest serializer.
 */
package com.peltador.android.interests.db;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Shared JSON encode/decode for [Interest].
 *
 * BooksInterest needs special handling because it has extra fields
 * (totalSaved, savedBooks, sourceInteractives): a payload that carries `sourceInteractives`
 * is decoded field by field.
 */
public final class InterestJson {

  public static final InterestJson INSTANCE = new InterestJson();

  public static final String toJson(Interest interest) {
      return Json.Default.encodeToString((SerializationStrategy) Interest.Companion.serializer(), interest);
  }

  public static final Interest fromJson(String str) {
        Json json = Json.Default;
      JsonObject v = JsonElementKt.getJsonObject(json.parseToJsonElement(str));

      // Only the presence of this key selects the field-by-field path.
      if (v.containsKey("sourceInteractives")) {
          Object booksInterest = Interest.BooksInterest.Companion;
          JsonElement element = v.get("totalSaved");
          // totalSaved must be present and an integer primitive; otherwise requireNonNull or
          // getInt throws.
          Objects.requireNonNull(element);
            int i = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(element));
          ArrayListSerializer listSerializer = new ArrayListSerializer(Interest.Book.Companion.serializer());
          JsonElement element2 = v.get("savedBooks");
          // savedBooks must be present as well, since a missing key leaves element2 null and
          // toString then throws; the element is turned back into text so the list serializer can
          // decode it.
          String x = element2.toString();

          List list = (List) json.decodeFromString(listSerializer, x);

          ArrayListSerializer listSerializer2 = new ArrayListSerializer(SourceData.Companion.serializer());
          JsonElement element3 = v.get("sourceInteractives");
          String x2 = element3.toString();
          return new Interest.BooksInterest(i, list, (List) json.decodeFromString(listSerializer2, x2));

      }

      KSerializer serializer = Interest.Companion.serializer();
      // The original string is parsed again here, since the tree built above is not reused.
      return (Interest) json.decodeFromString((DeserializationStrategy) serializer,str);
  }

}
