package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.EmailMarketingOptInUiDirectiveValue;

public final class EmailMarketingOptInAdapter implements Adapter {
    public static final EmailMarketingOptInAdapter INSTANCE = new EmailMarketingOptInAdapter();

    @Override
    public EmailMarketingOptInUiDirectiveValue fromJson(JsonReader jsonReader, ScalarAdapterRegistry customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        // The value is read as a string and converted with fromRawValue.
        String nextString = jsonReader.nextString();
        // A null string throws here instead of reaching fromRawValue.
        nextString.getClass();
        return EmailMarketingOptInUiDirectiveValue.Companion.fromRawValue(nextString);
    }

    public void writeValue(JsonValueWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, EmailMarketingOptInUiDirectiveValue emailMarketingOptInUiDirectiveValue) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        emailMarketingOptInUiDirectiveValue.getClass();
        // The value is written as its raw string, the same form that fromJson reads.
        jsonWriter.value(emailMarketingOptInUiDirectiveValue.getRawValue());
    }

    @Override
    public void toJson(JsonValueWriter jsonWriter, ScalarAdapterRegistry customScalarAdapters, Object obj) {
        writeValue(jsonWriter, customScalarAdapters, (EmailMarketingOptInUiDirectiveValue) obj);
    }
}
