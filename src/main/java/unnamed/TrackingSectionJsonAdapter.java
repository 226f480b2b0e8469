/*
 * Apollo JSON adapter for SectionFrontPanelFragment with four fields: __typename and uri are
 * required strings, sectionKey is an optional string, and trackingParams is an optional list of
 * objects parsed by TrackingParamJsonAdapter. Reading collects fields in any order until
 * selectName stops matching, then checks the required ones. Writing always emits all four in a
 * fixed order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TrackingSectionJsonAdapter implements Adapter {
    public static final TrackingSectionJsonAdapter INSTANCE = new TrackingSectionJsonAdapter();

    /**
     * Positions in this list are the indices that the switch in fromJson matches on.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "uri", "sectionKey", "trackingParams"});

    @Override
    public SectionFrontPanelFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String __typename = null;
        String uri = null;
        String str = null;
        List list = null;

		// Each pass consumes one matched field, and a repeated field overwrites the earlier value.
		while (true) {
int index = reader.selectName(FIELD_NAMES);

	switch (index) {
	case 0:
		__typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
		break;
	case 1:
		uri = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
		break;
	case 2:
		str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
		break;
	case 3:
		list = (List) new NullableAdapter(new ListAdapter(new ObjectAdapter(TrackingParamJsonAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
		break;
	default:
		// __typename is checked before uri, so when both are missing the reported field is
		// __typename.
		if( __typename != null ){
			if( uri != null ){
				return new SectionFrontPanelFragment( __typename, uri, str, list );
			} else {
				// missingField is followed by a throw, so no path leaves this branch without an
				// exception.
				Assertions.missingField(reader, "uri");
				throw new KotlinNothingValueException();
			} 
		} else {
			Assertions.missingField(reader, "__typename");
			throw new KotlinNothingValueException();
		}
}
	
}



		}

    public void writeTrackingSection(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SectionFrontPanelFragment value) throws IOException {
        writer.name("__typename");
        // The one non-null string adapter serves both __typename and uri, while sectionKey and
        // trackingParams go through nullable adapters that write null when absent.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("uri");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("sectionKey");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getSectionKey());
        writer.name("trackingParams");
        new NullableAdapter(new ListAdapter(new ObjectAdapter(TrackingParamJsonAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getTrackingParams());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException{
        writeTrackingSection(writer, customScalarAdapters, (SectionFrontPanelFragment) value);
    }

}
