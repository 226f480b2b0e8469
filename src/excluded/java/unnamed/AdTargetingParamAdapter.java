package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class AdTargetingParamAdapter implements JsonAdapter2 {
    public static final AdTargetingParamAdapter INSTANCE = new AdTargetingParamAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public VideoAsset2.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        while (reader.v1(RESPONSE_NAMES) == 0) {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.D();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
        return new VideoAsset2.AdTargetingParam(typename, targetingParam);
    }

    public void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, VideoAsset2.AdTargetingParam adTargetingParam) {
        writer.getClass();
        customScalarAdapters.getClass();
        adTargetingParam.getClass();
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, adTargetingParam.getTypename());
        KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, adTargetingParam.getTargetingParam());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        write(writer, customScalarAdapters, (VideoAsset2.AdTargetingParam) obj);
    }
}
