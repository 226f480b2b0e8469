/*
 * Draws one entry of the landscape section list. For an item index it fetches that PlayTabSection,
 * draws its header with SectionHeader and then its card row with GamesSection. buildLandscapeItems
 * creates one instance and sets the item count to sections.size(), so indexes are expected to lie
 * inside the list; an index outside it throws from List.get.
 */
package unnamed;

import com.peltador.android.features.games.gameshub.configuration.models.PlayTabSection;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LandscapeSectionItems implements x39 {
    public final List sections;
    public final Function0 onSectionHeaderClick;
    public final PlayTabState playTabState;
    public final Map cardItems;
    public final v39 onCardClick;
    public final Function2 onCardImpression;
    public final float spacerWidth;

    public LandscapeSectionItems(List sections, Function0 onSectionHeaderClick, PlayTabState playTabState,
            Map cardItems, v39 onCardClick, Function2 onCardImpression, float spacerWidth) {
        this.sections = sections;
        this.onSectionHeaderClick = onSectionHeaderClick;
        this.playTabState = playTabState;
        this.cardItems = cardItems;
        this.onCardClick = onCardClick;
        this.onCardImpression = onCardImpression;
        this.spacerWidth = spacerWidth;
    }

    public final void renderItem(stb itemScope, int index, y74 composer, int changed) {
        int dirty;
        // changed keeps a bit slot per argument. When the caller left itemScope's low bits (0x6)
        // empty, composer.t decides between 4 (differs) and 2 (same); index gets 32 or 16 from
        // composer.y in the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.t(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.y(index) ? 32 : 16;
        }
        // The entry is skipped only when the bits under 0x93 read exactly 146: itemScope marked 2,
        // index marked 16, bit 0x80 set and bit 0x1 clear.
        if (composer.g((dirty & 0x93) != 146, dirty & 1)) {
            if (e84.k()) {
                e84.n(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            PlayTabSection section = (PlayTabSection) sections.get(index);
            composer.u(766209211);
            SectionHeaderKt.SectionHeader(section.getTitle(), section.getSubtitle(), onSectionHeaderClick, composer, 0);
            PlayTabState state = playTabState;
            Map items = cardItems;
            v39 clickHandler = onCardClick;
            // The LandscapeCanScroll passed on as showIndicator is rebuilt when composer.S reports
            // a different section or when composer.Q holds the y74.a_4.a() value, so each section
            // gets its own predicate.
            boolean invalid = composer.S(section);
            Object remembered = composer.Q();
            if (invalid || remembered == y74.a_4.a()) {
                remembered = new LandscapeCanScroll(section);
                composer.J(remembered);
            }
            PlayTabTabletLayoutsKt.GamesSection(state, section, items, clickHandler, (Function0) remembered,
                    onCardImpression, spacerWidth, composer, ToolbarScroller.DEFAULT_FLAGS);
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
