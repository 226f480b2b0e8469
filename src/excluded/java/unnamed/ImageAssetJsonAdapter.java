/*
 * Reads and writes an image asset object made of __typename, name, height, width and url, all
 * required. fromJson reads each known field by its position in FIELD_NAMES through Apollo's string
 * and int adapters. It stops once selectName returns an index outside 0 to 4, then validates the
 * fields and builds the asset. toJson writes the same five names in the same order, and its Object
 * overload casts and forwards to the typed one.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;

public final class ImageAssetJsonAdapter implements Adapter {
    public static final ImageAssetJsonAdapter INSTANCE = new ImageAssetJsonAdapter();
    /**
     * Order matters: selectName returns an index into this list, and the switch cases in fromJson
     * depend on it.
     */
    public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"__typename", "name", "height", "width", "url"});

    @Override
    public ImageAssets.Asset fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        // Each local stays null until its field is read; a field that appears twice keeps its last
        // value.
        String str = null;
        String str2 = null;
        Integer num = null;
        Integer num2 = null;
        String str3 = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    num2 = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // No more known fields: every field is required.
                    if (str != null) {
                        // Checks run in list order, so only the first missing field is reported;
                        // with name and url both absent, "name" is the one reported.
                        if (str2 == null) {
                            Assertions.missingField(reader, "name");
                            Assertions.fail();
                            return null;
                        } else if (num == null) {
                            Assertions.missingField(reader, "height");
                            Assertions.fail();
                            return null;
                        } else if (num2 == null) {
                            Assertions.missingField(reader, "width");
                            Assertions.fail();
                            return null;
                        } else if (str3 != null) {
                            // Reached only when all five values are non-null.
                            return new ImageAssets.Asset(str, str2, num, num2, str3);
                        } else {
                            Assertions.missingField(reader, "url");
                            Assertions.fail();
                            return null;
                        }
                    } else {
                        Assertions.missingField(reader, "__typename");
                        Assertions.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Writes name/value pairs only; beginning and ending the enclosing object is left to the
     * caller.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageAssets.Asset value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        // A null writer, adapter set or value throws NullPointerException here, before anything is
        // written.
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("height");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
        writer.name("width");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not an ImageAssets.Asset throws ClassCastException here.
        toJson(writer, customScalarAdapters, (ImageAssets.Asset) value);
    }
}
