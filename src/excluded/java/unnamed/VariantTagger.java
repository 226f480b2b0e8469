package unnamed;

public final class VariantTagger {
    public static final VariantTagger instance;

    static {
        VariantTagger variantTagger = new VariantTagger();
        instance = variantTagger;
    }

    /**
     * Writes "variant" only for Present; Absent omits the field, while Present(null) writes JSON
     * null.
     */
    public final void recordVariant(JsonWriter3 writer, GetUserPanelsQuery getUserPanelsQuery, CustomScalarAdapters scalarAdapters, boolean z) {
        if (getUserPanelsQuery.getVariant() instanceof Optional3.Present) {
            writer.name("variant");
            JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer, scalarAdapters, (Optional3.Present) getUserPanelsQuery.getVariant());
        }
    }
}
