/*
 * Apollo JSON adapter for the share-history connection object with the fields edges and pageInfo.
 * fromJson matches each key against RESPONSE_KEYS, decodes edges as a list of edge objects and
 * pageInfo as a page-info object, then builds the connection. toJson writes both fields in the
 * same order through the same nested adapters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class PageResultAdapter implements Adapter {
    public static final PageResultAdapter INSTANCE = new PageResultAdapter();
    /**
     * The index order here drives the branches in fromJson: 0 is edges, 1 is pageInfo.
     */
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"edges", "pageInfo"});

    @Override
    public ShareHistoryQuery.ShareHistoryConnection fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        List edges = null;
        ShareHistoryQuery.PageInfo2 pageInfo = null;
        while (true) {
            // selectName gives the position of the next key in RESPONSE_KEYS. Any other result
            // leaves the loop. Keys may come in either order, and a repeated key replaces the
            // earlier value.
            int index = reader.selectName(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) break;
                // The false argument builds ObjectAdapter without buffering, so
                // ShareHistoryPageInfoAdapter reads straight from the stream.
                pageInfo = (ShareHistoryQuery.PageInfo2) new ObjectAdapter(ShareHistoryPageInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                edges = new ListAdapter(new ObjectAdapter(ShareHistoryEdgeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }

        // Both fields are required, and edges is checked first, so when both are missing only
        // edges is reported.
        if (edges == null) {
            Assertions.missingField(reader, "edges");
            Unreachable.fail();
            return null;
        }

        if (pageInfo != null) {
            return new ShareHistoryQuery.ShareHistoryConnection(edges, pageInfo);
        }

        Assertions.missingField(reader, "pageInfo");
        Unreachable.fail();
        return null;
    }

    /**
     * Writes field names and values only; the caller must open and close the surrounding JSON
     * object.
     */
    public void writeContent(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShareHistoryQuery.ShareHistoryConnection value) throws IOException {
        writer.name("edges");
        new ListAdapter(new ObjectAdapter(ShareHistoryEdgeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getEdges());

        writer.name("pageInfo");
        new ObjectAdapter(ShareHistoryPageInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getPageInfo());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value is cast, so anything but a ShareHistoryConnection throws ClassCastException.
        writeContent(writer, customScalarAdapters, (ShareHistoryQuery.ShareHistoryConnection) value);
    }
}
