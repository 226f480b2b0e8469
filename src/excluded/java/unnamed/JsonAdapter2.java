/*
 * Two-way contract between JSON and objects, passing custom scalar adapters both ways.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

public interface JsonAdapter2 {
    Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters);

    void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object t);
}
