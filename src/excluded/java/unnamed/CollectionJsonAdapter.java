package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.CollectionType;
import type.adapter.CollectionType_ResponseAdapter;

public final class CollectionJsonAdapter implements Adapter {
    public static final CollectionJsonAdapter INSTANCE = new CollectionJsonAdapter();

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
    public CollectionModels.CollectionData fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
        CollectionType collectionType = null;
        String slug = null;
        String name = null;
        String url = null;
        String uri = null;
        String mobileHeader = null;
        String longDescription = null;
        CollectionModels.PromotionalMediaData promotionalMedia = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    collectionType = CollectionType_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    slug = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    uri = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    mobileHeader = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    longDescription = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    promotionalMedia = (CollectionModels.PromotionalMediaData) JsonAdapters2.toNullableAdapter(
                            JsonAdapters2.withNullability(TypenameUnionAdapter.instance, true)
                    ).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    if (collectionType == null) {
                        JsonErrors.missingField(reader, "collectionType");
                        Unreachable.fail();
                        return null;
                    }
                    if (slug == null) {
                        JsonErrors.missingField(reader, "slug");
                        Unreachable.fail();
                        return null;
                    }
                    if (name == null) {
                        JsonErrors.missingField(reader, "name");
                        Unreachable.fail();
                        return null;
                    }
                    if (url == null) {
                        JsonErrors.missingField(reader, "url");
                        Unreachable.fail();
                        return null;
                    }
                    if (uri == null) {
                        JsonErrors.missingField(reader, "uri");
                        Unreachable.fail();
                        return null;
                    }
                    if (mobileHeader == null) {
                        JsonErrors.missingField(reader, "mobileHeader");
                        Unreachable.fail();
                        return null;
                    }
                    if (longDescription == null) {
                        JsonErrors.missingField(reader, "longDescription");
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
    public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters, Object obj) {
        writeValue(writer, customScalarAdapters, (CollectionModels.CollectionData) obj);
    }

    public void writeValue(JsonWriter3 writer, ScalarAdapters customScalarAdapters, CollectionModels.CollectionData value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("collectionType");
        CollectionType_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getCollectionType());
        writer.name("slug");
        Adapter stringAdapter = JsonAdapters2.STRING_ADAPTER;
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
        JsonAdapters2.toNullableAdapter(
                JsonAdapters2.withNullability(TypenameUnionAdapter.instance, true)
        ).toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }
}
