/*
 * Converts the polymorphic Media field to and from JSON: __typename is handled first, then the
 * Video and Image fragment fields go through their own adapters. On reading, the typename decides
 * which fragments apply, and each matching fragment rereads the object from its start after a
 * rewind. The result holds the typename plus a fragment value, or null, for each of the two types.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class MediaItemAdapter implements Adapter {
    public static final MediaItemAdapter INSTANCE = new MediaItemAdapter();
    /**
     * Only key the reader is asked to match; selectName gives 0 for it and a non-zero result for
     * anything else.
     */
    public static final List<String> typenameKeys = CollectionsKt.listOf("__typename");

    /**
     * Writes __typename first, then each non-null fragment through its adapter, Video before
     * Image, with no field name of its own.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShowsCompositionItem.Media value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        if (value.getOnVideo() != null) {
            RenditionsAdapter3.INSTANCE.write(writer, customScalarAdapters, value.getOnVideo());
        }
        if (value.getOnImage() != null) {
            ImageFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.getOnImage());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (ShowsCompositionItem.Media) value);
    }

    @Override
    public ShowsCompositionItem.Media fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ImageData imageData;
        ShowsCompositionItem.OnVideo onVideo;
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // Reads __typename; the first result that is not __typename ends the scan and starts
        // fragment decoding.
        while (true) {
            int it$iv = reader.selectName(typenameKeys);
            if (it$iv == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // A missing __typename goes to CoroutineErrors.fail; null is returned only if that
                // call returns.
                if (typename == null) {
                    CoroutineErrors.fail("__typename was not found");
                    return null;
                }
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Video"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // rewind() takes the reader back to the object's start so the fragment adapter
                    // also sees fields already passed while looking for __typename.
                    reader.rewind();
                    onVideo = RenditionsAdapter3.INSTANCE.fromJson(reader, customScalarAdapters);
                } else {
                    onVideo = null;
                }
                if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind();
                    imageData = ImageFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                } else {
                    imageData = null;
                }
                return new ShowsCompositionItem.Media(typename, onVideo, imageData);
            }
        }
    }
}
