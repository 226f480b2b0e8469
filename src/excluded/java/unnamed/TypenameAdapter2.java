/*
 * Apollo adapter that reads and writes an object made of a __typename string plus the fields of an
 * image fragment. Reading takes the typename first, then rewinds so ImageFragmentAdapter can parse
 * the same object from its start. Writing emits __typename and delegates the remaining fields to
 * the same fragment adapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class TypenameAdapter2 implements Adapter2 {
    public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
    public static final List typenameFields = kotlin.collections.c.e("__typename");

    @Override
    public CollectionModels.Image2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // selectName returns 0 when the next name is __typename, the only entry in typenameFields;
        // any other result ends the loop.
        while (reader.selectName(typenameFields) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        ImageData onImage = ImageFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing typename is reported through Assertions.missingField; the null return after
        // Unreachable.fail is not meant to be reached.
        if (typename != null) {
            return new CollectionModels.Image2(typename, onImage);
        }
        Assertions.missingField(reader, "__typename");
        Unreachable.fail();
        return null;
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CollectionModels.Image2 value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        ImageFragmentAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getOnImage());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeValue(writer, customScalarAdapters, (CollectionModels.Image2) value);
    }
}
