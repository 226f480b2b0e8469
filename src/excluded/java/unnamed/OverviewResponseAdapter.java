package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class OverviewResponseAdapter implements JsonAdapter2 {
    public static final OverviewResponseAdapter INSTANCE = new OverviewResponseAdapter();
    /**
     * Order matters here, because the index v1 returns is matched against these positions below.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "overview"});

    @Override
    public OverviewQuery.Item fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {
        // These getClass() calls throw NullPointerException for null arguments.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String __typename = null;
        OverviewQuery.Overview overview = null;
        while (true) {
            // Index 0 or 1 reads a field, and any other result ends the object. A repeated field
            // keeps its last value.
            int selectName = jsonReader.v1(FIELD_NAMES);
            if (selectName == 0) {
                __typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                overview = (OverviewQuery.Overview) JsonAdapters2.nullable(JsonAdapters2.objWithDefaults(OverviewAdapter.INSTANCE, false, 1, (Object) null)).fromJson(jsonReader, customScalarAdapters);
            } else {
                // __typename is required, while overview may stay null.
                if (__typename != null) {
                    return new OverviewQuery.Item(__typename, overview);
                }
                JsonErrors.missingField(jsonReader, "__typename");
                NothingGuard.fail();
                return null;
            }
        }
    }

    public void writeFields(JsonWriter3 jsonWriter2, sb5 customScalarAdapters, OverviewQuery.Item item) {
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        item.getClass();
        // Writes both fields in FIELD_NAMES order. A null overview is still written through the
        // nullable adapter.
        jsonWriter2.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter2, customScalarAdapters, item.getTypename());
        jsonWriter2.name("overview");
        JsonAdapters2.nullable(JsonAdapters2.objWithDefaults(OverviewAdapter.INSTANCE, false, 1, (Object) null)).toJson(jsonWriter2, customScalarAdapters, item.getOverview());
    }

    /**
     * Anything other than an OverviewQuery.Item throws ClassCastException.
     */
    @Override
    public void toJson(JsonWriter3 jsonWriter2, sb5 customScalarAdapters, Object obj) {
        this.writeFields(jsonWriter2, customScalarAdapters, (OverviewQuery.Item) obj);
    }
}
