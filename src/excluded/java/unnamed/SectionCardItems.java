/*
 * Draws one card entry of a section row. buildSectionItems registers it under key 2039820996. For
 * each index it looks up the CardItem by the description's card key and wraps a CardContentSlot in
 * ItemImpression, using a remembered CardClickAction as the impression callback. A description
 * whose key is missing from cardItems produces nothing.
 */
package unnamed;

import com.peltador.android.features.games.gameshub.configuration.models.SectionCardDescription;
import com.peltador.android.features.games.gameshub.ui.components.ItemImpressionKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionCardItems implements x39 {
    public final List cards;
    public final Map cardItems;
    public final Function2 onCardImpression;
    public final PlayTabState playTabState;
    public final int cardCount;
    public final v39 onCardClick;

    public SectionCardItems(List cards, Map cardItems, Function2 onCardImpression, PlayTabState playTabState,
            int cardCount, v39 onCardClick) {
        this.cards = cards;
        this.cardItems = cardItems;
        this.onCardImpression = onCardImpression;
        this.playTabState = playTabState;
        this.cardCount = cardCount;
        this.onCardClick = onCardClick;
    }

    public final void renderItem(stb itemScope, int index, y74 composer, int changed) {
        int dirty;
        // When the caller left the low bits empty, composer.t (itemScope) and composer.y (index)
        // decide between differs (4 or 32) and same (2 or 16).
        if ((changed & 6) == 0) {
            dirty = (composer.t(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.y(index) ? 32 : 16;
        }
        if (composer.g((dirty & 0x93) != 146, dirty & 1)) {
            if (e84.k()) {
                e84.n(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            SectionCardDescription cardDescription = (SectionCardDescription) cards.get(index);
            composer.u(1963563655);
            CardItem cardItem = (CardItem) cardItems.get(cardDescription.getCardKey());
            // For a missing card, an empty group keyed 1963588639 is opened and closed at once, so
            // nothing is drawn for that index; the branch with a card uses 1963588640. Each
            // composer.u here, including the outer 1963563655, has a matching composer.r on every
            // path.
            if (cardItem == null) {
                composer.u(1963588639);
                composer.r();
            } else {
                composer.u(1963588640);
                // The CardClickAction is rebuilt when composer.t reports a different
                // onCardImpression, cardItem or cardDescription; playTabState, index and cardCount
                // are not captured by it, so they do not trigger a rebuild.
                boolean invalid = composer.t(onCardImpression) | composer.t(cardItem) | composer.t(cardDescription);
                Object remembered = composer.Q();
                if (invalid || remembered == y74.a_4.a()) {
                    remembered = new CardClickAction(onCardImpression, cardItem, cardDescription);
                    composer.J(remembered);
                }
                ItemImpressionKt.ItemImpression((Function0) remembered,
                        l63.e(212003, true, new CardContentSlot(playTabState, index, cardItem, cardDescription,
                                cardCount, onCardClick), composer, 54), composer, 48);
                composer.r();
            }
            composer.r();
            if (e84.k()) {
                e84.m();
            }
            return;
        }
        composer.p();
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((stb) itemScope, ((Number) index).intValue(), (y74) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
