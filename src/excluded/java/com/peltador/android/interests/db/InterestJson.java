package com.peltador.android.interests.db;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.g6b;
import unnamed.hf0;
import unnamed.ke6;
import unnamed.s3k;
import unnamed.v6b;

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
      return g6b.d.b((s3k) Interest.Companion.serializer(), interest);
  }

  public static final Interest fromJson(String str) {
        g6b json = g6b.d;
      JsonObject v = v6b.j(json.h(str));

      // The presence of "sourceInteractives" alone selects the field-by-field BooksInterest path.
      if (v.containsKey("sourceInteractives")) {
          Object booksInterest = Interest.BooksInterest.Companion;
          JsonElement element = v.get("totalSaved");
          // totalSaved is required on this path; a missing key throws NullPointerException. A
          // missing savedBooks fails at toString below.
          Objects.requireNonNull(element);
            int i = v6b.i(v6b.k(element));
          hf0 listSerializer = new hf0(Interest.Book.Companion.serializer());
          JsonElement element2 = v.get("savedBooks");
          // Nested arrays are turned back into text and decoded again with list serializers.
          String x = element2.toString();

          List list = (List) json.c(listSerializer, x);

          hf0 listSerializer2 = new hf0(SourceData.Companion.serializer());
          JsonElement element3 = v.get("sourceInteractives");
          String x2 = element3.toString();
          return new Interest.BooksInterest(i, list, (List) json.c(listSerializer2, x2));

      }

      // All other payloads go through Interest's own serializer.
      KSerializer serializer = Interest.Companion.serializer();
      return (Interest) json.c((ke6) serializer,str);
  }

}
