/*
 * Writes a ListQuery's six variables as JSON name/value pairs through Apollo's JsonWriter, always
 * in the order listUri, count, prop, edn, plat, ver. Each pair is a name() call followed by the
 * matching built-in adapter writing the value. It does not open or close an enclosing object
 * itself.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ListQueryJsonAdapter {
  /**
   * Shared instance; toJson reads and writes no fields, so one instance serves every call.
   */
  public static final ListQueryJsonAdapter instance = new ListQueryJsonAdapter();

  public final void toJson(JsonWriter writer, ListQuery value, CustomScalarAdapters customScalarAdapters,
      boolean withDefaultValues) throws IOException {
    // Calling getClass on each argument throws NullPointerException at once if it is null, before
    // any output is written.
    writer.getClass();
    value.getClass();
    customScalarAdapters.getClass();
    writer.name("listUri");
    // listUri goes through AnyAdapter, which writes whatever runtime value it holds, while count
    // uses IntAdapter and the remaining four use StringAdapter.
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.listUri());
    writer.name("count");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count());
    writer.name("prop");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.prop());
    writer.name("edn");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.edn());
    writer.name("plat");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.plat());
    writer.name("ver");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ver());
  }
}
