/*
 * Reads and writes a title block whose id and __typename are required and whose title and subtitle
 * may be null. fromJson walks the names with selectName and hands each text part to a nullable,
 * buffered wrapper around TextPartAdapter. That adapter reads the part's __typename, rewinds, and
 * lets TextElementAdapter read the same object as TextProps. Writing follows the same field order.
 * For each part, TextPartAdapter writes its __typename and then the TextProps fields into one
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
 * Reads and writes the TitleProps fragment of a feed component: id, the title and subtitle (each a
 * __typename plus the TextProps fields) and __typename.
 */
public final class TitleAdapter implements Adapter {
    public static final TitleAdapter INSTANCE = new TitleAdapter();
    /**
     * The index order matches the switch cases in fromJson and the order in which writeValue emits
     * fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id", "title", "subtitle", "__typename");

    /**
     * The true flag makes ObjectAdapter buffer the part before TextPartAdapter reads it, which the
     * rewind needs. NullableAdapter turns a JSON null into a null part.
     */
    private static final Adapter TITLE_ADAPTER = new NullableAdapter(new ObjectAdapter(TextPartAdapter.TITLE, true));
    private static final Adapter SUBTITLE_ADAPTER = new NullableAdapter(new ObjectAdapter(TextPartAdapter.SUBTITLE, true));

    @Override
    public TitleProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        TitleProps.Title title = null;
        TitleProps.Subtitle subtitle = null;
        String typename = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    title = (TitleProps.Title) TITLE_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    subtitle = (TitleProps.Subtitle) SUBTITLE_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // This branch is reached once selectName gives no listed index. A missing id or
                // __typename fails through missingField, while an absent title or subtitle stays
                // null.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                    }
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    return new TitleProps(id, title, subtitle, typename);
            }
        }
    }

    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TitleProps value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("title");
        TITLE_ADAPTER.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("subtitle");
        SUBTITLE_ADAPTER.toJson(writer, customScalarAdapters, value.getSubtitle());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Casts to TitleProps, so any other value fails with a ClassCastException.
        writeValue(writer, customScalarAdapters, (TitleProps) value);
    }

    /** The title or the subtitle: its __typename, then the TextProps fields read again from the same object. */
    public static final class TextPartAdapter implements Adapter {
        public static final TextPartAdapter TITLE = new TextPartAdapter(true);
        public static final TextPartAdapter SUBTITLE = new TextPartAdapter(false);
        public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

        /**
         * This flag is true for the TITLE instance and decides whether fromJson builds a Title or
         * a Subtitle.
         */
        private final boolean title;

        private TextPartAdapter(boolean title) {
            this.title = title;
        }

        @Override
        public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            // Only __typename matches, as index 0, and the first other result ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // Goes back to the start of the buffered part, so TextElementAdapter sees every field,
            // __typename included.
            reader.rewind();
            TextProps textProps = TextElementAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            // This check comes after TextProps is read, so a part without __typename still goes
            // through TextElementAdapter before failing.
            if (typename == null) {
                Assertions.missingField(reader, "__typename");
            }
            return title ? new TitleProps.Title(typename, textProps) : new TitleProps.Subtitle(typename, textProps);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            String typename;
            TextProps textProps;
            // Any value that is not a Title is cast as a Subtitle.
            if (value instanceof TitleProps.Title) {
                typename = ((TitleProps.Title) value).get__typename();
                textProps = ((TitleProps.Title) value).getTextProps();
            } else {
                typename = ((TitleProps.Subtitle) value).get__typename();
                textProps = ((TitleProps.Subtitle) value).getTextProps();
            }
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, typename);
            // The TextProps fields follow __typename in the same object rather than being nested
            // under a name.
            TextElementAdapter.INSTANCE.writeElement(writer, customScalarAdapters, textProps);
        }
    }
}
