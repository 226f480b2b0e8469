/*
 * Converts a PromoSection to and from JSON with three required fields. header and longDescription
 * are strings, and groupings is a list whose elements may be null or objects read by
 * ContainersJsonAdapter. fromJson reads the fields in any order until selectName reports an index
 * outside 0–2, then requires all three. writeSection writes them in list order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SectionJsonAdapter implements Adapter {
    public static final SectionJsonAdapter INSTANCE = new SectionJsonAdapter();
    public static final List names;

    static {
        // The array order sets indices 0, 1 and 2, which fromJson's nested ifs test.
        String[] fieldNames = new String[]{"header", "longDescription", "groupings"};
        names = CollectionsKt.listOf(fieldNames);
    }

    @Override
    public PromoSection fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        String header = null;
        String longDescription = null;
        List groupings = null;

        while (true) {
            int index = reader.selectName(names);
            // The nested conditions mean: 0 reads header, 1 reads longDescription, 2 reads
            // groupings, and any other index finishes.
            if (index != 0) {
                Adapter adapter;
                if (index != 1) {
                    if (index != 2) {
                        // Checks run header, longDescription, groupings; with only header present,
                        // the error names longDescription.
                        if (header != null) {
                            if (longDescription != null) {
                                if (groupings != null) {
                                    return new PromoSection(header, longDescription, groupings);
                                }

                                // missingField throws, so the lines after it are never reached.
                                Assertions.missingField(reader, "groupings");
                                Unreachable.raise();
                                return null;
                            }

                            Assertions.missingField(reader, "longDescription");
                            Unreachable.raise();
                            return null;
                        }

                        Assertions.missingField(reader, "header");
                        Unreachable.raise();
                        return null;
                    }

                    // The list itself is required, but each element may be null.
                    groupings = new ListAdapter(new NullableAdapter(new ObjectAdapter(ContainersJsonAdapter.INSTANCE, false))).fromJson(reader, adapters);
                    continue;
                }

                adapter = Adapters.StringAdapter;
                longDescription = (String) adapter.fromJson(reader, adapters);
                continue;
            }

            Adapter adapter = Adapters.StringAdapter;
            // A repeated header overwrites the earlier value, as for the other two fields.
            header = (String) adapter.fromJson(reader, adapters);
        }
    }

    /**
     * Calls no begin or end object, so the caller must have opened the enclosing object. groupings
     * is written through the same adapter chain used to read it.
     */
    public void writeSection(JsonWriter writer, CustomScalarAdapters adapters, PromoSection section) throws IOException {
        writer.getClass();
        adapters.getClass();
        section.getClass();
        writer.name("header");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, adapters, section.getHeader());
        writer.name("longDescription");
        stringAdapter.toJson(writer, adapters, section.getLongDescription());
        writer.name("groupings");
        new ListAdapter(new NullableAdapter(new ObjectAdapter(ContainersJsonAdapter.INSTANCE, false))).toJson(writer, adapters, section.getGroupings());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        // The value must be a PromoSection, or the cast throws.
        this.writeSection(writer, adapters, (PromoSection) value);
    }

}
