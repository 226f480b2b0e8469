/*
 * Reads and writes a Media object as a JSON object with six fields, matched by their position in
 * fieldNames. fromJson loops over the reader's fields and stores each known one. Once selectName
 * gives no index in the 0 to 5 range, it checks the four required string fields and builds the
 * Media. toJson writes all six fields in a fixed order. Text fields use the plain string adapter,
 * and both timestamps use a nullable adapter over the DateTime scalar adapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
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

public final class MediaJsonAdapter implements Adapter {
    /**
     * Shared instance; the adapter keeps no per-call state.
     */
    public static final MediaJsonAdapter instance = new MediaJsonAdapter();
    /**
     * The switch cases 0 to 5 in fromJson rely on this order, since selectName returns the index
     * of the matched name.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"uri", "url", "lastModified", "lastMajorModification", "sourceId", "type"});

    @Override
    public Media fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // The getClass calls act as null checks, throwing at once if either argument is null.
        reader.getClass();
        customScalarAdapters.getClass();
        // Every field starts as null so that missing ones can be detected after the loop. A field
        // seen twice keeps its last value.
        String uri = null;
        String url = null;
        Instant lastModified = null;
        Instant lastMajor = null;
        String sourceId = null;
        String type = null;
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    uri = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    // A timestamp may be absent or JSON null. It goes through a NullableAdapter
                    // and may stay null in the result.
                    lastModified = (Instant) new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    lastMajor = (Instant) new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType())).fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    sourceId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    type = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                // Any index outside 0 to 5 ends the loop. The required fields are then checked in
                // the order uri, url, sourceId and type.
                default:
                    String str = "uri";
                    if (uri == null) {
                        // missingField reports the missing name and throws. Unreachable.fail and
                        // the null return only guard the path after it.
                        Assertions.missingField(reader, str);
                        Unreachable.fail();
                        return null;
                    }
                    String str2 = "url";
                    if (url == null) {
                        Assertions.missingField(reader, str2);
                        Unreachable.fail();
                        return null;
                    }
                    String str3 = "sourceId";
                    if (sourceId == null) {
                        Assertions.missingField(reader, str3);
                        Unreachable.fail();
                        return null;
                    }
                    String str4 = "type";
                    if (type != null) {
                        // A Media is returned only when uri, url, sourceId and type are all
                        // present; either timestamp may still be null.
                        return new Media(uri, url, lastModified, lastMajor, sourceId, type);
                    }
                    Assertions.missingField(reader, str4);
                    Unreachable.fail();
                    return null;
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value is cast to Media, so any other type throws ClassCastException.
        writeMedia(writer, customScalarAdapters, (Media) value);
    }

    public void writeMedia(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Media value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("uri");
        // One string adapter instance is reused for all four text fields.
        Adapter fixedSizeAdapter = Adapters.StringAdapter;
        fixedSizeAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("url");
        fixedSizeAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("lastModified");
        // The NullableAdapter writes JSON null for a missing timestamp rather than passing null to
        // the DateTime adapter.
        Adapter adapter = new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType()));
        adapter.toJson(writer, customScalarAdapters, value.getLastModified());
        writer.name("lastMajorModification");
        adapter = new NullableAdapter(customScalarAdapters.g(DateTime.Companion.getType()));
        adapter.toJson(writer, customScalarAdapters, value.getLastMajorModification());
        writer.name("sourceId");
        fixedSizeAdapter.toJson(writer, customScalarAdapters, value.getSourceId());
        writer.name("type");
        fixedSizeAdapter.toJson(writer, customScalarAdapters, value.getType());
    }
}
