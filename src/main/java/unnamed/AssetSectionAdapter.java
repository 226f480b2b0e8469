/*
 * Converts the AssetSection fragment between JSON and AssetSection2 for Apollo. fromJson fills
 * four local variables from the fields in whatever order they arrive, then checks all four at once
 * before building the value. writeFields emits the fields in a fixed order, and toJson only
 * forwards to it, so the written JSON matches what fromJson accepts.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Response adapter of the fragment AssetSection on Section (AssetSection2), as Apollo generates
 * it: fields in any order, a missing non-null field fails the read.
 */
public final class AssetSectionAdapter implements Adapter<AssetSection2> {
    /**
     * A single shared instance; the private constructor leaves INSTANCE as the only way to reach
     * the adapter.
     */
    public static final AssetSectionAdapter INSTANCE = new AssetSectionAdapter();
    /**
     * The switch cases in fromJson are positions in this list, so the two must change together.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename", "displayName", "name", "nytBranded");

    private AssetSectionAdapter() {
    }

    @Override
    public AssetSection2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String displayName = null;
        String name = null;
        Boolean nytBranded = null;
        // Each case stores one value and loops for the next name; a repeated field keeps its last
        // value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    nytBranded = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any result outside 0..3 ends the read, and the four required fields are then
                // checked in list order.
                default:
                    // missingField reports the first absent field, so a response missing both
                    // displayName and name names only displayName.
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.fail();
                    }
                    if (displayName == null) {
                        Assertions.missingField(reader, "displayName");
                        Unreachable.fail();
                    }
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        Unreachable.fail();
                    }
                    if (nytBranded == null) {
                        Assertions.missingField(reader, "nytBranded");
                        Unreachable.fail();
                    }
                    // Built only after all four checks pass, so the constructor never receives a
                    // null.
                    return new AssetSection2(typename, displayName, name, nytBranded);
            }
        }
    }

    /**
     * Writes names and values without opening or closing an object, so the caller supplies the
     * braces around them.
     */
    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AssetSection2 value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("nytBranded");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.getNytBranded());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AssetSection2 value) throws IOException {
        writeFields(writer, customScalarAdapters, value);
    }
}
