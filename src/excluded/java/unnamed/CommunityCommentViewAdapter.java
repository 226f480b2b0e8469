package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.CommunityCommentView;
import type.adapter.CommunityCommentView_ResponseAdapter;

/**
 * Reads and writes Video.Data using the eleven field names in RESPONSE_NAMES.
 */
public final class CommunityCommentViewAdapter implements JsonAdapter2 {
    public static final CommunityCommentViewAdapter INSTANCE = new CommunityCommentViewAdapter();
    /**
     * Order matters: the case numbers in fromJson are positions in this list, so reorder both
     * together.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"uri", "assetID", "commentsOpen", "commentsEnabled", "defaultView", "totalCount", "totalReadersPicks", "totalReporterReplies", "totalTimesPicks", "prompt", "showReporterReplySignal"});

    @Override
    public Video.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // getClass() is called only to throw NullPointerException at once on a null argument.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // Boxed and null-initialized, so that after reading, null means the field never appeared.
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
            // A field that appears twice keeps its last value.
            switch (jsonReader.v1(RESPONSE_NAMES)) {
                case 0:
                    uri = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    assetId = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    commentsOpen = (Boolean) JsonAdapters2.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    commentsEnabled = (Boolean) JsonAdapters2.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    defaultView = CommunityCommentView_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // The four counts and prompt use nullable adapters and are never checked
                    // below, so they may stay null.
                    totalCount = (Integer) JsonAdapters2.NULLABLE_INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    totalReadersPicks = (Integer) JsonAdapters2.NULLABLE_INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    totalReporterReplies = (Integer) JsonAdapters2.NULLABLE_INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    totalTimesPicks = (Integer) JsonAdapters2.NULLABLE_INT_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    prompt = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    showReporterReplySignal = (Boolean) JsonAdapters2.BOOLEAN_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                // Any other result ends reading. Required fields are checked in list order, and
                // the first missing one is reported by its JSON name, such as assetID.
                default:
                    if (uri == null) {
                        JsonErrors.missingField(jsonReader, "uri");
                        NothingValue.fail();
                        return null;
                    }
                    if (assetId == null) {
                        JsonErrors.missingField(jsonReader, "assetID");
                        NothingValue.fail();
                        return null;
                    }
                    if (commentsOpen == null) {
                        JsonErrors.missingField(jsonReader, "commentsOpen");
                        NothingValue.fail();
                        return null;
                    }
                    // Unboxing comes only after the null check. Moving it earlier would throw
                    // NullPointerException instead of giving the missing-field report.
                    boolean commentsOpenValue = commentsOpen.booleanValue();
                    if (commentsEnabled == null) {
                        JsonErrors.missingField(jsonReader, "commentsEnabled");
                        NothingValue.fail();
                        return null;
                    }
                    boolean commentsEnabledValue = commentsEnabled.booleanValue();
                    if (defaultView == null) {
                        JsonErrors.missingField(jsonReader, "defaultView");
                        NothingValue.fail();
                        return null;
                    }
                    if (showReporterReplySignal == null) {
                        JsonErrors.missingField(jsonReader, "showReporterReplySignal");
                        NothingValue.fail();
                        return null;
                    }
                    boolean showReporterReplySignalValue = showReporterReplySignal.booleanValue();
                    return new Video.Data(uri, assetId, commentsOpenValue, commentsEnabledValue, defaultView, totalCount, totalReadersPicks, totalReporterReplies, totalTimesPicks, prompt, showReporterReplySignalValue);
            }
        }
    }

    /**
     * Writes all eleven names in RESPONSE_NAMES order. Nullable values still get their name
     * written.
     */
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Video.Data data) {
        jsonWriter3.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter3.name("uri");
        // One adapter instance is reused for both string fields, and another for all three
        // booleans.
        JsonAdapter2 jsonAdapter = JsonAdapters2.STRING_ADAPTER;
        jsonAdapter.toJson(jsonWriter3, customScalarAdapters, data.getUri());
        jsonWriter3.name("assetID");
        jsonAdapter.toJson(jsonWriter3, customScalarAdapters, data.getAssetId());
        jsonWriter3.name("commentsOpen");
        JsonAdapter2 jsonAdapter2 = JsonAdapters2.BOOLEAN_ADAPTER;
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, data.isCommentsOpen());
        jsonWriter3.name("commentsEnabled");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, data.isCommentsEnabled());
        jsonWriter3.name("defaultView");
        CommunityCommentView_ResponseAdapter.INSTANCE.toJson(jsonWriter3, customScalarAdapters, data.getDefaultView());
        jsonWriter3.name("totalCount");
        NullableJsonAdapter jsonAdapter3 = JsonAdapters2.NULLABLE_INT_ADAPTER;
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalCount());
        jsonWriter3.name("totalReadersPicks");
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalReadersPicks());
        jsonWriter3.name("totalReporterReplies");
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalReporterReplies());
        jsonWriter3.name("totalTimesPicks");
        jsonAdapter3.toJson(jsonWriter3, customScalarAdapters, data.getTotalTimesPicks());
        jsonWriter3.name("prompt");
        JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(jsonWriter3, customScalarAdapters, data.getPrompt());
        jsonWriter3.name("showReporterReplySignal");
        jsonAdapter2.toJson(jsonWriter3, customScalarAdapters, data.isShowReporterReplySignal());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) {
        // Bridge for the untyped interface. Anything other than Video.Data fails the cast.
        toJson(jsonWriter3, customScalarAdapters, (Video.Data) obj);
    }
}
