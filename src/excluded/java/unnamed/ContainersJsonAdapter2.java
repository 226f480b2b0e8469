package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes an object whose only field is "containers". Elements of the list may be null,
 * but the field itself must be present.
 */
public final class ContainersJsonAdapter2 implements JsonAdapter2 {
    public static final ContainersJsonAdapter2 INSTANCE = new ContainersJsonAdapter2();

    public static final List<String> NAMES = kotlin.collections.c.e("containers");

    @Override
    public ContainerModels.Containers fromJson(JsonReader reader, sb5 customScalarAdapters) {
        List list = null;
        // Reading stops at the first name other than "containers". A repeated "containers"
        // overwrites the earlier list.
        while (reader.selectName(NAMES) == 0) {
            list = JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(RelationsAdapter.INSTANCE, false, 1, null)))
                    .fromJson(reader, customScalarAdapters);
        }
        // A missing field and an explicit null end the same way, through JsonErrors.missingField.
        if (list != null) {
            return new ContainerModels.Containers(list);
        }
        JsonErrors.missingField(reader, "containers");
        Unreachable.fail();
        return null;
    }

    /**
     * The field name is written before the value, so the writer must already be inside an object.
     */
    public void writeContainers(JsonWriter3 writer, sb5 customScalarAdapters, ContainerModels.Containers value) {
        writer.name("containers");
        JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(RelationsAdapter.INSTANCE, false, 1, null)))
                .writeList(writer, customScalarAdapters, value.getContainers());
    }


	/**
	 * The cast throws ClassCastException for any other type.
	 */
	@Override
    public void toJson(JsonWriter3 writer, sb5 customScalarAdapters, Object value) {
        writeContainers(writer, customScalarAdapters, (ContainerModels.Containers) value);
    }

}
