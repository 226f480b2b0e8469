/*
 * Converts a GraphQL paragraph block between JSON and ParagraphBlock. Reading first finds
 * __typename. For each inline fragment whose type condition matches it, the reader is rewound and
 * that fragment's adapter reads the same object. Writing emits __typename followed by each
 * non-null fragment's fields in that same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;
import com.apollographql.apollo.api.Adapters;

public final class InlineFragmentAdapter implements Adapter {
    public static final InlineFragmentAdapter INSTANCE = new InlineFragmentAdapter();
    public static final List typenameFilter = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public ParagraphJson.ParagraphBlock fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // The loop runs while the next matched name is __typename, index 0 in typenameFilter; the
        // last value read wins.
        while (reader.selectName(typenameFilter) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            ParagraphJson.LineBreakInline lineBreakInline = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("LineBreakInline"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinding returns to the start of the object so the fragment adapter sees all of
                // its fields, not only those after __typename.
                reader.rewind();
                lineBreakInline = LineBreakInlineAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            ParagraphJson.LineBreakInline lineBreakInline2 = lineBreakInline;
            ParagraphJson.TextInline textInline = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("TextInline"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                textInline = TextInlineAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // A fragment whose type does not match stays null: typename TextInline gives a null
            // line-break part and a filled text part.
            return new ParagraphJson.ParagraphBlock(typename, lineBreakInline2, textInline);
        }
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ParagraphJson.ParagraphBlock value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        // Fragment fields are written flat after __typename with no nesting, the same shape
        // fromJson reads from one object.
        if (value.getOnLineBreakInline() != null) {
            LineBreakInlineAdapter.INSTANCE.write(writer, customScalarAdapters, value.getOnLineBreakInline());
        }
        if (value.getOnTextInline() != null) {
            TextInlineAdapter.INSTANCE.write(writer, customScalarAdapters, value.getOnTextInline());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(writer, customScalarAdapters, (ParagraphJson.ParagraphBlock) value);
    }
}
