/*
 * Converts promotional properties to and from JSON with Apollo's adapter types. fromJson reads
 * fields by their position in fieldNames, keeping the last value seen for each one, and stops at
 * the first selectName result that matches no case. It then requires headline and summary, while
 * media may stay null. toJson writes the three fields in a fixed order, and the Object overload
 * casts its value to PromotionalProperties before delegating.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TeaserAdapter implements Adapter {
    public static final TeaserAdapter INSTANCE = new TeaserAdapter();

    
    /**
     * Order matters: the indices selectName returns for headline, summary and media must line up
     * with cases 0, 1 and 2 in fromJson.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"headline", "summary", "media"});

    @Override
    public ShowsCompositionItem.PromotionalProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String headline_ = null;
        String summary_ = null;
        ShowsCompositionItem.Media media_ = null;

        while (true) {
            switch (reader.selectName(TeaserAdapter.fieldNames)) {
                case 0:
                    headline_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    summary_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // Media goes through a nullable wrapper, so a JSON null leaves media_ null,
                    // and media_ is not checked below.
                    media_ = new NullableAdapter(new ObjectAdapter(MediaItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    String headline = headline_;

                    // A missing or null headline is reported through Assertions.missingField
                    // before summary is checked, so an object lacking both fields is reported for
                    // headline.
                    if (headline_ == null) {
                        Assertions.missingField(reader, "headline");
                        Unreachable.fail();
                        return null;
                    }

                    String summary = summary_;

                    if (summary_ != null) {
                        return new ShowsCompositionItem.PromotionalProperties(headline, summary, media_);
                    }

                    Assertions.missingField(reader, "summary");
                    Unreachable.fail();
                    return null;
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShowsCompositionItem.PromotionalProperties value) throws IOException {

        writer.name("headline");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getHeadline());
        writer.name("summary");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSummary());
        writer.name("media");
        new NullableAdapter(new ObjectAdapter(MediaItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getMedia());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {

        // A value of any other type fails this cast with ClassCastException.
        toJson(writer, customScalarAdapters, (ShowsCompositionItem.PromotionalProperties) value);
    }
}
