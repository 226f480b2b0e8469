/*
 * Apollo adapter that maps a JSON object with the nullable string field renderedRepresentation to
 * SearchCreativeWork.Byline2 and back, using NullableStringAdapter for the value. toJson casts its
 * argument and delegates to writeValue.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RenderedRepresentationAdapter2 implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("renderedRepresentation");
    public static final RenderedRepresentationAdapter2 INSTANCE = new RenderedRepresentationAdapter2();

    @Override
    public SearchCreativeWork.Byline2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // Reading continues only while selectName reports index 0 of RESPONSE_NAMES. A missing
        // field leaves str null, and a repeated one keeps the last value read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        return new SearchCreativeWork.Byline2(str);
    }

    public void writeValue(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, SearchCreativeWork.Byline2 byline2) throws IOException {
        // The field name is written even for a null value, which NullableStringAdapter emits as
        // JSON null.
        jsonWriter3.name("renderedRepresentation");
        Adapters.NullableStringAdapter.toJson(jsonWriter3, customScalarAdapters, byline2.getRenderedRepresentation());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeValue(jsonWriter3, customScalarAdapters, (SearchCreativeWork.Byline2) obj);
    }
}
