/*
 * Converts PredicateJson values to and from JSON objects with the keys type, lhs, op, rhs, operand
 * and operands. Each value is handed to a nested adapter that Moshi supplies in the constructor.
 * Reading walks the object once, stores each key it recognises, and records in a bit mask which of
 * the five optional keys appeared. The mask then picks between the plain constructor and a
 * reflective one that fills in absent properties. Only type is required: if it is absent or
 * explicitly null, the read fails. Writing emits all six keys in a fixed order, and operand and
 * operands recurse into this same adapter.
 */
package com.peltador.android.home.ui.styles.parsing;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;

import unnamed.Checks;

public final class PredicateJsonJsonAdapter extends JsonAdapter<PredicateJson> {

    /**
     * Synthetic defaults constructor, looked up by reflection on the first read that lacks an
     * optional key and reused afterwards. It is volatile so that a reference stored by one thread
     * is seen by the others.
     */
    private volatile Constructor<PredicateJson> constructorRef;
    /**
     * Shared by lhs and rhs, since both hold an ExpressionJson.
     */
    private final JsonAdapter<ExpressionJson> nullableExpressionJsonAdapter;
    private final JsonAdapter<List<PredicateJson>> nullableListOfPredicateJsonAdapter;
    private final JsonAdapter<OperatorJson> nullableOperatorJsonAdapter;
    /**
     * Requested from Moshi while this adapter is itself being built, so operand can hold another
     * predicate to any depth.
     */
    private final JsonAdapter<PredicateJson> nullablePredicateJsonAdapter;
    private final JsonReader.Options options;
    private final JsonAdapter<PredicateType> predicateTypeAdapter;

