/*
 * Reads and writes a polymorphic GraphQL item as JSON through Apollo. Reading first collects
 * __typename. Only when that type matches Podcast, under the current false variables and deferred
 * fragments, does it rewind and hand the same object to PodcastFieldsAdapter. Writing emits
 * __typename and then the Podcast fields when they are present. The single INSTANCE keeps no
 * state.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PodcastTypeAdapter implements Adapter
{
    public static final PodcastTypeAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new PodcastTypeAdapter();
        RESPONSE_NAMES = kotlin.collections.c.e("__typename");
    }
    
    @Override
    public PodcastData.Item fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        PodcastData.PodcastFields fields;
        while (true) {
            // RESPONSE_NAMES holds only __typename, so index 0 means that field; any other result
            // ends the scan.
            while (reader.selectName(PodcastTypeAdapter.RESPONSE_NAMES) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // A missing __typename is reported through CoroutineErrors.fail before null is
            // returned.
            if (typename == null) {
                CoroutineErrors.fail("__typename was not found");
                return null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Podcast"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding lets PodcastFieldsAdapter read the object from its start, because
                // __typename was already consumed here.
                reader.rewind();
                fields = PodcastFieldsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            else {
                // A typename that fails the check yields an item that holds only its typename.
                fields = null;
            }
            return new PodcastData.Item(typename, fields);
        }
    }
    
    /**
     * Writes names straight into the current object without opening or closing one, so the caller
     * has to frame it.
     */
    public void writeValue(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final PodcastData.Item value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        if (value.getPodcastFields() != null) {
            PodcastFieldsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getPodcastFields());
        }
    }
    
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        this.writeValue(writer, customScalarAdapters, (PodcastData.Item) value);
    }
}
