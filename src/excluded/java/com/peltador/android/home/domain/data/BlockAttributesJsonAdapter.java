/*
 * Converts BlockAttributes to and from JSON objects with four optional string keys: dataSource,
 * blockTitle, blockDataId and blockDataIdWithPrefix. One String adapter, resolved in the
 * constructor, serves all four fields in both directions. fromJson accepts the keys in any order
 * and leaves a field null when its key is missing or null, with no check that throws. toJson
 * writes all four keys in a fixed order, including null ones.
 */
package com.peltador.android.home.domain.data;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.d0;

import kotlin.jvm.internal.Intrinsics;

public final class BlockAttributesJsonAdapter extends JsonAdapter<BlockAttributes> {
    /**
     * fromJson's branches map index 0 to dataSource, 1 to blockTitle, 2 to blockDataId and 3 to
     * blockDataIdWithPrefix, the same order as the of call, so that order must not change on its
     * own.
     */
    private final JsonReader.Options options;

    /**
     * Shared by all four fields because each is a plain String; it is resolved once, with
     * dataSource as the property name argument.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public BlockAttributesJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options jsonOptions = JsonReader.Options.of("dataSource", "blockTitle", "blockDataId", "blockDataIdWithPrefix");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "of(\"dataSource\", \"blockTitle\",\n      \"blockDataId\", \"blockDataIdWithPrefix\")");
        this.options = jsonOptions;
        JsonAdapter adapter = moshi.adapter(String.class, d0.d(), "dataSource");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::class.java,\n      emptySet(), \"dataSource\")");
        this.nullableStringAdapter = adapter;
    }

    public BlockAttributes fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.c();
        String dataSource = null;
        String blockTitle = null;
        String blockDataId = null;
        String blockDataIdWithPrefix = null;
        // Each branch overwrites its local, so a repeated key keeps its last value; for example
        // {"blockTitle":"A","blockTitle":"B"} gives blockTitle B.
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                blockDataIdWithPrefix = this.nullableStringAdapter.fromJson(reader);
                            }
                        } else {
                            blockDataId = this.nullableStringAdapter.fromJson(reader);
                        }
                    } else {
                        blockTitle = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    dataSource = this.nullableStringAdapter.fromJson(reader);
                }
            } else {
                // Index -1 skips the current value and continues the loop instead of failing the
                // parse.
                reader.v();
                reader.skipValue();
            }
        }
        reader.f();
        // There are no required-field checks, so an empty object {} yields BlockAttributes with
        // all four fields null.
        return new BlockAttributes(dataSource, blockTitle, blockDataId, blockDataIdWithPrefix);
    }

    public void toJson(JsonWriter writer, BlockAttributes value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value_ throws a NullPointerException; wrap the adapter with nullSafe() to write
        // null values.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        // Keys are written in the same order as the options table, each one even when its value is
        // null.
        writer.n("dataSource");
        this.nullableStringAdapter.toJson(writer, value_.getDataSource());
        writer.n("blockTitle");
        this.nullableStringAdapter.toJson(writer, value_.getBlockTitle());
        writer.n("blockDataId");
        this.nullableStringAdapter.toJson(writer, value_.getBlockDataId());
        writer.n("blockDataIdWithPrefix");
        this.nullableStringAdapter.toJson(writer, value_.getBlockDataIdWithPrefix());
        writer.j();
    }

    public String toString() {
        // Capacity 37 is exactly the 21-character prefix, 15 for BlockAttributes and 1 for the
        // closing parenthesis.
        StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(");
        builder.append("BlockAttributes");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
