package unnamed;

import type.adapter.InterestType_ResponseAdapter;

public final class QueryFieldWriter {
    public static final QueryFieldWriter INSTANCE;
    
    static {
        INSTANCE = new QueryFieldWriter();
    }
    
    public final void writeFields(final JsonWriter3 writer, final InterestsQuery value, final CustomScalarAdapters customScalarAdapters, final boolean withDefaults) {
        if (value.getLimit() instanceof Optional3.Present) {
            writer.name("limit");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_INT_ADAPTER).toJson(writer, customScalarAdapters, (Optional3.Present)value.getLimit());
        }
        if (value.getPage() instanceof Optional3.Present) {
            writer.name("page");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_INT_ADAPTER).toJson(writer, customScalarAdapters, (Optional3.Present)value.getPage());
        }
        if (value.getInterestIds() instanceof Optional3.Present) {
            writer.name("interestIds");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.INT_ADAPTER))).toJson(writer, customScalarAdapters, (Optional3.Present)value.getInterestIds());
        }
        if (value.getInterestType() instanceof Optional3.Present) {
            writer.name("interestType");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.toNullableAdapter(InterestType_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, (Optional3.Present)value.getInterestType());
        }
    }
}
