/*
 * Parses and writes FeedQuery.Child, a polymorphic component selected by __typename. fromJson
 * reads __typename first, then rewinds the reader and parses the same JSON object again for each
 * matching fragment: action props, leaf props, carousel props and list props. Leaf props are
 * always parsed; the others only when the type name is among their possible types. writeComponent
 * writes __typename and then the fields of each non-null fragment into the same object.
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

public final class ComponentWrapperAdapter implements Adapter {
   public static final ComponentWrapperAdapter INSTANCE;
   public static final List RESPONSE_NAMES;

   static {
      INSTANCE = new ComponentWrapperAdapter();
      RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");
   }

   @Override
   public FeedQuery.Child fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
      CarouselProps carouselProps = null;
      String typename = null;

      // Only a leading __typename is read here; the first other name stops the loop, and its
      // fields are left for the fragment adapters after the rewind.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
         typename = Adapters.StringAdapter.fromJson(reader, scalarAdapters);
      }

      if (typename != null) {
         ActionProps actionProps;
         // evaluate tests the type name against the fragment's possible types, taking false
         // variables and deferred fragments into account.
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentAction"), scalarAdapters.falseVariables, typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinds to the start of the object so the fragment adapter sees every field,
            // including those already passed.
            reader.rewind();
            actionProps = ActionPropsAdapter.INSTANCE.fromJson(reader, scalarAdapters);
         } else {
            actionProps = null;
         }

         reader.rewind();
         // Leaf props are parsed for every type name, without a type check.
         LeafProps leafProps = ComponentUnionAdapter.INSTANCE.fromJson(reader, scalarAdapters);
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentCarousel"), scalarAdapters.falseVariables, typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind();
            carouselProps = CarouselPropsAdapter.INSTANCE.fromJson(reader, scalarAdapters);
         }

         ListProps listProps;
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ComponentList"), scalarAdapters.falseVariables, typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind();
            listProps = ListPropsAdapter.INSTANCE.fromJson(reader, scalarAdapters);
         } else {
            listProps = null;
         }

         // Fragments whose type did not match are stored as null.
         return new FeedQuery.Child(typename, actionProps, leafProps, carouselProps, listProps);
      } else {
         // A response with no leading __typename fails instead of guessing the type.
         CoroutineErrors.fail("__typename was not found");
         return null;
      }
   }

   public void writeComponent(JsonWriter writer, CustomScalarAdapters scalarAdapters, FeedQuery.Child value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, scalarAdapters, value.get__typename());
      if (value.getActionProps() != null) {
         // Fragment fields are written flat into the current object, with no field name of their
         // own.
         ActionPropsAdapter.INSTANCE.writeActionProps(writer, scalarAdapters, value.getActionProps());
      }

      ComponentUnionAdapter.INSTANCE.writeValue(writer, scalarAdapters, value.getLeafProps());
      if (value.getCarouselProps() != null) {
         CarouselPropsAdapter.INSTANCE.writeCarouselProps(writer, scalarAdapters, value.getCarouselProps());
      }

      if (value.getListProps() != null) {
         ListPropsAdapter.INSTANCE.writeListProps(writer, scalarAdapters, value.getListProps());
      }

   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
      this.writeComponent(writer, scalarAdapters, (FeedQuery.Child)value);
   }
}
