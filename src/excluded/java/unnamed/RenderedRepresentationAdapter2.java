package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class RenderedRepresentationAdapter2 implements JsonAdapter2 {
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("renderedRepresentation");
    public static final RenderedRepresentationAdapter2 INSTANCE = new RenderedRepresentationAdapter2();

    @Override
    public SearchCreativeWork.Byline2 fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        String str = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
        }
        return new SearchCreativeWork.Byline2(str);
    }

    public void writeValue(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, SearchCreativeWork.Byline2 byline2) {
        jsonWriter3.name("renderedRepresentation");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, byline2.getRenderedRepresentation());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, sb5 customScalarAdapters, Object obj) {
        writeValue(jsonWriter3, customScalarAdapters, (SearchCreativeWork.Byline2) obj);
    }
}
