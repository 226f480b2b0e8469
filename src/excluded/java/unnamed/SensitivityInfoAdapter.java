/*
 * Converts between JSON and VideoAsset.AdvertisingProperties, which requires a __typename string
 * and a Sensitivity value handled by Sensitivity_ResponseAdapter. fromJson accepts the two names
 * in any order and builds the object when the reader reports a name outside the list. writeTo
 * writes both in a fixed order, and toJson casts its argument and forwards to writeTo.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Sensitivity;
import type.adapter.Sensitivity_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SensitivityInfoAdapter implements Adapter {
    public static final SensitivityInfoAdapter INSTANCE = new SensitivityInfoAdapter();

    /**
     * Position in this list is the index that selectName returns, matching cases 0 and 1 below.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "sensitivity"});

    @Override
    public VideoAsset.AdvertisingProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException  {
        reader.getClass();
        customScalarAdapters.getClass();
        String _0_typename = null;
        Sensitivity _1_sensitivity = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    _0_typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    // Parsing of the sensitivity value is fully delegated, and a repeated name
                    // overwrites the earlier value.
                    _1_sensitivity = Sensitivity_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // Both fields are required and __typename is checked first. Input holding only
                    // sensitivity reports __typename as missing, and input holding only __typename
                    // reports sensitivity.
                    if (_0_typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (_1_sensitivity == null) {
                        Assertions.missingField(reader, "sensitivity");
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

    public void writeTo(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VideoAsset.AdvertisingProperties value) throws IOException  {
        // A null writer, scalar adapters or value throws NullPointerException before anything is
        // written.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("sensitivity");
        // Writing uses the same Sensitivity_ResponseAdapter instance that fromJson reads with.
        Sensitivity_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getSensitivity());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Any other value type fails with ClassCastException.
        writeTo(writer, customScalarAdapters, (VideoAsset.AdvertisingProperties) value);
    }
}
