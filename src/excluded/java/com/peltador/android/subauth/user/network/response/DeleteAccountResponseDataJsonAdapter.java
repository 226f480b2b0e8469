/*
 * Converts between JSON objects and DeleteAccountResponseData, whose single field comes from the
 * "text" key. While reading, a bit mask records whether that key appeared. If it did, the public
 * one-argument constructor is used. Otherwise a reflective mask-taking constructor is looked up
 * once, cached and called, so the class can fill the absent parameter itself. Writing always emits
 * the text key, even when its value is null.
 */
package com.peltador.android.subauth.user.network.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

import unnamed.Checks;
import unnamed.JsonUtil;

public final class DeleteAccountResponseDataJsonAdapter extends JsonAdapter<DeleteAccountResponseData> {
    /**
     * Filled lazily by fromJson; volatile so a constructor found on one thread is seen by others,
     * and a race only repeats the lookup.
     */
    private volatile Constructor<DeleteAccountResponseData> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public DeleteAccountResponseDataJsonAdapter(Moshi moshi) {
        Checks.checkParameterNotNull(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("text");
        Checks.checkExpressionNotNull(options, "of(\"text\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "text");
        Checks.checkExpressionNotNull(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"text\")");
        this.nullableStringAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public DeleteAccountResponseData fromJson(JsonReader jsonReader) {
        try {
            Checks.checkParameterNotNull(jsonReader, "reader");
            jsonReader.beginObject();
            String text = null;
            // All bits set means every parameter is still unsupplied; bit 0 stands for text.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        text = this.nullableStringAdapter.fromJson(jsonReader);
                        // Clearing bit 0 turns -1 into -2, even when the JSON value is null, so an
                        // explicit null goes to the one-argument constructor instead of being left
                        // to the class.
                        mask &= -2;
                    }
                } else {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response are ignored.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            if (mask == -2) {
                return new DeleteAccountResponseData(text);
            }
            Constructor<DeleteAccountResponseData> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is (String, int mask, marker); for example, for {} the mask stays
                // -1, which tells the constructor that text was not given.
                constructor = DeleteAccountResponseData.class.getDeclaredConstructor(String.class, Integer.TYPE, JsonUtil.CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Checks.checkExpressionNotNull(constructor, "DeleteAccountResponseDat…his.constructorRef = it }");
            }
            DeleteAccountResponseData newInstance = constructor.newInstance(text, Integer.valueOf(mask), null);
            Checks.checkExpressionNotNull(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable throwable) {
            // Catching everything lets reflective and I/O exceptions propagate without a throws
            // clause on this method.
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, DeleteAccountResponseData deleteAccountResponseData) throws IOException {
        Checks.checkParameterNotNull(writer, "writer");
        if (deleteAccountResponseData != null) {
            writer.beginObject();
            writer.name("text");
            this.nullableStringAdapter.toJson(writer, deleteAccountResponseData.getText());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DeleteAccountResponseData");
        sb.append(')');
        String result = sb.toString();
        Checks.checkExpressionNotNull(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    // Rethrows checked reflection and I/O exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
