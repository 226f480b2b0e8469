/*
 * Converts the CarouselProps fragment between Apollo JSON and CarouselProps, field by field in
 * RESPONSE_NAMES order. Reading fills locals through a selectName loop and builds the props once
 * selectName yields an index outside 0..3. Each child goes through the buffered ChildAdapter,
 * which reads one JSON object twice, rewinding between passes, to get the action fragment and the
 * leaf union.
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

import type.CarouselSize;
import type.adapter.CarouselSize_ResponseAdapter;

/**
 * Reads and writes the CarouselProps fragment: id, size, the children (each a component with its
 * ActionProps when it is an action, and its LeafProps) and __typename.
 */
public final class CarouselPropsAdapter implements Adapter {
    public static final CarouselPropsAdapter INSTANCE = new CarouselPropsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("id", "size", "children", "__typename");

    private static final Adapter SIZE_ADAPTER = new NullableAdapter(CarouselSize_ResponseAdapter.INSTANCE);
    /**
     * Each child is buffered (the true flag), which is what lets ChildAdapter rewind the reader
     * over the same child object.
     */
    private static final Adapter CHILDREN_ADAPTER = new ListAdapter(new ObjectAdapter(ChildAdapter.INSTANCE, true));

    @Override
    public CarouselProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        CarouselSize size = null;
        List children = null;
        String typename = null;
        while (true) {
            // selectName gives the field's position in RESPONSE_NAMES, so the case numbers must
            // stay aligned with that list's order.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    size = (CarouselSize) SIZE_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    children = (List) CHILDREN_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any other result ends the read; size alone is not required, so a response
                // without it still builds, with a null size.
                default:
                    if (id == null) {
                        // missingField fails the parse rather than letting a null id reach
                        // CarouselProps.
                        Assertions.missingField(reader, "id");
                    }
                    if (children == null) {
                        Assertions.missingField(reader, "children");
                    }
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                    }
                    return new CarouselProps(id, size, children, typename);
            }
        }
    }

    /**
     * Emits names and values only, so an object must already be open on writer.
     */
    public void writeCarouselProps(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CarouselProps value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("size");
        SIZE_ADAPTER.toJson(writer, customScalarAdapters, value.getSize());
        writer.name("children");
        CHILDREN_ADAPTER.toJson(writer, customScalarAdapters, value.getChildren());
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypeName());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeCarouselProps(writer, customScalarAdapters, (CarouselProps) value);
    }

    /** One child: its __typename, its ActionProps when it is a ComponentAction, and its LeafProps. */
    public static final class ChildAdapter implements Adapter {
        public static final ChildAdapter INSTANCE = new ChildAdapter();
        public static final List<String> RESPONSE_NAMES = CollectionUtils.listOf("__typename");

        @Override
        public CarouselProps.Child fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            String typename = null;
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            // A child without __typename is handed to fail, since the fragment choice below
            // depends on it.
            if (typename == null) {
                CoroutineErrors.fail("__typename was not found");
            }
            ActionProps actionProps = null;
            // True when typename is a possible type of the ComponentAction condition; e.g. a child
            // typed ComponentAction yields both ActionProps and LeafProps, while any other type
            // leaves actionProps null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentAction"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns the reader to the start of this buffered child, so
                // ActionPropsAdapter sees the whole object, including fields already passed over.
                reader.rewind();
                actionProps = ActionPropsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // Rewinds again so the leaf union is read from the start whether or not the action
            // pass ran.
            reader.rewind();
            LeafProps leafProps = ComponentUnionAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            return new CarouselProps.Child(typename, actionProps, leafProps);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
            CarouselProps.Child child = (CarouselProps.Child) value;
            writer.name("__typename");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, child.getTypeName());
            // The action fields go into the same object as __typename and the leaf fields,
            // mirroring fromJson, which reads both fragments from one object.
            if (child.getActionProps() != null) {
                ActionPropsAdapter.INSTANCE.writeActionProps(writer, customScalarAdapters, child.getActionProps());
            }
            ComponentUnionAdapter.INSTANCE.writeValue(writer, customScalarAdapters, child.getLeafProps());
        }
    }
}
