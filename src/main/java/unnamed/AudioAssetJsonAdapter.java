/*
 * Converts the audio fragment to and from Apollo JSON. fromJson reads name/value pairs in any
 * order and matches each name to its index in FIELD_NAMES, storing each value in a local. When
 * selectName yields anything outside 0 to 6, it checks the required fields and builds the
 * AudioFragment. The write path emits the same seven names in list order, and FIELD_NAMES
 * positions must stay aligned with the switch cases.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.AudioAssetContentType;
import type.adapter.AudioAssetContentType_ResponseAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

/**
 * Reads and writes {@link AudioFragment} data as JSON.
 */
public final class AudioAssetJsonAdapter implements Adapter<AudioFragment> {
    public static final AudioAssetJsonAdapter INSTANCE = new AudioAssetJsonAdapter();

    /**
     * Indexes here are the case labels in fromJson, so reordering or inserting a name shifts every
     * later case.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{
            "__typename",
            "audioContentType",
            "fileUrl",
            "length",
            "sourceId",
            "summary",
            "uri"
    });

    @Override
    public AudioFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts null so that missing ones can be detected after the loop.
        String typename = null;
        AudioAssetContentType contentType = null;
        String fileUrl = null;
        Integer length = null;
        String sourceId = null;
        String summary = null;
        String uri = null;

        while (true) {
            // A name seen twice simply overwrites the earlier value.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    typename = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // audioContentType goes through a nullable adapter and is never required, so
                    // it may end up null.
                    contentType = BuiltInAdapters.toNullableAdapter(AudioAssetContentType_ResponseAdapter.INSTANCE)
                            .fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    fileUrl = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    length = BuiltInAdapters.INT_ADAPTER.fromJson(reader, customScalarAdapters);
                    // continue has the same effect as break here, because nothing follows the
                    // switch inside the loop.
                    continue;
                case 4:
                    sourceId = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    summary = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    uri = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default: {
                    // Checks run in the order typename, fileUrl, length, sourceId, summary, uri;
                    // with both fileUrl and uri absent, fileUrl is the one reported.
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        // If missingField returns, Unreachable.fail runs and null is returned
                        // rather than a partial object.
                        Unreachable.fail();
                        return null;
                    }

                    if (fileUrl == null) {
                        Assertions.missingField(reader, "fileUrl");
                        Unreachable.fail();
                        return null;
                    }
                    if (length == null) {
                        Assertions.missingField(reader, "length");
                        Unreachable.fail();
                        return null;
                    }

                    // Unboxing happens only after the null check, so a missing length cannot cause
                    // a NullPointerException here.
                    int len = length;

                    if (sourceId == null) {
                        Assertions.missingField(reader, "sourceId");
                        Unreachable.fail();
                        return null;
                    }

                    if (summary == null) {
                        Assertions.missingField(reader, "summary");
                        Unreachable.fail();
                        return null;
                    }

                    if (uri == null) {
                        Assertions.missingField(reader, "uri");
                        Unreachable.fail();
                        return null;
                    }

                    return new AudioFragment(
                            typename,
                            contentType,
                            fileUrl,
                            len,
                            sourceId,
                            summary,
                            uri
                    );
                }
            }
        }
    }

    public void writeAudioAsset(
            JsonWriter writer,
            CustomScalarAdapters customScalarAdapters,
            AudioFragment audio) throws IOException {
        // Writes only name/value pairs, so the writer must already be inside an open object.
        writer.name("__typename");
        BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, audio.getTypename());
        writer.name("audioContentType");
        // A null content type is written through the nullable adapter rather than rejected.
        BuiltInAdapters.toNullableAdapter(AudioAssetContentType_ResponseAdapter.INSTANCE).toJson(
                writer,
                customScalarAdapters,
                audio.getContentType());
        writer.name("fileUrl");
        BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, audio.getFileUrl());
        writer.name("length");
        // Length is written with the non-null int adapter, matching the required length on read.
        BuiltInAdapters.INT_ADAPTER.toJson(writer, customScalarAdapters, audio.getLength());
        writer.name("sourceId");
        BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, audio.getSourceId());
        writer.name("summary");
        BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, audio.getSummary());
        writer.name("uri");
        BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, audio.getUri());
    }

    @Override
    public void toJson(JsonWriter writer,
                       CustomScalarAdapters customScalarAdapters,
                       AudioFragment audio) throws IOException {
        // Delegates so that the interface method and the named writer share one implementation.
        writeAudioAsset(writer, customScalarAdapters, audio);
    }
}
