package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PackageNodeAdapter implements JsonAdapter2 {
    public static final PackageNodeAdapter INSTANCE = new PackageNodeAdapter();

    /**
     * Each name's position here is its case number in fromJson, so reordering this list means
     * renumbering the switch.
     */
    public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"id", "__typename", "packageTitle", "children"});  // Field keys matched while reading

    @Override
    public PackageNode fromJson(JsonReader reader, AdapterContext ctx) {
        String id = null;
        String typename = null;
        PackageNode.PackageTitle packageTitle = null;
        List children = null;
        for (;;) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, ctx);
                    break;
                case 1:
                    typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, ctx);
                    break;
                case 2:
                    packageTitle = (PackageNode.PackageTitle) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(PackageTitleAdapter.INSTANCE, true)).fromJson(reader, ctx);
                    break;
                case 3:
                    children = (List) JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(PackageChildAdapter.INSTANCE, true)).fromJson(reader, ctx);
                    break;
                // Required fields are checked in this order, so with several missing only the
                // first is reported.
                default:
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        Unreachable.fail();
                        return null;
                    } else if (typename == null) {
                        JsonErrors.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    } else if (children != null) {
                        return new PackageNode(id, typename, packageTitle, children);
                    } else {
                        JsonErrors.missingField(reader, "children");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Always writes all four names in this order, including packageTitle when it is null.
     */
    public void writePackage(JsonWriter writer, AdapterContext ctx, PackageNode value) {
        writer.name("id");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, ctx, value.getId());
        writer.name("__typename");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, ctx, value.getTypename());
        writer.name("packageTitle");
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(PackageTitleAdapter.INSTANCE, true)).toJson(writer, ctx, value.getPackageTitle());
        writer.name("children");
        JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(PackageChildAdapter.INSTANCE, true)).writeList(writer, ctx, value.getChildren());
    }

    @Override
    public void toJson(JsonWriter writer, AdapterContext ctx, Object value) {
        writePackage(writer, ctx, (PackageNode) value);
    }
}
