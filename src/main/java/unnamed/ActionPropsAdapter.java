/*
 * Converts the ActionProps fragment between JSON and objects for Apollo. fromJson reads the six
 * own fields by their index in RESPONSE_NAMES, then rewinds to the start of the object so that
 * TrackableEventsAdapter can read the Trackable fields of the same object. Writing mirrors this:
 * it emits the six fields, then the Trackable fields, into one object. Each child goes through
 * ChildAdapter, which reads the child's __typename, rewinds, and hands the same object to
 * ComponentUnionAdapter for its LeafProps.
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
 * Reads and writes the ActionProps fragment: __typename, id, url, uri, assetType and the children
 * (each a component: its __typename and its LeafProps), then the Trackable events of the same
 * object.
 */
public final class ActionPropsAdapter implements Adapter {
    public static final ActionPropsAdapter INSTANCE = new ActionPropsAdapter();
    /**
     * selectName returns a name's position in this list, and the switch cases in fromJson match
     * those positions, so url is case 2; reordering the list means moving the cases too.
     */
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename", "id", "url", "uri", "assetType", "children");

    /**
     * The child objects are buffered, which lets ChildAdapter rewind over each one.
     */
    private static final Adapter CHILDREN_ADAPTER = new ListAdapter(new ObjectAdapter(ChildAdapter.INSTANCE, true));

    @Override
    public ActionProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        String id = null;
        String url = null;
        String uri = null;
        String assetType = null;
        List children = null;
        // The loop runs until selectName gives a result outside 0 to 5; only then are the
        // Trackable events read and the object built.
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    uri = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    assetType = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    children = (List) CHILDREN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Going back to the start of the object lets the Trackable fragment read
                    // fields this loop has already consumed.
                    reader.rewind();
                    TrackableEvents trackable = TrackableEventsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
                    // All six fields are required; each one still null goes to missingField,
                    // checked in this order starting with __typename.
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                    }
                    if (url == null) {
                        Assertions.missingField(reader, "url");
                    }
                    if (uri == null) {
                        Assertions.missingField(reader, "uri");
                    }
                    if (assetType == null) {
                        Assertions.missingField(reader, "assetType");
                    }
                    if (children == null) {
                        Assertions.missingField(reader, "children");
                    }
                    return new ActionProps(typename, id, url, uri, assetType, children, trackable);
            }
        }
    }

    /**
     * Writes only field names and values, so the enclosing object must already be open and is
     * closed by the caller.
     */
    public void writeActionProps(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActionProps value) throws IOException {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
        writer.name("uri");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUri());
        writer.name("assetType");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAssetType());
        writer.name("children");
        CHILDREN_ADAPTER.toJson(writer, customScalarAdapters, value.getChildren());
        // The Trackable fields go into the same object, with no name of their own.
        TrackableEventsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getTrackable());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not an ActionProps fails the cast with a ClassCastException.
        writeActionProps(writer, customScalarAdapters, (ActionProps) value);
    }

    /** One child: its __typename, the inline fragment on Component (its __typename) and its LeafProps. */
    public static final class ChildAdapter implements Adapter {
        public static final ChildAdapter INSTANCE = new ChildAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

        @Override
        public ActionProps.Child fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            // Reads __typename as long as selectName returns 0 and keeps the last value read; any
            // other result ends the loop.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // A child without a type name goes to CoroutineErrors.fail before the union is read.
            if (typename == null) {
                CoroutineErrors.fail("__typename was not found");
            }
            // The union adapter reads the whole child object again from its start, __typename
            // included.
            reader.rewind();
            LeafProps leafProps = ComponentUnionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            return new ActionProps.Child(typename, new ActionProps.OnComponent(typename), leafProps);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            ActionProps.Child child = (ActionProps.Child) value;
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, child.get__typename());
            // The LeafProps fields are written into the child's object right after its __typename.
            ComponentUnionAdapter.INSTANCE.writeValue(writer, customScalarAdapters, child.getLeafProps());
        }
    }
}
