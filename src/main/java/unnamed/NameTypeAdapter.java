/*
 * Converts a VideoAsset2.Subsection2 to and from JSON using three required string fields:
 * __typename, displayName and name. fromJson reads fields by their index in NAMES until selectName
 * reports anything else, then checks that all three are present and builds the object. toJson
 * writes the three fields in a fixed order through the built-in string adapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class NameTypeAdapter implements Adapter {

    public static final NameTypeAdapter INSTANCE = new NameTypeAdapter();
    /**
     * The order here matters, because selectName returns an index into this list and fromJson
     * reads 0, 1 and 2 as __typename, displayName and name.
     */
    public static final List NAMES;

    static {
        List listP;
        listP = CollectionsKt.listOf(new String[]{"__typename", "displayName", "name"});
        NAMES = listP;
    }

    @Override
    public VideoAsset2.Subsection2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String strFromJson = null;
        String strFromJson2 = null;
        String strFromJson3 = null;
        while (true) {
            // Results 0, 1 and 2 store a field, and any other result ends the loop and triggers
            // validation. A repeated field overwrites its earlier value.
            int iV1 = reader.selectName(NAMES);
            if (iV1 != 0) {
                if (iV1 != 1) {
                    if (iV1 != 2) {
                        // Checks run in the order __typename, displayName, name, and only the
                        // first missing field is reported. Each null return is reached only if
                        // both calls before it return.
                        if (strFromJson2 == null) {
                            Assertions.missingField(reader, "__typename");
                            Unreachable.fail();
                            return null;
                        }
                        if (strFromJson3 == null) {
                            Assertions.missingField(reader, "displayName");
                            Unreachable.fail();
                            return null;
                        }
                        if (strFromJson == null) {
                            Assertions.missingField(reader, "name");
                            Unreachable.fail();
                            return null;
                        }
                        // The constructor takes __typename, displayName and name in that order.
                        // Here they are held in strFromJson2, strFromJson3 and strFromJson.
                        return new VideoAsset2.Subsection2(strFromJson2, strFromJson3, strFromJson);
                    }
                    strFromJson = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                } else {
                    strFromJson3 = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                }
            } else {
                strFromJson2 = BuiltInAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public void writeSubsection(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VideoAsset2.Subsection2 value) throws IOException {
        // Writes the fields in the same order as NAMES, with every value passing through
        // STRING_ADAPTER.
        writer.name("__typename");
        Adapter stringAdapter = BuiltInAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("displayName");
        stringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.getName());
    }

    @Override
    public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any value that is not a Subsection2 makes the cast throw ClassCastException.
        writeSubsection(jsonWriter3, customScalarAdapters, (VideoAsset2.Subsection2) value);
    }
}
