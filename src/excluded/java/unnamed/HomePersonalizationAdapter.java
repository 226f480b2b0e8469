/*
 * Converts an Audio2 composition item to and from Apollo GraphQL JSON. fromJson loops on
 * selectName, filling the typename, promo properties and podcast series as their names appear. On
 * any other index it rewinds the reader and lets AudioAssetJsonAdapter read the onAudio part from
 * the same object, then builds the result. writeFields writes the three named fields in order and
 * then appends the audio asset fields; toJson only casts and forwards to it.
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

public final class HomePersonalizationAdapter implements Adapter {
    public static final HomePersonalizationAdapter INSTANCE = new HomePersonalizationAdapter();

    /**
     * Order matters: selectName returns a position in this list, so indices 0, 1 and 2 must stay
     * aligned with the branches in fromJson.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "homePersonalizationPromoProperties", "podcastSeries"});

    @Override
    public ShowsCompositionItem.Audio2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        ShowsCompositionItem.HomePersonalizationPromoProperties1 homePersonalizationPromoProperties1 = null;
        ShowsCompositionItem.PodcastSeries1 podcastSeries1 = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            // Index 0 reads the typename string, 1 the promo properties, 2 the podcast series; any
            // other index ends the loop through the rewind branch.
            if (index != 0) {
                if (index == 1) {
                    // The true flag makes Apollo's ObjectAdapter buffer the nested object before
                    // the inner adapter reads it, while the podcast series below is read
                    // unbuffered.
                    homePersonalizationPromoProperties1 = (ShowsCompositionItem.HomePersonalizationPromoProperties1) new NullableAdapter(new ObjectAdapter(HomePersonalizationPromoPropertiesAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                } else if (index != 2) {
                    // Rewinding returns the reader to the start of the current object so the audio
                    // asset adapter can read its own fields, which the loop has already passed
                    // over.
                    jsonReader.rewind();
                    AudioAssetJson onAudio = AudioAssetJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    if (str != null) {
                        return new ShowsCompositionItem.Audio2(str, homePersonalizationPromoProperties1, podcastSeries1, onAudio);
                    }
                    // __typename is required: when it was never read, Assertions.missingField
                    // reports it instead of building an item.
                    Assertions.missingField(jsonReader, "__typename");
                    Unreachable.fail();
                    return null;
                } else {
                    podcastSeries1 = (ShowsCompositionItem.PodcastSeries1) new NullableAdapter(new ObjectAdapter(SchedulePairJsonAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes into an object the caller has already opened, since no beginObject or endObject call
     * is made here; null promo or series values go out as JSON null through NullableAdapter.
     */
    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ShowsCompositionItem.Audio2 audio) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        audio.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, audio.getTypename());
        jsonWriter.name("homePersonalizationPromoProperties");
        new NullableAdapter(new ObjectAdapter(HomePersonalizationPromoPropertiesAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, audio.getHomePersonalizationPromoProperties());
        jsonWriter.name("podcastSeries");
        new NullableAdapter(new ObjectAdapter(SchedulePairJsonAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, audio.getPodcastSeries());
        AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(jsonWriter, customScalarAdapters, audio.getOnAudio());
    }

    /**
     * The unchecked cast throws ClassCastException for any value that is not an Audio2.
     */
    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (ShowsCompositionItem.Audio2) value);
    }
}
