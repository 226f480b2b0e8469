/*
 * Apollo adapter for OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2, an object with one required
 * field called value. fromJson hands the field's content to DirectiveValueV2Adapter, and
 * writeValue writes the name before handing the enum-like value back to the same adapter. A
 * missing field is reported through Assertions.missingField.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.ShowDataSaleOptOutUiPrivacyDirectiveValueV2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ShowDataSaleOptOutValueAdapter implements Adapter {
    public static final ShowDataSaleOptOutValueAdapter INSTANCE = new ShowDataSaleOptOutValueAdapter();
    /**
     * Holds the single name value, so selectName returns 0 only for it.
     */
    public static final List<String> NAMES;
    
    @Override
    public OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2 fromJson(final JsonReader reader, final CustomScalarAdapters scalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(scalarAdapters, "customScalarAdapters");
        ShowDataSaleOptOutUiPrivacyDirectiveValueV2 value = null;
        // Any other index ends the loop; repeated value entries leave the last one parsed.
        while (reader.selectName(ShowDataSaleOptOutValueAdapter.NAMES) == 0) {
            // Parsing of the field's content is left entirely to DirectiveValueV2Adapter.
            value = DirectiveValueV2Adapter.INSTANCE.fromJson(reader, scalarAdapters);
        }
        // A null result here means no value entry was read, which leads to the missing-field
        // report.
        if (value != null) {
            return new OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2(value);
        }
        // Reports the absent field by name against the current reader.
        Assertions.missingField(reader, "value");
        Unreachable.throwNothing();
        return null;
    }
    
    /**
     * Writes only the field name and delegated value; the caller opens and closes the object.
     */
    public void writeValue(final JsonWriter writer, final CustomScalarAdapters scalarAdapters, final OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(scalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The name must come before the value so the delegate writes into the right slot.
        writer.name("value");
        DirectiveValueV2Adapter.INSTANCE.writeValue(writer, scalarAdapters, value.getValue());
    }
    
    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters scalarAdapters, final Object value) throws IOException {
        // Any value that is not a ShowDataSaleOptOutUIV2 raises ClassCastException.
        writeValue(writer, scalarAdapters, (OnUserPrivacyDirectives.ShowDataSaleOptOutUIV2) value);
    }
    
    static {
        // Built once in the static initializer and shared by every fromJson call.
        NAMES = kotlin.collections.CollectionsKt.listOf("value");
    }
}
