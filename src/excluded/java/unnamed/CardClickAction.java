/*
 * Wraps one card's impression report as a no-argument Function0. Invoking it calls onImpression
 * with the card item and the description's name, then returns Unit. SectionCardItems keeps one per
 * card and hands it to ItemImpression.
 */
package unnamed;

import com.peltador.android.features.games.gameshub.configuration.models.SectionCardDescription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardClickAction implements Function0 {
    public final Function2 onImpression;
    public final CardItem cardItem;
    public final SectionCardDescription cardDescription;

    public CardClickAction(Function2 onImpression, CardItem cardItem, SectionCardDescription cardDescription) {
        this.onImpression = onImpression;
        this.cardItem = cardItem;
        this.cardDescription = cardDescription;
    }

    public final void runCardClick() {
        onImpression.invoke(cardItem, cardDescription.getName());
    }

    @Override
    public Object invoke() {
        runCardClick();
        return Unit.INSTANCE;
    }
}
