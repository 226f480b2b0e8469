package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class RenderedRepresentationAdapter implements JsonAdapter2 {
  public static final RenderedRepresentationAdapter INSTANCE = new RenderedRepresentationAdapter();
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "renderedRepresentation"});

  @Override
  public BylineData.Byline2 fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {

    // getClass() serves as a null check: a null argument throws NullPointerException before
    // reading starts.
    jsonReader.getClass();
    customScalarAdapters.getClass();
    String str = null;
    String str2 = null;
    // Any index other than 0 or 1 ends the loop and builds the result.
    while (true) {
      int index = jsonReader.selectName(RESPONSE_NAMES);
      if (index == 0) {
        str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(
            jsonReader,
            customScalarAdapters
        );
      } else if (index != 1) {
        String typename = str;

        // __typename is required; renderedRepresentation may stay null when absent.
        if (typename == null) {
          JsonErrors.missingField(
              jsonReader,
              "__typename"
          );
          Unreachable.fail();
          return null;
        }

        return new BylineData.Byline2(typename, str2);
      } else {
        // The nullable adapter accepts an explicit JSON null.
        str2 = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
      }
    }
  }

  /**
   * Both fields are always written, in the order of RESPONSE_NAMES.
   */
  public void writeValue(JsonWriter3 jsonWriter, sb5 customScalarAdapters, BylineData.Byline2 byline2) {

    jsonWriter.getClass();
    customScalarAdapters.getClass();
    byline2.getClass();
    jsonWriter.name("__typename");
    JsonAdapters2.STRING_ADAPTER.toJson(
        jsonWriter,
        customScalarAdapters,
        byline2.getTypename()
    );
    jsonWriter.name("renderedRepresentation");
    JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(
        jsonWriter,
        customScalarAdapters,
        byline2.getRenderedRepresentation()
    );
  }

  @Override
  public void toJson(JsonWriter3 jsonWriter, sb5 customScalarAdapters, Object value) {
    writeValue(jsonWriter, customScalarAdapters, (BylineData.Byline2) value);
  }
}
