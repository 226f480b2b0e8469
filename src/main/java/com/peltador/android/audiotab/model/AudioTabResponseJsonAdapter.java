/*
 * A Moshi adapter that converts AudioTabResponse to and from a JSON object with two required
 * string fields. fromJson matches each key against the Options table, reads known values with the
 * shared String adapter, and skips unknown keys together with their values. It throws a
 * JsonDataException for an explicit null value, and after the object closes it throws one for any
 * key that never appeared. toJson always writes both fields in a fixed order.
 */
package com.peltador.android.audiotab.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import java.io.IOException;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class AudioTabResponseJsonAdapter extends JsonAdapter<AudioTabResponse> {

    /**
     * The order of the names here sets the indexes used by the switch in fromJson:
     * introductionText is 0 and conclusionText is 1.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    public AudioTabResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");

        JsonReader.Options optionsValue = JsonReader.Options.of("introductionText",
                "conclusionText");

        Intrinsics.checkNotNullExpressionValue(optionsValue, "of(\"introductionText\",\n      \"conclusionText\")");
        options = optionsValue;

        // A single String adapter is shared by both fields. The field name passed here only labels
        // Moshi's error reporting.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "introductionText");

        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      \"introductionText\")");
        stringAdapter = adapter;
    }

    @Override
    public AudioTabResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.beginObject();

        String introductionText = null;
        String conclusionText = null;

        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, and that case goes to the skip
            // branch.
            int index = reader.selectName(options);
            if (index != -1) {
                switch (index) {

                    case 0:
                        // A repeated key overwrites the value read earlier, so the last occurrence
                        // wins.
                        introductionText = stringAdapter.fromJson(reader);
                        // An explicit JSON null fails at once with unexpectedNull. A key that
                        // never appears is caught after the loop by missingProperty.
                        if (introductionText == null) {
                            JsonDataException exception = Util.unexpectedNull("introductionText", "introductionText", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"introduc\u2026ntroductionText\", reader)");
                            throw exception;
                        }
                        break;

                    case 1:
                        conclusionText = stringAdapter.fromJson(reader);
                        if (conclusionText == null) {
                            JsonDataException exception = Util.unexpectedNull("conclusionText", "conclusionText", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"conclusi\u2026\"conclusionText\", reader)");
                            throw exception;
                        }
                        break;
                }
            } else {
                // The value has to be skipped along with the name, or the reader would read that
                // value as the next name.
                reader.skipName();
                reader.skipValue();
            }
        }

        // The whole object is consumed before the checks. For example,
        // {"introductionText":"a","extra":1} skips "extra" and then fails with missingProperty for
        // conclusionText.
        reader.endObject();

        if (introductionText == null) {
            JsonDataException exception = Util.missingProperty("introductionText", "introductionText", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"introdu\u2026ntroductionText\", reader)");
            throw exception;
        }

        if (conclusionText == null) {
            JsonDataException exception = Util.missingProperty("conclusionText", "conclusionText", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"conclus\u2026\"conclusionText\", reader)");
            throw exception;
        }

        return new AudioTabResponse(introductionText, conclusionText);
    }

    @Override
    public void toJson(JsonWriter writer, AudioTabResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");

        // A null top-level value is rejected. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (response == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("introductionText");
        stringAdapter.toJson(writer, response.getIntroductionText());

        writer.name("conclusionText");
        stringAdapter.toJson(writer, response.getConclusionText());

        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 38 matches the output length exactly: 21 characters for
        // "GeneratedJsonAdapter(", 16 for "AudioTabResponse" and 1 for ")".
        String result = new StringBuilder(38).append("GeneratedJsonAdapter(").append("AudioTabResponse").append(')')
                .toString();

        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
