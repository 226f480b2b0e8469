package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.ImageCropName;
import type.adapter.ImageCropName_ResponseAdapter;

public final class ImageCropRenditionAdapter implements sj {
    public static final ImageCropRenditionAdapter INSTANCE = new ImageCropRenditionAdapter();
    /**
     * Order matters: v1 returns the position in this list, and fromJson branches on indexes 0-2.
     */
    public static final List fieldNames = tn2.q(new String[]{"__typename", "name", "renditions"});

    @Override
    public ImageRef.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        ImageCropName name = null;
        List renditions = null;
        while (true) {
            int index = jsonReader.v1(fieldNames);
            if (index == 0) {
                typename = (String) uj.a_4.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                name = ImageCropName_ResponseAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
            } else {
                // All three fields are required. The first missing one, in list order, is reported
                // through zl0.a, and null is returned.
                if (index != 2) {
                    if (typename == null) {
                        zl0.a(jsonReader, "__typename");
                        y2o.a();
                        return null;
                    }
                    if (name == null) {
                        zl0.a(jsonReader, "name");
                        y2o.a();
                        return null;
                    }
                    if (renditions != null) {
                        return new ImageRef.Data(typename, name, renditions);
                    }
                    zl0.a(jsonReader, "renditions");
                    y2o.a();
                    return null;
                }
                // This adapter chain must match the one in write so that renditions round-trip.
                renditions = (List) uj.a(uj.b(uj.d(ImageFieldsAdapter.INSTANCE, false, 1, null))).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    public void write(n9b jsonWriter, CustomScalarAdapters customScalarAdapters, ImageRef.Data data) {
        jsonWriter.name("__typename");
        uj.a_4.toJson(jsonWriter, customScalarAdapters, data.typename());
        jsonWriter.name("name");
        ImageCropName_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, data.name());
        jsonWriter.name("renditions");
        uj.a(uj.b(uj.d(ImageFieldsAdapter.INSTANCE, false, 1, null))).b(jsonWriter, customScalarAdapters, data.renditions());
    }

    @Override
    public void toJson(n9b jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        write(jsonWriter, customScalarAdapters, (ImageRef.Data) value);
    }
}
