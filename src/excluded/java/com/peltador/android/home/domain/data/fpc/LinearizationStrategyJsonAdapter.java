/*
 * Reads and writes LinearizationStrategy as a JSON object with the keys "type" and "blocks". It
 * uses a String adapter and a List<BlockLinearizationParams> adapter, both fetched from Moshi in
 * the constructor. fromJson collects values while scanning names in any order and skips unknown
 * keys. It then requires a non-null "type" before building the object, while "blocks" may be
 * absent or null. toJson writes both names in a fixed order.
 */
package com.peltador.android.home.domain.data.fpc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import unnamed.Checks;

/**
 * GeneratedJsonAdapter for {@link LinearizationStrategy}.
 */
public final class LinearizationStrategyJsonAdapter extends JsonAdapter<LinearizationStrategy> {
    /**
     * Index 0 is "type" and index 1 is "blocks", matching the case labels in fromJson.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<String> stringAdapter;

    private final JsonAdapter<List<BlockLinearizationParams>> nullableListOfBlockLinearizationParamsAdapter;

    public LinearizationStrategyJsonAdapter(Moshi moshi) {
        super();
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("type", "blocks");
        Checks.checkNotNullExpressionValue(readerOptions, "of(\"type\", \"blocks\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "type");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java, emptySet(),\n      \"type\")");
        this.stringAdapter = adapter;
        // Types.newParameterizedType builds the generic List<BlockLinearizationParams> type, so
        // Moshi returns a list adapter whose elements go through its adapter for
        // BlockLinearizationParams.
        adapter = moshi.adapter(Types.newParameterizedType(List.class, BlockLinearizationParams.class), SetsKt.emptySet(), "blocks");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::class.java,\n      BlockLinearizationParams::class.java), emptySet(), \"blocks\")");
        this.nullableListOfBlockLinearizationParamsAdapter = adapter;
    }

    @Override
    public LinearizationStrategy fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String type = null;
        List<BlockLinearizationParams> blocks = null;

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    String value = this.stringAdapter.fromJson(reader);
                    // A JSON null for "type" fails right away instead of waiting for the
                    // missing-key check after the loop.
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("type", "type", reader);
                        Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"type\", \"type\",\n            reader)");
                        throw exception;
                    }

                    type = value;
                    break;
                case 1:
                    // There is no null check here: a null value or an absent key leaves blocks
                    // null, which the constructor accepts.
                    blocks = this.nullableListOfBlockLinearizationParamsAdapter.fromJson(reader);
            }
        }

        reader.endObject();
        // type can still be null here only if the key never appeared, because a null value has
        // already thrown above. For example, {"blocks":[]} fails at this point.
        if (type == null) {
            JsonDataException exception = Util.missingProperty("type", "type", reader);
            Checks.checkNotNullExpressionValue(exception, "missingProperty(\"type\", \"type\", reader)");
            throw exception;
        } else {
            return new LinearizationStrategy(type, blocks);
        }
    }

    @Override
    public void toJson(JsonWriter writer, LinearizationStrategy value) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // Passing a null strategy throws a NullPointerException with this message.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("type");
        this.stringAdapter.toJson(writer, value.getType());
        writer.name("blocks");
        this.nullableListOfBlockLinearizationParamsAdapter.toJson(writer, value.getBlocks());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 43 is 21 characters for "GeneratedJsonAdapter(", plus 21 for "LinearizationStrategy",
        // plus 1 for ")".
        StringBuilder builder = new StringBuilder(43);
        builder.append("GeneratedJsonAdapter(").append("LinearizationStrategy").append(')');
        String result = builder.toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
