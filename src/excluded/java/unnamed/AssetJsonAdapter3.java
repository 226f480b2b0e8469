package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.time.Instant;
import java.util.List;

import type.DateTime;

/**
 * Apollo adapter for TimestampDto. uri and url are required, and both timestamps are nullable
 * DateTime custom scalars.
 */
public final class AssetJsonAdapter3 implements JsonAdapter2 {
    public static final AssetJsonAdapter3 INSTANCE = new AssetJsonAdapter3();
    public static final List NAMES = ListsKt.listOf(new String[]{"uri", "url", "firstPublished", "lastMajorModification"});

    @Override
    public HasPromotionalProperties.TimestampDto fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String uri = null;
        String url = null;
        Instant firstPublished = null;
        Instant lastMajorModification = null;
        // Fields may come in any order. Any index other than 0 to 3 ends the object and triggers
        // validation.
        while (true) {
            int index = reader.selectName(NAMES);
            if (index == 0) {
                uri = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // The Instant conversion comes from the DateTime adapter registered in
                // customScalarAdapters. A null value stays null.
                firstPublished = (Instant) JsonAdapters2.toNullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 3) {
                    // A missing uri is reported before a missing url.
                    if (uri == null) {
                        JsonErrors.missingField(reader, "uri");
                        NothingValue.raise();
                        return null;
                    }
                    if (url != null) {
                        return new HasPromotionalProperties.TimestampDto(uri, url, firstPublished, lastMajorModification);
                    }
                    JsonErrors.missingField(reader, "url");
                    NothingValue.raise();
                    return null;
                }
                lastMajorModification = (Instant) JsonAdapters2.toNullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Always writes all four names, including null timestamps.
     */
    public void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, HasPromotionalProperties.TimestampDto value) {
        writer.name("uri");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("url");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("firstPublished");
        JsonAdapters2.toNullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getFirstPublished());
        writer.name("lastMajorModification");
        JsonAdapters2.toNullableAdapter(customScalarAdapters.responseAdapterFor(DateTime.Companion.getType())).toJson(writer, customScalarAdapters, value.getLastMajorModification());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        write(writer, customScalarAdapters, (HasPromotionalProperties.TimestampDto) value);
    }
}
