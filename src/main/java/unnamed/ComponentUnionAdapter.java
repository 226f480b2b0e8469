/*
 * Adapter for a polymorphic component. fromJson reads __typename, then lets the adapter of every
 * fragment whose type condition matches parse the same object into its LeafProps slot. Fragments
 * that do not match stay null. writeValue writes __typename, then hands each non-null fragment to
 * its adapter with the same writer. A missing __typename ends reading with an error.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ComponentUnionAdapter implements Adapter {
    public static final ComponentUnionAdapter INSTANCE = new ComponentUnionAdapter();
    /**
     * Only __typename is selected in the first pass, and every other field is left for the
     * fragment adapters.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public LeafProps fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename;
        reader.getClass();
        customScalarAdapters.getClass();
        // Each fragment slot stays null unless its type condition matches the typename.
        AdProps componentAd = null;
        PictureProps image = null;
        TextProps textElement = null;
        TitleProps title = null;
        ListItemProps listItemProps = null;
        EmbeddedInteractiveSource embeddedInteractiveSource = null;
        typename = null;
        // The loop stops at the first name that is not __typename, so __typename must come before
        // other fields. If it repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename != null) {
            // Conditions are checked independently rather than as else-if, so a typename matching
            // several possibleTypes fills several slots. Each match calls rewind first so its
            // adapter starts from the beginning of the object.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentAd"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                componentAd = ItemAdapter2.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentPicture"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                image = PicturePropsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentText"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                textElement = TextElementAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentTitle"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                title = TitleAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentListItem"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                listItemProps = ListItemPropsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentEmbeddedInteractive"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                // The ComponentEmbeddedInteractive fragment is parsed by ReviewJsonAdapter.
                embeddedInteractiveSource = ReviewJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // Example: the typename "ComponentText", matching only its own condition, yields
            // LeafProps with textElement set and the other five fragments null.
            return new LeafProps(typename, componentAd, image, textElement, title, listItemProps, embeddedInteractiveSource);
        }
        // Without __typename no fragment can be chosen, so this path goes to CoroutineErrors.raise
        // instead of building LeafProps.
        CoroutineErrors.raise("__typename was not found");
        // Reached only if raise returns normally.
        return null;
    }

    /**
     * Writes __typename before any fragment, the order that fromJson needs when reading back.
     */
    public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, LeafProps data) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        // Null arguments throw through getClass before anything is written.
        data.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.getTypename());
        if (data.getComponentAd() != null) {
            ItemAdapter2.INSTANCE.writeValue(writer, customScalarAdapters, data.getComponentAd());
        }
        if (data.getImage() != null) {
            PicturePropsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, data.getImage());
        }
        if (data.getTextElement() != null) {
            // Text elements are written with writeElement, while the other fragments use
            // writeValue.
            TextElementAdapter.INSTANCE.writeElement(writer, customScalarAdapters, data.getTextElement());
        }
        if (data.getTitle() != null) {
            TitleAdapter.INSTANCE.writeValue(writer, customScalarAdapters, data.getTitle());
        }
        if (data.getListItem() != null) {
            ListItemPropsAdapter.INSTANCE.writeValue(writer, customScalarAdapters, data.getListItem());
        }
        if (data.getEmbeddedInteractiveSource() != null) {
            ReviewJsonAdapter.INSTANCE.writeValue(writer, customScalarAdapters, data.getEmbeddedInteractiveSource());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast throws ClassCastException for an object that is not LeafProps.
        writeValue(writer, customScalarAdapters, (LeafProps) obj);
    }
}
