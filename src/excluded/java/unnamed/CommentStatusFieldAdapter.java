/*
 * Reads and writes a CommentProperties object whose only JSON field is "status", and passes the
 * value itself to CommentStatus_ResponseAdapter in both directions. fromJson keeps reading while
 * the next name matches RESPONSE_NAMES, then builds the object or reports the field as missing.
 * toJson writes the name and then the value. INSTANCE holds no state and can be shared.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.CommentStatus;
import type.adapter.CommentStatus_ResponseAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class CommentStatusFieldAdapter implements Adapter<LegacyCollectionAsset.CommentProperties> {

    public static final CommentStatusFieldAdapter INSTANCE = new CommentStatusFieldAdapter();

    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("status");

    @Override
    public LegacyCollectionAsset.CommentProperties fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CommentStatus commentStatus = null;
        // selectName returns 0 only for "status". Any other result, including a name not in the
        // list, ends the loop. If the key repeats, the later value wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            commentStatus = CommentStatus_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        }
        if (commentStatus != null) {
            return new LegacyCollectionAsset.CommentProperties(commentStatus);
        }
        // Reports the missing required field; neither call returns normally.
        FieldAssertions.missingField(jsonReader, "status");
        NothingValueErrors.raise();
        return null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LegacyCollectionAsset.CommentProperties value) throws IOException {
        writer.name("status");
        CommentStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getStatus());
    }
}
