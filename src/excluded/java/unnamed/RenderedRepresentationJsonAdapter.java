package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class RenderedRepresentationJsonAdapter implements JsonAdapter2 {
    public static final RenderedRepresentationJsonAdapter INSTANCE = new RenderedRepresentationJsonAdapter();
    /**
     * Single entry, so index 0 is renderedRepresentation and any other index ends reading.
     */
    public static final List FIELD_NAMES = kotlin.collections.c.e("renderedRepresentation");

    @Override
    public MediaItemData.Byline2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        while(true) {
        int index = reader.v1(FIELD_NAMES);
	if (index == 0) {
        	str = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        } else {
        	return new MediaItemData.Byline2(str);
        }
        }
        
    }

    /**
     * Writes the same single field that fromJson reads, through the nullable adapter.
     */
    public void writeRenderedRepresentation(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, MediaItemData.Byline2 value) {
        writer.name("renderedRepresentation");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getRenderedRepresentation());
    }

	@Override
	public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value){
		writeRenderedRepresentation(writer, customScalarAdapters, (MediaItemData.Byline2) value);
	 	}
    
}
