/*
 * A Moshi adapter that converts AnswerJson to and from a JSON object with four optional
 * properties: int, double, string and bool. Reading records in a bit mask which properties
 * appeared. When all four appeared it calls the four-argument constructor. Otherwise it calls a
 * reflected default-argument constructor that takes the mask and fills the missing properties with
 * their defaults. That constructor is looked up on first need and cached in a volatile field.
 * Writing passes all four values, nulls included, to their adapters in a fixed order.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerJsonJsonAdapter extends JsonAdapter<AnswerJson> {
    private final JsonReader.Options options;
    /**
     * Each property uses an adapter for the boxed type, so a JSON null becomes a null value and
     * not an error.
     */
    private final JsonAdapter<Integer> nullableIntAdapter;
    private final JsonAdapter<Double> nullableDoubleAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Boolean> nullableBooleanAdapter;
    /**
     * Volatile, so a constructor cached by one thread is seen by the others. Two threads racing
     * may both look it up, which only repeats the same lookup.
     */
    private volatile Constructor<AnswerJson> constructorRef;

    public AnswerJsonJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options names = JsonReader.Options.of("int", "double", "string", "bool");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"int\", \"double\", \"string\", \"bool\")");
        this.options = names;
        final JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "int");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.javaObjectType,\n      emptySet(), \"int\")");
        this.nullableIntAdapter = intAdapter;
        final JsonAdapter<Double> doubleAdapter = moshi.adapter(Double.class, SetsKt.emptySet(), "double");
        Intrinsics.checkNotNullExpressionValue(doubleAdapter, "moshi.adapter(Double::class.javaObjectType, emptySet(), \"double\")");
        this.nullableDoubleAdapter = doubleAdapter;
        final JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "string");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"string\")");
        this.nullableStringAdapter = stringAdapter;
        final JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "bool");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::class.javaObjectType, emptySet(), \"bool\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override
    public AnswerJson fromJson(final JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // Each property read clears its bit; bits left set mark properties that take their default.
            int mask = -1;
            jsonReader.beginObject();
            Integer intValue = null;
            Double doubleValue = null;
            String stringValue = null;
            Boolean boolValue = null;
            while (jsonReader.hasNext()) {
                final int index = jsonReader.selectName(this.options);
                // Unmatched names, index -1, fall to the skip branch below.
                if (index != -1) {
                    if (index == 0) {
                        intValue = this.nullableIntAdapter.fromJson(jsonReader);
                        // 0xFFFFFFFE clears bit 0 for int. The next branches clear bits 1, 2 and 3
                        // for double, string and bool. A property given as JSON null still clears
                        // its bit, so it stays null and does not take its default.
                        mask &= 0xFFFFFFFE;
                    }
                    else if (index == 1) {
                        doubleValue = this.nullableDoubleAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFFD;
                    }
                    else if (index == 2) {
                        stringValue = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFFB;
                    }
                    else {
                        if (index != 3) {
                            continue;
                        }
                        boolValue = this.nullableBooleanAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFF7;
                    }
                }
                else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -16 is 0xFFFFFFF0, with all four low bits cleared, meaning every property appeared,
            // so the plain constructor is used. For example, with only int and bool present the
            // mask is 0xFFFFFFF6 (-10) and the reflective path runs.
            if (mask == -16) {
                return new AnswerJson(intValue, doubleValue, stringValue, boolValue);
            }
            Constructor<AnswerJson> constructorRef;
            if ((constructorRef = this.constructorRef) == null) {
                // The parameter types are the four properties, the primitive int mask and the
                // default-constructor marker type, matching the newInstance call below. A mismatch
                // throws NoSuchMethodException.
                constructorRef = AnswerJson.class.getDeclaredConstructor(Integer.class, Double.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
                Intrinsics.checkNotNullExpressionValue(constructorRef, "AnswerJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,\n          Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,\n          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {\n          this.constructorRef = it }");
            }
            // The mask tells the constructor which slots to replace with defaults, so the nulls
            // passed in those slots are ignored. The trailing null fills the marker parameter.
            final Object instance = constructorRef.newInstance(intValue, doubleValue, stringValue, boolValue, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          int,\n          double,\n          string,\n          bool,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (AnswerJson)instance;
        } catch (Throwable throwable) {
            // Reflection failures such as NoSuchMethodException or InvocationTargetException also
            // leave here unwrapped, along with IO and data errors.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final AnswerJson answerJson) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Refuses a null answer with NullPointerException instead of writing JSON null.
        Objects.requireNonNull(answerJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("int");
        // Each getter's value, possibly null, goes to its nullable adapter. Whether a null
        // name/value pair appears in the output depends on the writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, answerJson.getInt());
        writer.name("double");
        this.nullableDoubleAdapter.toJson(writer, answerJson.getDouble());
        writer.name("string");
        this.nullableStringAdapter.toJson(writer, answerJson.getString());
        writer.name("bool");
        this.nullableBooleanAdapter.toJson(writer, answerJson.getBool());
        writer.endObject();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("AnswerJson");
        sb.append(')');
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
        return string;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
