/*
 * Reads and writes Crop as a JSON object whose __typename and renditions fields are both required.
 * renditions is a list whose elements may be null, each parsed or written by RenditionAdapter2.
 * fromJson collects fields until selectName returns an index other than 0 or 1, then checks that
 * both fields were seen. writeValue emits both in list order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RenditionsAdapter2 implements Adapter {
  public static final RenditionsAdapter2 INSTANCE = new RenditionsAdapter2();
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "renditions"});

  @Override
  public CropData.Crop fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {

    // getClass() throws NullPointerException on a null argument.
    jsonReader.getClass();
    customScalarAdapters.getClass();
    String str = null;
    List list = null;
    while (true) {
      int index = jsonReader.selectName(RESPONSE_NAMES);
      if (index == 0) {
        str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
      } else if (index != 1) {
        String typename = str;

        if (typename == null) {
          Assertions.missingField(
              jsonReader,
              "__typename"
          );
          Unreachable.fail();
          return null;
        }

        List renditions = list;

        // An explicit empty list passes this check. Only a missing renditions field fails it.
        if (renditions == null) {
          Assertions.missingField(
              jsonReader,
              "renditions"
          );
          Unreachable.fail();
          return null;
        }

        return new CropData.Crop(typename, renditions);
      } else {
        // A new adapter chain is built for every renditions field read: list, then nullable
        // element, then object.
        list = new ListAdapter(new NullableAdapter(new ObjectAdapter(RenditionAdapter2.INSTANCE, false))).fromJson(
            jsonReader,
            customScalarAdapters
        );
      }
    }
  }

  public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CropData.Crop crop) throws IOException {

    jsonWriter.getClass();
    customScalarAdapters.getClass();
    crop.getClass();
    jsonWriter.name("__typename");
    Adapters.StringAdapter.toJson(
        jsonWriter,
        customScalarAdapters,
        crop.getTypename()
    );
    jsonWriter.name("renditions");
    // The same adapter chain as in fromJson, so written output reads back with the same element
    // types.
    new ListAdapter(new NullableAdapter(new ObjectAdapter(RenditionAdapter2.INSTANCE, false))).toJson(
        jsonWriter,
        customScalarAdapters,
        crop.getRenditions()
    );
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // A value that is not a Crop fails the cast with ClassCastException.
    writeValue(jsonWriter, customScalarAdapters, (CropData.Crop) value);
  }
}
