/*
 * Converts list item props to and from GraphQL JSON. fromJson reads the named fields in any order,
 * then rewinds and decodes the trackable events fragment from the same JSON object. It requires
 * __typename and id and leaves every other named field null when absent. writeValue emits the
 * fields in fieldNames order and then lets TrackableEventsAdapter write its own fields into the
 * same object, mirroring the read.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.MediaPosition;
import type.adapter.MediaPosition_ResponseAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;

public final class ListItemPropsAdapter implements Adapter {
    public static final ListItemPropsAdapter INSTANCE = new ListItemPropsAdapter();

    /**
     * selectName returns positions in this list, so switch cases 0 to 8 depend on this exact
     * order, and inserting a name would shift every later case.
     */
    public static final List fieldNames = CollectionUtils.listOf(new String[]{"__typename", "id", "headline", "summary", "media", "mediaPosition", "topLabel", "bottomLabel", "byline"});

    @Override
    public ListItemProps fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        ListItemProps.Headline headline = null;
        ListItemProps.Summary summary = null;
        ListItemProps.Media media = null;
        MediaPosition mediaPosition = null;
        ListItemProps.TopLabel topLabel = null;
        ListItemProps.BottomLabel bottomLabel = null;
        ListItemProps.Byline byline = null;
        String typename = id;
        while (true) {
            // Each known name decodes its value and loops again; a repeated name overwrites the
            // earlier value.
            switch (jsonReader.selectName(fieldNames)) {
                case 0:
                    typename = AdapterFactories.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    id = AdapterFactories.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    // Optional fields go through toNullableAdapter, so a JSON null leaves them
                    // null; writeValue uses the same chains, so both directions agree.
                    headline = (ListItemProps.Headline) AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemHeadlineAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    summary = (ListItemProps.Summary) AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemSummaryAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // media is decoded by ComponentUnionAdapter2, so its concrete shape is settled
                    // by that adapter rather than here.
                    media = (ListItemProps.Media) AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ComponentUnionAdapter2.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    // mediaPosition has no withNullability wrapper, only toNullableAdapter around
                    // the enum adapter.
                    mediaPosition = AdapterFactories.toNullableAdapter(MediaPosition_ResponseAdapter.INSTANCE).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    topLabel = (ListItemProps.TopLabel) AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemTopLabelAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    bottomLabel = (ListItemProps.BottomLabel) AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemBottomLabelAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    // byline is decoded by TypedIdAdapter, like the other optional fields, through
                    // a nullable chain.
                    byline = (ListItemProps.Byline) AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(TypedIdAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
                    break;
                // Any other index, including the end of the object, ends the name loop.
                default:
                    // Rewinding returns to the start of the current object, so
                    // TrackableEventsAdapter can find its own fields even though the loop above
                    // has already passed them.
                    jsonReader.rewind();
                    // The fragment is read before the required-field checks, so a failure inside
                    // it takes precedence over a missing __typename or id.
                    TrackableEvents trackable = TrackableEventsAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
                    // __typename is checked before id, so when both are missing the reported field
                    // is __typename.
                    if (typename == null) {
                        Assertions.missingField(jsonReader, "__typename");
                        Unreachable.fail();
                        return null;
                    } else if (id != null) {
                        // Optional fields that never appeared are still null here and go into the
                        // result as null.
                        return new ListItemProps(typename, id, headline, summary, media, mediaPosition, topLabel, bottomLabel, byline, trackable);
                    } else {
                        Assertions.missingField(jsonReader, "id");
                        Unreachable.fail();
                        return null;
                    }
            }
        }
    }

    /**
     * Fields are written in the same order as fieldNames, and null optional fields go through
     * their nullable adapters.
     */
    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ListItemProps listItemProps) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        listItemProps.getClass();
        jsonWriter.name("__typename");
        AdapterFactories.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, listItemProps.get__typename());
        jsonWriter.name("id");
        AdapterFactories.STRING_ADAPTER.toJson(jsonWriter, customScalarAdapters, listItemProps.getId());
        jsonWriter.name("headline");
        AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemHeadlineAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, listItemProps.getHeadline());
        jsonWriter.name("summary");
        AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemSummaryAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, listItemProps.getSummary());
        jsonWriter.name("media");
        AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ComponentUnionAdapter2.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, listItemProps.getMedia());
        jsonWriter.name("mediaPosition");
        AdapterFactories.toNullableAdapter(MediaPosition_ResponseAdapter.INSTANCE).toJson(jsonWriter, customScalarAdapters, listItemProps.getMediaPosition());
        jsonWriter.name("topLabel");
        AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemTopLabelAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, listItemProps.getTopLabel());
        jsonWriter.name("bottomLabel");
        AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(ListItemBottomLabelAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, listItemProps.getBottomLabel());
        jsonWriter.name("byline");
        AdapterFactories.toNullableAdapter(AdapterFactories.withNullability(TypedIdAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, listItemProps.getByline());
        // Trackable fields are written last, directly into the same object with no enclosing name,
        // matching the rewind-based read in fromJson.
        TrackableEventsAdapter.INSTANCE.writeValue(jsonWriter, customScalarAdapters, listItemProps.getTrackable());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Untyped entry point from the Adapter interface; it casts and delegates to writeValue.
        writeValue(jsonWriter, customScalarAdapters, (ListItemProps) obj);
    }
}
