/*
 * Reads and writes a rendition JSON object with two required string fields, type and url. fromJson
 * collects the fields by name in any order until selectName reports neither known name, then
 * checks for missing fields. toJson writes both fields in a fixed order.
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

public final class TypeUrlAdapter implements Adapter {

    public static final TypeUrlAdapter INSTANCE = new TypeUrlAdapter();

    /**
     * Positions in this list are what selectName returns, so case 0 is type and case 1 is url;
     * reordering the list changes what the switch reads.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("type", "url");


    @Override
    public CollectionModels.Rendition fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
       String url, type = null;
        url = null;
      while (true) {
      switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    type = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    url = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Type is checked first, so an object lacking both fields is reported as
                    // missing type. For {"url":"u","type":"t"}, selectName yields 1, then 0, then
                    // neither name, which gives Rendition("t","u"); a repeated field keeps its
                    // last value.
                    if (type == null) {
                        Assertions.missingField(jsonReader, "type");
                        Unreachable.fail();
                        return null;
                    } else if (url != null) {
                        return new CollectionModels.Rendition(type, url);
                    } else {
                        Assertions.missingField(jsonReader, "url");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Only the names and values are written; beginning and ending the enclosing object is left to
     * the caller.
     */
    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CollectionModels.Rendition rendition) throws IOException {
        
        jsonWriter.name("type");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, rendition.getType());
        jsonWriter.name("url");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, rendition.getUrl());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (CollectionModels.Rendition) value);
    }
}
