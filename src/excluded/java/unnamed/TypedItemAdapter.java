package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TypedItemAdapter implements JsonAdapter2 {
  public static final TypedItemAdapter INSTANCE = new TypedItemAdapter();
  /**
   * Only __typename is selected by name here; WatchTab fields are read after the type check.
   */
  public static final List<String> RESPONSE_NAMES = kotlin.collections.c.e("__typename");

  @Override
  public FeedData.Feed fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {

    jsonReader.getClass();
    customScalarAdapters.getClass();

    WatchTab watchtab = null;
    String str = null;
    // Keeps reading while __typename is the next selected name; the last value wins.
    while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
      str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(
          jsonReader,
          customScalarAdapters
      );
    }

    String typename = str;

    // A missing __typename fails rather than producing a Feed without a type.
    if (typename == null) {
      CoroutineErrors.fail("__typename was not found");
      return null;
    } else {
      // WatchTab data is read only when the typename passes this check; otherwise onWatchTab stays
      // null.
      if (TypeChecks.evaluate(
          TypeChecks.possibleTypes("WatchTab"),
          customScalarAdapters.c,
          typename,
          customScalarAdapters.d,
          null
      )) {
        jsonReader.D();
        watchtab = CardsAdapter.instance.fromJson(
            jsonReader,
            customScalarAdapters
        );
      }

      return new FeedData.Feed(typename, watchtab);
    }
  }

  public void writeValue(JsonWriter3 jsonWriter, sb5 customScalarAdapters, FeedData.Feed feed) {

    jsonWriter.getClass();
    customScalarAdapters.getClass();
    feed.getClass();
    jsonWriter.name("__typename");
    JsonAdapters2.STRING_ADAPTER.toJson(
        jsonWriter,
        customScalarAdapters,
        feed.getTypename()
    );
    // WatchTab fields are written into the same object with no key of their own, and only when
    // present.
    if (feed.getOnWatchTab() != null) {
      CardsAdapter.instance.writeValue(
          jsonWriter,
          customScalarAdapters,
          feed.getOnWatchTab()
      );
    }
  }

  @Override
  public void toJson(JsonWriter3 jsonWriter, sb5 customScalarAdapters, Object value) {
    writeValue(jsonWriter, customScalarAdapters, (FeedData.Feed) value);
  }
}
