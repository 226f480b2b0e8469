/*
 * Reads and writes MediaItemData.Image2, whose JSON object carries "__typename" plus the fields of
 * an image asset. fromJson reads the typename, rewinds the reader to the start of the object and
 * lets ImageAssetAdapter parse the same object again. writeFields writes the typename and then has
 * ImageAssetAdapter write its fields into the same open object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class TypenameFieldAdapter implements Adapter {
    public static final TypenameFieldAdapter INSTANCE = new TypenameFieldAdapter();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public MediaItemData.Image2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String typename = null;
        // Reading stops at the first name other than "__typename", so the typename is found only
        // when it comes before the other fields.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = Adapters.StringAdapter;
            typename = (String) adapter.fromJson(reader, customScalarAdapters);
        }

        // Rewinding needs a reader that can replay the object, because the asset adapter starts
        // from its first field.
        reader.rewind();
        ImageAsset2 imageAsset2 = ImageAssetAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

        if (typename != null) {
            return new MediaItemData.Image2(typename, imageAsset2);
        }
        // By the time a missing typename is reported, the asset has already been parsed.
        Assertions.missingField(reader, "__typename");
        Unreachable.fail();
        return null;
    }

    public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaItemData.Image2 value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.getTypename());
        ImageAssetAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getImageAsset());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (MediaItemData.Image2) obj);
    }
}
