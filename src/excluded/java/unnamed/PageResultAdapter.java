package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PageResultAdapter implements JsonAdapter2 {
    public static final PageResultAdapter INSTANCE = new PageResultAdapter();
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"edges", "pageInfo"});

    @Override
    public ShareHistoryQuery.ShareHistoryConnection fromJson(JsonReader reader, ScalarAdapterSet customScalarAdapters) {
        List edges = null;
        ShareHistoryQuery.PageInfo2 pageInfo = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) break;
                pageInfo = (ShareHistoryQuery.PageInfo2) JsonAdapters2.objDefault(ShareHistoryPageInfoAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
            } else {
                edges = JsonAdapters2.list(JsonAdapters2.objDefault(ShareHistoryEdgeAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
            }
        }

        if (edges == null) {
            JsonErrors.missingField(reader, "edges");
            Unreachable.fail();
            return null;
        }

        if (pageInfo != null) {
            return new ShareHistoryQuery.ShareHistoryConnection(edges, pageInfo);
        }

        JsonErrors.missingField(reader, "pageInfo");
        Unreachable.fail();
        return null;
    }

    public void writeContent(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, ShareHistoryQuery.ShareHistoryConnection value) {
        writer.name("edges");
        JsonAdapters2.list(JsonAdapters2.objDefault(ShareHistoryEdgeAdapter.INSTANCE, false, 1, null)).writeContent(writer, customScalarAdapters, value.getEdges());

        writer.name("pageInfo");
        JsonAdapters2.objDefault(ShareHistoryPageInfoAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getPageInfo());
    }

    @Override
    public void toJson(JsonWriter3 writer, ScalarAdapterSet customScalarAdapters, Object value) {
        writeContent(writer, customScalarAdapters, (ShareHistoryQuery.ShareHistoryConnection) value);
    }
}
