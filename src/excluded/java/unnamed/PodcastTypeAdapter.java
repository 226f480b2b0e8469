package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PodcastTypeAdapter implements JsonAdapter2
{
    public static final PodcastTypeAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new PodcastTypeAdapter();
        RESPONSE_NAMES = kotlin.collections.c.e("__typename");
    }
    
    @Override
    public PodcastData.Item fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        PodcastData.PodcastFields fields;
        while (true) {
            while (reader.v1(PodcastTypeAdapter.RESPONSE_NAMES) == 0) {
                typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
            if (typename == null) {
                CoroutineErrors.fail("__typename was not found");
                return null;
            }
            if (TypeChecks.evaluate(TypeChecks.possibleTypes("Podcast"), customScalarAdapters.variables, typename, customScalarAdapters.deferredIds, null)) {
                reader.D();
                fields = PodcastFieldsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            else {
                fields = null;
            }
            return new PodcastData.Item(typename, fields);
        }
    }
    
    public void writeValue(final JsonWriter3 writer, final CustomScalarAdapters customScalarAdapters, final PodcastData.Item value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        if (value.getPodcastFields() != null) {
            PodcastFieldsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getPodcastFields());
        }
    }
    
    @Override
    public void toJson(final JsonWriter3 writer, final CustomScalarAdapters customScalarAdapters, final Object value) {
        this.writeValue(writer, customScalarAdapters, (PodcastData.Item) value);
    }
}
