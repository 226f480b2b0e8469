/*
 * Converts the SectionProps fragment between Apollo's JSON reader and writer and the Kotlin model.
 * The top-level fromJson walks the object's fields by their index in RESPONSE_NAMES, and hands the
 * nullable package title and the children list to the nested adapters through nullable, list and
 * object wrappers. Each nested adapter first finds __typename, then rewinds to the start of the
 * same object and reads fragment adapters over it again, so one JSON object yields several
 * fragment views. Writing keeps the same order: the typename first, then each present fragment's
 * fields into the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the SectionProps fragment: id, __typename, the package title (its __typename and
 * LeafProps) and the children (each with its ActionProps, CarouselProps and LeafProps).
 */
public final class SectionPropsAdapter implements Adapter {
    public static final SectionPropsAdapter INSTANCE = new SectionPropsAdapter();
    /**
     * The order of this list fixes the indexes selectName returns: 0 is id, 1 is __typename, 2 is
     * packageTitle and 3 is children. Any other result goes to the default branch, which ends the
     * read.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id", "__typename", "packageTitle", "children");

    /**
     * The title may be JSON null, hence NullableAdapter. The true flag asks ObjectAdapter to
     * buffer the inner object, which lets PackageTitleAdapter rewind over it.
     */
    private static final Adapter PACKAGE_TITLE_ADAPTER = new NullableAdapter(new ObjectAdapter(PackageTitleAdapter.INSTANCE, true));
    /**
     * Children is a non-null list, and each element is buffered for the same rewind reason.
     */
    private static final Adapter CHILDREN_ADAPTER = new ListAdapter(new ObjectAdapter(ChildAdapter.INSTANCE, true));

    @Override
    public SectionProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String typename = null;
        SectionProps.PackageTitle packageTitle = null;
        List children = null;
        // The loop runs until selectName gives no listed index. Each case stores one field, so a
        // repeated name overwrites the earlier value.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    packageTitle = (SectionProps.PackageTitle) PACKAGE_TITLE_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    children = (List) CHILDREN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Required fields are checked only once the object has ended, and missingField
                    // throws. packageTitle is not checked because null is a legal value for it.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                    }
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    if (children == null) {
                        Assertions.missingField(reader, "children");
                    }
                    return new SectionProps(id, typename, packageTitle, children);
            }
        }
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. This method takes the typed model,
     * while toJson receives an Object.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SectionProps value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("packageTitle");
        PACKAGE_TITLE_ADAPTER.toJson(writer, customScalarAdapters, value.getPackageTitle());
        writer.name("children");
        CHILDREN_ADAPTER.toJson(writer, customScalarAdapters, value.getChildren());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast is unchecked, so a value of another type fails with ClassCastException.
        writeValue(writer, customScalarAdapters, (SectionProps) value);
    }

    /** The package title: its __typename, then its LeafProps read again from the same object. */
    public static final class PackageTitleAdapter implements Adapter {
        public static final PackageTitleAdapter INSTANCE = new PackageTitleAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

        @Override
        public SectionProps.PackageTitle fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            // Scans the buffered object for __typename, the only listed name. The loop stops once
            // selectName no longer returns index 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            if (typename == null) {
                // Without a typename no fragment can be chosen, so the read fails here.
                CoroutineErrors.fail("__typename was not found");
            }
            // rewind returns the buffered reader to the object's start, so ComponentUnionAdapter
            // reads the same fields again to build the LeafProps.
            reader.rewind();
            return new SectionProps.PackageTitle(typename, ComponentUnionAdapter.INSTANCE.fromJson(reader, customScalarAdapters));
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            SectionProps.PackageTitle title = (SectionProps.PackageTitle) value;
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, title.get__typename());
            // writeValue adds the LeafProps fields into the object already opened, so the title's
            // JSON holds __typename and the leaf fields side by side.
            ComponentUnionAdapter.INSTANCE.writeValue(writer, customScalarAdapters, title.getLeafProps());
        }
    }

    /** One child: its __typename, then each fragment whose type condition matches it. */
    public static final class ChildAdapter implements Adapter {
        public static final ChildAdapter INSTANCE = new ChildAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

        @Override
        public SectionProps.Child fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            if (typename == null) {
                CoroutineErrors.fail("__typename was not found");
            }
            ActionProps actionProps = null;
            // A fragment with a type condition is read only when the typename is among its
            // possible types; the request's false variables and deferred fragment ids are passed
            // along. For example, typename "ComponentCarousel" leaves actionProps null and reads
            // carouselProps.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentAction"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                actionProps = ActionPropsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            CarouselProps carouselProps = null;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentCarousel"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                carouselProps = CarouselPropsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // LeafProps is read for every child whatever its type. The final rewind is needed
            // because a fragment read above may have left the reader past the start.
            reader.rewind();
            LeafProps leafProps = ComponentUnionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            return new SectionProps.Child(typename, actionProps, carouselProps, leafProps);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            SectionProps.Child child = (SectionProps.Child) value;
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, child.get__typename());
            // A null fragment writes no fields, matching the read side, where a typename outside
            // the condition leaves it null.
            if (child.getActionProps() != null) {
                ActionPropsAdapter.INSTANCE.writeActionProps(writer, customScalarAdapters, child.getActionProps());
            }
            if (child.getCarouselProps() != null) {
                CarouselPropsAdapter.INSTANCE.writeCarouselProps(writer, customScalarAdapters, child.getCarouselProps());
            }
            ComponentUnionAdapter.INSTANCE.writeValue(writer, customScalarAdapters, child.getLeafProps());
        }
    }
}
