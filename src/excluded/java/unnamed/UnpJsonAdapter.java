package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class UnpJsonAdapter implements JsonAdapter2 {

    public static final UnpJsonAdapter INSTANCE = new UnpJsonAdapter();
    public static final List<String> FIELD_NAMES = kotlin.collections.c.e("__typename");

    @Override
    public UnpData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String str2 = null;
        // The loop only matches "__typename" and stops at the first name outside FIELD_NAMES. The
        // fragment adapters below then read from that point.
        while (reader.selectName(FIELD_NAMES) == 0) {
            str2 = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        }
        reader.D();
        PublishedProperties publishedProperties = PublishedPropertiesJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        reader.D();
        CreativeWorkProperties creativeWorkProperties = HeadlineSummaryKickerJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        reader.D();
        PromotionalProperties promotionalProperties = PromotionalPropertiesJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        // A missing "__typename" is reported through missingField. No UnpData is ever built
        // without it.
        if (str2 != null) {
            return new UnpData(str2, publishedProperties, creativeWorkProperties, promotionalProperties);
        }
        JsonErrors.missingField(reader, "__typename");
        Unreachable.unreachable();
        return null;
    }

    /**
     * Fragment fields are written flat into the same object after "__typename", in the same order
     * fromJson reads them.
     */
    public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, UnpData value) {
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
        PublishedPropertiesJsonAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getPublishedProperties());
        HeadlineSummaryKickerJsonAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getCreativeWorkProperties());
        PromotionalPropertiesJsonAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getPromotionalProperties());
    }

    @Override
    public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) {
        writeValue(jsonWriter3, customScalarAdapters, (UnpData) value);
    }
}
