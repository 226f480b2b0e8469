/*
 * Reads and writes a promotional media item as JSON for Apollo, with a required type name and an
 * optional nested media object. fromJson loops over field names, filling locals until an unlisted
 * result ends the object; toJson writes the same two fields in the same order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class PromotionalMediaAdapter implements Adapter<PromotionalMediaData.Item> {
    public static final PromotionalMediaAdapter INSTANCE = new PromotionalMediaAdapter();
    /**
     * The order of this list fixes the indices that selectName returns: 0 for the type name and 1
     * for the media.
     */
    public static final List<String> responseFields = CollectionsKt.listOf(new String[]{"__typename", "promotionalMedia"});

    @Override
    public PromotionalMediaData.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        PromotionalMediaData.Media promotionalMedia = null;
        while (true) {
            // Any result other than 0 or 1 ends the read, so fields may arrive in any order and
            // repeat, the last value winning.
            int selected = reader.selectName(PromotionalMediaAdapter.responseFields);
            if (selected == 0) {
                typename = (String) BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (selected != 1) {
                // Only the type name is required; the media may still be null when the item is
                // built.
                if (typename != null) {
                    return new PromotionalMediaData.Item(typename, promotionalMedia);
                }
                Assertions.missingField(reader, "__typename");
                NothingGuard.unreachable();
                return null;
            } else {
                // The nullable wrapper accepts a JSON null here and leaves the media null.
                promotionalMedia = (PromotionalMediaData.Media) BuiltInAdapters.nullable(BuiltInAdapters.obj(MediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PromotionalMediaData.Item value) throws IOException {
        // Only the name and value pairs are written; the enclosing object's begin and end are not
        // written here.
        writer.name("__typename");
        BuiltInAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("promotionalMedia");
        BuiltInAdapters.nullable(BuiltInAdapters.obj(MediaAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }
}
