/*
 * Reads and writes DeleteAccountResponseError as a JSON object with the keys category, code,
 * httpCode and text, all required. fromJson fills four nullable locals while scanning keys in any
 * order, and throws a JsonDataException as soon as a present key yields null. After the object
 * closes, it throws for the first absent key in declaration order, and otherwise calls the
 * four-argument constructor. toJson writes the same four keys in a fixed order, and a null value
 * throws instead of being written as JSON null.
 */
package com.peltador.android.subauth.user.network.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

import unnamed.Checks;
import com.squareup.moshi.internal.Util;

public final class DeleteAccountResponseErrorJsonAdapter extends JsonAdapter<DeleteAccountResponseError> {
    /**
     * Key positions here are the indexes selectName returns in fromJson: 0 category, 1 code, 2
     * httpCode, 3 text.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;
    private final JsonAdapter<Integer> intAdapter;

    public DeleteAccountResponseErrorJsonAdapter(Moshi moshi) {
        Checks.checkParameterNotNull(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("category", "code", "httpCode", "text");
        Checks.checkExpressionNotNull(options, "of(\"category\", \"code\", \"httpCode\",\n      \"text\")");
        this.options = options;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "category");
        Checks.checkExpressionNotNull(stringAdapter, "moshi.adapter(String::cl…ySet(),\n      \"category\")");
        this.stringAdapter = stringAdapter;
        // One int adapter serves both code and httpCode, just as stringAdapter serves both
        // category and text.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "code");
        Checks.checkExpressionNotNull(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"code\")");
        this.intAdapter = intAdapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public DeleteAccountResponseError fromJson(JsonReader jsonReader) throws IOException {
        // Consumes exactly one object and leaves the reader after its closing brace; a non-object
        // token makes beginObject throw.
        Checks.checkParameterNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        String category = null;
        // Boxed Integer lets null mean the key has not been seen; a plain int could not tell 0
        // apart from an absent key.
        Integer code = null;
        Integer httpCode = null;
        String text = null;
        // Keys may arrive in any order, and a repeated key overwrites its earlier value, so the
        // last occurrence wins.
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // -1 means the name matched none of the options.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        code = this.intAdapter.fromJson(jsonReader);
                        // A key that is present but yields null fails here with unexpectedNull,
                        // which is a different error from missingProperty for an absent key.
                        if (code == null) {
                            JsonDataException exception = Util.unexpectedNull("code", "code", jsonReader);
                            Checks.checkExpressionNotNull(exception, "unexpectedNull(\"code\", \"code\", reader)");
                            throw exception;
                        }
                    } else if (index == 2) {
                        httpCode = this.intAdapter.fromJson(jsonReader);
                        if (httpCode == null) {
                            JsonDataException exception = Util.unexpectedNull("httpCode", "httpCode", jsonReader);
                            Checks.checkExpressionNotNull(exception, "unexpectedNull(\"httpCode…      \"httpCode\", reader)");
                            throw exception;
                        }
                    } else if (index == 3) {
                        text = this.stringAdapter.fromJson(jsonReader);
                        if (text == null) {
                            JsonDataException exception = Util.unexpectedNull("text", "text", jsonReader);
                            Checks.checkExpressionNotNull(exception, "unexpectedNull(\"text\", \"text\",\n            reader)");
                            throw exception;
                        }
                    } else {
                        continue;
                    }
                } else {
                    category = this.stringAdapter.fromJson(jsonReader);
                    if (category == null) {
                        JsonDataException exception = Util.unexpectedNull("category", "category", jsonReader);
                        Checks.checkExpressionNotNull(exception, "unexpectedNull(\"category…      \"category\", reader)");
                        throw exception;
                    }
                }
            } else {
                // Unknown keys are dropped with their values, so extra fields sent by the server
                // do not break parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are reported one at a time in the order category, code, httpCode, text; for
        // example, {"code":5,"text":"x"} fails on category even though httpCode is absent too.
        if (category == null) {
            JsonDataException exception = Util.missingProperty("category", "category", jsonReader);
            Checks.checkExpressionNotNull(exception, "missingProperty(\"category\", \"category\", reader)");
            throw exception;
        } else if (code == null) {
            JsonDataException exception = Util.missingProperty("code", "code", jsonReader);
            Checks.checkExpressionNotNull(exception, "missingProperty(\"code\", \"code\", reader)");
            throw exception;
        } else {
            // Unboxed only after its null check, so intValue cannot throw.
            int codeValue = code.intValue();
            if (httpCode == null) {
                JsonDataException exception = Util.missingProperty("httpCode", "httpCode", jsonReader);
                Checks.checkExpressionNotNull(exception, "missingProperty(\"httpCode\", \"httpCode\", reader)");
                throw exception;
            }
            int httpCodeValue = httpCode.intValue();
            // Reaching the constructor means all four values were read as non-null.
            if (text != null) {
                return new DeleteAccountResponseError(category, codeValue, httpCodeValue, text);
            }
            JsonDataException exception = Util.missingProperty("text", "text", jsonReader);
            Checks.checkExpressionNotNull(exception, "missingProperty(\"text\", \"text\", reader)");
            throw exception;
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, DeleteAccountResponseError deleteAccountResponseError) throws IOException {
        Checks.checkParameterNotNull(writer, "writer");
        if (deleteAccountResponseError != null) {
            // The field order is fixed, so the output is like
            // {"category":"c","code":1,"httpCode":400,"text":"t"} whatever order the input had.
            writer.beginObject();
            writer.name("category");
            this.stringAdapter.toJson(writer, deleteAccountResponseError.getCategory());
            writer.name("code");
            // The int fields are boxed to fit the shared Integer adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(deleteAccountResponseError.getCode()));
            writer.name("httpCode");
            this.intAdapter.toJson(writer, Integer.valueOf(deleteAccountResponseError.getHttpCode()));
            writer.name("text");
            this.stringAdapter.toJson(writer, deleteAccountResponseError.getText());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(48);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DeleteAccountResponseError");
        sb.append(')');
        String result = sb.toString();
        Checks.checkExpressionNotNull(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
