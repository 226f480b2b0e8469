/*
 * Reads and writes a JSON array by handing each element to a wrapped JsonAdapter2. Reading
 * collects the elements into an ArrayList in array order. When an element throws
 * ApolloGraphQLException, reading skips the remaining elements and closes the array before it
 * rethrows, so the reader sits just after the array. Writing walks the list in iterator order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class JsonListAdapter implements JsonAdapter2 {

    @NotNull
    public final JsonAdapter2 elementAdapter;

    public JsonListAdapter(@NotNull final JsonAdapter2 elementAdapter) {
        this.elementAdapter = elementAdapter;
    }
    @NotNull
    @Override
    public List fromJson(@NotNull final JsonReader reader, @NotNull final sb5 customScalarAdapters) {
        // The reader must be positioned at the start of an array; an empty array yields an empty
        // list.
        reader.beginArray();
        final ArrayList arrayList = new ArrayList();
        try {
            while (reader.hasNext()) {
                arrayList.add(this.elementAdapter.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
        } catch (final ApolloGraphQLException error) {
            // Consume the rest of the array so the reader is left after it before rethrowing
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            throw error;
        }
        return (List)arrayList;
    }

    @Override
    public void toJson(@NotNull final JsonWriter3 writer, @NotNull final sb5 customScalarAdapters, @NotNull final Object value) {
        // The value is cast to List, so any other type throws ClassCastException.
        this.writeList(writer, customScalarAdapters, (List)value);
    }

    public void writeList(@NotNull final JsonWriter3 writer, @NotNull final sb5 customScalarAdapters, @NotNull final List list) {
        writer.beginArray();
        final Iterator m = list.iterator();
        while (m.hasNext()) {
            this.elementAdapter.toJson(writer, customScalarAdapters, m.next());
        }
        writer.endArray();
    }
}
