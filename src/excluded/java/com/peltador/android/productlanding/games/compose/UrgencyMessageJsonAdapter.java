/*
 * Reads and writes UrgencyMessage as a JSON object with four named keys, using one long adapter
 * and one string adapter obtained from the given Moshi instance. fromJson matches each key against
 * a fixed option list and keeps the last value read per key, then requires all four before
 * constructing the message; toJson writes the four keys in a fixed order. Unknown keys are
 * skipped, while an explicit JSON null or an absent key for any field ends in a JsonDataException.
 */
package com.peltador.android.productlanding.games.compose;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import unnamed.g33;
import unnamed.my7;

public final class UrgencyMessageJsonAdapter extends JsonAdapter<UrgencyMessage> {
    public static final int $stable = 8;

    /**
     * Key list whose positions 0 to 3 are the case labels in fromJson; reordering the names here
     * without changing the switch would route values into the wrong fields.
     */
    private final JsonReader.Options options;

    /**
     * Shared by both interval fields; built for the primitive long type.
     */
    private final JsonAdapter<Long> longAdapter;

    private final JsonAdapter<String> stringAdapter;

    public UrgencyMessageJsonAdapter(Moshi moshi) {
        g33.h(moshi, "moshi");
        JsonReader.Options options2 = JsonReader.Options.of("startTimeInterval", "endTimeInterval", "headline", "subHeadline");
        g33.g(options2, "of(\"startTimeInterval\",\n…headline\", \"subHeadline\")");
        this.options = options2;
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(), "startTimeInterval");
        g33.g(adapter, "moshi.adapter(Long::clas…     \"startTimeInterval\")");
        this.longAdapter = adapter;
        JsonAdapter<String> adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "headline");
        g33.g(adapter2, "moshi.adapter(String::cl\u2026ySet(),\n      \"headline\")");
        this.stringAdapter = adapter2;
    }

    /**
     * Loops until the object has no more names; a key that appears twice overwrites the earlier
     * value, since each case simply reassigns its local.
     */
    @Override public UrgencyMessage fromJson(JsonReader reader) {
        g33.h(reader, "reader");
        reader.beginObject();
        Long startTimeInterval = null;
        Long endTimeInterval = null;
        String headline = null;
        String subHeadline = null;
        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // selectName returns -1 for a name not in options, so both the name and its value
                // are skipped and the field is ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    startTimeInterval = this.longAdapter.fromJson(reader);
                    // A present key with a JSON null value is rejected here at once, separately
                    // from the missing-key checks after the loop.
                    if (startTimeInterval == null) {
                        JsonDataException jsonDataException = my7.x("startTimeInterval", "startTimeInterval", reader);
                        g33.g(jsonDataException, "unexpectedNull(\"startTim…artTimeInterval\", reader)");
                        throw jsonDataException;
                    }
                    break;
                case 1:
                    endTimeInterval = this.longAdapter.fromJson(reader);
                    if (endTimeInterval == null) {
                        JsonDataException jsonDataException = my7.x("endTimeInterval", "endTimeInterval", reader);
                        g33.g(jsonDataException, "unexpectedNull(\"endTimeI…endTimeInterval\", reader)");
                        throw jsonDataException;
                    }
                    break;
                case 2:
                    headline = this.stringAdapter.fromJson(reader);
                    if (headline == null) {
                        JsonDataException jsonDataException = my7.x("headline", "headline", reader);
                        g33.g(jsonDataException, "unexpectedNull(\"headline…      \"headline\", reader)");
                        throw jsonDataException;
                    }
                    break;
                case 3:
                    subHeadline = this.stringAdapter.fromJson(reader);
                    if (subHeadline == null) {
                        JsonDataException jsonDataException = my7.x("subHeadline", "subHeadline", reader);
                        g33.g(jsonDataException, "unexpectedNull(\"subHeadl\u2026\", \"subHeadline\", reader)");
                        throw jsonDataException;
                    }
                    break;
            }
        }
        // Absences are checked only after the closing brace, in field order, so an object lacking
        // several keys reports the first missing one of startTimeInterval, endTimeInterval,
        // headline, subHeadline.
        reader.endObject();
        if (startTimeInterval == null) {
            JsonDataException jsonDataException = my7.o("startTimeInterval", "startTimeInterval", reader);
            g33.g(jsonDataException, "missingProperty(\"startTi…artTimeInterval\", reader)");
            throw jsonDataException;
        }
        long startTimeInterval1 = startTimeInterval.longValue();
        if (endTimeInterval == null) {
            JsonDataException jsonDataException = my7.o("endTimeInterval", "endTimeInterval", reader);
            g33.g(jsonDataException, "missingProperty(\"endTime…endTimeInterval\", reader)");
            throw jsonDataException;
        }
        long endTimeInterval1 = endTimeInterval.longValue();
        if (headline == null) {
            JsonDataException jsonDataException = my7.o("headline", "headline", reader);
            g33.g(jsonDataException, "missingProperty(\"headline\", \"headline\", reader)");
            throw jsonDataException;
        }
        if (subHeadline == null) {
            JsonDataException jsonDataException = my7.o("subHeadline", "subHeadline", reader);
            g33.g(jsonDataException, "missingProperty(\"subHead\u2026ine\",\n            reader)");
            throw jsonDataException;
        }
        return new UrgencyMessage(startTimeInterval1, endTimeInterval1, headline, subHeadline);
    }

    @Override public void toJson(JsonWriter writer, UrgencyMessage value_) {
        g33.h(writer, "writer");
        // A null message is refused rather than written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are always written in options order, each through the same adapter fromJson reads
        // it with, so the output parses back through fromJson.
        writer.beginObject();
        writer.name("startTimeInterval");
        this.longAdapter.toJson(writer, Long.valueOf(value_.getStartTimeInterval()));
        writer.name("endTimeInterval");
        this.longAdapter.toJson(writer, Long.valueOf(value_.getEndTimeInterval()));
        writer.name("headline");
        this.stringAdapter.toJson(writer, value_.getHeadline());
        writer.name("subHeadline");
        this.stringAdapter.toJson(writer, value_.getSubHeadline());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Capacity 36 is exactly the length of the result GeneratedJsonAdapter(UrgencyMessage): 20
        // + 1 + 14 + 1 characters.
        StringBuilder stringBuilder = new StringBuilder(36);
        String str = stringBuilder.append("GeneratedJsonAdapter").append('(').append("UrgencyMessage").append(')').toString();
        g33.g(str, "StringBuilder(capacity).…builderAction).toString()");
        return str;
    }

}
