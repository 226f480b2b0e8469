/*
 * Apollo JSON adapter for MediaItemData.Byline2, whose one nullable string field
 * renderedRepresentation is read and written with the nullable string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RenderedRepresentationJsonAdapter implements Adapter {
    public static final RenderedRepresentationJsonAdapter INSTANCE = new RenderedRepresentationJsonAdapter();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("renderedRepresentation");

    @Override
    public MediaItemData.Byline2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        while(true) {
        // Index 0 reads the string; any other selectName result returns the object at once, so a
        // missing field gives a null value and a repeated one keeps the last.
        int index = reader.selectName(FIELD_NAMES);
	if (index == 0) {
        	str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        } else {
        	return new MediaItemData.Byline2(str);
        }
        }
        
    }

    public void writeRenderedRepresentation(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaItemData.Byline2 value) throws IOException {
        // The field name is always written, and a null value is written as JSON null.
        writer.name("renderedRepresentation");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getRenderedRepresentation());
    }

	@Override
	public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException{
		// Values that are not Byline2 fail the cast with ClassCastException.
		writeRenderedRepresentation(writer, customScalarAdapters, (MediaItemData.Byline2) value);
	 	}
    
}
