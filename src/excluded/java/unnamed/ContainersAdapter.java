package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes the single "containers" field, with list elements handled by RelationsAdapter2
 * through the same adapter chain in both directions.
 */
public final class ContainersAdapter implements sj {
    public static final ContainersAdapter INSTANCE = new ContainersAdapter();
    public static final List CONTAINERS_NAMES = kotlin.collections.c.e("containers");

    @Override
    public ListenFrontPageQuery.ContainersGrouping fromJson(JsonReader reader, sb5 customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // Loops while the next name is "containers". A repeated field replaces the earlier list,
        // and any other name ends the loop.
        while (reader.selectName(CONTAINERS_NAMES) == 0) {
            list = uj.a(uj.b(uj.d(RelationsAdapter2.INSTANCE, false, 1, null))).fromJson(reader, customScalarAdapters);
        }
        // A null list means "containers" never appeared; the calls below handle that case with the
        // field name.
        if (list != null) {
            return new ListenFrontPageQuery.ContainersGrouping(list);
        }
        zl0.a(reader, "containers");
        y2o.a();
        return null;
    }

    public void writeContainers(n9b writer, sb5 customScalarAdapters, ListenFrontPageQuery.ContainersGrouping value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("containers");
        uj.a(uj.b(uj.d(RelationsAdapter2.INSTANCE, false, 1, null))).b(writer, customScalarAdapters, value.getContainers());
    }

    @Override
    public void toJson(n9b writer, sb5 customScalarAdapters, Object value) {
        writeContainers(writer, customScalarAdapters, (ListenFrontPageQuery.ContainersGrouping) value);
    }
}
