package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TeaserAdapter implements JsonAdapter2 {
    public static final TeaserAdapter INSTANCE = new TeaserAdapter();

    
    /**
     * The order matters: selectName returns an index into this list, and switch cases 0 to 2
     * depend on it.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"headline", "summary", "media"});

    @Override
    public ShowsCompositionItem.PromotionalProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String headline_ = null;
        String summary_ = null;
        ShowsCompositionItem.Media media_ = null;

        while (true) {
            // Any result other than 0 to 2 goes to the default branch, which builds the object
            // from the fields read so far.
            switch (reader.selectName(TeaserAdapter.fieldNames)) {
                case 0:
                    headline_ = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    summary_ = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // Media may be JSON null or absent. Headline and summary use the plain string
                    // adapter.
                    media_ = JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(MediaItemAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    String headline = headline_;

                    // Headline is checked before summary, so when both are missing, headline is
                    // the one reported.
                    if (headline_ == null) {
                        JsonErrors.missingField(reader, "headline");
                        Unreachable.fail();
                        return null;
                    }

                    String summary = summary_;

                    if (summary_ != null) {
                        // Media is passed as null when it never appeared.
                        return new ShowsCompositionItem.PromotionalProperties(headline, summary, media_);
                    }

                    JsonErrors.missingField(reader, "summary");
                    Unreachable.fail();
                    return null;
            }
        }
    }

    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ShowsCompositionItem.PromotionalProperties value) {

        writer.name("headline");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getHeadline());
        writer.name("summary");
        JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getSummary());
        writer.name("media");
        // Media goes through the nullable adapter, so a null value is written as well.
        JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(MediaItemAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getMedia());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {

        // This is the untyped entry point. A value of any other type throws ClassCastException.
        toJson(writer, customScalarAdapters, (ShowsCompositionItem.PromotionalProperties) value);
    }
}
