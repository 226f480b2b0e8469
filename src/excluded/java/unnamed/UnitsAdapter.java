package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes the single "units" field. Elements go through MessageGroupAdapter with the same
 * adapter chain in both directions.
 */
public final class UnitsAdapter implements sj {
    public static final UnitsAdapter INSTANCE = new UnitsAdapter();
    public static final List UNITS_NAMES = kotlin.collections.c.e("units");

    @Override
    public OnsiteMessagingQuery.OnsiteMessaging fromJson(JsonReader reader, sb5 customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        List list = null;
        // Loops while the next name is "units". A repeated field replaces the earlier list, and
        // any other name ends the loop.
        while (reader.selectName(UNITS_NAMES) == 0) {
            list = uj.a(uj.d(MessageGroupAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
        }
        // A null list means "units" never appeared; the calls below handle that case with the
        // field name.
        if (list != null) {
            return new OnsiteMessagingQuery.OnsiteMessaging(list);
        }
        zl0.a(reader, "units");
        y2o.a();
        return null;
    }

    public void writeUnits(n9b writer, sb5 customScalarAdapters, OnsiteMessagingQuery.OnsiteMessaging value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("units");
        uj.a(uj.d(MessageGroupAdapter.INSTANCE, false, 1, null)).b(writer, customScalarAdapters, value.getUnits());
    }

    @Override
    public void toJson(n9b writer, sb5 customScalarAdapters, Object value) {
        writeUnits(writer, customScalarAdapters, (OnsiteMessagingQuery.OnsiteMessaging) value);
    }
}
