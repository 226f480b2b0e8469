package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class BlockLabelsAdapter implements sj {
    public static final BlockLabelsAdapter INSTANCE = new BlockLabelsAdapter();
    /**
     * Order matters: v1 returns the position in this list, and fromJson branches on indexes 0-3.
     */
    public static final List fieldNames = tn2.q(new String[]{"__typename", "identifier", "heroBlockLabel", "listBlockLabel"});

    @Override
    public NativePanelFragment.NativePanelOptions fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        String identifier = null;
        String heroBlockLabel = null;
        String listBlockLabel = null;
        // Reads fields until v1 returns an index outside 0-3; a repeated field keeps its last
        // value.
        while (true) {
            int index = jsonReader.v1(fieldNames);
            if (index == 0) {
                typename = (String) uj.a_4.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                identifier = (String) uj.a_4.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                heroBlockLabel = (String) uj.a_4.fromJson(jsonReader, customScalarAdapters);
            } else {
                // All four fields are required. The first missing one, in list order, is reported
                // through zl0.a, and null is returned.
                if (index != 3) {
                    if (typename == null) {
                        zl0.a(jsonReader, "__typename");
                        y2o.a();
                        return null;
                    }
                    if (identifier == null) {
                        zl0.a(jsonReader, "identifier");
                        y2o.a();
                        return null;
                    }
                    if (heroBlockLabel == null) {
                        zl0.a(jsonReader, "heroBlockLabel");
                        y2o.a();
                        return null;
                    }
                    if (listBlockLabel != null) {
                        return new NativePanelFragment.NativePanelOptions(typename, identifier, heroBlockLabel, listBlockLabel);
                    }
                    zl0.a(jsonReader, "listBlockLabel");
                    y2o.a();
                    return null;
                }
                listBlockLabel = (String) uj.a_4.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes all four fields in fieldNames order, with no null check on any of them.
     */
    public void write(n9b jsonWriter, CustomScalarAdapters customScalarAdapters, NativePanelFragment.NativePanelOptions nativePanelOptions) {
        jsonWriter.name("__typename");
        uj.a_4.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.typename());
        jsonWriter.name("identifier");
        uj.a_4.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.identifier());
        jsonWriter.name("heroBlockLabel");
        uj.a_4.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.heroBlockLabel());
        jsonWriter.name("listBlockLabel");
        uj.a_4.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.listBlockLabel());
    }

    @Override
    public void toJson(n9b jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        write(jsonWriter, customScalarAdapters, (NativePanelFragment.NativePanelOptions) value);
    }
}
