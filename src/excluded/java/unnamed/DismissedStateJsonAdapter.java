package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class DismissedStateJsonAdapter
        implements Adapter {
    public static final DismissedStateJsonAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    public static final int STABILITY;

    static {
        INSTANCE = new DismissedStateJsonAdapter();
        // selectName returns an index into this list, so cases 0, 1 and 2 depend on this exact
        // order; reordering the names remaps the fields.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"key", "viewcount", "dismissed"});
        STABILITY = 8;
    }

    @Override
    public UpdateOnsiteMessagingUserDataMutation.Dismissedstate fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter((Object) reader, "reader");
        Intrinsics.checkNotNullParameter((Object) customScalarAdapters, "customScalarAdapters");
        String key = null;
        UpdateOnsiteMessagingUserDataMutation.Viewcount viewcount = null;
        UpdateOnsiteMessagingUserDataMutation.Dismissed dismissed = null;

        // Fields may arrive in any order. A repeated name overwrites the earlier value, and any
        // result other than 0, 1 or 2 ends the loop.
        while (true) {
            switch (reader.selectName(DismissedStateJsonAdapter.FIELD_NAMES)) {
                case 0: {
                    key = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 1: {
                    // The nullable wrapper lets a JSON null leave viewcount as null.
                    viewcount = (UpdateOnsiteMessagingUserDataMutation.Viewcount) new NullableAdapter(new ObjectAdapter(NullableIntJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                case 2: {
                    dismissed = (UpdateOnsiteMessagingUserDataMutation.Dismissed) new NullableAdapter(new ObjectAdapter(NullableBooleanJsonAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                }
                // Only key is required; viewcount and dismissed may still be null here.
                default: {
                    if (key != null) {
                        return new UpdateOnsiteMessagingUserDataMutation.Dismissedstate(key, viewcount, dismissed);
                    }
                    Assertions.missingField(reader, "key");
                    Unreachable.fail();
                    return null;
                }
            }
        }
    }

    /**
     * All three names are always written in the same order as FIELD_NAMES, with null values
     * written for the nullable fields.
     */
    public void writeDismissedState(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final UpdateOnsiteMessagingUserDataMutation.Dismissedstate dismissedstate) throws IOException {
        Intrinsics.checkNotNullParameter((Object) writer, "writer");
        Intrinsics.checkNotNullParameter((Object) customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter((Object) dismissedstate, "value");
        writer.name("key");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, dismissedstate.getKey());
        writer.name("viewcount");
        new NullableAdapter(new ObjectAdapter(NullableIntJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dismissedstate.getViewcount());
        writer.name("dismissed");
        new NullableAdapter(new ObjectAdapter(NullableBooleanJsonAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, dismissedstate.getDismissed());
    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        // A value of any other type throws ClassCastException here.
        writeDismissedState(writer, customScalarAdapters, (UpdateOnsiteMessagingUserDataMutation.Dismissedstate) value);
    }
}
