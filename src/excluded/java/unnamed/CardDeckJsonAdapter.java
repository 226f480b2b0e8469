/*
 * Reads and writes the data object of GetVideoAssetsQuery, whose only field is a nullable
 * "cardDeck". The nested object is handled by CardDeckAdapter, wrapped in ObjectAdapter and then
 * NullableAdapter. toJson casts its argument and delegates to writeCardDeck.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;

public final class CardDeckJsonAdapter implements Adapter {
    public static final CardDeckJsonAdapter INSTANCE = new CardDeckJsonAdapter();

    public static final List NAMES = kotlin.collections.CollectionsKt.listOf("cardDeck");

    @Override
    public GetVideoAssetsQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass() acts as a null check here: a null reader or adapter set throws
        // NullPointerException before any reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        GetVideoAssetsQuery.CardDeck cardDeck = null;
        // NAMES has one entry, so index 0 means the current key is "cardDeck", and the loop stops
        // at the first other result. If the key never appears, Data gets null. If it repeats, the
        // last value read wins.
        while (jsonReader.selectName(NAMES) == 0) {
            cardDeck = (GetVideoAssetsQuery.CardDeck) new NullableAdapter(new ObjectAdapter(CardDeckAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new GetVideoAssetsQuery.Data(cardDeck);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        writeCardDeck(writer, customScalarAdapters, (GetVideoAssetsQuery.Data) obj);
    }

    /**
     * Always writes the "cardDeck" name, followed by the value, which NullableAdapter may write as
     * null.
     */
    public void writeCardDeck(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetVideoAssetsQuery.Data data) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("cardDeck");
        new NullableAdapter(new ObjectAdapter(CardDeckAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, data.getCardDeck());
    }
}
