/*
 * A Moshi adapter for ExpressionJson, a JSON object with the optional properties question (a
 * string), answer and predicate. The nested answer and predicate objects are handled by adapters
 * fetched from the same Moshi instance. Reading tracks seen properties in a bit mask. When all
 * three appeared the plain constructor is used. Otherwise a cached reflective default-argument
 * constructor receives the mask and supplies defaults for the rest. Writing hands all three
 * values, nulls included, to their adapters in a fixed order.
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

public final class ExpressionJsonJsonAdapter extends JsonAdapter<ExpressionJson> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * Nested adapters come from the Moshi instance passed in, so that instance must be able to
     * build adapters for AnswerJson and PredicateJson. If it cannot, constructing this adapter
     * fails.
     */
    private final JsonAdapter<AnswerJson> nullableAnswerJsonAdapter;
    private final JsonAdapter<PredicateJson> nullablePredicateJsonAdapter;
    /**
     * Set on the first use of the default-argument path and reused after that. Volatile makes the
     * cached value visible across threads.
     */
    private volatile Constructor<ExpressionJson> constructorRef;

    public ExpressionJsonJsonAdapter(final Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        final JsonReader.Options names = JsonReader.Options.of("question", "answer", "predicate");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"question\", \"answer\", \"predicate\")");
        this.options = names;
        final JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "question");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"question\")");
        this.nullableStringAdapter = stringAdapter;
        final JsonAdapter<AnswerJson> answerAdapter = moshi.adapter(AnswerJson.class, SetsKt.emptySet(), "answer");
        Intrinsics.checkNotNullExpressionValue(answerAdapter, "moshi.adapter(AnswerJson::class.java, emptySet(), \"answer\")");
        this.nullableAnswerJsonAdapter = answerAdapter;
        final JsonAdapter<PredicateJson> predicateAdapter = moshi.adapter(PredicateJson.class, SetsKt.emptySet(), "predicate");
        Intrinsics.checkNotNullExpressionValue(predicateAdapter, "moshi.adapter(PredicateJson::class.java, emptySet(), \"predicate\")");
        this.nullablePredicateJsonAdapter = predicateAdapter;
    }

    @Override
    public ExpressionJson fromJson(final JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // Each property read clears its bit; bits left set mark properties that take their default.
            int mask = -1;
            jsonReader.beginObject();
            String question = null;
            AnswerJson answer = null;
            PredicateJson predicate = null;
            while (jsonReader.hasNext()) {
                final int index = jsonReader.selectName(this.options);
                // Unknown names, index -1, take the skip branch at the end of the loop.
                if (index != -1) {
                    if (index == 0) {
                        question = this.nullableStringAdapter.fromJson(jsonReader);
                        // Clears bit 0 to mark question as read. Answer clears bit 1 (0xFFFFFFFD)
                        // and predicate clears bit 2 (0xFFFFFFFB). An explicit JSON null also
                        // counts as read.
                        mask &= 0xFFFFFFFE;
                    }
                    else if (index == 1) {
                        // The nested answer object is read in full by its adapter before the loop
                        // moves on to the next name.
                        answer = this.nullableAnswerJsonAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFFD;
                    }
                    else {
                        if (index != 2) {
                            continue;
                        }
                        predicate = this.nullablePredicateJsonAdapter.fromJson(jsonReader);
                        mask &= 0xFFFFFFFB;
                    }
                }
                else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -8 is 0xFFFFFFF8: the low three bits are clear only when all three properties
            // appeared. For example, an object with only question leaves the mask at -2
            // (0xFFFFFFFE), so the reflective path runs with bits 1 and 2 still set.
            if (mask == -8) {
                return new ExpressionJson(question, answer, predicate);
            }
            Constructor<ExpressionJson> constructorRef;
            if ((constructorRef = this.constructorRef) == null) {
                // The parameter types must match the three properties plus the int mask and the
                // marker type exactly, or NoSuchMethodException is thrown.
                constructorRef = ExpressionJson.class.getDeclaredConstructor(String.class, AnswerJson.class, PredicateJson.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructorRef;
                Intrinsics.checkNotNullExpressionValue(constructorRef, "ExpressionJson::class.java.getDeclaredConstructor(String::class.java,\n          AnswerJson::class.java, PredicateJson::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            // The constructor replaces the nulls in unset slots with its defaults, as selected by
            // the mask. The trailing null fills the marker parameter.
            final Object instance = constructorRef.newInstance(question, answer, predicate, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInstance(\n          question,\n          answer,\n          predicate,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
            return (ExpressionJson)instance;
        } catch (Throwable throwable) {
            // Reflection failures and parsing failures alike are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(final JsonWriter writer, final ExpressionJson expressionJson) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null expression is refused with NullPointerException. Wrap the adapter with nullSafe()
        // to allow one.
        Objects.requireNonNull(expressionJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("question");
        this.nullableStringAdapter.toJson(writer, expressionJson.getQuestion());
        writer.name("answer");
        this.nullableAnswerJsonAdapter.toJson(writer, expressionJson.getAnswer());
        writer.name("predicate");
        // Nested values are written by their own adapters inside this object, so the output order
        // is question, answer, predicate.
        this.nullablePredicateJsonAdapter.toJson(writer, expressionJson.getPredicate());
        writer.endObject();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GeneratedJsonAdapter(");
        sb.append("ExpressionJson");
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
