package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes OnListenCreativeWork.OnCreativeWork as the JSON fields summary, featuredAudio
 * and collections.
 */
public final class SummaryResponseAdapter implements ResponseAdapter {

    public static final SummaryResponseAdapter INSTANCE = new SummaryResponseAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("summary", "featuredAudio", "collections");

    @Override
    public OnListenCreativeWork.OnCreativeWork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        OnListenCreativeWork.FeaturedAudio featuredAudio = null;
        List collections = null;
        String summary = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Each name maps to its index in RESPONSE_NAMES, so field order does not matter. Any
            // other result goes to the required-field checks.
            if (index != 0) {
                if (index == 1) {
                    // featuredAudio is optional and may remain null.
                    featuredAudio = (OnListenCreativeWork.FeaturedAudio) AdapterFactories.toNullableAdapter(AdapterFactories.withNullabilityDefault(FeaturedAudioAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                } else if (index != 2) {
                    // summary and collections are required. They are checked in this order, so
                    // only the first missing one is reported.
                    if (summary == null) {
                        JsonErrors.missingField(reader, "summary");
                        Unreachable.fail();
                        return null;
                    } else if (collections != null) {
                        return new OnListenCreativeWork.OnCreativeWork(summary, featuredAudio, collections);
                    } else {
                        JsonErrors.missingField(reader, "collections");
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    // Each element goes through a nullable adapter, so the list may hold null
                    // entries.
                    collections = AdapterFactories.toFlowAdapter(AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(CollectionAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
                }
            } else {
                summary = (String) AdapterFactories.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes the fields in RESPONSE_NAMES order; featuredAudio may be null.
     */
    public void writeSummary(ApolloJsonWriter writer, CustomScalarAdapters customScalarAdapters, OnListenCreativeWork.OnCreativeWork value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("summary");
        AdapterFactories.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getSummary());
        writer.name("featuredAudio");
        AdapterFactories.toNullableAdapter(AdapterFactories.withNullabilityDefault(FeaturedAudioAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getFeaturedAudio());
        writer.name("collections");
        AdapterFactories.toFlowAdapter(AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(CollectionAdapter.INSTANCE, true))).writeList(writer, customScalarAdapters, value.getCollections());
    }

    @Override
    public void toJson(ApolloJsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeSummary(writer, customScalarAdapters, (OnListenCreativeWork.OnCreativeWork) obj);
    }
}
