package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Sensitivity;
import type.adapter.Sensitivity_ResponseAdapter;

public final class SensitivityInfoAdapter implements Adapter {
    public static final SensitivityInfoAdapter INSTANCE = new SensitivityInfoAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "sensitivity"});

    @Override
    public VideoAsset.AdvertisingProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)  {
        reader.getClass();
        customScalarAdapters.getClass();
        String _0_typename = null;
        Sensitivity _1_sensitivity = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    _0_typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    _1_sensitivity = Sensitivity_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    if (_0_typename == null) {
                        JsonErrors.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (_1_sensitivity == null) {
                        JsonErrors.missingField(reader, "sensitivity");
                        Unreachable.fail();
                        return null;
                    }
                    return new VideoAsset.AdvertisingProperties(
                            _0_typename,
                            _1_sensitivity
                    );
                }
            }
        }
    }

    public void writeTo(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, VideoAsset.AdvertisingProperties value)  {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("sensitivity");
        Sensitivity_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getSensitivity());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeTo(writer, customScalarAdapters, (VideoAsset.AdvertisingProperties) value);
    }
}
