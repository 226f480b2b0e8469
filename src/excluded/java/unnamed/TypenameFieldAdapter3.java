/*
 * Reads and writes a polymorphic asset whose JSON object holds __typename next to audio fields.
 * fromJson first scans the object for __typename, rewinds the reader, then lets
 * AudioAssetJsonAdapter read the same object from its start; the two results form
 * OnListenCreativeWork.Asset2. Writing is the reverse: the typename goes out first, then
 * AudioAssetJsonAdapter writes the audio fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameFieldAdapter3 implements Adapter {
    public static final TypenameFieldAdapter3 INSTANCE = new TypenameFieldAdapter3();
    public static final List FIELD_NAMES = kotlin.collections.c.e("__typename");

    @Override // unnamed.JsonAdapter2
    public OnListenCreativeWork.Asset2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // selectName returns 0 only for __typename, so the loop stops at the first other name; a
        // repeated __typename overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) ApolloAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the object's start, so the audio adapter sees every
        // field, including those passed over while looking for __typename.
        reader.rewind();
        AudioFragment audioFragment = AudioAssetJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        if (typename == null) {
            // A missing __typename is reported through Apollo's missingField, which throws, so no
            // Asset2 is built without a typename.
            Assertions.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
        return new OnListenCreativeWork.Asset2(typename, audioFragment);
    }

    public void writeWithTypename(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnListenCreativeWork.Asset2 value) throws IOException {
        writer.name("__typename");
        ApolloAdapters.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(writer, customScalarAdapters, value.getOnAudio());
    }

    @Override // unnamed.JsonAdapter2
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeWithTypename(writer, customScalarAdapters, (OnListenCreativeWork.Asset2) value);
    }
}
