/*
 * Reads and writes OnListenCreativeWork.OnCreativeWork as an Apollo JSON adapter over the fields
 * summary, featuredAudio and collections. fromJson collects fields in any order until selectName
 * yields an index outside 0 to 2, then checks the required fields; writeSummary emits them in a
 * fixed order and toJson only casts and forwards to it.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class SummaryResponseAdapter implements Adapter {

    public static final SummaryResponseAdapter INSTANCE = new SummaryResponseAdapter();
    /**
     * A name's position here is the index selectName returns, so the branches in fromJson depend
     * on this order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("summary", "featuredAudio", "collections");

    @Override
    public OnListenCreativeWork.OnCreativeWork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass() throws NullPointerException for a null reader or scalar adapter set before
        // any reading.
        reader.getClass();
        customScalarAdapters.getClass();
        OnListenCreativeWork.FeaturedAudio featuredAudio = null;
        List collections = null;
        String summary = null;
        while (true) {
            // 0 is summary, 1 featuredAudio, 2 collections; any other value ends the loop and
            // leads to the required-field checks.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index == 1) {
                    featuredAudio = (OnListenCreativeWork.FeaturedAudio) AdapterFactories.toNullableAdapter(AdapterFactories.withNullabilityDefault(FeaturedAudioAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
                } else if (index != 2) {
                    // summary is checked before collections, so if both are absent summary is the
                    // one reported; featuredAudio is optional and may stay null.
                    if (summary == null) {
                        Assertions.missingField(reader, "summary");
                        Unreachable.fail();
                        return null;
                    } else if (collections != null) {
                        return new OnListenCreativeWork.OnCreativeWork(summary, featuredAudio, collections);
                    } else {
                        Assertions.missingField(reader, "collections");
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    // Elements may be null through the nullable wrapper, but the list itself must
                    // be set by the time the loop ends.
                    collections = AdapterFactories.toFlowAdapter(AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(CollectionAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
                }
            } else {
                summary = (String) AdapterFactories.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Uses the same adapter chain per field as fromJson, writing names in RESPONSE_NAMES order;
     * the getClass() calls reject null arguments first.
     */
    public void writeSummary(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnListenCreativeWork.OnCreativeWork value) throws IOException {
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
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A value that is not an OnCreativeWork fails the cast with ClassCastException.
        writeSummary(writer, customScalarAdapters, (OnListenCreativeWork.OnCreativeWork) obj);
    }
}
