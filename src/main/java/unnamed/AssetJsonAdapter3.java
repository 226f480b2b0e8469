/*
 * Converts a GraphQL timestamp object between JSON and HasPromotionalProperties.TimestampDto
 * through Apollo's Adapter interface. fromJson reads fields in any order by matching names against
 * NAMES, whose positions are the branch indexes. It builds the DTO once an index outside 0 to 3
 * ends reading. toJson writes all four fields in a fixed order. The two dates go through the
 * DateTime custom scalar adapter made nullable, while uri and url are required strings.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class AssetJsonAdapter3 implements Adapter {
    public static final AssetJsonAdapter3 INSTANCE = new AssetJsonAdapter3();
    public static final List NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"uri", "url", "firstPublished", "lastMajorModification"});

    @Override
    public HasPromotionalProperties.TimestampDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String uri = null;
        String url = null;
        Instant firstPublished = null;
        Instant lastMajorModification = null;
        while (true) {
            // The index is the name's position in NAMES, so reordering that list changes which
            // field each branch fills.
            int index = reader.selectName(NAMES);
            if (index == 0) {
                uri = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                firstPublished = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 to 3 ends reading and validates the collected values.
                if (index != 3) {
                    // uri is checked before url, so when both are absent only uri is reported as
                    // missing.
                    if (uri == null) {
                        Assertions.missingField(reader, "uri");
                        Unreachable.fail();
                        return null;
                    }
                    // Both dates may still be null here; only the two strings are required.
                    if (url != null) {
                        return new HasPromotionalProperties.TimestampDto(uri, url, firstPublished, lastMajorModification);
                    }
                    Assertions.missingField(reader, "url");
                    Unreachable.fail();
                    return null;
                }
                // A fresh nullable wrapper is built around the DateTime adapter on each date read
                // and write.
                lastMajorModification = (Instant) new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, HasPromotionalProperties.TimestampDto value) throws IOException {
        writer.name("uri");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("firstPublished");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getFirstPublished());
        writer.name("lastMajorModification");
        new NullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getLastMajorModification());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(writer, customScalarAdapters, (HasPromotionalProperties.TimestampDto) value);
    }
}
