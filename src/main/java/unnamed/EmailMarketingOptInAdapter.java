/*
 * Converts the email marketing opt-in directive enum to and from a bare JSON string. fromJson
 * reads the next string and maps it through fromRawValue. writeValue writes the value's raw string
 * with no surrounding object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.compliance.purr.type.EmailMarketingOptInUiDirectiveValue;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Adapter;

public final class EmailMarketingOptInAdapter implements Adapter {
    public static final EmailMarketingOptInAdapter INSTANCE = new EmailMarketingOptInAdapter();

    @Override
    public EmailMarketingOptInUiDirectiveValue fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String nextString = jsonReader.nextString();
        // A null string from the reader fails here with NullPointerException, before any lookup.
        nextString.getClass();
        return EmailMarketingOptInUiDirectiveValue.Companion.fromRawValue(nextString);
    }

    public void writeValue(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, EmailMarketingOptInUiDirectiveValue emailMarketingOptInUiDirectiveValue) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // A null value is rejected here rather than written as JSON null.
        emailMarketingOptInUiDirectiveValue.getClass();
        jsonWriter.value(emailMarketingOptInUiDirectiveValue.getRawValue());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Untyped entry point from the Adapter interface; it casts and delegates to writeValue, so
        // a value of another type fails the cast.
        writeValue(jsonWriter, customScalarAdapters, (EmailMarketingOptInUiDirectiveValue) obj);
    }
}
