/*
 * Apollo JSON adapter for an object with one required field, status. Reading decodes status
 * through CommentStatus_ResponseAdapter into InteractiveAsset2.CommentProperties. Writing emits
 * the status name followed by its encoded value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.CommentStatus;
import type.adapter.CommentStatus_ResponseAdapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class CommentStatusAdapter implements Adapter {
    public static final CommentStatusAdapter INSTANCE = new CommentStatusAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("status");

    @Override
    public InteractiveAsset2.CommentProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CommentStatus commentStatus = null;
        // Loops while the next name is status (index 0 in RESPONSE_NAMES). A repeated key keeps
        // the last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            commentStatus = CommentStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        if (commentStatus != null) {
            return new InteractiveAsset2.CommentProperties(commentStatus);
        }
        // An absent status makes Assertions.missingField throw, so Unreachable.fail and the null
        // return are not reached in that case.
        Assertions.missingField(reader, "status");
        Unreachable.fail();
        return null;
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InteractiveAsset2.CommentProperties commentProperties) throws IOException {
        writer.name("status");
        // Serialization never checks status for null; a CommentProperties from fromJson always
        // carries one.
        CommentStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, commentProperties.getStatus());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Only casts to CommentProperties and delegates to write. Any other value type throws
        // ClassCastException.
        write(writer, customScalarAdapters, (InteractiveAsset2.CommentProperties) value);
    }
}
