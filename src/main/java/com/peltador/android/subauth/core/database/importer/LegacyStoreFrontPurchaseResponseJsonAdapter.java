/*
 * Reads and writes LegacyStoreFrontPurchaseResponse as a JSON object with two required string
 * properties, "sku" and "receipt", both handled by one String adapter. Reading matches names
 * against a two-entry table and skips unknown names together with their values. It throws
 * JsonDataException as soon as either property is JSON null, and at the end if either is missing.
 * Writing emits both properties in a fixed order.
 */
package com.peltador.android.subauth.core.database.importer;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyStoreFrontPurchaseResponseJsonAdapter extends JsonAdapter<LegacyStoreFrontPurchaseResponse> {
    /**
     * Index 0 is "sku" and index 1 is "receipt"; selectName returns -1 for any other name.
     */
    private final JsonReader.Options options;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LegacyStoreFrontPurchaseResponse)";
    }

    /**
     * A single adapter serves both properties, since each is a plain String.
     */
    private final JsonAdapter<String> stringAdapter;

    public LegacyStoreFrontPurchaseResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options selectOptions = JsonReader.Options.of("sku", "receipt");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"sku\", \"receipt\")");
        this.options = selectOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "sku");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026 emptySet(),\n      \"sku\")");
        this.stringAdapter = adapter;
    }

    @Override
    public LegacyStoreFrontPurchaseResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        String sku = null;
        String receipt = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // Reads receipt inside the condition, so a JSON null throws here with its path
                    // rather than being reported later as missing.
                    if (selectName == 1 && (receipt = this.stringAdapter.fromJson(jsonReader)) == null) {
                        JsonDataException nullReceipt = Util.unexpectedNull("receipt", "receipt", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(nullReceipt, "unexpectedNull(\"receipt\"\u2026       \"receipt\", reader)");
                        throw nullReceipt;
                    }
                } else if ((sku = this.stringAdapter.fromJson(jsonReader)) == null) {
                    JsonDataException nullSku = Util.unexpectedNull("sku", "sku", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(nullSku, "unexpectedNull(\"sku\", \"sku\", reader)");
                    throw nullSku;
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // sku is checked first, so an object missing both properties reports sku. Example:
        // {"sku":"a","extra":1} skips "extra", passes this check, and then fails because receipt
        // is missing.
        if (sku == null) {
            JsonDataException missingSku = Util.missingProperty("sku", "sku", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingSku, "missingProperty(\"sku\", \"sku\", reader)");
            throw missingSku;
        } else if (receipt != null) {
            return new LegacyStoreFrontPurchaseResponse(sku, receipt);
        } else {
            JsonDataException missingReceipt = Util.missingProperty("receipt", "receipt", jsonReader);
            Intrinsics.checkNotNullExpressionValue(missingReceipt, "missingProperty(\"receipt\", \"receipt\", reader)");
            throw missingReceipt;
        }
    }
    @Override
    public void toJson(JsonWriter jsonWriter, LegacyStoreFrontPurchaseResponse legacyStoreFrontPurchaseResponse) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null object is refused; because the constructor rejects null fields, both values
        // written below are strings.
        Objects.requireNonNull(legacyStoreFrontPurchaseResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("sku");
        this.stringAdapter.toJson(jsonWriter, legacyStoreFrontPurchaseResponse.getSku());
        jsonWriter.name("receipt");
        this.stringAdapter.toJson(jsonWriter, legacyStoreFrontPurchaseResponse.getReceipt());
        jsonWriter.endObject();
    }
}
