/*
 * Reads and writes an object with a single "containers" field using the Apollo JSON adapters. Each
 * list entry may be null, and each entry is handled by UnionMemberAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ContainersAdapter3 implements Adapter {
  public static final ContainersAdapter3 INSTANCE = new ContainersAdapter3();

  public static final List CONTAINER_NAMES = CollectionsKt.listOf("containers");

  @Override
  public Content.Containers fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    List list = null;
    // The list is read each time selectName returns index 0, and the loop stops at the first other
    // result. If the name appears more than once, the last list read wins.
    while (reader.selectName(CONTAINER_NAMES) == 0) {
      list = (List) new ListAdapter(new NullableAdapter(new ObjectAdapter(UnionMemberAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
    }
    // Whether the field is absent or read as null, the list stays null and the reader reports the
    // missing "containers" field.
    if (list != null) {
      return new Content.Containers(list);
    }
    Assertions.missingField(reader, "containers");
    Unreachable.signal();
    return null;
  }

  @Override
  public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
    writeContainers(jsonWriter3, customScalarAdapters, (Content.Containers) obj);
  }

  public void writeContainers(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Content.Containers value) throws IOException {
    writer.name("containers");
    // Uses the same adapter chain as reading, so written output can be read back by fromJson.
    new ListAdapter(new NullableAdapter(new ObjectAdapter(UnionMemberAdapter.INSTANCE, true))).toJson(writer, customScalarAdapters, value.getContainers());
  }
}
