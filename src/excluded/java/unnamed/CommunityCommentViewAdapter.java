/*
 * Converts one GraphQL response object to and from a Video.Data with Apollo's streaming JSON
 * reader and writer. Reading matches each key against RESPONSE_NAMES and decodes the value with
 * the scalar or nested adapter for that position. Once the keys run out it builds the object,
 * requiring six fields and allowing five to be null. Writing emits the same eleven keys in the
 * same order from the object's getters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.CommunityCommentView;
import type.adapter.CommunityCommentView_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class CommunityCommentViewAdapter implements Adapter {
    public static final CommunityCommentViewAdapter INSTANCE = new CommunityCommentViewAdapter();
    /**
     * Positions in this list are the case numbers in fromJson, so reordering or inserting a name
     * means renumbering the switch to match.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"uri", "assetID", "commentsOpen", "commentsEnabled", "defaultView", "totalCount", "totalReadersPicks", "totalReporterReplies", "totalTimesPicks", "prompt", "showReporterReplySignal"});

    /**
     * Fields start as null so that, after the loop, a null required field means its key never
     * appeared; a key repeated in the input overwrites the earlier value.
     */
    @Override
    public Video.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass() on each argument makes a null reader or adapter set fail at once with a
        // NullPointerException.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Boolean commentsOpen = null;
        String uri = null;
        String assetId = null;
        Boolean commentsEnabled = null;
        Boolean showReporterReplySignal = null;
        CommunityCommentView defaultView = null;
        Integer totalCount = null;
        Integer totalReadersPicks = null;
        Integer totalReporterReplies = null;
        Integer totalTimesPicks = null;
        String prompt = null;
        while (true) {
            // selectName gives the position of the next key in RESPONSE_NAMES, and the matching
            // case decodes that key's value into its local.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    uri = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    assetId = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    commentsOpen = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    commentsEnabled = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // defaultView is decoded by the generated CommunityCommentView adapter rather
                    // than a scalar adapter.
                    defaultView = CommunityCommentView_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // The four counts and prompt use nullable adapters, so a JSON null is kept as
                    // null and none of them is checked after the loop.
                    totalCount = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    totalReadersPicks = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    totalReporterReplies = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    totalTimesPicks = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    prompt = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    showReporterReplySignal = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                // Any other result ends the read: required fields are checked in key order, and
                // the first absent one is reported by Assertions.missingField, followed by
                // NothingValue.fail and a null return.
                default:
                    if (uri == null) {
                        Assertions.missingField(jsonReader, "uri");
                        NothingValue.fail();
                        return null;
                    }
                    if (assetId == null) {
                        Assertions.missingField(jsonReader, "assetID");
                        NothingValue.fail();
                        return null;
                    }
                    if (commentsOpen == null) {
                        Assertions.missingField(jsonReader, "commentsOpen");
                        NothingValue.fail();
                        return null;
                    }
                    // Each Boolean is unboxed only after its null check, since unboxing a null
                    // Boolean would throw a NullPointerException instead of giving the
                    // missing-field report.
                    boolean commentsOpenValue = commentsOpen.booleanValue();
                    if (commentsEnabled == null) {
                        Assertions.missingField(jsonReader, "commentsEnabled");
                        NothingValue.fail();
                        return null;
                    }
                    boolean commentsEnabledValue = commentsEnabled.booleanValue();
                    if (defaultView == null) {
                        Assertions.missingField(jsonReader, "defaultView");
                        NothingValue.fail();
                        return null;
                    }
                    if (showReporterReplySignal == null) {
                        Assertions.missingField(jsonReader, "showReporterReplySignal");
                        NothingValue.fail();
                        return null;
                    }
                    boolean showReporterReplySignalValue = showReporterReplySignal.booleanValue();
                    // Constructor arguments follow RESPONSE_NAMES order; the three required
                    // booleans are passed as primitives and the five nullable fields as possibly
                    // null objects.
                    return new Video.Data(uri, assetId, commentsOpenValue, commentsEnabledValue, defaultView, totalCount, totalReadersPicks, totalReporterReplies, totalTimesPicks, prompt, showReporterReplySignalValue);
            }
        }
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, each name immediately followed by its value; no
     * begin or end object call is made here, so the writer must already be inside an object.
     */
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Video.Data data) throws IOException {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter3.name("uri");
        // Adapter locals are reused for fields of the same type: one string adapter serves uri and
        // assetID, and one boolean adapter serves the three flags.
        Adapter jsonAdapter = Adapters.StringAdapter;
        jsonAdapter.toJson(jsonWriter3, customScalarAdapters, data.getUri());
        jsonWriter3.name("assetID");
        jsonAdapter.toJson(jsonWriter3, customScalarAdapters, data.getAssetId());
        jsonWriter3.name("commentsOpen");
        Adapter jsonAdapter2 = Adapters.BooleanAdapter;
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, data.isCommentsOpen());
        jsonWriter3.name("commentsEnabled");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, data.isCommentsEnabled());
        jsonWriter3.name("defaultView");
        CommunityCommentView_ResponseAdapter.INSTANCE.toJson(jsonWriter3, customScalarAdapters, data.getDefaultView());
        jsonWriter3.name("totalCount");
        // The four counts share the nullable int adapter, so a null count is written as JSON null.
        NullableJsonAdapter jsonAdapter3 = Adapters.NullableIntAdapter;
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalCount());
        jsonWriter3.name("totalReadersPicks");
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalReadersPicks());
        jsonWriter3.name("totalReporterReplies");
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalReporterReplies());
        jsonWriter3.name("totalTimesPicks");
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalTimesPicks());
        jsonWriter3.name("prompt");
        Adapters.NullableStringAdapter.toJson(jsonWriter3, customScalarAdapters, data.getPrompt());
        jsonWriter3.name("showReporterReplySignal");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, data.isShowReporterReplySignal());
    }

    /**
     * Untyped entry point required by Adapter; the cast throws ClassCastException for anything
     * that is not a Video.Data.
     */
    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        toJson(jsonWriter3, customScalarAdapters, (Video.Data) obj);
    }
}
