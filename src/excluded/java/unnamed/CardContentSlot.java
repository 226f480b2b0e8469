/*
 * Composable slot for one card. SectionCardItems wraps an instance with l63.e under key 212003 and
 * passes it to ItemImpression as the content. renderCard forwards every captured field to
 * SectionCardItem, which draws the card through DynamicSizedCards.
 */
package unnamed;

import com.peltador.android.features.games.gameshub.configuration.models.SectionCardDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardContentSlot implements Function2 {
    public final PlayTabState playTabState;
    public final int index;
    public final CardItem cardItem;
    public final SectionCardDescription cardDescription;
    public final int cardCount;
    public final v39 onCardClick;

    public CardContentSlot(PlayTabState playTabState, int index, CardItem cardItem,
            SectionCardDescription cardDescription, int cardCount, v39 onCardClick) {
        this.playTabState = playTabState;
        this.index = index;
        this.cardItem = cardItem;
        this.cardDescription = cardDescription;
        this.cardCount = cardCount;
        this.onCardClick = onCardClick;
    }

    public final void renderCard(y74 composer, int changed) {
        // The card is drawn unless the two low bits of changed read exactly 2 (bit 0x2 set, bit
        // 0x1 clear); in that case composer.p is called instead. For example, changed 2 takes the
        // composer.p path, while 3 or 0 draws the card.
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(212003, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.GamesSectionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:208)");
            }
            PlayTabTabletLayoutsKt.SectionCardItem(playTabState, index, cardItem, cardDescription, cardCount,
                    onCardClick, composer, ToolbarScroller.DEFAULT_FLAGS);
            if (e84.k()) {
                e84.m();
            }
            return;
        }
        composer.p();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Both arguments are cast, so a changed value that is not a Number throws
        // ClassCastException.
        renderCard((y74) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
