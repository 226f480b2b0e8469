/*
 * Converts a JSON object to and from SectionQuery.SectionWithAds. Reading scans __typename,
 * section and advertisingProperties in any order. Then, only if the typename matches the Video
 * type, it rewinds and reads the same object again with VideoAdapter. Writing emits the three keys
 * and then, only when a Video part is present, its fields into the same object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SectionWithAdsAdapter implements Adapter {
    public static final SectionWithAdsAdapter INSTANCE = new SectionWithAdsAdapter();
    /**
     * Positions 0, 1 and 2 in this list select the three branches of the read loop below.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "section", "advertisingProperties"});

    @Override
    public SectionQuery.SectionWithAds fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        Video video = null;
        String typename = null;
        SectionQuery.Section section = null;
        SectionQuery.AdvertisingProperties advertisingProperties = null;
        // The loop ends at the first name that selectName does not map to 0, 1 or 2.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    // JSON null yields a null advertisingProperties. A repeated key overwrites the
                    // earlier value.
                    advertisingProperties = (SectionQuery.AdvertisingProperties) new NullableAdapter(new ObjectAdapter(AdvertisingPropertiesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    section = (SectionQuery.Section) new NullableAdapter(new ObjectAdapter(SectionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Section and advertisingProperties may stay null, but a missing typename goes to
        // CoroutineErrors.fail, and the method then returns null.
        if (typename == null) {
            CoroutineErrors.fail("__typename was not found");
            return null;
        }
        // The check tests typename against the single possible type "Video", given the false
        // variables and deferred fragment identifiers. For example, typename "Video" leads to the
        // Video read, while any other typename leaves video null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Video"), customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The Video fields are in the object that has already been scanned, so the reader must
            // go back to its start.
            reader.rewind();
            video = VideoAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        return new SectionQuery.SectionWithAds(typename, section, advertisingProperties, video);
    }

    public void writeSectionWithAds(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SectionQuery.SectionWithAds value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        writer.name("section");
        new NullableAdapter(new ObjectAdapter(SectionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSection());
        writer.name("advertisingProperties");
        new NullableAdapter(new ObjectAdapter(AdvertisingPropertiesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAdvertisingProperties());
        // The Video part has no key of its own. Its fields are written only when present and join
        // the same object.
        if (value.getVideo() != null) {
            VideoAdapter.INSTANCE.writeVideo(writer, customScalarAdapters, value.getVideo());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeSectionWithAds(writer, customScalarAdapters, (SectionQuery.SectionWithAds) value);
    }
}
