/*
 * Reads and writes a video asset's AdTargetingParam as a single JSON object: its __typename and
 * the fields of a key-value targeting param sit side by side, with no nesting. Reading takes the
 * typename first, then rewinds so KeyValueAdapter reads the same object again. Writing puts both
 * parts into the one object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class AdTargetingParamAdapter implements Adapter {
    public static final AdTargetingParamAdapter INSTANCE = new AdTargetingParamAdapter();
    /**
     * The only name selected is __typename, so the loop in fromJson runs while the next selected
     * name is that one.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public VideoAsset2.AdTargetingParam fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Moves the reader back to the start of the object, so that KeyValueAdapter reads the same
        // fields again for the targeting param.
        reader.rewind();
        TargetingParam targetingParam = KeyValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A payload without __typename goes to Assertions.missingField, which reports the field as
        // missing instead of giving back a param with no typename.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
        return new VideoAsset2.AdTargetingParam(typename, targetingParam);
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, VideoAsset2.AdTargetingParam adTargetingParam) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        adTargetingParam.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, adTargetingParam.getTypename());
        // The targeting param's fields go into the same object as __typename, matching how
        // fromJson reads them back.
        KeyValueAdapter.INSTANCE.writeFields(writer, customScalarAdapters, adTargetingParam.getTargetingParam());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        write(writer, customScalarAdapters, (VideoAsset2.AdTargetingParam) obj);
    }
}
