/*
 * Reads and writes Byline2 as a JSON object with a required __typename and a nullable
 * renderedRepresentation. fromJson loops over field names until one matches neither entry, then
 * builds the result. writeValue emits the two fields in list order, and toJson casts to Byline2
 * and delegates to it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RenderedRepresentationAdapter implements Adapter {
  public static final RenderedRepresentationAdapter INSTANCE = new RenderedRepresentationAdapter();
  /**
   * selectName returns the index into this list, so the order here fixes the 0 and 1 branches
   * below.
   */
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "renderedRepresentation"});

  @Override
  public BylineData.Byline2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

    // getClass() throws NullPointerException on a null argument, serving as a null check.
    jsonReader.getClass();
    customScalarAdapters.getClass();
    String str = null;
    String str2 = null;
    while (true) {
      int index = jsonReader.selectName(RESPONSE_NAMES);
      // A repeated field overwrites the earlier value. Any index other than 0 or 1 ends reading.
      if (index == 0) {
        str = (String) Adapters.StringAdapter.fromJson(
            jsonReader,
            customScalarAdapters
        );
      } else if (index != 1) {
        String typename = str;

        // A missing __typename goes to Assertions.missingField, and the null return follows only
        // if neither call leaves the method.
        if (typename == null) {
          Assertions.missingField(
              jsonReader,
              "__typename"
          );
          Unreachable.fail();
          return null;
        }

        return new BylineData.Byline2(typename, str2);
      } else {
        // renderedRepresentation may be absent or JSON null, and either way it stays null.
        str2 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
      }
    }
  }

  public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, BylineData.Byline2 byline2) throws IOException {

    jsonWriter.getClass();
    customScalarAdapters.getClass();
    byline2.getClass();
    jsonWriter.name("__typename");
    Adapters.StringAdapter.toJson(
        jsonWriter,
        customScalarAdapters,
        byline2.getTypename()
    );
    jsonWriter.name("renderedRepresentation");
    Adapters.NullableStringAdapter.toJson(
        jsonWriter,
        customScalarAdapters,
        byline2.getRenderedRepresentation()
    );
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // A value that is not a Byline2 fails the cast with ClassCastException.
    writeValue(jsonWriter, customScalarAdapters, (BylineData.Byline2) value);
  }
}
