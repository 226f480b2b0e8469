/*
 * Parses a polymorphic media item. __typename is read first; then, for each fragment whose
 * possible type matches, the reader is rewound and the whole object is handed to that fragment's
 * adapter. Video and Image are tested independently, so either, both or neither fragment may be
 * filled. write emits the type name followed by the fields of each non-null fragment into the same
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class MediaItemJsonAdapter2 implements Adapter {
    public static final MediaItemJsonAdapter2 INSTANCE = new MediaItemJsonAdapter2();
    public static final List NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public SlideshowAsset2.PromotionalMedia2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ImageAsset2 imageAsset = null;
        String typename = null;
        // Reads while __typename is the next selected name. The loop stops at the first other
        // result, and the last value read wins.
        while (reader.selectName(NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            VideoAsset2 videoAsset;
            // The type condition is evaluated against the false variables and deferred fragment
            // identifiers, not just the type name.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Video"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding lets the fragment adapter read the object from its first field,
                // including the __typename already consumed.
                reader.rewind();
                videoAsset = VideoAssetJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else {
                videoAsset = null;
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Image"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                imageAsset = ImageAssetAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            return new SlideshowAsset2.PromotionalMedia2(typename, videoAsset, imageAsset);
        }
        // An object without __typename is rejected through CoroutineErrors.fail.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SlideshowAsset2.PromotionalMedia2 value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        if (value.getVideoAsset() != null) {
            VideoAssetJsonAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getVideoAsset());
        }
        if (value.getImageAsset() != null) {
            ImageAssetAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getImageAsset());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(writer, customScalarAdapters, (SlideshowAsset2.PromotionalMedia2) value);
    }
}
