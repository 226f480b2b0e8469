/*
 * Apollo adapter for CardDeckAsset, whose JSON carries __typename plus the fields of three
 * fragments: published, creative-work and promotional properties. Reading takes __typename, then
 * rewinds and lets each fragment adapter parse the same object in turn. Writing emits __typename
 * and each fragment's fields into one flat object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ResponseJsonAdapter implements Adapter {
    public static final ResponseJsonAdapter INSTANCE = new ResponseJsonAdapter();
    public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public CardDeckAsset fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // Stops at the first name other than __typename or at the end of the object.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // Each fragment adapter consumes the object, so a rewind before every one lets all three
        // start from the first field.
        jsonReader.rewind();
        PublishedProperties fromJson = PublishedPropertiesJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        jsonReader.rewind();
        CreativeWorkProperties fromJson2 = CreativeWorkPropertiesAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        jsonReader.rewind();
        PromotionalProperties fromJson3 = PromotionalPropertiesJsonAdapter.INSTANCE.fromJson(jsonReader, customScalarAdapters);
        // The fragments are parsed before the typename check, so a missing __typename is reported
        // only after all three have read the object.
        if (typename != null) {
            return new CardDeckAsset(typename, fromJson, fromJson2, fromJson3);
        }
        Assertions.missingField(jsonReader, "__typename");
        Unreachable.raise();
        return null;
    }

    public void writeFields(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CardDeckAsset cardDeckAsset) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        cardDeckAsset.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, cardDeckAsset.get__typename());
        // Fragment fields are written without a nested name, in the same order used for reading.
        PublishedPropertiesJsonAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, cardDeckAsset.getPublishedProperties());
        CreativeWorkPropertiesAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, cardDeckAsset.getCreativeWorkProperties());
        PromotionalPropertiesJsonAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, cardDeckAsset.getPromotionalProperties());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writeFields(jsonWriter, customScalarAdapters, (CardDeckAsset) value);
    }
}
