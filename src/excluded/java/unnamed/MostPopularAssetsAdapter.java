package unnamed;

import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MostPopularAssetsAdapter implements JsonAdapter2 {
  public static final MostPopularAssetsAdapter INSTANCE = new MostPopularAssetsAdapter();
  public static final List FIELD_NAMES = kotlin.collections.c.e("mostPopularAssets");

  @Override
  public AssetsQuery.Data fromJson(JsonReader reader, sb5 context) {
    Intrinsics.checkNotNullParameter(reader, "reader");
    // The error message names the parameter customScalarAdapters, not context.
    Intrinsics.checkNotNullParameter(context, "customScalarAdapters");

    AssetsQuery.MostPopularAssets mostPopularAssets = null;

    // Each pass where v1 returns 0, the only index FIELD_NAMES has, overwrites the value. A
    // repeated key keeps the last value, and an absent key leaves null.
    while (reader.v1(FIELD_NAMES) == 0) {
      mostPopularAssets = (AssetsQuery.MostPopularAssets) uj.b(uj.d(EdgesJsonAdapter.INSTANCE, false, 1, null))
              .fromJson(reader, context);
    }

    return new AssetsQuery.Data(mostPopularAssets);
  }

  public void writeMostPopularAssets(JsonWriter writer, sb5 context, AssetsQuery.Data data) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(context, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(data, "value");

    writer.name("mostPopularAssets");
    uj.b(uj.d(EdgesJsonAdapter.INSTANCE, false, 1, null))
            .toJson(writer, context, data.getMostPopularAssets());
  }

  @Override
  public void toJson(JsonWriter writer, sb5 context, Object value) {
    // Any value that isn't AssetsQuery.Data fails here with ClassCastException.
    writeMostPopularAssets(writer, context, (AssetsQuery.Data) value);
  }
}
