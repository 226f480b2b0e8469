/*
 * Converts RuleJson values to and from JSON objects with the keys priority, question, answer and
 * predicate, all four of which are required. Reading stores each recognised key in a local and
 * fails at once if its value is JSON null. After the object closes, it reports the first absent
 * key in the order priority, question, answer, predicate before calling the constructor. Nested
 * answer and predicate objects go through adapters Moshi supplies in the constructor, so
 * predicates nest as the predicate adapter allows. Writing emits the four keys in the same fixed
 * order.
 */
package com.peltador.android.home.ui.styles.parsing;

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

public final class RuleJsonJsonAdapter extends JsonAdapter<RuleJson> {

    /**
     * Indices 0 to 3 follow the order of the names given below, and the nested checks in fromJson
     * compare against them.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<AnswerJson> answerJsonAdapter;
    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<PredicateJson> predicateJsonAdapter;
    private final JsonAdapter<String> stringAdapter;

    public RuleJsonJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("priority", "question", "answer",
                "predicate");
        Checks.checkNotNullExpressionValue(of, "of(\"priority\", \"question\", \"answer\",\n      \"predicate\")");
        this.options = of;
        // Integer.TYPE asks Moshi for the primitive int adapter; its results come back boxed as
        // Integer.
        JsonAdapter priorityAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "priority");
        Checks.checkNotNullExpressionValue(priorityAdapter, "moshi.adapter(Int::class.java, emptySet(), \"priority\")");
        this.intAdapter = priorityAdapter;
        JsonAdapter questionAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "question");
        Checks.checkNotNullExpressionValue(questionAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"question\")");
        this.stringAdapter = questionAdapter;
        JsonAdapter answerAdapter = moshi.adapter(AnswerJson.class, SetsKt.emptySet(), "answer");
        Checks.checkNotNullExpressionValue(answerAdapter, "moshi.adapter(AnswerJson::class.java,\n      emptySet(), \"answer\")");
        this.answerJsonAdapter = answerAdapter;
        JsonAdapter predicateAdapter = moshi.adapter(PredicateJson.class, SetsKt.emptySet(), "predicate");
        Checks.checkNotNullExpressionValue(predicateAdapter, "moshi.adapter(PredicateJson::class.java, emptySet(), \"predicate\")");
        this.predicateJsonAdapter = predicateAdapter;
    }

    @Override
    public String toString() {
        // Capacity 30 is 21 characters for the prefix, 8 for the class name and 1 for the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder(30);
        sb.append("GeneratedJsonAdapter(");
        sb.append("RuleJson");
        sb.append(')');
        String result = sb.toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public RuleJson fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean the key was absent; a priority of 0 read from the input is
        // still non-null.
        Integer priority = null;
        String question = null;
        AnswerJson answer = null;
        PredicateJson predicate = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // The nested checks act as a switch on the index: -1 skips an unknown key with its
            // value, and 0 to 3 read priority, question, answer and predicate. A repeated key
            // overwrites the earlier value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            if (selectName == 3) {
                                predicate = this.predicateJsonAdapter.fromJson(reader);
                                // An explicit null fails here and names the key, rather than
                                // waiting for the missing-property checks after the loop.
                                if (predicate == null) {
                                    JsonDataException unexpectedNull = Util.unexpectedNull("predicate", "predicate", reader);
                                    Checks.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"predicate\", \"predicate\", reader)");
                                    throw unexpectedNull;
                                }
                            }
                        } else {
                            answer = this.answerJsonAdapter.fromJson(reader);
                            if (answer == null) {
                                JsonDataException unexpectedNull = Util.unexpectedNull("answer", "answer", reader);
                                Checks.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"answer\",\n            \"answer\", reader)");
                                throw unexpectedNull;
                            }
                        }
                    } else {
                        question = this.stringAdapter.fromJson(reader);
                        if (question == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("question", "question", reader);
                            Checks.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"question\",\n            \"question\", reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    priority = this.intAdapter.fromJson(reader);
                    if (priority == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("priority", "priority", reader);
                        Checks.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"priority\",\n            \"priority\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in a fixed order. For input holding only question, the error names
        // priority even though answer and predicate are also absent.
        if (priority == null) {
            JsonDataException missingProperty = Util.missingProperty("priority", "priority", reader);
            Checks.checkNotNullExpressionValue(missingProperty, "missingProperty(\"priority\", \"priority\", reader)");
            throw missingProperty;
        }
        int intValue = priority.intValue();
        if (question == null) {
            JsonDataException missingProperty = Util.missingProperty("question", "question", reader);
            Checks.checkNotNullExpressionValue(missingProperty, "missingProperty(\"question\", \"question\", reader)");
            throw missingProperty;
        } else if (answer == null) {
            JsonDataException missingProperty = Util.missingProperty("answer", "answer", reader);
            Checks.checkNotNullExpressionValue(missingProperty, "missingProperty(\"answer\", \"answer\", reader)");
            throw missingProperty;
        } else if (predicate != null) {
            // Reached only with all four values present.
            return new RuleJson(intValue, question, answer, predicate);
        } else {
            JsonDataException missingProperty = Util.missingProperty("predicate", "predicate", reader);
            Checks.checkNotNullExpressionValue(missingProperty, "missingProperty(\"predicate\", \"predicate\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, RuleJson ruleJson) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // A null rule throws NullPointerException with this message, as in
        // PredicateJsonJsonAdapter.
        Objects.requireNonNull(ruleJson,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("priority");
        // Priority is boxed to fit the Integer adapter.
        this.intAdapter.toJson(writer, Integer.valueOf(ruleJson.getPriority()));
        writer.name("question");
        this.stringAdapter.toJson(writer, ruleJson.getQuestion());
        writer.name("answer");
        this.answerJsonAdapter.toJson(writer, ruleJson.getAnswer());
        writer.name("predicate");
        this.predicateJsonAdapter.toJson(writer, ruleJson.getPredicate());
        writer.endObject();
    }
}
