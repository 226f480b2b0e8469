package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class CardDeckJsonAdapter implements ResponseAdapter {
    public static final CardDeckJsonAdapter INSTANCE = new CardDeckJsonAdapter();

    public static final List NAMES = kotlin.collections.c.e("cardDeck");

    @Override
    public GetVideoAssetsQuery.Data fromJson(JsonReader jsonReader, ScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        GetVideoAssetsQuery.CardDeck cardDeck = null;
        // selectName returns 0 only for "cardDeck", and the loop stops at any other name. A
        // repeated key keeps the last value; a missing one leaves null.
        while (jsonReader.selectName(NAMES) == 0) {
            cardDeck = (GetVideoAssetsQuery.CardDeck) JsonAdapters.toNullableAdapter(JsonAdapters.withNullability(CardDeckAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new GetVideoAssetsQuery.Data(cardDeck);
    }

    @Override
    public void toJson(ResponseJsonWriter writer, ScalarAdapters customScalarAdapters, Object obj) {
        writeCardDeck(writer, customScalarAdapters, (GetVideoAssetsQuery.Data) obj);
    }

    public void writeCardDeck(ResponseJsonWriter writer, ScalarAdapters customScalarAdapters, GetVideoAssetsQuery.Data data) {
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // The name is written even when the deck is null; the nullable adapter then emits null.
        writer.name("cardDeck");
        JsonAdapters.toNullableAdapter(JsonAdapters.withNullability(CardDeckAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, data.getCardDeck());
    }
}
