/*
 * Converts an assets query's data object to and from JSON through Apollo's adapter API. Its only
 * field, mostPopularAssets, is a nullable object whose contents EdgesJsonAdapter reads and writes.
 * One shared INSTANCE serves both directions.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class MostPopularAssetsAdapter implements Adapter {
  public static final MostPopularAssetsAdapter INSTANCE = new MostPopularAssetsAdapter();
  public static final List FIELD_NAMES = kotlin.collections.c.e("mostPopularAssets");

  @Override
  public AssetsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Intrinsics.checkNotNullParameter(context, "customScalarAdapters");

    AssetsQuery.MostPopularAssets mostPopularAssets = null;

    // selectName gives the name's index in FIELD_NAMES, so the loop runs only while the next name
    // is mostPopularAssets. A repeated key replaces the earlier value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      mostPopularAssets = (AssetsQuery.MostPopularAssets) new NullableAdapter(new ObjectAdapter(EdgesJsonAdapter.INSTANCE, false))
              .fromJson(reader, context);
    }

    // If the field never appears, the data is built with null.
    return new AssetsQuery.Data(mostPopularAssets);
  }

  public void writeMostPopularAssets(JsonWriter writer, CustomScalarAdapters context, AssetsQuery.Data data) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(context, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");

    // The name is written first so that the nested value follows it as that field's value.
    writer.name("mostPopularAssets");
    new NullableAdapter(new ObjectAdapter(EdgesJsonAdapter.INSTANCE, false))
            .toJson(writer, context, data.getMostPopularAssets());
  }

  /**
   * This generic entry point casts its argument, so a value that is not AssetsQuery.Data throws
   * ClassCastException.
   */
  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters context, Object value) throws IOException {
    writeMostPopularAssets(writer, context, (AssetsQuery.Data) value);
  }
}
