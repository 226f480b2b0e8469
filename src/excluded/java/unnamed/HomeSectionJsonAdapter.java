/*
 * Reads and writes one home-section asset as JSON for the Apollo GraphQL client. fromJson walks
 * the object's keys and matches each against FIELD_NAMES by index. On any other key it rewinds the
 * reader, lets AudioAssetJsonAdapter parse the same object, and then builds the asset. writeValue
 * emits the three named fields in list order, then hands the value from getOnAudio to the audio
 * adapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class HomeSectionJsonAdapter implements Adapter {
  public static final HomeSectionJsonAdapter INSTANCE = new HomeSectionJsonAdapter();

  public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "homePersonalizationPromoProperties", "podcastSeries"});

  @Override
  public CollectionModels.Asset2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String str = null;
    CollectionModels.HomePersonalizationPromoProperties homePersonalizationPromoProperties = null;
    CollectionModels.PodcastSeries2 podcastSeries = null;

    // The loop has no exit condition of its own: it ends only by returning or by throwing from
    // missingField.
    while (true) {
      int selectName = jsonReader.selectName(FIELD_NAMES);
      if (selectName != 0) {
        if (selectName == 1) {
          // Each nested object may be JSON null, so it goes through NullableAdapter. If a key
          // appears twice, the later value replaces the earlier one.
          homePersonalizationPromoProperties = (CollectionModels.HomePersonalizationPromoProperties) new NullableAdapter(new ObjectAdapter(HomePersonalizationPromoPropertiesJsonAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        } else if (selectName != 2) {
          // Returns the reader to the start of this object, so the audio adapter reads from the
          // top and sees fields already consumed by this loop.
          jsonReader.rewind();
          AudioFragment audioAsset = AudioAssetJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
          // Key order does not matter, since __typename may come before or after the other fields.
          // If it never appeared, missingField throws, so the lines after it are not reached.
          if (str != null) {
            return new CollectionModels.Asset2(str, homePersonalizationPromoProperties, podcastSeries, audioAsset);
          }
          Assertions.missingField(jsonReader, "__typename");
          Unreachable.unreachable();
          return null;
        } else {
          podcastSeries = (CollectionModels.PodcastSeries2) new NullableAdapter(new ObjectAdapter(PodcastSeriesJsonAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
      } else {
        str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
      }
    }
  }

  /**
   * Writes the fields in the same order as FIELD_NAMES. The audio adapter is called with no name
   * written first.
   */
  public void writeValue(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, CollectionModels.Asset2 asset2) throws IOException {
    jsonWriter3.name("__typename");
    Adapters.StringAdapter.toJson(jsonWriter3, customScalarAdapters, asset2.getTypename());
    jsonWriter3.name("homePersonalizationPromoProperties");
    new NullableAdapter(new ObjectAdapter(HomePersonalizationPromoPropertiesJsonAdapter.INSTANCE, true)).toJson(jsonWriter3, customScalarAdapters, asset2.getHomePersonalizationPromoProperties());
    jsonWriter3.name("podcastSeries");
    new NullableAdapter(new ObjectAdapter(PodcastSeriesJsonAdapter.INSTANCE, false)).toJson(jsonWriter3, customScalarAdapters, asset2.getPodcastSeries());
    AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(jsonWriter3, customScalarAdapters, asset2.getOnAudio());
  }

  @Override
  public void toJson(JsonWriter jsonWriter3, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Unchecked cast: any value that is not a CollectionModels.Asset2 throws ClassCastException
    // here.
    writeValue(jsonWriter3, customScalarAdapters, (CollectionModels.Asset2) value);
  }
}
