/*
 * Reads and writes a two-field headline object as JSON. During reading, fields may arrive in any
 * order, and both must be present before a HeadlineDefault is built. During writing, the typename
 * is always emitted first, then the headline.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class HeadlineAdapter implements Adapter {
    public static final HeadlineAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new HeadlineAdapter();
        // The list order fixes the indices that selectName returns: 0 means __typename and 1 means
        // headline.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "headline"});
    }

    @Override
    public Episode2.HeadlineDefault fromJson(final JsonReader jsonReader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String headline = null;
        // The loop keeps reading names. A repeated field overwrites the earlier value, so a later
        // "headline" replaces a former one.
        while (true) {
            while (true) {
                final int index = jsonReader.selectName(HeadlineAdapter.FIELD_NAMES);
                if (index != 0) {
                    // Any index other than 0 or 1 ends reading, and both fields are then checked.
                    if (index != 1) {
                        // The typename is checked before the headline, so when both are absent
                        // only __typename is reported.
                        if (typename == null) {
                            Assertions.missingField(jsonReader, "__typename");
                            Unreachable.fail();
                            return null;
                        }
                        if (headline != null) {
                            return new Episode2.HeadlineDefault(typename, headline);
                        }
                        Assertions.missingField(jsonReader, "headline");
                        Unreachable.fail();
                        return null;
                    }
                    headline = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
                else {
                    typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            }
        }
    }

    /**
     * Only the two name/value pairs are written here. No object begin or end is emitted in this
     * method.
     */
    public void writeHeadline(final JsonWriter jsonWriter3, final CustomScalarAdapters customScalarAdapters, final Episode2.HeadlineDefault headline2) throws IOException {
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, headline2.getTypename());
        jsonWriter3.name("headline");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, headline2.getHeadline());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // The value must be a HeadlineDefault; any other type fails the cast.
        writeHeadline(jsonWriter3, customScalarAdapters, (Episode2.HeadlineDefault) o);
    }
}
