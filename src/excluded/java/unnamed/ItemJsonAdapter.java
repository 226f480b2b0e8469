/*
 * Converts a PodcastSeries2 to and from GraphQL JSON with the three fields __typename, title and
 * image. fromJson reads names in any order, matching each against KEYS, and builds the object once
 * selectName returns anything other than 0, 1 or 2. toJson casts its argument and hands it to
 * writeItem, which writes the same three fields in KEYS order. Both directions handle the nested
 * image through ImageJsonAdapter wrapped in a nullable object adapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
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

public final class ItemJsonAdapter implements Adapter {
    public static final ItemJsonAdapter INSTANCE = new ItemJsonAdapter();
    /**
     * The position of a name in this list is what selectName returns, so the order here fixes the
     * branch numbers used in fromJson.
     */
    public static final List KEYS = CollectionsKt.listOf(new String[]{"__typename", "title", "image"});

    @Override
    public PodcastData.PodcastSeries2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        PodcastData.Image2 image2 = null;
        while (true) {
            int v1 = jsonReader.selectName(KEYS);
            // A repeated key overwrites the earlier value, because each branch simply reassigns
            // its local.
            if (v1 == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (v1 == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (v1 != 2) {
                // Required fields are checked in a fixed order, __typename before title, so a
                // value missing both reports only __typename.
                if (str == null) {
                    Assertions.missingField(jsonReader, "__typename");
                    Unreachable.fail();
                    return null;
                } else if (str2 != null) {
                    // image is optional and stays null when its key never appears.
                    return new PodcastData.PodcastSeries2(str, str2, image2);
                } else {
                    Assertions.missingField(jsonReader, "title");
                    Unreachable.fail();
                    return null;
                }
            } else {
                image2 = (PodcastData.Image2) new NullableAdapter(new ObjectAdapter(ImageJsonAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only name/value pairs, with no object begin or end, so the caller must already have
     * opened the enclosing object.
     */
    public void writeItem(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, PodcastData.PodcastSeries2 podcastSeries2) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter3, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(podcastSeries2, "value");
        jsonWriter3.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, podcastSeries2.getTypename());
        jsonWriter3.name("title");
        Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, podcastSeries2.getTitle());
        jsonWriter3.name("image");
        new NullableAdapter(new ObjectAdapter(ImageJsonAdapter.INSTANCE, true)).toJson(jsonWriter3, customScalarAdapters, podcastSeries2.getImage());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeItem(jsonWriter3, customScalarAdapters, (PodcastData.PodcastSeries2) obj);
    }
}
