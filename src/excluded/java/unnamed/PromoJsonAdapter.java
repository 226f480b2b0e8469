package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PromoJsonAdapter implements Adapter {
    public static final PromoJsonAdapter INSTANCE = new PromoJsonAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "url", "promoImageUrl", "title"});

    @Override
    public Promo.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters)  {
        reader.getClass();
        customScalarAdapters.getClass();
        String _0_typename = null;
        String _1_url = null;
        String _2_promoImageUrl = null;
        String _3_title = null;
        while(true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: {
                    _0_typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    _1_url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    _2_promoImageUrl = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    _3_title = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    if (_0_typename == null) {
                        JsonErrors.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    }
                    if (_1_url == null) {
                        JsonErrors.missingField(reader, "url");
                        Unreachable.fail();
                        return null;
                    }
                    if (_2_promoImageUrl == null) {
                        JsonErrors.missingField(reader, "promoImageUrl");
                        Unreachable.fail();
                        return null;
                    }
                    if (_3_title == null) {
                        JsonErrors.missingField(reader, "title");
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

    public void writeTo(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Promo.Data value)  {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        final Adapter stringAdapter = JsonAdapters2.STRING_ADAPTER;
        stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("url");
        stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("promoImageUrl");
        stringAdapter.toJson(writer, customScalarAdapters, value.getPromoImageUrl());
        writer.name("title");
        stringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
    }

    @Override
    public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writeTo(writer, customScalarAdapters, (Promo.Data) value);
    }
}
