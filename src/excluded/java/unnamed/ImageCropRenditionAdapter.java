/*
 * Apollo JSON adapter between an object with __typename, name and renditions fields and
 * ImageRef.Data. fromJson loops over field names and stores each recognized value, then builds the
 * result once selectName returns an index outside 0 to 2. write emits the same three fields in the
 * same order with the same adapters, and toJson casts its value to ImageRef.Data before delegating
 * to write.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.ImageCropName;
import type.adapter.ImageCropName_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ImageCropRenditionAdapter implements Adapter {
    public static final ImageCropRenditionAdapter INSTANCE = new ImageCropRenditionAdapter();
    public static final List fieldNames = tn2.q(new String[]{"__typename", "name", "renditions"});

    @Override
    public ImageRef.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        ImageCropName name = null;
        List renditions = null;
        while (true) {
            // The index is the position of the current name in fieldNames; a name read twice keeps
            // its last value.
            int index = jsonReader.selectName(fieldNames);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                name = ImageCropName_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                if (index != 2) {
                    // Reaching here ends the object and checks required fields in list order. With
                    // __typename and renditions read but no name, only name is reported through
                    // Assertions.missingField before null is returned.
                    if (typename == null) {
                        Assertions.missingField(jsonReader, "__typename");
                        y2o.a();
                        return null;
                    }
                    if (name == null) {
                        Assertions.missingField(jsonReader, "name");
                        y2o.a();
                        return null;
                    }
                    if (renditions != null) {
                        return new ImageRef.Data(typename, name, renditions);
                    }
                    Assertions.missingField(jsonReader, "renditions");
                    y2o.a();
                    return null;
                }
                // Renditions are read as a list whose elements may each be null, with each
                // non-null element decoded by ImageFieldsAdapter; the list itself is required.
                renditions = (List) new ListAdapter(new NullableAdapter(new ObjectAdapter(ImageFieldsAdapter.INSTANCE, false))).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ImageRef.Data data) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, data.typename());
        jsonWriter.name("name");
        ImageCropName_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, data.name());
        jsonWriter.name("renditions");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(ImageFieldsAdapter.INSTANCE, false))).toJson(jsonWriter, customScalarAdapters, data.renditions());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(jsonWriter, customScalarAdapters, (ImageRef.Data) value);
    }
}
