/*
 * Converts a list's ListProps fragment between response JSON and ListProps. The outer adapter
 * reads __typename, id and the children array, each child going through the buffered ChildAdapter,
 * which reads its two own fields, rewinds and reads the SectionProps fragment. Once no listed name
 * matches, the outer object is rewound too and read for its TrackableEvents. Writing follows the
 * same order, nesting each child in the list and putting the SectionProps and Trackable fields
 * flat beside the fields named here.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes the ListProps fragment: __typename, id and the sections (each its __typename,
 * id and SectionProps), then the Trackable events of the same object.
 */
public final class ListPropsAdapter implements Adapter {
    public static final ListPropsAdapter INSTANCE = new ListPropsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename", "id", "children");

    /**
     * The true flag buffers each child before ChildAdapter sees it, which is what lets
     * ChildAdapter rewind to the child's start; the list adapter applies this to every element of
     * the children array.
     */
    private static final Adapter CHILDREN_ADAPTER = new ListAdapter(new ObjectAdapter(ChildAdapter.INSTANCE, true));

    @Override
    public ListProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        List children = null;
        while (true) {
            // The indices follow RESPONSE_NAMES: 0 is __typename, 1 is id and 2 is children; any
            // other answer ends the field pass.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    children = (List) CHILDREN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The field pass and the result both end in this branch: the reader is rewound
                    // so TrackableEventsAdapter reads the Trackable fields of the same object, and
                    // only then are the three required fields checked.
                    reader.rewind();
                    TrackableEvents trackable = TrackableEventsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                    }
                    // Example: a response with __typename and id but no children array leaves
                    // children null and fails here, even though the Trackable events were already
                    // read.
                    if (children == null) {
                        Assertions.missingField(reader, "children");
                    }
                    return new ListProps(typename, id, children, trackable);
            }
        }
    }

    public void writeListProps(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListProps value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("children");
        CHILDREN_ADAPTER.toJson(writer, customScalarAdapters, value.getChildren());
        // TrackableEvents are written last and without a name of their own, matching the rewind on
        // read.
        TrackableEventsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getTrackable());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeListProps(writer, customScalarAdapters, (ListProps) value);
    }

    /** One section: its __typename and id, then its SectionProps read again from the same object. */
    public static final class ChildAdapter implements Adapter {
        public static final ChildAdapter INSTANCE = new ChildAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename", "id");

        @Override
        public ListProps.Child fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            String id = null;
            while (true) {
                int index = reader.selectName(RESPONSE_NAMES);
                if (index == 0) {
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else if (index == 1) {
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    break;
                }
            }
            // Each child is its own object, rewound to its start so SectionPropsAdapter reads the
            // section's fields beside __typename and id.
            reader.rewind();
            SectionProps sectionProps = SectionPropsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            if (typename == null) {
                Assertions.missingField(reader, "__typename");
            }
            if (id == null) {
                Assertions.missingField(reader, "id");
            }
            return new ListProps.Child(typename, id, sectionProps);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            ListProps.Child child = (ListProps.Child) value;
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, child.get__typename());
            writer.name("id");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, child.getId());
            // The SectionProps fields follow id in the child's object without a name, as the
            // child's read expects.
            SectionPropsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, child.getSectionProps());
        }
    }
}
