/*
 * Converts between JSON and Promo.Data, whose four string fields are all required. fromJson
 * collects the fields in any order and builds the object once the reader reports a name outside
 * the list. writeTo emits the same four names in a fixed order, and toJson casts its argument and
 * forwards to writeTo.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class PromoJsonAdapter implements Adapter {
    public static final PromoJsonAdapter INSTANCE = new PromoJsonAdapter();

    /**
     * List order defines the indexes that selectName returns, so cases 0 to 3 below must stay in
     * step with it.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "url", "promoImageUrl", "title"});

    @Override
    public Promo.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException  {
        reader.getClass();
        customScalarAdapters.getClass();
        String _0_typename = null;
        String _1_url = null;
        String _2_promoImageUrl = null;
        String _3_title = null;
        while(true) {
            // A field that appears twice keeps its last value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    _0_typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    _1_url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    _2_promoImageUrl = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    _3_title = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // Required fields are checked in list order, and the first missing one is
                    // reported. For input holding only url and title, the error names __typename.
                    if (_0_typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (_1_url == null) {
                        Assertions.missingField(reader, "url");
                        Unreachable.fail();
                        return null;
                    }
                    if (_2_promoImageUrl == null) {
                        Assertions.missingField(reader, "promoImageUrl");
                        Unreachable.fail();
                        return null;
                    }
                    if (_3_title == null) {
                        Assertions.missingField(reader, "title");
                        Unreachable.fail();
                        return null;
                    }
                    return new Promo.Data(
                            _0_typename,
                            _1_url,
                            _2_promoImageUrl,
                            _3_title
                    );
                }
            }
        }
    }

    public void writeTo(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Promo.Data value) throws IOException  {
        // A null writer, scalar adapters or value raises NullPointerException before any output is
        // written.
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        // StringAdapter is the non-nullable string adapter, so each getter is expected to return a
        // non-null string when writing.
        final Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("promoImageUrl");
        stringAdapter.toJson(writer, customScalarAdapters, value.getPromoImageUrl());
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value of any other type fails here with ClassCastException.
        writeTo(writer, customScalarAdapters, (Promo.Data) value);
    }
}
