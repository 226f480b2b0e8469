package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TypenameAdapter3 implements JsonAdapter2 {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    public static final List RESPONSE_FIELD_NAMES = CollectionsKt.listOf("__typename");

    public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ListenFrontPageQuery.Media value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        if (value.getOnImage() != null) {
            ImageFragmentAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getOnImage());
        }
    }

    @Override
    public ListenFrontPageQuery.Media fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __typename = null;
        while(reader.selectName(RESPONSE_FIELD_NAMES) == 0) {
            __typename = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }

        if (__typename == null) {
            CoroutineErrors.fail("__typename was not found");
        } else {
            ImageData onImage = null;
            // The image fragment is only read when the type condition holds for this typename.
            if (TypeConditions.evaluate(TypeConditions.possibleTypes("Image"), customScalarAdapters.variables, __typename, customScalarAdapters.deferredFragmentIds, null)) {
                reader.D();
                onImage = ImageFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }

            return new ListenFrontPageQuery.Media(__typename, onImage);
        }

        return null;
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) {
        this.writeValue(jsonWriter, customScalarAdapters, (ListenFrontPageQuery.Media)object);
    }
}
