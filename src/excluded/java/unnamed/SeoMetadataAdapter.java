/*
 * Reads and writes a Headline for Apollo GraphQL as a JSON object with three string fields:
 * "__typename", "default" and "seo". fromJson stores each known field as it appears. Once
 * selectName gives anything else, fromJson builds a Headline only if all three were seen, and
 * otherwise reports the first missing one in that order. toJson writes the same three fields in
 * the same order, and the single INSTANCE holds no state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SeoMetadataAdapter implements Adapter {
    public static final SeoMetadataAdapter INSTANCE;
    /**
     * selectName returns a position in this list, so index 0 is __typename, 1 is default and 2 is
     * seo; reordering it breaks fromJson.
     */
    public static final List RESPONSE_NAMES;

    static {
        SeoMetadataAdapter instance = new SeoMetadataAdapter();
        INSTANCE = instance;
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "default", "seo"});
    }

    @Override
    public Headline fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String defaultValue = null;
        String seo = null;

        while (true) {
            // Any index outside 0..2 ends reading and leads to the completeness checks below.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (typename != null) {
                            if (defaultValue != null) {
                                // Example: {"__typename":"X","default":"A"} ends with seo still
                                // null, so "seo" is reported as missing.
                                if (seo != null) {
                                    return new Headline(typename, defaultValue, seo);
                                }

                                // Assertions.missingField throws, so Unreachable.fail and the null
                                // return are not reached in practice.
                                Assertions.missingField(reader, "seo");
                                Unreachable.fail();
                                return null;
                            }

                            Assertions.missingField(reader, "default");
                            Unreachable.fail();
                            return null;
                        }

                        Assertions.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    }

                    // A repeated name overwrites the earlier value, so the last occurrence wins.
                    seo = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }

                defaultValue = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }

            typename = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    /**
     * Writes names in the same order as RESPONSE_NAMES, each value through the shared string
     * adapter.
     */
    public void writeSeoFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Headline value) throws IOException {
        writer.name("__typename");
        DefaultAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("default");
        DefaultAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getDefault());
        writer.name("seo");
        DefaultAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getSeo());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        this.writeSeoFields(writer, customScalarAdapters, (Headline) value);
    }
}
