/*
 * Converts the PictureProps fragment between JSON and its model. fromJson reads the fields of an
 * object its caller has opened, in any order, and checks the two required ones once the object
 * ends. src goes through SrcAdapter, which reads its __typename, rewinds and lets
 * MediaBlobPropsAdapter read the rest of that same object. Writing puts the fields out in
 * RESPONSE_NAMES order, with src's __typename and its MediaBlobProps fields written into one
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the PictureProps fragment: id, caption, credit, altText, the rendition under src
 * (its own __typename plus the MediaBlobProps fields) and __typename.
 */
public final class PicturePropsAdapter implements Adapter {
    public static final PicturePropsAdapter INSTANCE = new PicturePropsAdapter();
    /**
     * selectName returns an index into this list, 0 for id through 5 for __typename. It returns -1
     * when no fields are left.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id", "caption", "credit", "altText", "src", "__typename");

    /**
     * A JSON null src gives null without calling SrcAdapter. Otherwise the buffered ObjectAdapter
     * opens src's object and holds it so SrcAdapter can rewind, then closes it.
     */
    private static final Adapter SRC_ADAPTER = new NullableAdapter(new ObjectAdapter(SrcAdapter.INSTANCE, true));

    @Override
    public PictureProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String caption = null;
        String credit = null;
        String altText = null;
        PictureProps.Src src = null;
        String typename = null;
        // The loop runs until selectName returns -1 at the object's end; unknown names are skipped
        // and a repeated field keeps its last value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // id uses the non-null StringAdapter, so a JSON null id fails here rather than
                    // at the check below.
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // caption, credit and altText may be JSON null or absent; both leave the field
                    // null.
                    caption = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    credit = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    altText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    src = (PictureProps.Src) SRC_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // This branch is reached only at -1, since every index from 0 to 5 has its own
                // case.
                default:
                    // missingField throws, so the constructor below never receives a null id or
                    // typename. id is checked first, so an object lacking both fields fails naming
                    // "id".
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                    }
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    return new PictureProps(id, caption, credit, altText, src, typename);
            }
        }
    }

    /**
     * Writes into an object the caller has opened; a null caption, credit, altText or src is
     * written as JSON null.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PictureProps value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("caption");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCaption());
        writer.name("credit");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCredit());
        writer.name("altText");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAltText());
        writer.name("src");
        SRC_ADAPTER.toJson(writer, customScalarAdapters, value.getSrc());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Adapter is raw here, so the value arrives untyped and is cast; anything that is not a
        // PictureProps throws ClassCastException.
        writeValue(writer, customScalarAdapters, (PictureProps) value);
    }

    /** The rendition: its __typename, then the MediaBlobProps fields read again from the same object. */
    public static final class SrcAdapter implements Adapter {
        public static final SrcAdapter INSTANCE = new SrcAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

        @Override
        public PictureProps.Src fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            // First pass over src's object: only __typename is taken, other fields are skipped,
            // and the loop ends at -1.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // The rewind works because SRC_ADAPTER buffers src's object, so MediaBlobPropsAdapter
            // reads its fields from the start. The __typename check comes after that read, so a
            // faulty blob fails first.
            reader.rewind();
            MediaBlobProps mediaBlobProps = MediaBlobPropsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            if (typename == null) {
                Assertions.missingField(reader, "__typename");
            }
            return new PictureProps.Src(typename, mediaBlobProps);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            PictureProps.Src src = (PictureProps.Src) value;
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, src.get__typename());
            // MediaBlobProps goes out through writeValue directly, after __typename, inside the
            // object that SRC_ADAPTER opened for src.
            MediaBlobPropsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, src.getMediaBlobProps());
        }
    }
}
