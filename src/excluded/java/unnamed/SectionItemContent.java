/*
 * Draws one section item of the lazy list. Given an index, it picks that PlayTabSection and splits
 * its cards by CardType into an optional hero, overlapping pairs of sidekicks, and a list of LIST
 * cards. It passes these, with the shared state and callbacks, to mobileSectionAccess.
 * mobileLayoutContent creates one instance each time it builds the list content, so all six fields
 * are fixed for that build.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import com.peltador.android.features.games.gameshub.configuration.models.CardType;
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabSection;
import com.peltador.android.features.games.gameshub.configuration.models.SectionCardDescription;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SectionItemContent implements ComposableFunction4 {
    /**
     * Read by position, so it must be the same list whose size was given to items.
     */
    public final List $sections;

    public final PlayTabState $state;

    public final Map $gameStates;

    public final Function0 $onHeaderClick;

    /**
     * Receives every card click as a Boolean, a GameCardState and a CardType.
     */
    public final Function3 $onCardAction;

    /**
     * Called with the section by the impression callback that mobileSection remembers.
     */
    public final Function1 $onSectionClick;

    public SectionItemContent(List list, PlayTabState playTabState, Map map, Function0 function0, Function3 composableFunction, Function1 function1) {
        this.$sections = list;
        this.$state = playTabState;
        this.$gameStates = map;
        this.$onHeaderClick = function0;
        this.$onCardAction = composableFunction;
        this.$onSectionClick = function1;
    }

    /**
     * Unboxes the item index and the flags word and forwards them to renderSection.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderSection((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderSection(LazyItemScope items, int i, Composer composer, int i2) {
        int i3;
        // Field 0 holds the item scope and field 1 the index; each is compared only when the
        // caller left its field zero.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(items) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // An index outside the list throws IndexOutOfBoundsException from List.get.
            PlayTabSection playTabSection = (PlayTabSection) this.$sections.get(i);
            composer.startReplaceGroup(-1883843567);
            Object obj;
            // The first HERO card wins and any further HERO cards are ignored. With none, the hero
            // stays null and heroCardDisplay draws nothing.
            Iterator it = ((Iterable) playTabSection.getCards()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (((SectionCardDescription) obj).getCardType() == CardType.HERO) {
                        break;
                    }
                }
            }
            SectionCardDescription sectionCardDescription = (SectionCardDescription) obj;
            Iterable iterable = (Iterable) playTabSection.getCards();
            ArrayList arrayList = new ArrayList();
            Iterator it2 = iterable.iterator();
            Object next;
            while (true) {
                if (it2.hasNext()) {
                    next = it2.next();
                    if (((SectionCardDescription) next).getCardType() == CardType.SIDEKICK) {
                        arrayList.add(next);
                    }
                } else {
                    break;
                }
            }
            // Each sidekick card is paired with the one that follows it.
            Iterator it3 = arrayList.iterator();
            List emptyList;
            // Example: sidekicks A, B, C give pairs (A, B) and (B, C), so B is drawn in two rows.
            // A single sidekick yields no pair and is not shown, and no sidekicks give the shared
            // empty list.
            if (!it3.hasNext()) {
                emptyList = EmptyLists.emptyList();
            } else {
                ArrayList arrayList2 = new ArrayList();
                Object next2 = it3.next();
                while (it3.hasNext()) {
                    next = it3.next();
                    SectionCardDescription sectionCardDescription2 = (SectionCardDescription) next;
                    SectionCardDescription sectionCardDescription3 = (SectionCardDescription) next2;
                    arrayList2.add(new Pair(sectionCardDescription3, sectionCardDescription2));
                    next2 = next;
                }
                emptyList = arrayList2;
            }
            // LIST cards keep their original order; cards of any type other than HERO, SIDEKICK
            // and LIST are not passed on.
            Iterable iterable2 = (Iterable) playTabSection.getCards();
            ArrayList arrayList3 = new ArrayList();
            Iterator it4 = iterable2.iterator();
            Object next3;
            while (true) {
                if (it4.hasNext()) {
                    next3 = it4.next();
                    if (((SectionCardDescription) next3).getCardType() == CardType.LIST) {
                        arrayList3.add(next3);
                    }
                } else {
                    // The call sits in the loop's exit branch, so it runs once, after every card
                    // has been checked.
                    PlayTabMobileLayouts.mobileSectionAccess(this.$state, playTabSection, this.$gameStates, sectionCardDescription, emptyList, arrayList3, this.$onHeaderClick, this.$onCardAction, this.$onSectionClick, composer, ToolbarScroller.DEFAULT_FLAGS);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
