package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes PromoSection. All three fields are required.
 */
public final class SectionJsonAdapter implements JsonAdapter2 {
    public static final SectionJsonAdapter INSTANCE = new SectionJsonAdapter();
    public static final List names;

    static {
        // selectName returns a position in this list, which is the index tested below. Reordering
        // the names would swap fields.
        String[] fieldNames = new String[]{"header", "longDescription", "groupings"};
        names = CollectionsKt.listOf(fieldNames);
    }

    @Override
    public PromoSection fromJson(JsonReader reader, CustomScalarAdapters adapters) {
        reader.getClass();
        adapters.getClass();
        String header = null;
        String longDescription = null;
        List groupings = null;

        while (true) {
            int index = reader.selectName(names);
            // Any other index ends the loop. Required fields are checked in the order header,
            // longDescription, groupings, so only the first missing one is reported.
            if (index != 0) {
                JsonAdapter2 adapter;
                if (index != 1) {
                    if (index != 2) {
                        if (header != null) {
                            if (longDescription != null) {
                                if (groupings != null) {
                                    return new PromoSection(header, longDescription, groupings);
                                }

                                JsonErrors.missingField(reader, "groupings");
                                Unreachable.raise();
                                return null;
                            }

                            JsonErrors.missingField(reader, "longDescription");
                            Unreachable.raise();
                            return null;
                        }

                        JsonErrors.missingField(reader, "header");
                        Unreachable.raise();
                        return null;
                    }

                    // Elements pass through a nullable wrapper, so null entries are kept. The list
                    // itself must end non-null or parsing fails below.
                    groupings = (List) JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter$default(ContainersJsonAdapter.INSTANCE, false, 1, (Object) null))).fromJson(reader, adapters);
                    continue;
                }

                adapter = JsonAdapters2.STRING_ADAPTER;
                // A repeated name overwrites the earlier value. This applies to every field.
                longDescription = (String) adapter.fromJson(reader, adapters);
                continue;
            }

            JsonAdapter2 adapter = JsonAdapters2.STRING_ADAPTER;
            header = (String) adapter.fromJson(reader, adapters);
        }
    }

    /**
     * Writes in the same order as names. The groupings adapter chain must mirror the one used for
     * reading.
     */
    public void writeSection(JsonWriter3 writer, CustomScalarAdapters adapters, PromoSection section) {
        writer.getClass();
        adapters.getClass();
        section.getClass();
        writer.name("header");
        JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
        stringAdapter.toJson(writer, adapters, section.getHeader());
        writer.name("longDescription");
        stringAdapter.toJson(writer, adapters, section.getLongDescription());
        writer.name("groupings");
        JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter$default(ContainersJsonAdapter.INSTANCE, false, 1, (Object) null))).write(writer, adapters, section.getGroupings());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) {
        this.writeSection(writer, adapters, (PromoSection) value);
    }

}
