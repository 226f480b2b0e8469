/*
 * Apollo adapter for a polymorphic Media object that records its __typename and, when the typename
 * satisfies the Image type condition, an image fragment read from the same object. fromJson reads
 * __typename first, then rewinds the reader so the fragment adapter can parse the same JSON again;
 * toJson writes __typename followed by the fragment's fields when present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameAdapter3 implements Adapter {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    public static final List RESPONSE_FIELD_NAMES = CollectionsKt.listOf("__typename");

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListenFrontPageQuery.Media value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        if (value.getOnImage() != null) {
            // The fragment adapter writes its fields into the same object, right after __typename,
            // with no name of its own.
            ImageFragmentAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getOnImage());
        }
    }

    @Override
    public ListenFrontPageQuery.Media fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        // The loop ends at the first selectName result other than 0; a repeated __typename keeps
        // its last value.
        while(reader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // A missing typename goes to CoroutineErrors.fail; the null return below is reached only
        // if that call returns normally.
        if (__typename == null) {
            CoroutineErrors.fail("__typename was not found");
        } else {
            ImageData onImage = null;
            // The image fragment is only read when the type condition holds for this typename.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding restarts the current object so the fragment adapter sees every field,
                // including those passed while scanning for __typename.
                reader.rewind();
                onImage = ImageFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }

            return new ListenFrontPageQuery.Media(__typename, onImage);
        }

        return null;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        // Untyped entry point; a value that is not ListenFrontPageQuery.Media fails the cast with
        // ClassCastException.
        this.writeValue(jsonWriter, customScalarAdapters, (ListenFrontPageQuery.Media)object);
    }
}
