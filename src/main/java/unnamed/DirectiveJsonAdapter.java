/*
 * Converts the LoadGPP directive of OnUserPrivacyDirectives to and from JSON as a single value
 * field, handing the field itself to BooleanDirectiveValueAdapter. In both directions the caller
 * opens and closes the enclosing object, and reading requires the field to be present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.BooleanDirectiveValue;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class DirectiveJsonAdapter implements Adapter {
    public static final DirectiveJsonAdapter INSTANCE = new DirectiveJsonAdapter();
    public static final List VALUE_NAMES = CollectionsKt.listOf("value");

    @Override
    public OnUserPrivacyDirectives.LoadGPP fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BooleanDirectiveValue booleanDirectiveValue = null;
        // selectName returns 0 only for value, and the loop ends at the first other result. If the
        // value field appears twice, the later one replaces the earlier one.
        while (reader.selectName(VALUE_NAMES) == 0) {
            booleanDirectiveValue = BooleanDirectiveValueAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        if (booleanDirectiveValue != null) {
            return new OnUserPrivacyDirectives.LoadGPP(booleanDirectiveValue);
        }
        // With no value field read, missingField reports the reader and the field name, and the
        // null return comes only after Unreachable.fail.
        Assertions.missingField(reader, "value");
        Unreachable.fail();
        return null;
    }

    /**
     * Writes only the field name and its value, with no surrounding object.
     */
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUserPrivacyDirectives.LoadGPP value) throws IOException {
        writer.name("value");
        BooleanDirectiveValueAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getValue());
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Untyped entry point required by Adapter. The value must be a LoadGPP, or the cast throws
        // ClassCastException.
        toJson(writer, customScalarAdapters, (OnUserPrivacyDirectives.LoadGPP) value);
    }
}
