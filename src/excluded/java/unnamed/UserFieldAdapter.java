package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserFieldAdapter implements JsonAdapter2 {
    public static final UserFieldAdapter INSTANCE = new UserFieldAdapter();
    public static final List RESPONSE_FIELD_NAMES = CollectionsKt.listOf("user");

    @Override
    public GetSavedItemsQuery.Data2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetSavedItemsQuery.User2 user2 = null;
        while (jsonReader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            user2 = (GetSavedItemsQuery.User2) JsonAdapters2.nullable(JsonAdapters2.objectAdapter(SavedItemsUserAdapter.INSTANCE, false, 1, null)).fromJson(jsonReader, customScalarAdapters);
        }
        return new GetSavedItemsQuery.Data2(user2);
    }

    public void writeValue(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, GetSavedItemsQuery.Data2 data2) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data2, "value");
        jsonWriter.name("user");
        JsonAdapters2.nullable(JsonAdapters2.objectAdapter(SavedItemsUserAdapter.INSTANCE, false, 1, null)).toJson(jsonWriter, customScalarAdapters, data2.getUser());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        writeValue(jsonWriter, customScalarAdapters, (GetSavedItemsQuery.Data2) obj);
    }
}
