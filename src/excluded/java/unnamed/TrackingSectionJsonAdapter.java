package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;

public final class TrackingSectionJsonAdapter implements JsonAdapter2 {
    public static final TrackingSectionJsonAdapter INSTANCE = new TrackingSectionJsonAdapter();

    /**
     * The switch in fromJson treats cases 0 to 3 in this list's order, so any reordering here must
     * be matched there.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "uri", "sectionKey", "trackingParams"});

    @Override
    public SectionFrontPanelFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String __typename = null;
        String uri = null;
        String str = null;
        List list = null;

		// Reading stops at the first index outside 0 to 3, and only then are the required fields
		// checked.
		while (true) {
int index = reader.v1(FIELD_NAMES);

	switch (index) {
	case 0:
		__typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
		break;
	case 1:
		uri = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
		break;
	case 2:
		str = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
		break;
	case 3:
		list = (List) JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toObjectAdapter(TrackingParamJsonAdapter.INSTANCE, false, 1, null))).fromJson(reader, customScalarAdapters);
		break;
	default:
		// If either required field was never read, missingField is called and the throw ensures
		// this branch never falls through.
		if( __typename != null ){
			if( uri != null ){
				return new SectionFrontPanelFragment( __typename, uri, str, list );
			} else {
				JsonErrors.missingField(reader, "uri");
				throw new KotlinNothingValueException();
			} 
		} else {
			JsonErrors.missingField(reader, "__typename");
			throw new KotlinNothingValueException();
		}
}
	
}



		}

    /**
     * Writes the fields in FIELD_NAMES order. The two required fields go through the non-null
     * string adapter.
     */
    public void writeTrackingSection(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, SectionFrontPanelFragment value) {
        writer.name("__typename");
        JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("uri");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("sectionKey");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getSectionKey());
        writer.name("trackingParams");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toObjectAdapter(TrackingParamJsonAdapter.INSTANCE, false, 1, null))).toJson(writer, customScalarAdapters, value.getTrackingParams());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value){
        writeTrackingSection(writer, customScalarAdapters, (SectionFrontPanelFragment) value);
    }

}
