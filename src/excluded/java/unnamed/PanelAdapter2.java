/*
 * Reads and writes a Panel as a JSON object using Apollo's reader and writer. fromJson fills seven
 * locals by matching each incoming key against RESPONSE_NAMES. When the reader yields an index
 * outside the list, it checks the six required strings and builds the Panel. toJson writes the
 * same seven keys from the Panel's getters, in list order. INSTANCE and RESPONSE_NAMES are shared
 * by every call, and the adapter keeps no per-call state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

public final class PanelAdapter2 implements Adapter {
    public static final PanelAdapter2 INSTANCE = new PanelAdapter2();
    /**
     * The position of each name here is its case number in fromJson's switch, so reordering this
     * list means renumbering those cases.
     */
    public static final List RESPONSE_NAMES = ListUtils.listOf(new String[]{"__typename", "uri", "url", "name",
            "longDescription", "mobileHeader", "promotionalMedia"});

    @Override
    public Panel fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String uri = null;
        String url = null;
        String name = null;
        String longDescription = null;
        String mobileHeader = null;
        Panel.PromotionalMedia promotionalMedia = null;
        // Each case reads one value and continues, so only the default branch leaves the loop, and
        // it does so by returning. A key that appears twice overwrites its earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    uri = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    longDescription = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    mobileHeader = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    // promotionalMedia is the only field read through NullableAdapter, so a JSON
                    // null leaves it null, and it is not checked in the default branch.
                    promotionalMedia = (Panel.PromotionalMedia) new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    continue;
                // Any index outside 0 to 6 lands here. The checks run in field order, so if both
                // uri and name are absent the error names uri. Assertions.missingField throws, so
                // the lines after each call are not normally reached.
                default:
                    // All fields except promotionalMedia are required
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.raise();
                        return null;
                    }
                    if (uri == null) {
                        Assertions.missingField(reader, "uri");
                        Unreachable.raise();
                        return null;
                    }
                    if (url == null) {
                        Assertions.missingField(reader, "url");
                        Unreachable.raise();
                        return null;
                    }
                    if (name == null) {
                        Assertions.missingField(reader, "name");
                        Unreachable.raise();
                        return null;
                    }
                    if (longDescription == null) {
                        Assertions.missingField(reader, "longDescription");
                        Unreachable.raise();
                        return null;
                    }
                    if (mobileHeader == null) {
                        Assertions.missingField(reader, "mobileHeader");
                        Unreachable.raise();
                        return null;
                    }
                    return new Panel(typename, uri, url, name, longDescription, mobileHeader, promotionalMedia);
            }
        }
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES. No beginObject or endObject is called here,
     * so the caller must open and close the enclosing JSON object.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Panel value) throws IOException {
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("uri");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("longDescription");
        stringAdapter.toJson(writer, customScalarAdapters, value.getLongDescription());
        writer.name("mobileHeader");
        stringAdapter.toJson(writer, customScalarAdapters, value.getMobileHeader());
        writer.name("promotionalMedia");
        new NullableAdapter(new ObjectAdapter(PromotionalMediaAdapter.INSTANCE, true))
                .toJson(writer, customScalarAdapters, value.getPromotionalMedia());
    }

    /**
     * Untyped entry point from the Adapter interface; the cast to Panel throws ClassCastException
     * for any other type.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        toJson(writer, customScalarAdapters, (Panel) value);
    }
}
