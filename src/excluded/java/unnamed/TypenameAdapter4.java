/*
 * Reads and writes a Typename holding only the "__typename" string for Apollo GraphQL. fromJson
 * reads while the next name is "__typename" and keeps the last value it sees. It then returns a
 * Typename, or reports the field as missing. toJson writes that single field back.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameAdapter4 implements Adapter {
    public static final TypenameAdapter4 INSTANCE;
    public static final List RESPONSE_NAMES;

    static {
        TypenameAdapter4 instance = new TypenameAdapter4();
        INSTANCE = instance;
        RESPONSE_NAMES = kotlin.collections.c.e("__typename");
    }

    @Override
    public Typename fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;

        // Any result other than 0 stops the loop, and a repeated "__typename" overwrites the
        // earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }

        if (typename != null) {
            return new Typename(typename);
        } else {
            // Assertions.missingField throws, so Unreachable.fail and the null return are not
            // reached in practice.
            Assertions.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
        }
    }

    public void writeTypename(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Typename value) throws IOException {
        writer.name("__typename");
        DefaultAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        this.writeTypename(writer, customScalarAdapters, (Typename) value);
    }
}
