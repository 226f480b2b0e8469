/*
 * Apollo adapter for a query data object with one nullable field, user. fromJson scans the
 * object's keys and, whenever the user key matches, reads its value through a nullable object
 * adapter that delegates to SavedItemsUserAdapter, then builds Data2 from the result. toJson
 * writes the same field back, and if the key is absent on input, user stays null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UserFieldAdapter implements Adapter {
    public static final UserFieldAdapter INSTANCE = new UserFieldAdapter();
    public static final List RESPONSE_FIELD_NAMES = CollectionsKt.listOf("user");

    @Override
    public GetSavedItemsQuery.Data2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetSavedItemsQuery.User2 user2 = null;
        // selectName returns 0 for the user key and the loop ends at the first other result; a
        // repeated user key overwrites the earlier value.
        while (jsonReader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            user2 = (GetSavedItemsQuery.User2) new NullableAdapter(new ObjectAdapter(SavedItemsUserAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new GetSavedItemsQuery.Data2(user2);
    }

    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, GetSavedItemsQuery.Data2 data2) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data2, "value");
        jsonWriter.name("user");
        // NullableAdapter handles a null user so the object adapter only ever sees a non-null
        // value.
        new NullableAdapter(new ObjectAdapter(SavedItemsUserAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, data2.getUser());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Untyped entry point; a value that is not Data2 fails the cast with ClassCastException.
        writeValue(jsonWriter, customScalarAdapters, (GetSavedItemsQuery.Data2) obj);
    }
}
