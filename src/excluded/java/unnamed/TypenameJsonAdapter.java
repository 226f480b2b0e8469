/*
 * Reads and writes the Format union of a paragraph block in Apollo GraphQL JSON. fromJson first
 * reads __typename. When BooleanExpressions says the type matches LinkFormat under the current
 * false variables and deferred fragments, it rewinds the reader and lets LinkJsonAdapter read the
 * link fields from the same object. toJson writes __typename, then the link fields when present.
 * The single INSTANCE holds no state.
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

public final class TypenameJsonAdapter implements Adapter<OnParagraphBlock.Format> {
    public static final TypenameJsonAdapter INSTANCE = new TypenameJsonAdapter();

    public static final List typenameKeys = kotlin.collections.c.e("__typename");

    @Override
    public OnParagraphBlock.Format fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        OnParagraphBlock.LinkFormat onLinkFormat = null;
        while (true) {
            // Keeps reading while the next name selected is __typename, keeping the last value;
            // any other result ends the loop.
            if (reader.selectName(typenameKeys) == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (typename != null) {
            // possibleTypes("LinkFormat") checks whether the typename can be LinkFormat, taking
            // the skip and include variables and deferred fragments into account.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("LinkFormat"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The typename loop has already consumed fields, so the reader is rewound so that
                // the link adapter reads the object from its start.
                reader.rewind();
                onLinkFormat = LinkJsonAdapter.instance.fromJson(reader, customScalarAdapters);
            }
            return new OnParagraphBlock.Format(typename, onLinkFormat);
        }
        // A missing __typename goes to CoroutineErrors.fail; the null return below is reached only
        // if that call returns.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void writeTypenameAndFormat(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OnParagraphBlock.Format format) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, format.getTypename());
        OnParagraphBlock.LinkFormat onLinkFormat = format.getOnLinkFormat();
        // A format without a link part writes only __typename.
        if (onLinkFormat != null) {
            LinkJsonAdapter.instance.writeLink(jsonWriter, customScalarAdapters, onLinkFormat);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OnParagraphBlock.Format format) throws IOException {
        writeTypenameAndFormat(jsonWriter, customScalarAdapters, format);
    }
}
