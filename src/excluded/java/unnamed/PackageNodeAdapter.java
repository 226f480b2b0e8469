/*
 * Apollo adapter between a package node JSON object and PackageNode, shared through INSTANCE.
 * fromJson collects id, __typename, packageTitle and children by their positions in FIELD_NAMES.
 * Once no known name remains, it requires id, __typename and children before building the node.
 * writePackage emits the same four names in that order.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PackageNodeAdapter implements Adapter {
    public static final PackageNodeAdapter INSTANCE = new PackageNodeAdapter();

    public static final List FIELD_NAMES = EmptyLists.listOf(new String[]{"id", "__typename", "packageTitle", "children"});  // Field keys matched while reading

    /**
     * Each case reassigns its local, so a repeated name keeps its last value, and a field that
     * never appears stays null.
     */
    @Override
    public PackageNode fromJson(JsonReader reader, CustomScalarAdapters ctx) throws IOException {
        String id = null;
        String typename = null;
        PackageNode.PackageTitle packageTitle = null;
        List children = null;
        for (;;) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 1:
                    typename = (String) Adapters.StringAdapter.fromJson(reader, ctx);
                    break;
                case 2:
                    // packageTitle may be JSON null; it is the only optional field.
                    packageTitle = (PackageNode.PackageTitle) new NullableAdapter(new ObjectAdapter(PackageTitleAdapter.INSTANCE, true)).fromJson(reader, ctx);
                    break;
                case 3:
                    // children has no nullable wrapper, so the list itself is required; each
                    // element is read by PackageChildAdapter through an object adapter built with
                    // true.
                    children = (List) new ListAdapter(new ObjectAdapter(PackageChildAdapter.INSTANCE, true)).fromJson(reader, ctx);
                    break;
                // Checks run id, then __typename, then children, so JSON missing both id and
                // children reports id; missingField throws, so the null returns are not reached in
                // normal flow.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        Unreachable.fail();
                        return null;
                    } else if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        Unreachable.fail();
                        return null;
                    } else if (children != null) {
                        return new PackageNode(id, typename, packageTitle, children);
                    } else {
                        Assertions.missingField(reader, "children");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Writes the four fields in FIELD_NAMES order with the same adapters fromJson uses.
     */
    public void writePackage(JsonWriter writer, CustomScalarAdapters ctx, PackageNode value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, ctx, value.getId());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, ctx, value.getTypename());
        writer.name("packageTitle");
        new NullableAdapter(new ObjectAdapter(PackageTitleAdapter.INSTANCE, true)).toJson(writer, ctx, value.getPackageTitle());
        writer.name("children");
        new ListAdapter(new ObjectAdapter(PackageChildAdapter.INSTANCE, true)).toJson(writer, ctx, value.getChildren());
    }

    /**
     * Casts to PackageNode; any other value fails with ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters ctx, Object value) throws IOException {
        writePackage(writer, ctx, (PackageNode) value);
    }
}
