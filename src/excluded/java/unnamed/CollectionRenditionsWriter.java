package unnamed;

public final class CollectionRenditionsWriter {
   public static final CollectionRenditionsWriter INSTANCE = new CollectionRenditionsWriter();

   public final void write(ResponseWriter writer, GetShowsQuery query, CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
      writer.getClass();
      query.getClass();
      customScalarAdapters.getClass();
      writer.name("collectionID");
      ResponseAdapter stringAdapter = JsonAdapters.STRING_ADAPTER;
      stringAdapter.toJson(writer, customScalarAdapters, query.getCollectionID());
      // renditionNames is written only when present. When it is absent, the field is left out
      // unless withDefaultValues is set; then the default list square640, square320 is written.
      if (query.getRenditionNames() instanceof OptionalInput.Present) {
         writer.name("renditionNames");
         JsonAdapters.toBufferedAdapter(JsonAdapters.toNullableAdapter(JsonAdapters.toFlowAdapter(stringAdapter))).write(writer, customScalarAdapters, (OptionalInput.Present)query.getRenditionNames());
      } else if (withDefaultValues) {
         writer.name("renditionNames");
         JsonAdapters.NULLABLE_ANY_ADAPTER.toJson(writer, customScalarAdapters, Lists.listOf(new String[]{"square640", "square320"}));
      }

   }
}
