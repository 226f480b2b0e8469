/*
 * Converts PackageColumn to and from a JSON object with the keys "width", "reduceRightGutter" and
 * "items". It uses float, nullable Integer and List<Item> adapters, taken from Moshi once in the
 * constructor. fromJson reads keys in any order, skips names it does not know, and rejects a null
 * "width" or "items" as soon as it is read. After the object is closed, a missing "width" is
 * reported before a missing "items", and only then is the column built. "reduceRightGutter" may be
 * absent or null. toJson always writes the three names in that order.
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
 * GeneratedJsonAdapter for {@link PackageColumn}.
 */
public final class PackageColumnJsonAdapter extends JsonAdapter<PackageColumn> {
    /**
     * Positions 0, 1 and 2 of this table correspond to cases 0, 1 and 2 in fromJson's switch.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<Float> floatAdapter;

    private final JsonAdapter<Integer> nullableIntAdapter;

    private final JsonAdapter<List<Item>> listOfNullableItemAdapter;

    public PackageColumnJsonAdapter(Moshi moshi) {
        super();
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("width", "reduceRightGutter",
                "items");
        Checks.checkNotNullExpressionValue(readerOptions, "of(\"width\", \"reduceRightGutter\",\n"
                + "      \"items\")");
        this.options = readerOptions;
        // Float.TYPE requests the primitive float adapter, matching the primitive columnWidth
        // field.
        JsonAdapter adapter = moshi.adapter(Float.TYPE, SetsKt.emptySet(), "columnWidth");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Float::class.java, emptySet(),\n"
                + "      \"columnWidth\")");
        this.floatAdapter = adapter;
        adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "reduceRightGutter");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.javaObjectType,\n"
                + "      emptySet(), \"reduceRightGutter\")");
        this.nullableIntAdapter = adapter;
        // Each list element is read and written through Moshi's adapter for Item.
        adapter = moshi.adapter(Types.newParameterizedType(List.class, Item.class), SetsKt.emptySet(), "items");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newParameterizedType(List::"
                + "class.java, Item::class.java), emptySet(),\n"
                + "      \"items\")");
        this.listOfNullableItemAdapter = adapter;
    }

    @Override
    public PackageColumn fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed Float, so that null can mark a width that has not been seen yet. A repeated key
        // overwrites the earlier value.
        Float columnWidth = null;
        Integer reduceRightGutter = null;
        List<Item> items = null;

        while (reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Float widthValue = this.floatAdapter.fromJson(reader);
                    if (widthValue == null) {
                        JsonDataException exception = Util.unexpectedNull("columnWidth", "width", reader);
                        Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"columnWidth\",\n"
                                + "            \"width\", reader)");
                        throw exception;
                    }

                    columnWidth = widthValue;
                    break;
                case 1:
                    reduceRightGutter = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    // An explicit null list is rejected here. An empty array [] is accepted and
                    // becomes an empty list.
                    List<Item> itemsValue = this.listOfNullableItemAdapter.fromJson(reader);
                    if (itemsValue == null) {
                        JsonDataException exception = Util.unexpectedNull("items", "items", reader);
                        Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"items\", \"items\", reader)");
                        throw exception;
                    }

                    items = itemsValue;
            }
        }

        reader.endObject();
        // The checks run in this order, so {} reports the missing "width" first. {"width":1.5}
        // then fails on "items", while {"width":1.5,"items":[]} yields PackageColumn(1.5, null,
        // []).
        if (columnWidth == null) {
            JsonDataException exception = Util.missingProperty("columnWidth", "width", reader);
            Checks.checkNotNullExpressionValue(exception, "missingProperty(\"columnWidth\", \"width\", reader)");
            throw exception;
        } else {
            // The width is unboxed only after the null check above, so the constructor receives a
            // primitive float.
            float width = columnWidth;
            if (items == null) {
                JsonDataException exception = Util.missingProperty("items", "items", reader);
                Checks.checkNotNullExpressionValue(exception, "missingProperty(\"items\", \"items\", reader)");
                throw exception;
            } else {
                return new PackageColumn(width, reduceRightGutter, items);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, PackageColumn value) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("width");
        // Float.valueOf boxes the primitive width to pass it to the Float adapter.
        this.floatAdapter.toJson(writer, Float.valueOf(value.getColumnWidth()));
        writer.name("reduceRightGutter");
        this.nullableIntAdapter.toJson(writer, value.getReduceRightGutter());
        writer.name("items");
        this.listOfNullableItemAdapter.toJson(writer, value.getItems());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 35 is 21 characters for "GeneratedJsonAdapter(", plus 13 for "PackageColumn", plus 1 for
        // ")".
        StringBuilder builder = new StringBuilder(35);
        builder.append("GeneratedJsonAdapter(").append("PackageColumn").append(')');
        String result = builder.toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
