package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContainersAdapter3 implements JsonAdapter2 {
  public static final ContainersAdapter3 INSTANCE = new ContainersAdapter3();

  public static final List CONTAINER_NAMES = CollectionsKt.listOf("containers");

  @Override
  public Content.Containers fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    List list = null;
    // Keeps reading while the next name is "containers". A repeated key overwrites the earlier
    // list, and any other name ends the loop.
    while (reader.selectName(CONTAINER_NAMES) == 0) {
      list = (List) JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UnionMemberAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
    }
    // Elements may be null, but the list itself is required; a missing field goes to
    // JsonErrors.missingField.
    if (list != null) {
      return new Content.Containers(list);
    }
    JsonErrors.missingField(reader, "containers");
    Unreachable.signal();
    return null;
  }

  @Override
  public void toJson(JsonWriter3 jsonWriter3, CustomScalarAdapters customScalarAdapters, Object obj) {
    writeContainers(jsonWriter3, customScalarAdapters, (Content.Containers) obj);
  }

  public void writeContainers(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Content.Containers value) {
    writer.name("containers");
    // Uses the same nested adapter as fromJson, so the written output reads back in the same
    // shape.
    JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(UnionMemberAdapter.INSTANCE, true))).write(writer, customScalarAdapters, value.getContainers());
  }
}
