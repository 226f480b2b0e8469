package unnamed;

public final class IdJsonWriter {
    public static final IdJsonWriter INSTANCE = new IdJsonWriter();

    /**
     * Writes the promo id under "id" as a string; no other field is written.
     */
    public final void writeId(JsonWriter3 writer, PromoModuleQuery promoModuleQuery, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
        writer.name("id");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, promoModuleQuery.getPromoId());
    }
}
