/*
 * Apollo JSON adapter for ContentSearchQuery.Metadata2, an object with a single nullable
 * directAnswer field. fromJson reads fields until selectName stops matching, then builds the
 * result. writeFields writes the one field back, and both directions delegate the nested object to
 * DirectAnswerAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class DirectAnswerJsonAdapter implements Adapter {
  public static final DirectAnswerJsonAdapter INSTANCE = new DirectAnswerJsonAdapter();
  public static final List<String> FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("directAnswer");

  @Override
  public ContentSearchQuery.Metadata2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();

    ContentSearchQuery.DirectAnswer directAnswer = null;
    while (true) {
      // selectName gives the field's index in FIELD_NAMES. Index 0 parses directAnswer, and any
      // other result ends the loop and builds the result, leaving directAnswer null if it never
      // appeared.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          directAnswer = (ContentSearchQuery.DirectAnswer) JsonAdapters2
              .toNullableAdapter(new ObjectAdapter(DirectAnswerAdapter.INSTANCE, false))
              .fromJson(reader, customScalarAdapters);
          break;
        default:
          return new ContentSearchQuery.Metadata2(directAnswer);
      }
    }
  }

  public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      ContentSearchQuery.Metadata2 value) throws IOException {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    // The name is written even when directAnswer is null, because the nullable wrapper handles the
    // value.
    writer.name("directAnswer");
    new NullableAdapter(new ObjectAdapter(DirectAnswerAdapter.INSTANCE, false))
        .toJson(writer, customScalarAdapters, value.getDirectAnswer());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Any value that is not a Metadata2 fails the cast with ClassCastException.
    writeFields(writer, customScalarAdapters, (ContentSearchQuery.Metadata2) value);
  }
}
