/*
 * Reads and writes a MediaItem2 as GraphQL JSON using Apollo adapters. The "__typename" and "uri"
 * strings are read by name; at the first other name the reader is rewound and BaseFieldsAdapter
 * parses the shared base fields from the same object. Writing emits the two strings and then the
 * base fields. INSTANCE is a stateless singleton.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.KotlinNothingValueException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class MediaItemJsonAdapter implements Adapter {
    public static final MediaItemJsonAdapter INSTANCE = new MediaItemJsonAdapter();
    /**
     * selectName returns a matched name's position in this list, so 0 is __typename and 1 is uri,
     * which is what the branches below rely on.
     */
    public static final List NAMES = CollectionsKt.listOf(new String[]{"__typename", "uri"});

    /**
     * Reading keeps looping until a name other than these two comes up, and a repeated key
     * overwrites the earlier value. Neither required field is checked until the base fragment has
     * been read.
     */
    @Override
    public MediaItem2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str2 = null;
        String str3 = null;
        while (true) {
            int v1 = reader.selectName(NAMES);
            if (v1 == 0) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (v1 != 1) {
                // The remaining fields belong to the base fragment, so the reader is rewound for it.
                reader.rewind();
                BaseFields from = BaseFieldsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                // The required fields are checked after the base fields are parsed, __typename
                // first. missingField reports the absent name by throwing, and the throw after it
                // ends the branch. For example, an object with __typename but no uri is fully read
                // and then fails on "uri".
                if (str2 == null) {
                    Assertions.missingField(reader, "__typename");
                    throw new KotlinNothingValueException();
                } else if (str3 != null) {
                    return new MediaItem2(str2, str3, from);
                } else {
                    Assertions.missingField(reader, "uri");
                    throw new KotlinNothingValueException();
                }
            } else {
                str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes in a fixed order: __typename, then uri, then the base fragment's fields, all into the
     * same JSON object.
     */
    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaItem2 value) throws IOException {
        writer.name("__typename");
        Adapter jsonAdapter2 = Adapters.StringAdapter;
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("uri");
        jsonAdapter2.toJson(writer, customScalarAdapters, value.getUri());
        BaseFieldsAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getBaseFields());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The Object is cast to MediaItem2, so any other type fails with a ClassCastException.
        writeFields(jsonWriter3, customScalarAdapters, (MediaItem2) obj);
    }
}
