package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TypeUrlAdapter implements JsonAdapter2 {

    public static final TypeUrlAdapter INSTANCE = new TypeUrlAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("type", "url");


    /**
     * Fields may arrive in any order, and a repeated field keeps its last value. Any result from
     * selectName other than 0 or 1 ends reading and triggers the checks below.
     */
    @Override
    public CollectionModels.Rendition fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
       String url, type = null;
        url = null;
      while (true) {
      switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    type = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // When both fields are missing, only "type" is reported.
                    if (type == null) {
                        JsonErrors.missingField(jsonReader, "type");
                        Unreachable.fail();
                        return null;
                    } else if (url != null) {
                        return new CollectionModels.Rendition(type, url);
                    } else {
                        JsonErrors.missingField(jsonReader, "url");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Writes "type" before "url", each followed by its value through STRING_ADAPTER.
     */
    public void writeFields(JsonWriter3 jsonWriter, sb5 customScalarAdapters, CollectionModels.Rendition rendition) {
        
        jsonWriter.name("type");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, rendition.getType());
        jsonWriter.name("url");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, rendition.getUrl());
    }

    /**
     * value must be a Rendition, or the cast throws.
     */
    @Override
    public void toJson(JsonWriter3 jsonWriter, sb5 customScalarAdapters, Object value) {
        writeFields(jsonWriter, customScalarAdapters, (CollectionModels.Rendition) value);
    }
}
