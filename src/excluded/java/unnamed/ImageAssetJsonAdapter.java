package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ImageAssetJsonAdapter implements GraphQlAdapter {
    public static final ImageAssetJsonAdapter INSTANCE = new ImageAssetJsonAdapter();
    public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"__typename", "name", "height", "width", "url"});

    @Override
    public ImageAssets.Asset fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String str = null;
        String str2 = null;
        Integer num = null;
        Integer num2 = null;
        String str3 = null;

        while (true) {
            switch (reader.v1(FIELD_NAMES)) {
                case 0:
                    str = (String) JsonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) JsonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    num = (Integer) JsonAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    num2 = (Integer) JsonAdapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    str3 = (String) JsonAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // No more known fields: every field is required.
                    if (str != null) {
                        if (str2 == null) {
                            JsonErrors.missingField(reader, "name");
                            Assertions.fail();
                            return null;
                        } else if (num == null) {
                            JsonErrors.missingField(reader, "height");
                            Assertions.fail();
                            return null;
                        } else if (num2 == null) {
                            JsonErrors.missingField(reader, "width");
                            Assertions.fail();
                            return null;
                        } else if (str3 != null) {
                            return new ImageAssets.Asset(str, str2, num, num2, str3);
                        } else {
                            JsonErrors.missingField(reader, "url");
                            Assertions.fail();
                            return null;
                        }
                    } else {
                        JsonErrors.missingField(reader, "__typename");
                        Assertions.fail();
                        return null;
                    }
            }
        }
    }

    public void toJson(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, ImageAssets.Asset value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("name");
        JsonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("height");
        JsonAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
        writer.name("width");
        JsonAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
        writer.name("url");
        JsonAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
    }

    @Override
    public void toJson(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
        toJson(writer, customScalarAdapters, (ImageAssets.Asset) value);
    }
}