    public PredicateJsonJsonAdapter(Moshi moshi) {
        Checks.checkNotNullParameter(moshi, "moshi");
        // The position of each name here is the index that selectName returns, and the switch
        // cases 0 to 5 in fromJson depend on this order.
        JsonReader.Options of = JsonReader.Options.of("type", "lhs", "op", "rhs", "operand", "operands");
        Checks.checkNotNullExpressionValue(of, "of(\"type\", \"lhs\", \"op\", \"rhs\",\n      \"operand\", \"operands\")");
        this.options = of;
        JsonAdapter typeAdapter = moshi.adapter(PredicateType.class, SetsKt.emptySet(), "type");
        Checks.checkNotNullExpressionValue(typeAdapter, "moshi.adapter(PredicateType::class.java, emptySet(), \"type\")");
        this.predicateTypeAdapter = typeAdapter;
        JsonAdapter expressionAdapter = moshi.adapter(ExpressionJson.class, SetsKt.emptySet(), "lhs");
        Checks.checkNotNullExpressionValue(expressionAdapter, "moshi.adapter(ExpressionJson::class.java, emptySet(), \"lhs\")");
        this.nullableExpressionJsonAdapter = expressionAdapter;
        JsonAdapter operatorAdapter = moshi.adapter(OperatorJson.class, SetsKt.emptySet(), "op");
        Checks.checkNotNullExpressionValue(operatorAdapter, "moshi.adapter(OperatorJson::class.java, emptySet(), \"op\")");
        this.nullableOperatorJsonAdapter = operatorAdapter;
        JsonAdapter predicateAdapter = moshi.adapter(PredicateJson.class, SetsKt.emptySet(), "operand");
        Checks.checkNotNullExpressionValue(predicateAdapter, "moshi.adapter(PredicateJson::class.java, emptySet(), \"operand\")");
        this.nullablePredicateJsonAdapter = predicateAdapter;
        JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, PredicateJson.class), SetsKt.emptySet(), "operands");
        Checks.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, PredicateJson::class.java),\n      emptySet(), \"operands\")");
        this.nullableListOfPredicateJsonAdapter = listAdapter;
    }

    @Override
    public String toString() {
        // Capacity 35 is the exact length: 21 characters for the prefix, 13 for the class name and
        // 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(35);
        sb.append("GeneratedJsonAdapter(");
        sb.append("PredicateJson");
        sb.append(')');
        String result = sb.toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public PredicateJson fromJson(JsonReader reader) throws IOException {
        Checks.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each optional property that is read clears its bit; -63 means all of them were present.
        int mask0 = -1;
        PredicateType predicateType = null;
        ExpressionJson lhs = null;
        OperatorJson op = null;
        ExpressionJson rhs = null;
        PredicateJson operand = null;
        List<PredicateJson> operands = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            switch (selectName) {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value. Type clears no bit, and a JSON
                    // null here fails at once rather than after the object ends.
                    predicateType = this.predicateTypeAdapter.fromJson(reader);
                    if (predicateType != null) {
                        break;
                    } else {
                        JsonDataException unexpectedNull = Util.unexpectedNull("type", "type", reader);
                        Checks.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"type\",\n            \"type\", reader)");
                        throw unexpectedNull;
                    }
                case 1:
                    lhs = this.nullableExpressionJsonAdapter.fromJson(reader);
                    // Clears bit 1, since -3 is ~2. The bit clears even when the value is JSON
                    // null, so an explicit null is kept rather than replaced by a default.
                    mask0 &= -3;
                    break;
                case 2:
                    op = this.nullableOperatorJsonAdapter.fromJson(reader);
                    mask0 &= -5;
                    break;
                case 3:
                    rhs = this.nullableExpressionJsonAdapter.fromJson(reader);
                    mask0 &= -9;
                    break;
                case 4:
                    operand = this.nullablePredicateJsonAdapter.fromJson(reader);
                    mask0 &= -17;
                    break;
                case 5:
                    operands = this.nullableListOfPredicateJsonAdapter.fromJson(reader);
                    mask0 &= -33;
                    break;
            }
        }
        reader.endObject();
        // Worked value: -1 with bits 1 to 5 cleared is -1 & ~62 = -63. That is reached only when
        // lhs, op, rhs, operand and operands all appeared.
        if (mask0 == -63) {
            if (predicateType != null) {
                return new PredicateJson(predicateType, lhs, op, rhs, operand, operands);
            }
            // Reached when type never appeared in the object.
            JsonDataException missingProperty = Util.missingProperty("type", "type", reader);
            Checks.checkNotNullExpressionValue(missingProperty, "missingProperty(\"type\", \"type\", reader)");
            throw missingProperty;
        }
        // Some properties were absent: use the synthetic constructor that applies the Kotlin defaults.
        try {
            Constructor<PredicateJson> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameters are the six properties, then the int mask whose set bits mark
                // which arguments to replace with defaults, then the marker type that keeps this
                // signature apart from the public constructor.
                constructor = PredicateJson.class.getDeclaredConstructor(PredicateType.class, ExpressionJson.class, OperatorJson.class, ExpressionJson.class, PredicateJson.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Checks.checkNotNullExpressionValue(constructor, "PredicateJson::class.java.getDeclaredConstructor(PredicateType::class.java,\n          ExpressionJson::class.java, OperatorJson::class.java, ExpressionJson::class.java,\n          PredicateJson::class.java, List::class.java, Int::class.javaPrimitiveType,\n          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }");
            }
            // Example: input with only type and lhs leaves mask0 at -1 & -3 = -3. Bits 2 to 5 stay
            // set, so op, rhs, operand and operands take their defaults instead of the nulls
            // passed in their slots.
            Object[] args = new Object[8];
            if (predicateType != null) {
                args[0] = predicateType;
                args[1] = lhs;
                args[2] = op;
                args[3] = rhs;
                args[4] = operand;
                args[5] = operands;
                args[6] = Integer.valueOf(mask0);
                // The DefaultConstructorMarker slot is passed as null.
                args[7] = null;
                PredicateJson newInstance = constructor.newInstance(args);
                Checks.checkNotNullExpressionValue(newInstance, "localConstructor.newInstance(\n          type ?: throw Util.missingProperty(\"type\", \"type\", reader),\n          lhs,\n          op,\n          rhs,\n          operand,\n          operands,\n          mask0,\n          /* DefaultConstructorMarker */ null\n      )");
                return newInstance;
            }
            // Reached when type was absent. By this point the constructor has already been looked
            // up and cached.
            JsonDataException missingProperty = Util.missingProperty("type", "type", reader);
            Checks.checkNotNullExpressionValue(missingProperty, "missingProperty(\"type\", \"type\", reader)");
            throw missingProperty;
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including an exception thrown inside the constructor and
            // wrapped as InvocationTargetException, propagate unchanged even though fromJson
            // declares only IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PredicateJson predicateJson) throws IOException {
        Checks.checkNotNullParameter(writer, "writer");
        // A null PredicateJson throws NullPointerException with this message. Null properties
        // inside it are passed on to their own adapters.
        Objects.requireNonNull(predicateJson, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // writer.name is called for every key, whatever its value, in the same order as the read
        // options.
        writer.name("type");
        this.predicateTypeAdapter.toJson(writer, predicateJson.getType());
        writer.name("lhs");
        this.nullableExpressionJsonAdapter.toJson(writer, predicateJson.getLhs());
        writer.name("op");
        this.nullableOperatorJsonAdapter.toJson(writer, predicateJson.getOp());
        writer.name("rhs");
        this.nullableExpressionJsonAdapter.toJson(writer, predicateJson.getRhs());
        writer.name("operand");
        this.nullablePredicateJsonAdapter.toJson(writer, predicateJson.getOperand());
        writer.name("operands");
        this.nullableListOfPredicateJsonAdapter.toJson(writer, predicateJson.getOperands());
        writer.endObject();
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
