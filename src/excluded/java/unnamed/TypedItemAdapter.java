/*
 * Reads a Feed by first taking __typename, then, for the WatchTab type, re-reading the whole
 * object with CardsAdapter. Writing mirrors this: __typename comes first, and CardsAdapter writes
 * its fields into the same object when onWatchTab is present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypedItemAdapter implements Adapter {
  public static final TypedItemAdapter INSTANCE = new TypedItemAdapter();
  /**
   * The only name this adapter reads itself.
   */
  public static final List<String> RESPONSE_NAMES = kotlin.collections.c.e("__typename");

  @Override
  public FeedData.Feed fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

    jsonReader.getClass();
    customScalarAdapters.getClass();

    WatchTab watchtab = null;
    String str = null;
    // Reading stops at the first name other than __typename, leaving the remaining fields for
    // CardsAdapter.
    while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
      str = (String) Adapters.StringAdapter.fromJson(
          jsonReader,
          customScalarAdapters
      );
    }

    String typename = str;

    if (typename == null) {
      CoroutineErrors.fail("__typename was not found");
      return null;
    } else {
      // The type test uses the variables that are false and the deferred fragment identifiers from
      // customScalarAdapters. A non-matching typename leaves watchtab null.
      if (BooleanExpressions.evaluate(
          BooleanExpressions.possibleTypes("WatchTab"),
          customScalarAdapters.falseVariables,
          typename,
          customScalarAdapters.deferredFragmentIdentifiers,
          null
      )) {
        // rewind returns the reader to the start of the object, so CardsAdapter sees every field,
        // __typename included.
        jsonReader.rewind();
        watchtab = CardsAdapter.instance.fromJson(
            jsonReader,
            customScalarAdapters
        );
      }

      return new FeedData.Feed(typename, watchtab);
    }
  }

  public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, FeedData.Feed feed) throws IOException {

    jsonWriter.getClass();
    customScalarAdapters.getClass();
    feed.getClass();
    jsonWriter.name("__typename");
    Adapters.StringAdapter.toJson(
        jsonWriter,
        customScalarAdapters,
        feed.getTypename()
    );
    // With no onWatchTab, only __typename is written.
    if (feed.getOnWatchTab() != null) {
      CardsAdapter.instance.writeValue(
          jsonWriter,
          customScalarAdapters,
          feed.getOnWatchTab()
      );
    }
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    writeValue(jsonWriter, customScalarAdapters, (FeedData.Feed) value);
  }
}
