package unnamed;

public final class ListQueryJsonAdapter {
  public static final ListQueryJsonAdapter instance = new ListQueryJsonAdapter();

  public final void toJson(JsonWriter3 writer, ListQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) {
    // Each getClass call throws NullPointerException on a null argument before anything is
    // written.
    writer.getClass();
    value.getClass();
    customScalarAdapters.getClass();
    // Writes only name/value pairs in this fixed order. The caller opens and closes the enclosing
    // object.
    writer.name("listUri");
    JsonAdapters2.ANY_ADAPTER.toJson(writer, customScalarAdapters, value.listUri());
    writer.name("count");
    JsonAdapters2.INT_ADAPTER.toJson(writer, customScalarAdapters, value.count());
    writer.name("prop");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.prop());
    writer.name("edn");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.edn());
    writer.name("plat");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.plat());
    writer.name("ver");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.ver());
  }
}
