package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class HeadlineSummaryMediaAdapter implements JsonAdapter2 {
    public static final HeadlineSummaryMediaAdapter INSTANCE = new HeadlineSummaryMediaAdapter();
    /**
     * The order here sets the indexes 0, 1 and 2 that fromJson tests. Reordering this list means
     * changing those branches as well.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"headline", "summary", "media"});

    @Override
    public AssetData.Promo fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
        AssetData.Media media = null;
        String headline = null;
        String summary = null;
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop, and the required fields are checked at
            // that point.
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                headline = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (index != 2) {
                    String checkedHeadline = headline;
                    // headline is checked before summary, so when both are missing only headline
                    // is reported.
                    if (checkedHeadline == null) {
                        JsonErrors.missingField(reader, "headline");
                        Unreachable.signal();
                        return null;
                    } else if (summary != null) {
                        return new AssetData.Promo(checkedHeadline, summary, media);
                    } else {
                        JsonErrors.missingField(reader, "summary");
                        Unreachable.signal();
                        return null;
                    }
                } else {
                    // media is optional. JSON null is accepted, and an absent field leaves media
                    // null.
                    media = (AssetData.Media) JsonAdapters2.nullable(JsonAdapters2.obj(MediaAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                }
            } else {
                summary = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * All three names are always written, and media is written even when it is null.
     */
    public void writeValue(JsonValueWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, AssetData.Promo value) {
        jsonWriter.name("headline");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getHeadline());
        jsonWriter.name("summary");
        JsonAdapters2.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, value.getSummary());
        jsonWriter.name("media");
        JsonAdapters2.nullable(JsonAdapters2.obj(MediaAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, value.getMedia());
    }

    @Override
    public void toJson(JsonValueWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, Object value) {
        writeValue(jsonWriter, customScalarAdapters, (AssetData.Promo) value);
    }
}
