/*
 * Apollo JSON adapter between a four-string object and NativePanelFragment.NativePanelOptions.
 * fromJson reads names until selectName gives an index outside 0 to 3, stores each string, then
 * validates the fields and builds the result. write emits __typename, identifier, heroBlockLabel
 * and listBlockLabel in that order. toJson casts its value before delegating to write, so any
 * other type throws ClassCastException.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import kotlin.collections.CollectionsKt;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class BlockLabelsAdapter implements Adapter {
    public static final BlockLabelsAdapter INSTANCE = new BlockLabelsAdapter();
    /**
     * Order matters: each name's position here is the index fromJson dispatches on, so reordering
     * the list requires changing those branches.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "identifier", "heroBlockLabel", "listBlockLabel"});

    @Override
    public NativePanelFragment.NativePanelOptions fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String identifier = null;
        String heroBlockLabel = null;
        String listBlockLabel = null;
        while (true) {
            // A name repeated in the input overwrites the earlier value, and every value is read
            // through StringAdapter.
            int index = jsonReader.selectName(fieldNames);
            if (index == 0) {
                typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                identifier = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                heroBlockLabel = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // All four fields are required. The first missing one, in list order, is reported
                // through Assertions.missingField, and null is returned.
                if (index != 3) {
                    // For example, input with only __typename and listBlockLabel fails on
                    // identifier, because the checks run in list order.
                    if (typename == null) {
                        Assertions.missingField(jsonReader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (identifier == null) {
                        Assertions.missingField(jsonReader, "identifier");
                        Unreachable.fail();
                        return null;
                    }
                    if (heroBlockLabel == null) {
                        Assertions.missingField(jsonReader, "heroBlockLabel");
                        Unreachable.fail();
                        return null;
                    }
                    // With all four present, the result takes them in constructor order: typename,
                    // identifier, heroBlockLabel, listBlockLabel.
                    if (listBlockLabel != null) {
                        return new NativePanelFragment.NativePanelOptions(typename, identifier, heroBlockLabel, listBlockLabel);
                    }
                    Assertions.missingField(jsonReader, "listBlockLabel");
                    Unreachable.fail();
                    return null;
                }
                // Index 3 is handled inside the else branch, so the missing-field checks run only
                // for indexes other than 0 to 3.
                listBlockLabel = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Fields are written by name with StringAdapter, in the same order as fieldNames, each read
     * through the options' accessors.
     */
    public void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, NativePanelFragment.NativePanelOptions nativePanelOptions) throws IOException {
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.typename());
        jsonWriter.name("identifier");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.identifier());
        jsonWriter.name("heroBlockLabel");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.heroBlockLabel());
        jsonWriter.name("listBlockLabel");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, nativePanelOptions.listBlockLabel());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        write(jsonWriter, customScalarAdapters, (NativePanelFragment.NativePanelOptions) value);
    }
}
