/*
 * Converts GraphQL collection data between JSON and CollectionModels.CollectionData. fromJson
 * reads name/value pairs in any order, matching each name against FIELD_NAMES by position, and
 * builds the result once the reader reports no further listed field; writeValue emits all eight
 * fields in FIELD_NAMES order. Neither method opens or closes the JSON object itself, so the
 * caller must place the reader inside an object and wrap the writer's output in one. The shared
 * INSTANCE holds no per-call state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.CollectionType;
import type.adapter.CollectionType_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class CollectionJsonAdapter implements Adapter {
    public static final CollectionJsonAdapter INSTANCE = new CollectionJsonAdapter();

    /**
     * Positions in this list are the case numbers in fromJson; reordering or inserting a name
     * without moving the matching case sends values to the wrong field.
     */
    public static final List<String> FIELD_NAMES;

    static {
        List<String> names;
        names = CollectionsKt.listOf(new String[]{
                "collectionType",
                "slug",
                "name",
                "url",
                "uri",
                "mobileHeader",
                "longDescription",
                "promotionalMedia"
        });
        FIELD_NAMES = names;
    }

    @Override
    public CollectionModels.CollectionData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every field starts null so the default branch can tell which required fields never
        // appeared.
        CollectionType collectionType = null;
        String slug = null;
        String name = null;
        String url = null;
        String uri = null;
        String mobileHeader = null;
        String longDescription = null;
        CollectionModels.PromotionalMediaData promotionalMedia = null;

        while (true) {
            // selectName gives the index of the next matching name; a repeated key overwrites the
            // earlier value, and any result outside 0-7 falls to the default branch, which always
            // ends parsing.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    collectionType = CollectionType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    slug = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    uri = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    mobileHeader = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    longDescription = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    // promotionalMedia is the only optional field: it is read through a nullable
                    // wrapper and isn't checked below, so an absent or null value leaves it null.
                    promotionalMedia = (CollectionModels.PromotionalMediaData) new NullableAdapter(new ObjectAdapter(TypenameUnionAdapter.instance, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Required fields are checked in list order, so with both slug and url missing
                    // only slug is reported; the return null after missingField and
                    // Unreachable.fail is reached only if neither throws.
                    if (collectionType == null) {
                        Assertions.missingField(reader, "collectionType");
                        Unreachable.fail();
                        return null;
                    }
                    if (slug == null) {
                        Assertions.missingField(reader, "slug");
                        Unreachable.fail();
                        return null;
                    }
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        Unreachable.fail();
                        return null;
                    }
                    if (url == null) {
                        Assertions.missingField(reader, "url");
                        Unreachable.fail();
                        return null;
                    }
                    if (uri == null) {
                        Assertions.missingField(reader, "uri");
                        Unreachable.fail();
                        return null;
                    }
                    if (mobileHeader == null) {
                        Assertions.missingField(reader, "mobileHeader");
                        Unreachable.fail();
                        return null;
                    }
                    if (longDescription == null) {
                        Assertions.missingField(reader, "longDescription");
                        Unreachable.fail();
                        return null;
                    }
                    return new CollectionModels.CollectionData(
                            collectionType,
                            slug,
                            name,
                            url,
                            uri,
                            mobileHeader,
                            longDescription,
                            promotionalMedia
                    );
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast means any object other than CollectionData fails with ClassCastException before
        // anything is written.
        writeValue(writer, customScalarAdapters, (CollectionModels.CollectionData) obj);
    }

    /**
     * The getClass calls throw NullPointerException for a null writer, adapters or value before
     * any output is produced.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CollectionModels.CollectionData value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Names follow the FIELD_NAMES order, and promotionalMedia is always written, as a JSON
        // null when absent.
        writer.name("collectionType");
        CollectionType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCollectionType());
        writer.name("slug");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("uri");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("mobileHeader");
        stringAdapter.toJson(writer, customScalarAdapters, value.getMobileHeader());
        writer.name("longDescription");
        stringAdapter.toJson(writer, customScalarAdapters, value.getLongDescription());
        writer.name("promotionalMedia");
        new NullableAdapter(new ObjectAdapter(TypenameUnionAdapter.instance, true)).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }
}
