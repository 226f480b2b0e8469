/*
 * Converts DailyFiveInterest to and from a JSON object with the keys kicker, headline and
 * channels. The constructor resolves one delegate adapter per field from the Moshi instance and
 * builds a key table. fromJson matches each key against that table and hands the value to the
 * matching delegate. It then requires kicker and channels to be present and non-null, while
 * headline may be absent or null. toJson writes the three keys in a fixed order, passing the
 * headline through even when it is null.
 */
package com.peltador.android.dailyfive.domain;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import unnamed.Checks;
import com.squareup.moshi.internal.Util;

public final class DailyFiveInterestJsonAdapter extends JsonAdapter<DailyFiveInterest> {
    public static final int $stable = 8;

    /**
     * fromJson's branches depend on this index order: 0 is kicker, 1 is headline, 2 is channels.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    /**
     * Resolved exactly like stringAdapter. The only difference is that fromJson accepts a null
     * from this one and rejects a null from the other.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    private final JsonAdapter<List<DailyFiveChannel>> listOfDailyFiveChannelAdapter;

    public DailyFiveInterestJsonAdapter(Moshi moshi) {

        JsonReader.Options options = JsonReader.Options.of("kicker", "headline", "channels");

        Checks.checkNotNullExpressionValue(options, "of(\"kicker\", \"headline\", \"channels\")");
        this.options = options;

        JsonAdapter<String> kickerAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "kicker");

        Checks.checkNotNullExpressionValue(kickerAdapter, "moshi.adapter(String::cl…ptySet(),\n      \"kicker\")");
        this.stringAdapter = kickerAdapter;

        JsonAdapter<String> headlineAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "headline");

        Checks.checkNotNullExpressionValue(headlineAdapter, "moshi.adapter(String::cl…  emptySet(), \"headline\")");
        this.nullableStringAdapter = headlineAdapter;

        // newParameterizedType builds the List<DailyFiveChannel> type, so Moshi returns a list
        // adapter whose elements go through the DailyFiveChannel adapter.
        JsonAdapter<List<DailyFiveChannel>> adapter = moshi.adapter(Types.newParameterizedType(List.class, DailyFiveChannel.class), SetsKt.emptySet(), "channels");

        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…  emptySet(), \"channels\")");
        this.listOfDailyFiveChannelAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public DailyFiveInterest fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String kicker = null;
        String headline = null;
        List<DailyFiveChannel> channels = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key must have both its name and its value skipped, or the reader would
            // land on the value when expecting the next name.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                kicker = this.stringAdapter.fromJson(reader);
                // An explicit JSON null fails here at once with unexpectedNull. A key that never
                // appears is reported only after the loop, with missingProperty.
                if (kicker == null) {
                    JsonDataException exception = Util.unexpectedNull("kicker", "kicker", reader);
                    Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"kicker\",…        \"kicker\", reader)");
                    throw exception;
                }
            } else if (index == 1) {
                // headline stays null both for an explicit null and for an absent key. If a key
                // repeats, the later value overwrites the earlier one.
                headline = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 2 && (channels = this.listOfDailyFiveChannelAdapter.fromJson(reader)) == null) {
                JsonDataException exception = Util.unexpectedNull("channels", "channels", reader);
                Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"channels\", \"channels\", reader)");
                throw exception;
            }
        }
        reader.endObject();
        // Example: {"headline":"H","channels":[]} reaches this check with kicker still null and
        // throws. {"kicker":"A","channels":[]} passes and builds an object with a null headline.
        if (kicker == null) {
            JsonDataException missingKicker = Util.missingProperty("kicker", "kicker", reader);
            Checks.checkNotNullExpressionValue(missingKicker, "missingProperty(\"kicker\", \"kicker\", reader)");
            throw missingKicker;
        }
        if (channels != null) {
            return new DailyFiveInterest(kicker, headline, channels);
        }
        JsonDataException missingChannels = Util.missingProperty("channels", "channels", reader);
        Checks.checkNotNullExpressionValue(missingChannels, "missingProperty(\"channels\", \"channels\", reader)");
        throw missingChannels;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, DailyFiveInterest value_) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // A null value throws NullPointerException; callers that need to write null must wrap this
        // adapter with nullSafe().
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("kicker");
        this.stringAdapter.toJson(writer, value_.getKicker());
        writer.name("headline");
        this.nullableStringAdapter.toJson(writer, value_.getHeadline());
        writer.name("channels");
        this.listOfDailyFiveChannelAdapter.toJson(writer, value_.getChannels());
        writer.endObject();
    }

    public String toString() {
        // The capacity only presizes the builder. The result is always
        // "GeneratedJsonAdapter(DailyFiveInterest)".
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DailyFiveInterest");
        sb.append(')');
        String string = sb.toString();
        Checks.checkNotNullExpressionValue(string, "StringBuilder(capacity).…builderAction).toString()");
        return string;
    }
}
