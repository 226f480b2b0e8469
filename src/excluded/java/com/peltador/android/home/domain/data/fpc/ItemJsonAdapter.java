/*
 * Converts Item to and from a JSON object with the keys "item", "placement", "copy" and "part".
 * Each value goes to a per-type adapter that is fetched from Moshi once, in the constructor.
 * Reading matches each name against a prebuilt options table and collects values into locals
 * before building the Item, so keys may come in any order and unknown keys are ignored. "item" is
 * required and may not be null, while the other three default to null. Writing always emits all
 * four names in a fixed order.
 */
package com.peltador.android.home.domain.data.fpc;

import com.peltador.android.home.domain.data.ItemOption;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;

import unnamed.Checks;

/**
 * GeneratedJsonAdapter for {@link Item}.
 */
public final class ItemJsonAdapter extends JsonAdapter<Item> {
    /**
     * Adapter for primitive int (Integer.TYPE), used only for the required "item" key.
     */
    private final JsonAdapter<Integer> intAdapter;

    /**
     * Positions 0 to 3 of this table are the case labels in fromJson. Reordering the of(...)
     * arguments must be matched by reordering those cases.
     */
    private final JsonReader.Options options;

    private final JsonAdapter<Integer> nullableIntAdapter;

    private final JsonAdapter<ItemOption> nullableItemOptionAdapter;

    private final JsonAdapter<MediaPart> nullableMediaPartAdapter;

    public ItemJsonAdapter(Moshi moshi) {
        super();
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("item", "placement", "copy", "part");
        Checks.checkNotNullExpressionValue(readerOptions, "of(\"item\", \"placement\", \"copy\",\n      \"part\")");
        this.options = readerOptions;
        // The empty set means no qualifier annotations apply. The last argument is the Java field
        // name being adapted.
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "itemIndex");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"itemIndex\")");
        this.intAdapter = adapter;
        // Uses boxed Integer.class, unlike the primitive adapter above, so that placement can come
        // back null.
        adapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "itemPlacement");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"itemPlacement\")");
        this.nullableIntAdapter = adapter;
        adapter = moshi.adapter(ItemOption.class, SetsKt.emptySet(), "copyItemOption");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(ItemOption::class.java, emptySet(), \"copyItemOption\")");
        this.nullableItemOptionAdapter = adapter;
        adapter = moshi.adapter(MediaPart.class, SetsKt.emptySet(), "mediaPart");
        Checks.checkNotNullExpressionValue(adapter, "moshi.adapter(MediaPart::class.java, emptySet(), \"mediaPart\")");
        this.nullableMediaPartAdapter = adapter;
    }

    @Override
    public Item fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // The locals start at null, so after the loop a null means the key never appeared (or, for
        // the nullable fields, was null). A repeated key simply overwrites the earlier value.
        Integer itemIndex = null;
        Integer itemPlacement = null;
        ItemOption copyItemOption = null;
        MediaPart mediaPart = null;

        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name that is not in
            // the table.
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Integer value = this.intAdapter.fromJson(reader);
                    // An explicit JSON null for "item" is rejected here with a JsonDataException
                    // that names both the Java field and the JSON key.
                    if (value == null) {
                        JsonDataException exception = Util.unexpectedNull("itemIndex", "item", reader);
                        Checks.checkNotNullExpressionValue(exception, "unexpectedNull(\"itemIndex\",\n            \"item\", reader)");
                        throw exception;
                    }

                    itemIndex = value;
                    break;
                case 1:
                    itemPlacement = this.nullableIntAdapter.fromJson(reader);
                    break;
                case 2:
                    copyItemOption = this.nullableItemOptionAdapter.fromJson(reader);
                    break;
                case 3:
                    mediaPart = this.nullableMediaPartAdapter.fromJson(reader);
            }
        }

        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for the caller.
        reader.endObject();
        // The required-key check runs only after the whole object has been read. For example,
        // {"placement":3} fails here, while {"item":0} yields Item(0, null, null, null).
        if (itemIndex == null) {
            JsonDataException exception = Util.missingProperty("itemIndex", "item", reader);
            Checks.checkNotNullExpressionValue(exception, "missingProperty(\"itemIndex\", \"item\", reader)");
            throw exception;
        } else {
            return new Item(itemIndex, itemPlacement, copyItemOption, mediaPart);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Item value) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // A null Item raises a NullPointerException with this message instead of being written as
        // JSON null.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("item");
        // The int from getItemIndex is boxed to pass it to the Integer adapter.
        this.intAdapter.toJson(writer, value.getItemIndex());
        writer.name("placement");
        this.nullableIntAdapter.toJson(writer, value.getItemPlacement());
        writer.name("copy");
        this.nullableItemOptionAdapter.toJson(writer, value.getCopyItemOption());
        writer.name("part");
        this.nullableMediaPartAdapter.toJson(writer, value.getMediaPart());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 26 is the exact length of "GeneratedJsonAdapter(" (21) plus "Item" (4) plus ")" (1).
        StringBuilder builder = new StringBuilder(26);
        builder.append("GeneratedJsonAdapter(").append("Item").append(')');
        String result = builder.toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
