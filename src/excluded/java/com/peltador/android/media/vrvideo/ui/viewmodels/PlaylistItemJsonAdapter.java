/*
 * Reads and writes PlaylistItem as a JSON object with the keys id, title and videoItems through
 * Moshi. id and videoItems are required and may not be null, title is optional and nullable, and
 * unknown keys are skipped. fromJson gathers the values into local variables, checks the required
 * ones only after the object closes, and then calls the constructor. videoItems is read and
 * written through a List<VrItem> adapter, so each element is handled by the element adapter that
 * Moshi supplies for VrItem.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;

import unnamed.AdapterUtil;
import unnamed.Checks;

public final class PlaylistItemJsonAdapter extends JsonAdapter<PlaylistItem> {
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * The index of each name here (id 0, title 1, videoItems 2) is the case label that fromJson
     * switches on.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<VrItem>> listOfVrItemAdapter;
    private final JsonAdapter<Long> longAdapter;

    public PlaylistItemJsonAdapter(Moshi moshi) {
        super();
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("id", "title", "videoItems");
        Checks.checkNotNullExpressionValue(readerOptions, "of(\"id\", \"title\", \"videoItems\")");
        this.options = readerOptions;
        // The last argument to moshi.adapter is the property name, while options hold the JSON
        // keys; the two differ only for idValue and id.
        JsonAdapter adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "idValue");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Long::clas…tySet(),\n      \"idValue\")");
        this.longAdapter = adapter;
        adapter = moshi.adapter(String.class, SetsKt.emptySet(), "title");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…     emptySet(), \"title\")");
        this.nullableStringAdapter = adapter;
        // Types.newParameterizedType builds the List<VrItem> type, so Moshi supplies a list
        // adapter that handles each element with the VrItem adapter.
        adapter = moshi.adapter(Types.newParameterizedType(List.class, VrItem.class), SetsKt.emptySet(), "videoItems");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…et(),\n      \"videoItems\")");
        this.listOfVrItemAdapter = adapter;
    }

    @Override
    public PlaylistItem fromJson(JsonReader reader) throws IOException {
        // A null local means that key has not been seen yet; a repeated key overwrites the earlier
        // value.
        List videoItems = null;
        Long idValue = null;
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String title = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null for id fails here and is reported with the property name
                    // idValue and the JSON key id.
                    idValue = (Long) this.longAdapter.fromJson(reader);
                    if (idValue == null) {
                        JsonDataException exception = AdapterUtil.unexpectedNull("idValue", "id", reader);
                        Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"idValue\"…\"id\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    // title may be null either way, whether it is absent or an explicit JSON null.
                    title = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    // An explicit null list fails at once, but an empty list is accepted.
                    videoItems = (List) this.listOfVrItemAdapter.fromJson(reader);
                    if (videoItems == null) {
                        JsonDataException exception = AdapterUtil.unexpectedNull("videoItems", "videoItems", reader);
                        Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"videoItems\", \"videoItems\", reader)");
                        throw exception;
                    }
                    break;
            }
        }

        reader.endObject();
        // The required keys are checked after endObject in a fixed order, id before videoItems, so
        // an object missing both reports idValue. Example: {"id":5,"videoItems":[]} gives
        // PlaylistItem(5, null, []).
        if (idValue == null) {
            JsonDataException exception = AdapterUtil.missingProperty("idValue", "id", reader);
            Checks.checkNotNullExpressionValue(exception, "missingProperty(\"idValue\", \"id\", reader)");
            throw exception;
        } else {
            // Unboxed to the primitive long that the constructor takes.
            long longValue = ((Number) idValue).longValue();
            if (videoItems == null) {
                JsonDataException exception = AdapterUtil.missingProperty("videoItems", "videoItems", reader);
                Checks.checkNotNullExpressionValue(exception, "missingProperty(\"videoIt…s\", \"videoItems\", reader)");
                throw exception;
            } else {
                return new PlaylistItem(longValue, title, videoItems);
            }
        }
    }


    @Override
    public void toJson(JsonWriter writer, PlaylistItem item) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // A null item is refused; writing a null goes through Moshi's nullSafe wrapper instead.
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            // The keys are written in the same order as options.
            this.longAdapter.toJson(writer, (long) item.getIdValue());
            writer.name("title");
            this.nullableStringAdapter.toJson(writer, item.getTitle());
            writer.name("videoItems");
            this.listOfVrItemAdapter.toJson(writer, item.getVideoItems());
            writer.endObject();
        }
    }


    @Override
    public String toString() {
        // A capacity of 34 is exactly the length of "GeneratedJsonAdapter(PlaylistItem)".
        String result = new StringBuilder(34).append("GeneratedJsonAdapter(").append("PlaylistItem").append(')').toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
