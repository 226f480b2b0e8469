/*
 * Converts a Video object to and from JSON. Reading walks the object's fields, matches each name
 * against NAMES and decodes it with a scalar, nested-object or list adapter into a local variable,
 * then checks the required fields and builds the Video. communityCommentsSummary, duration,
 * promotionalMedia and section may stay null, but the other ten may not. Writing emits all
 * fourteen fields in NAMES order, null values included, so the output carries every name the
 * reader looks for.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class VideoAdapter implements FieldAdapter {
    public static final VideoAdapter INSTANCE = new VideoAdapter();
    /**
     * Each name's position is the case number that fromJson switches on, so reordering this list
     * needs the same change in the switch.
     */
    public static final List<String> NAMES = ListHelpers.listOf(new String[]{"__typename", "communityCommentsSummary", "sourceId", "uri", "url", "duration", "summary", "transcript", "embedded", "promotionalMedia", "promotionalHeadline", "section", "renditions", "playlists"});

    @Override
    public Video fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts as null so that the final checks can tell which ones the input
        // supplied, which is also why embedded is boxed.
        Boolean embedded = null;
        String typename = null;
        Video.CommentsSummary communityCommentsSummary = null;
        String sourceId = null;
        String uri = null;
        String url = null;
        Integer duration = null;
        String summary = null;
        String transcript = null;
        Video.PromotionalMedia promotionalMedia = null;
        String promotionalHeadline = null;
        Video.Section section = null;
        List renditions = null;
        List playlists = null;
        // The loop has no exit of its own: continue and break both lead back to selectName, and
        // only the default branch returns.
        while (true) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    typename = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    // Nested objects pass through a nullable wrapper, so an explicit JSON null
                    // yields null for this field.
                    communityCommentsSummary = (Video.CommentsSummary) AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(CommunityCommentViewAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    sourceId = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    uri = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    url = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // duration uses the nullable int adapter and is one of the fields allowed to
                    // stay null.
                    duration = (Integer) AdapterHelpers.NULLABLE_INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    summary = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    transcript = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    // Kept as a Boolean until the end and unboxed only after the null check below.
                    embedded = (Boolean) AdapterHelpers.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    promotionalMedia = (Video.PromotionalMedia) AdapterHelpers.toNullableAdapter(AdapterHelpers.withNullability(PromotionalMediaAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    promotionalHeadline = (String) AdapterHelpers.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    section = (Video.Section) AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(SectionAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 12:
                    // Decoded into a List whose elements each pass through the nullable
                    // RenditionAdapter wrapper, so the list may hold null entries.
                    renditions = (List) AdapterHelpers.toFlowAdapter(AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(RenditionAdapter.INSTANCE, false, 1, null))).fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 13:
                    playlists = (List) AdapterHelpers.toFlowAdapter(AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(PlaylistAdapter.INSTANCE, false, 1, null))).fromJson(jsonReader, customScalarAdapters);
                    continue;
                // Reached when selectName returns anything outside 0 to 13, which ends reading of
                // this object.
                default:
                    // Required fields are checked in a fixed order and only the first missing one
                    // is reported. If both uri and summary are absent, for example, the report
                    // names uri.
                    if (typename == null) {
                        Assertions.missingField(jsonReader, "__typename");
                        Unreachable.raise();
                        return null;
                    } else if (sourceId == null) {
                        Assertions.missingField(jsonReader, "sourceId");
                        Unreachable.raise();
                        return null;
                    } else if (uri == null) {
                        Assertions.missingField(jsonReader, "uri");
                        Unreachable.raise();
                        return null;
                    } else if (url == null) {
                        Assertions.missingField(jsonReader, "url");
                        Unreachable.raise();
                        return null;
                    } else if (summary == null) {
                        Assertions.missingField(jsonReader, "summary");
                        Unreachable.raise();
                        return null;
                    } else if (transcript == null) {
                        Assertions.missingField(jsonReader, "transcript");
                        Unreachable.raise();
                        return null;
                    } else if (embedded == null) {
                        Assertions.missingField(jsonReader, "embedded");
                        Unreachable.raise();
                        return null;
                    } else if (promotionalHeadline == null) {
                        Assertions.missingField(jsonReader, "promotionalHeadline");
                        Unreachable.raise();
                        return null;
                    } else if (renditions == null) {
                        Assertions.missingField(jsonReader, "renditions");
                        Unreachable.raise();
                        return null;
                    } else if (playlists != null) {
                        // All ten required values are non-null here, so unboxing embedded cannot
                        // fail.
                        return new Video(typename, communityCommentsSummary, sourceId, uri, url, duration, summary, transcript, embedded.booleanValue(), promotionalMedia, promotionalHeadline, section, renditions, playlists);
                    } else {
                        Assertions.missingField(jsonReader, "playlists");
                        Unreachable.raise();
                        return null;
                    }
            }
        }
    }

    /**
     * Fields are written in NAMES order, so reading the output back meets the cases in sequence.
     */
    public void writeVideo(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Video value) throws IOException {
        // Each of these calls throws NullPointerException on a null argument before any output is
        // written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("__typename");
        // A single string adapter reference serves all seven string fields.
        FieldAdapter stringAdapter = AdapterHelpers.STRING_ADAPTER;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getTypename());
        jsonWriter.name("communityCommentsSummary");
        AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(CommunityCommentViewAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, customScalarAdapters, value.getCommunityCommentsSummary());
        jsonWriter.name("sourceId");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getSourceId());
        jsonWriter.name("uri");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getUri());
        jsonWriter.name("url");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getUrl());
        jsonWriter.name("duration");
        AdapterHelpers.NULLABLE_INT_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getDuration());
        jsonWriter.name("summary");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getSummary());
        jsonWriter.name("transcript");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getTranscript());
        jsonWriter.name("embedded");
        // The primitive flag is boxed because the adapter takes an Object.
        AdapterHelpers.BOOLEAN_ADAPTER.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(value.isEmbedded()));
        jsonWriter.name("promotionalMedia");
        AdapterHelpers.toNullableAdapter(AdapterHelpers.withNullability(PromotionalMediaAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, value.getPromotionalMedia());
        jsonWriter.name("promotionalHeadline");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, value.getPromotionalHeadline());
        jsonWriter.name("section");
        AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(SectionAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, customScalarAdapters, value.getSection());
        jsonWriter.name("renditions");
        // Lists are written with write rather than toJson, through the same element wrapper used
        // to read them.
        AdapterHelpers.toFlowAdapter(AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(RenditionAdapter.INSTANCE, false, 1, null))).write(jsonWriter, customScalarAdapters, value.getRenditions());
        jsonWriter.name("playlists");
        AdapterHelpers.toFlowAdapter(AdapterHelpers.toNullableAdapter(AdapterHelpers.objectAdapter(PlaylistAdapter.INSTANCE, false, 1, null))).write(jsonWriter, customScalarAdapters, value.getPlaylists());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // This is the FieldAdapter entry point; the cast throws ClassCastException for any value
        // that is not a Video.
        writeVideo(jsonWriter, customScalarAdapters, (Video) value);
    }
}
