/*
 * Lays out the tablet play tab. TabletLayout reads the Context from composer.d and, depending on
 * TabletChecker.isPortrait, draws TabletPortraitView with 200 dp or TabletLandscapeView with 350
 * dp. Each view gives mtb.e a builder that adds, in this order, the play tab content, one entry
 * per section, the header and the footer. Each section becomes GamesSectionContent, which gives
 * mtb.g its own list state and a builder of SectionCardItems cards followed by a TabletSpacer, and
 * adds ListIndicator dots when showIndicator returns true. Each composable registers a restart
 * lambda that calls it again with the caller's changed ORed with 1.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.android.features.games.gameshub.configuration.models.PlayTabFooter;
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabSection;
import com.peltador.android.features.games.gameshub.configuration.models.SectionCardDescription;
import com.peltador.android.features.games.gameshub.progress.api.GamesButtonState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PlayTabTabletLayoutsKt {
    /**
     * Last item of every section row, added by buildSectionItems after the cards; it hands tel.a a
     * Modifier built by SizeKt.w from width. That width is the cardWidth chosen in TabletLayout,
     * so portrait rows end with the 200 dp value and landscape rows with 350 dp.
     */
    public static final Unit TabletSpacer(float width, stb itemScope, y74 composer, int changed) {
        // Runs unless bit 0x10 of changed is set while bit 0x1 is clear; in that case composer.p
        // is called instead. Returning Unit lets the lambda in buildSectionItems use this call as
        // its result.
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-1880465981, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.GamesSectionContent.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:220)");
            }
            tel.a(SizeKt.w(Modifier.Companion, width), composer, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws count dots inside one node. Each dot is coloured by cardIndicatorColor against
     * listState and labelled with the formatted cd_play_tab_card_indicator_dots string.
     * GamesSectionContent passes the same list state that the section's card row scrolls with, so
     * the highlight follows that row.
     */
    public static final void ListIndicator(int count, LazyListState listState, y74 outerComposer, int changed) {
        int dirty = changed;
        y74 composer = outerComposer.D(251168553);
        // When neither of count's low bits (0x6) is set, composer.y decides between 4 (differs)
        // and 2 (same); listState's slot at 0x30 gets 32 or 16 from composer.t.
        if ((changed & 6) == 0) {
            dirty = (composer.y(count) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.t(listState) ? 32 : 16;
        }
        // The dots are drawn unless the bits under 0x13 equal 18, which needs both arguments
        // marked same (2 and 16) and bit 0x1 clear; any call with bit 0x1 set reaches the body.
        if (composer.g((dirty & 0x13) != 18, dirty & 1)) {
            if (e84.k()) {
                e84.n(251168553, dirty, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.ListIndicator (PlayTabTabletLayouts.kt:276)");
            }
            Modifier modifier = SizeKt.h(qnf.q(SizeKt.i(Modifier.Companion, tz6.i(50.0F)), 0.0F,
                    tz6.i(8.0F), 0.0F, tz6.i(8.0F), 5, null), 0.0F, 1, null);
            v1d measurePolicy = w.b(Arrangement.INSTANCE.e(), xo.a_4.l(), composer, 6);
            int compositeKeyHash = Long.hashCode(j64.b(composer, 0));
            n94 localMap = composer.h();
            Modifier materialized = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            // The node is opened in this sequence: j64.d when composer.E() is null, then
            // composer.m, then composer.V with the constructor if composer.C() is true or
            // composer.i otherwise, then the z6o setters. It is closed by composer.k after the
            // loop, so every dot is emitted between the opening and the closing.
            if (composer.E() == null) {
                j64.d();
            }
            composer.m();
            if (composer.C()) {
                composer.V(constructor);
            } else {
                composer.i();
            }
            // z6o.c gives an updater, on which the measure policy, the local map from composer.h,
            // the composite key hash and the materialized modifier are each set under their own
            // ComposeUiNode.Companion key.
            y74 updater = z6o.c(composer);
            z6o.g(updater, measurePolicy, nodeCompanion.d());
            z6o.g(updater, localMap, nodeCompanion.f());
            z6o.g(updater, compositeKeyHash, nodeCompanion.c());
            z6o.f(updater, nodeCompanion.a());
            z6o.g(updater, materialized, nodeCompanion.e());
            esi rowScope = esi.a;
            composer.u(1309351093);
            int index = 0;
            // index is increased before it is boxed, so the colour lookup uses the 0-based index
            // while the label gets 1-based numbers. With count 3, the colours come from indexes 0,
            // 1 and 2 and the labels are formatted with (1, 3), (2, 3) and (3, 3). A count of 0 or
            // less draws no dots.
            while (index < count) {
                long color = cardIndicatorColor(listState, index);
                int descriptionRes = PlayTabStrings.cd_play_tab_card_indicator_dots;
                Object[] formatArgs = new Object[2];
                index++;
                formatArgs[0] = index;
                formatArgs[1] = count;
                String description = xvl.d(descriptionRes, formatArgs, composer, 0);
                Modifier dot = SizeKt.r(BackgroundKt.d(fl2.a(qnf.m(Modifier.Companion, tz6.i(4.0F)),
                        zqi.f()), color, null, 2, null), tz6.i(8.0F));
                // Each dot's semantics lambda comes from composer.Q and is rebuilt only when
                // composer.t reports a new description or the stored value is y74.a_4.a(). Because
                // the description contains both the dot number and the count, a change in count
                // rebuilds the lambdas.
                boolean descriptionChanged = composer.t(description);
                Object remembered = composer.Q();
                if (descriptionChanged || remembered == y74.a_4.a()) {
                    remembered = (Function1<v1k, Unit>) receiver -> setSemanticsTag(description, receiver);
                    composer.J(remembered);
                }
                ds1.b(f1k.a(dot, (Function1) remembered), composer, 0);
            }
            // composer.r closes the group opened with key 1309351093, and composer.k then closes
            // the node opened before the loop.
            composer.r();
            composer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        // composer.F() may return null, and then no restart is registered. Otherwise the lambda
        // calls listIndicatorRestart with the caller's changed, not with the widened dirty.
        ehj restartScope = composer.F();
        if (restartScope != null) {
            restartScope.a((Function2<y74, Integer, Unit>) (nextComposer, nextChanged) -> listIndicatorRestart(count,
                    listState, changed, nextComposer, nextChanged));
        }
    }

    /**
     * Body of each dot's semantics lambda: it passes the receiver and that dot's formatted
     * description to SemanticsPropertiesKt.e0.
     */
    public static final Unit setSemanticsTag(String description, v1k receiver) {
        SemanticsPropertiesKt.e0(receiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Builds the landscape list with the list state from playTabState. changed holds one 3-bit
     * slot per argument in declaration order, from playTabState at 0xe to onCardImpression at
     * 0x70000000, with cardWidth at 0x380000, onCardClick at 0x1c00000 and onSectionHeaderClick at
     * 0xe000000. contentPadding goes straight to mtb.e, while the other arguments feed the
     * remembered builder.
     */
    public static final void TabletLandscapeView(PlayTabState playTabState, Map cardItems, unf contentPadding,
            List sections, PlayTabHeader header, PlayTabFooter footer, float cardWidth, v39 onCardClick,
            Function0 onSectionHeaderClick, Function2 onCardImpression, y74 outerComposer, int changed) {
        int dirty = changed;
        y74 composer = outerComposer.D(1014293241);
        if ((changed & 6) == 0) {
            // For playTabState, and for header further down, bit 0x8 of changed decides between
            // asking composer.S (bit set) and composer.t (bit clear). The answer writes 4 for
            // differs or 2 for same into the slot.
            dirty = (((changed & 8) == 0 ? composer.t(playTabState) : composer.S(playTabState)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.S(cardItems) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.t(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.S(sections) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.t(header) : composer.S(header)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.t(footer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.x(cardWidth) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.S(onCardClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.S(onSectionHeaderClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.S(onCardImpression) ? 536870912 : 268435456;
        }
        boolean unchanged = false;
        // 306783378 is 0x12492492, the 2 bit of every slot under the 0x12492493 mask. The list is
        // therefore skipped only when all ten slots read same and bit 0x1 is clear.
        if (composer.g((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (e84.k()) {
                e84.n(1014293241, dirty, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletLandscapeView (PlayTabTabletLayouts.kt:149)");
            }
            LazyListState listState = playTabState.getListState();
            // The list modifier combines dde.b applied to the content from playTabState with a
            // background taken from the current theme's getBackground().
            Modifier modifier = BackgroundKt.d(dde.b(Modifier.Companion, playTabState.getContent(), null, 2, null),
                    LocalThemeState.Companion.getCurrent(composer, 6).getBackground(), null, 2, null);
            // The builder is rebuilt when any input it captures reads as differs: a slot equal to
            // exactly 4 in its position (for example 67108864 under 0xe000000 for
            // onSectionHeaderClick), or composer.S on sections and cardItems, which are checked
            // directly. contentPadding is left out because the builder does not capture it.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.S(playTabState))
                    | composer.S(sections) | (dirty & 0xe000000) == 67108864
                    | composer.S(cardItems) | (dirty & 0x1c00000) == 8388608 | (dirty & 0x70000000) == 536870912
                    | (dirty & 0x380000) == 1048576 | ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.S(header))
                    | ((dirty & 0x70000) == 131072 ? true : unchanged);
            Object remembered = composer.Q();
            if (invalid || remembered == y74.a_4.a()) {
                Function1<g0c, Unit> content = scope -> buildLandscapeItems(sections, playTabState,
                        onSectionHeaderClick, cardItems, onCardClick, onCardImpression, cardWidth, header, footer, scope);
                composer.J(content);
                remembered = content;
            }
            // dirty & 0x380 passes on contentPadding's change bits unchanged, since contentPadding
            // is the third argument both here and in the mtb.e call.
            mtb.e(modifier, listState, contentPadding, false, null, null, null, false, null, (Function1) remembered,
                    composer, dirty & 0x380, 504);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        // The restart lambda keeps the caller's original changed, so slots the caller left blank
        // are compared again when the view is rerun.
        ehj restartScope = composer.F();
        if (restartScope != null) {
            restartScope.a((Function2<y74, Integer, Unit>) (nextComposer, nextChanged) -> landscapeViewRestart(
                    playTabState, cardItems, contentPadding, sections, header, footer, cardWidth, onCardClick,
                    onSectionHeaderClick, onCardImpression, changed, nextComposer, nextChanged));
        }
    }

    /**
     * Adds list entries in a fixed order: the play tab content, then sections.size() section
     * entries, then the header and last the footer, so the header comes after every section. Each
     * l63.c key matches the e84.n key used inside the renderer it wraps.
     */
    public static final Unit buildLandscapeItems(List sections, PlayTabState playTabState,
            Function0 onSectionHeaderClick, Map cardItems, v39 onCardClick, Function2 onCardImpression,
            float cardWidth, PlayTabHeader header, PlayTabFooter footer, g0c scope) {
        g0c.f(scope, null, null,
                l63.c(-779983346, true,
                (v39) (itemScope, itemComposer, itemChanged) -> landscapeContentItem(playTabState, (stb) itemScope,
                        (y74) itemComposer, (Integer) itemChanged)), 3,
                null);
        // NullLandscapeItemKey makes the mapper return null for every section, and the argument
        // before the mapper is null as well.
        NullLandscapeItemKey itemKey = NullLandscapeItemKey.INSTANCE;
        // cardWidth reaches LandscapeSectionItems as its spacerWidth and ends up as the
        // TabletSpacer width at the end of every section row.
        scope.d(sections.size(), null, new LandscapeItemKeyMapper(itemKey, sections),
                l63.c(802480018, true, new LandscapeSectionItems(sections, onSectionHeaderClick, playTabState,
                        cardItems, onCardClick, onCardImpression, cardWidth)));
        g0c.f(scope, null, null,
                l63.c(1833874693, true,
                (v39) (itemScope, itemComposer, itemChanged) -> landscapeHeaderItem(header, (stb) itemScope,
                        (y74) itemComposer, (Integer) itemChanged)), 3,
                null);
        g0c.f(scope, null, null,
                l63.c(-1914699962, true,
                (v39) (itemScope, itemComposer, itemChanged) -> landscapeFooterItem(footer, (stb) itemScope,
                        (y74) itemComposer, (Integer) itemChanged)),
                3, null);
        return Unit.INSTANCE;
    }

    /**
     * Renders playTabState's content with ToolbarScroller.DEFAULT_FLAGS. The same content object
     * is also used in the dde.b modifier of the list in TabletLandscapeView.
     */
    public static final Unit landscapeContentItem(PlayTabState playTabState, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-779983346, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletLandscapeView.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:157)");
            }
            playTabState.getContent().Render(composer, ToolbarScroller.DEFAULT_FLAGS);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Header entry drawn with PlayTabHeaderContent; in this list it comes after all the sections.
     */
    public static final Unit landscapeHeaderItem(PlayTabHeader header, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(1833874693, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletLandscapeView.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:175)");
            }
            PlayTabHeaderKt.PlayTabHeaderContent(header, composer, PlayTabHeader.DEFAULT_MASK);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes only the footer's title and subtitle to GamesFooter; this entry is always the last
     * one in the landscape list.
     */
    public static final Unit landscapeFooterItem(PlayTabFooter footer, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-1914699962, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletLandscapeView.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:178)");
            }
            GamesFooterKt.GamesFooter(footer.getTitle(), footer.getSubtitle(), composer, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point. It reads the Context from composer.d and draws TabletPortraitView when
     * TabletChecker.isPortrait returns true, and TabletLandscapeView otherwise. Its own slots run
     * from playTabState (0xe) to onCardImpression (0xe000000), with onSectionHeaderClick at
     * 0x380000 and onCardClick at 0x1c00000.
     */
    public static final void TabletLayout(PlayTabState playTabState, Map cardItems, unf contentPadding, List sections,
            PlayTabHeader header, PlayTabFooter footer, Function0 onSectionHeaderClick, v39 onCardClick,
            Function2 onCardImpression, y74 outerComposer, int changed) {
        int dirty = changed;
        y74 composer = outerComposer.D(-1419046377);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.t(playTabState) : composer.S(playTabState)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.S(cardItems) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.t(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.S(sections) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.t(header) : composer.S(header)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.t(footer) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.S(onSectionHeaderClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.S(onCardClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.S(onCardImpression) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, so the layout is skipped only when all nine slots read same and
        // bit 0x1 is clear.
        if (composer.g((0x2492493 & dirty) != 38347922, dirty & 1)) {
            if (e84.k()) {
                e84.n(-1419046377, dirty, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletLayout (PlayTabTabletLayouts.kt:61)");
            }
            // Each branch opens a group with its own key (552944338 or 553403665) and closes it
            // with composer.r before the shared tail.
            if (TabletChecker.isPortrait((Context) composer.d(AndroidCompositionLocals_androidKt.c()))) {
                composer.u(552944338);
                // The portrait view takes onCardClick before onSectionHeaderClick, so their bits
                // are swapped: dirty >> 3 & 0x380000 moves onCardClick from 0x1c00000 down to slot
                // 6, and dirty << 3 & 0x1c00000 moves onSectionHeaderClick from 0x380000 up to
                // slot 7. onCardImpression stays at 0xe000000, and 0x30000000 fills both low bits
                // of the cardWidth slot for the constant 200 dp.
                TabletPortraitView(playTabState, cardItems, contentPadding, sections, header, footer, onCardClick,
                        onSectionHeaderClick, onCardImpression, tz6.i(200.0F), composer,
                        dirty & 0xe000000 | (ToolbarScroller.DEFAULT_FLAGS | 0x30000000 | dirty & 0xe | dirty & 0x70
                        | dirty & 0x380 | dirty & 0x1c00 | PlayTabHeader.DEFAULT_MASK << 12 | dirty & 0xe000
                        | dirty & 0x70000 | dirty >> 3 & 0x380000 | dirty << 3 & 0x1c00000));
                composer.r();
            } else {
                composer.u(553403665);
                // The landscape view takes cardWidth as slot 6, so 0x180000 fills both low bits of
                // that slot for the constant 350 dp. onCardClick stays at 0x1c00000, dirty << 6 &
                // 0xe000000 lifts onSectionHeaderClick from 0x380000 to slot 8, and 0x70000000 &
                // dirty << 3 lifts onCardImpression from 0xe000000 to slot 9.
                TabletLandscapeView(playTabState, cardItems, contentPadding, sections, header, footer,
                        tz6.i(350.0F), onCardClick, onSectionHeaderClick, onCardImpression, composer,
                        ToolbarScroller.DEFAULT_FLAGS | 0x180000 | dirty & 0xe | dirty & 0x70 | dirty & 0x380
                        | dirty & 0x1c00 | PlayTabHeader.DEFAULT_MASK << 12 | dirty & 0xe000
                        | dirty & 0x70000 | dirty & 0x1c00000 | dirty << 6 & 0xe000000 | 0x70000000 & dirty << 3);
                composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        ehj restartScope = composer.F();
        if (restartScope != null) {
            restartScope.a((Function2<y74, Integer, Unit>) (nextComposer, nextChanged) -> tabletLayoutRestart(
                    playTabState, cardItems, contentPadding, sections, header, footer, onSectionHeaderClick,
                    onCardClick, onCardImpression, changed, nextComposer, nextChanged));
        }
    }

    /**
     * Portrait counterpart of TabletLandscapeView: it builds the same list shape through
     * buildPortraitItems. Its slots, however, run onCardClick (0x380000), onSectionHeaderClick
     * (0x1c00000), onCardImpression (0xe000000), and cardWidth last at 0x70000000.
     */
    public static final void TabletPortraitView(PlayTabState playTabState, Map cardItems, unf contentPadding,
            List sections, PlayTabHeader header, PlayTabFooter footer, v39 onCardClick, Function0 onSectionHeaderClick,
            Function2 onCardImpression, float cardWidth, y74 outerComposer, int changed) {
        int dirty = changed;
        y74 composer = outerComposer.D(1486277235);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.t(playTabState) : composer.S(playTabState)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.S(cardItems) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.t(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.S(sections) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.t(header) : composer.S(header)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.t(footer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.S(onCardClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.S(onSectionHeaderClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.S(onCardImpression) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // cardWidth is compared with composer.x and fills the top slot, where 536870912 means
            // differs and 268435456 means same.
            dirty |= composer.x(cardWidth) ? 536870912 : 268435456;
        }
        boolean unchanged = false;
        if (composer.g((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (e84.k()) {
                e84.n(1486277235, dirty, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletPortraitView (PlayTabTabletLayouts.kt:103)");
            }
            LazyListState listState = playTabState.getListState();
            Modifier modifier = BackgroundKt.d(dde.b(Modifier.Companion, playTabState.getContent(), null, 2, null),
                    LocalThemeState.Companion.getCurrent(composer, 6).getBackground(), null, 2, null);
            // Same rebuild test as in the landscape view, using this method's masks: 8388608 under
            // 0x1c00000 for onSectionHeaderClick, 1048576 under 0x380000 for onCardClick and
            // 536870912 under 0x70000000 for cardWidth.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.S(playTabState))
                    | composer.S(sections) | (dirty & 0x1c00000) == 8388608
                    | composer.S(cardItems) | (dirty & 0x380000) == 1048576 | (dirty & 0xe000000) == 67108864
                    | (dirty & 0x70000000) == 536870912 | ((dirty & 0xe000) == 16384 || (dirty & 0x8000) != 0 && composer.S(header))
                    | ((dirty & 0x70000) == 131072 ? true : unchanged);
            Object remembered = composer.Q();
            if (invalid || remembered == y74.a_4.a()) {
                Function1<g0c, Unit> content = scope -> buildPortraitItems(sections, playTabState,
                        onSectionHeaderClick, cardItems, onCardClick, onCardImpression, cardWidth, header, footer, scope);
                composer.J(content);
                remembered = content;
            }
            // contentPadding again bypasses the builder; its slot 2 bits reach mtb.e as dirty &
            // 0x380.
            mtb.e(modifier, listState, contentPadding, false, null, null, null, false, null, (Function1) remembered,
                    composer, dirty & 0x380, 504);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        ehj restartScope = composer.F();
        if (restartScope != null) {
            restartScope.a((Function2<y74, Integer, Unit>) (nextComposer, nextChanged) -> portraitViewRestart(
                    playTabState, cardItems, contentPadding, sections, header, footer, onCardClick,
                    onSectionHeaderClick, onCardImpression, cardWidth, changed, nextComposer, nextChanged));
        }
    }

    /**
     * Same entry order as buildLandscapeItems (content, sections, header, footer), but with its
     * own l63.c keys and PortraitSectionItems for the sections. cardWidth becomes the trailing
     * spacer width of every section row.
     */
    public static final Unit buildPortraitItems(List sections, PlayTabState playTabState,
            Function0 onSectionHeaderClick, Map cardItems, v39 onCardClick, Function2 onCardImpression,
            float cardWidth, PlayTabHeader header, PlayTabFooter footer, g0c scope) {
        g0c.f(scope, null, null,
                l63.c(-1896738626, true,
                (v39) (itemScope, itemComposer, itemChanged) -> portraitContentItem(playTabState, (stb) itemScope,
                        (y74) itemComposer, (Integer) itemChanged)), 3,
                null);
        NullPortraitItemKey itemKey = NullPortraitItemKey.INSTANCE;
        // The portrait sections use the same 802480018 key as the landscape ones, and
        // NullPortraitItemKey makes the mapper return null for every section.
        scope.d(sections.size(), null, new PortraitItemKeyMapper(itemKey, sections),
                l63.c(802480018, true, new PortraitSectionItems(sections, onSectionHeaderClick, playTabState,
                        cardItems, onCardClick, onCardImpression, cardWidth)));
        g0c.f(scope, null, null,
                l63.c(-2089515289, true,
                (v39) (itemScope, itemComposer, itemChanged) -> portraitHeaderItem(header, (stb) itemScope,
                        (y74) itemComposer, (Integer) itemChanged)), 3,
                null);
        g0c.f(scope, null, null,
                l63.c(6320262, true,
                (v39) (itemScope, itemComposer, itemChanged) -> portraitFooterItem(footer, (stb) itemScope,
                        (y74) itemComposer, (Integer) itemChanged)),
                3, null);
        return Unit.INSTANCE;
    }

    /**
     * Draws playTabState's content as the first portrait entry.
     */
    public static final Unit portraitContentItem(PlayTabState playTabState, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-1896738626, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletPortraitView.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:111)");
            }
            playTabState.getContent().Render(composer, ToolbarScroller.DEFAULT_FLAGS);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Header entry, which comes after the sections in the portrait list.
     */
    public static final Unit portraitHeaderItem(PlayTabHeader header, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(-2089515289, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletPortraitView.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:129)");
            }
            PlayTabHeaderKt.PlayTabHeaderContent(header, composer, PlayTabHeader.DEFAULT_MASK);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Footer entry built from the footer's title and subtitle; it is always the last one.
     */
    public static final Unit portraitFooterItem(PlayTabFooter footer, stb itemScope, y74 composer, int changed) {
        if (composer.g((changed & 0x11) != 16, changed & 1)) {
            if (e84.k()) {
                e84.n(6320262, changed, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.TabletPortraitView.<anonymous>.<anonymous>.<anonymous> (PlayTabTabletLayouts.kt:132)");
            }
            GamesFooterKt.GamesFooter(footer.getTitle(), footer.getSubtitle(), composer, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes every argument and changed unchanged to DynamicSizedCards, so the caller's slot bits
     * must already follow that method's parameter order.
     */
    public static final void SectionCardItem(PlayTabState playTabState, int index, CardItem cardItem,
            SectionCardDescription cardDescription, int cardCount, v39 onCardClick, y74 composer, int changed) {
        DynamicSizedCards(playTabState, index, cardItem, cardDescription, cardCount, onCardClick, composer, changed);
    }

    /**
     * Passes everything unchanged to GamesSectionContent; showIndicator is the remembered
     * LandscapeCanScroll or PortraitCanScroll from the section entry.
     */
    public static final void GamesSection(PlayTabState playTabState, PlayTabSection section, Map cardItems,
            v39 onCardClick, Function0 showIndicator, Function2 onCardImpression, float spacerWidth, y74 composer,
            int changed) {
        GamesSectionContent(playTabState, section, cardItems, onCardClick, showIndicator, onCardImpression,
                spacerWidth, composer, changed);
    }

    // A dot is highlighted while its card's center lies within half a card of the viewport anchor.
    public static final long cardIndicatorColor(LazyListState listState, int index) {
        // Searches the entries of listState.B().k() one by one for the one whose getIndex() equals
        // index; when none matches, the loop ends with item null and the dot gets bo2.b.g().
        Iterator iterator = ((Iterable) listState.B().k()).iterator();
        Object item;
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (((xyb) item).getIndex() != index);
        xyb itemInfo = (xyb) item;
        if (itemInfo != null) {
            // Worked example: with listState.B().f() of 1000, the anchor is 400. An entry at
            // offset 300 with a() of 250 has its centre at 425, which gives a distance of 25,
            // inside ±125, so bo2.b.d() is returned. At offset 600 the distance is 325, and the
            // dot falls back to bo2.b.g().
            double halfSize = itemInfo.a() / 2.0;
            double anchor = listState.B().f() / 2.5;
            double distance = itemInfo.getOffset() + itemInfo.a() / 2 - anchor;
            if (-halfSize <= distance && distance <= halfSize) {
                return bo2.b.d();
            }
        }
        return bo2.b.g();
    }

    /**
     * Reruns DynamicSizedCards with i5i.a(changed | 1), where changed is the value the first call
     * received. Each skip test in this file compares a mask that includes bit 0x1 against an even
     * target, so a set bit 0x1 that reaches composer.g always sends the call into the body.
     */
    public static Unit sectionCardRestart(PlayTabState playTabState, int index, CardItem cardItem,
            SectionCardDescription cardDescription, int cardCount, v39 onCardClick, int changed, y74 composer,
            int restartChanged) {
        DynamicSizedCards(playTabState, index, cardItem, cardDescription, cardCount, onCardClick, composer,
                i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Rerun helper for ListIndicator, registered from its restart scope with the original count
     * and list state.
     */
    public static Unit listIndicatorRestart(int count, LazyListState listState, int changed, y74 composer,
            int restartChanged) {
        ListIndicator(count, listState, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Rerun helper for GamesSectionContent, with the same bit 0x1 treatment as sectionCardRestart.
     */
    public static Unit gamesSectionRestart(PlayTabState playTabState, PlayTabSection section, Map cardItems,
            v39 onCardClick, Function0 showIndicator, Function2 onCardImpression, float spacerWidth, int changed,
            y74 composer, int restartChanged) {
        GamesSectionContent(playTabState, section, cardItems, onCardClick, showIndicator, onCardImpression,
                spacerWidth, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Rerun helper for TabletPortraitView; cardWidth comes before changed, in the portrait
     * parameter order.
     */
    public static Unit portraitViewRestart(PlayTabState playTabState, Map cardItems, unf contentPadding,
            List sections, PlayTabHeader header, PlayTabFooter footer, v39 onCardClick, Function0 onSectionHeaderClick,
            Function2 onCardImpression, float cardWidth, int changed, y74 composer, int restartChanged) {
        TabletPortraitView(playTabState, cardItems, contentPadding, sections, header, footer, onCardClick,
                onSectionHeaderClick, onCardImpression, cardWidth, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Rerun helper for TabletLandscapeView; cardWidth comes before the callbacks, in the landscape
     * parameter order.
     */
    public static Unit landscapeViewRestart(PlayTabState playTabState, Map cardItems, unf contentPadding,
            List sections, PlayTabHeader header, PlayTabFooter footer, float cardWidth, v39 onCardClick,
            Function0 onSectionHeaderClick, Function2 onCardImpression, int changed, y74 composer,
            int restartChanged) {
        TabletLandscapeView(playTabState, cardItems, contentPadding, sections, header, footer, cardWidth,
                onCardClick, onSectionHeaderClick, onCardImpression, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Rerun helper for TabletLayout, which chooses the orientation again on every rerun.
     */
    public static Unit tabletLayoutRestart(PlayTabState playTabState, Map cardItems, unf contentPadding,
            List sections, PlayTabHeader header, PlayTabFooter footer, Function0 onSectionHeaderClick,
            v39 onCardClick, Function2 onCardImpression, int changed, y74 composer, int restartChanged) {
        TabletLayout(playTabState, cardItems, contentPadding, sections, header, footer, onSectionHeaderClick,
                onCardClick, onCardImpression, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one card with GamesCard. Its slots run playTabState, index, cardItem, cardDescription,
     * cardCount and onCardClick (0x30000). The card data come from cardItem, while the enabled
     * flag comes from playTabState.getFlags().isEnabled().
     */
    public static final void DynamicSizedCards(PlayTabState playTabState, int index, CardItem cardItem,
            SectionCardDescription cardDescription, int cardCount, v39 onCardClick, y74 outerComposer, int changed) {
        int dirty = changed;
        y74 composer = outerComposer.D(-1325606785);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.t(playTabState) : composer.S(playTabState)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.y(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.t(cardItem) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.t(cardDescription) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.y(cardCount) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.S(onCardClick) ? 131072 : 65536;
        }
        int unchanged = 0;
        // 74898 is 0x12492, so the card is skipped only when all six slots read same and bit 0x1
        // is clear.
        if (composer.g((0x12493 & dirty) != 74898, dirty & 1)) {
            if (e84.k()) {
                e84.n(-1325606785, dirty, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.DynamicSizedCards (PlayTabTabletLayouts.kt:236)");
            }
            // The first card of a section with more than two cards is drawn wider.
            if (index == 0 && cardCount > 2) {
                // For example, index 0 with cardCount 3 takes this branch and its 550 dp value for
                // SizeKt.w. Index 0 with cardCount 2, or any index above 0, takes the other branch
                // with 450 dp. The two branches use group keys 1072836112 and 1073511664.
                composer.u(1072836112);
                String title = cardItem.getTitle();
                long color = cardItem.getColor();
                int icon = cardItem.getIconRes();
                String subtitle = cardItem.getSubtitle();
                String caption = cardItem.getCaption();
                boolean highlighted = cardItem.isHighlighted();
                boolean enabled = playTabState.getFlags().isEnabled();
                Modifier modifier = SizeKt.w(qnf.n(Modifier.Companion, tz6.i(16.0F), tz6.i(8.0F)),
                        tz6.i(550.0F));
                GamesButtonState buttonState = cardItem.getButtonState();
                String buttonText = cardItem.getButtonText();
                Integer iconRes = icon;
                // The click lambda is rebuilt when cardItem (256 under 0x380), onCardClick (131072
                // under 0x70000) or cardDescription (2048 under 0x1c00) reads as differs; the
                // other slots are not captured by the lambda.
                int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0)
                        | ((dirty & 0x1c00) == 2048 ? 1 : unchanged);
                Object remembered = composer.Q();
                if (invalid != 0 || remembered == y74.a_4.a()) {
                    // played is the Boolean that GamesCard passes to its callback; it is forwarded
                    // unchanged through featuredCardClick.
                    remembered = (Function1<Boolean, Unit>) played -> featuredCardClick(onCardClick, cardItem,
                            cardDescription, played);
                    composer.J(remembered);
                }
                GamesCardKt.GamesCard(modifier, color, iconRes, title, subtitle, caption, highlighted, enabled,
                        (Function1) remembered, buttonState, buttonText, composer, 6, 0, 0);
                composer.r();
            } else {
                composer.u(1073511664);
                String title = cardItem.getTitle();
                long color = cardItem.getColor();
                int icon = cardItem.getIconRes();
                String subtitle = cardItem.getSubtitle();
                String caption = cardItem.getCaption();
                boolean highlighted = cardItem.isHighlighted();
                boolean enabled = playTabState.getFlags().isEnabled();
                Modifier modifier = SizeKt.w(qnf.n(Modifier.Companion, tz6.i(16.0F), tz6.i(8.0F)),
                        tz6.i(450.0F));
                GamesButtonState buttonState = cardItem.getButtonState();
                String buttonText = cardItem.getButtonText();
                Integer iconRes = icon;
                // Checks the same three inputs as the wide branch, in a different order; this
                // lambda calls standardCardClick.
                int invalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((dirty & 0x1c00) == 2048 ? 1 : unchanged);
                Object remembered = composer.Q();
                if (invalid != 0 || remembered == y74.a_4.a()) {
                    remembered = (Function1<Boolean, Unit>) played -> standardCardClick(onCardClick, cardItem,
                            cardDescription, played);
                    composer.J(remembered);
                }
                GamesCardKt.GamesCard(modifier, color, iconRes, title, subtitle, caption, highlighted, enabled,
                        (Function1) remembered, buttonState, buttonText, composer, 6, 0, 0);
                composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        ehj restartScope = composer.F();
        if (restartScope != null) {
            restartScope.a((Function2<y74, Integer, Unit>) (nextComposer, nextChanged) -> sectionCardRestart(
                    playTabState, index, cardItem, cardDescription, cardCount, onCardClick, changed, nextComposer,
                    nextChanged));
        }
    }

    /**
     * Reports a click on the wide card: onCardClick receives the played flag, the card item and
     * the description's name.
     */
    public static final Unit featuredCardClick(v39 onCardClick, CardItem cardItem,
            SectionCardDescription cardDescription, boolean played) {
        onCardClick.invoke(played, cardItem, cardDescription.getName());
        return Unit.INSTANCE;
    }

    /**
     * Same body as featuredCardClick, so both branches reach onCardClick with the same arguments.
     */
    public static final Unit standardCardClick(v39 onCardClick, CardItem cardItem,
            SectionCardDescription cardDescription, boolean played) {
        onCardClick.invoke(played, cardItem, cardDescription.getName());
        return Unit.INSTANCE;
    }

    /**
     * Draws one section row. Each call gets its own list state from rememberLazyListState(0, 0)
     * and an oj8 value from snapping.b.d built on that state, and fills mtb.g through
     * buildSectionItems. When showIndicator returns true, it adds ListIndicator with the card
     * count and that same list state.
     */
    public static final void GamesSectionContent(PlayTabState playTabState, PlayTabSection section, Map cardItems,
            v39 onCardClick, Function0 showIndicator, Function2 onCardImpression, float spacerWidth,
            y74 outerComposer, int changed) {
        int dirty = changed;
        y74 composer = outerComposer.D(1294145862);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.t(playTabState) : composer.S(playTabState)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.S(section) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.S(cardItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.S(onCardClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.S(showIndicator) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.S(onCardImpression) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.x(spacerWidth) ? 1048576 : 524288;
        }
        boolean widthChanged = true;
        // 599186 is 0x92492, so the row is skipped only when all seven slots read same and bit 0x1
        // is clear.
        if (composer.g((dirty & 0x92493) != 599186, dirty & 1)) {
            if (e84.k()) {
                e84.n(1294145862, dirty, -1,
                        "com.peltador.android.features.games.gameshub.ui.layouts.GamesSectionContent (PlayTabTabletLayouts.kt:193)");
            }
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            oj8 flingBehavior = androidx.compose.foundation.gestures.snapping.b.d(listState, null, composer, 0, 2);
            // size is read once per pass and also enters the rebuild test through composer.y, so a
            // change in the number of cards rebuilds the builder.
            int size = section.getCards().size();
            // A new spacerWidth counts only when its slot reads 1048576 under 0x380000; the other
            // inputs are checked through composer.S or their slot bits.
            boolean invalid = composer.S(section) | composer.S(cardItems) | (dirty & 0x70000) == 131072
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.S(playTabState)) | composer.y(size)
                    | (dirty & 0x1c00) == 2048
                    | ((dirty & 0x380000) != 1048576 ? false : widthChanged);
            Object remembered = composer.Q();
            if (invalid || remembered == y74.a_4.a()) {
                Function1<g0c, Unit> content = scope -> buildSectionItems(section, cardItems, onCardImpression,
                        playTabState, size, onCardClick, spacerWidth, scope);
                composer.J(content);
                remembered = content;
            }
            mtb.g(null, listState, null, false, null, null, flingBehavior, false, null, (Function1) remembered,
                    composer, 0, 445);
            // showIndicator is invoked on every pass through the body. A false result still opens
            // and closes an empty group keyed -2020643620, while true wraps ListIndicator in group
            // -2020699358.
            if ((Boolean) showIndicator.invoke()) {
                composer.u(-2020699358);
                ListIndicator(size, listState, composer, 0);
                composer.r();
            } else {
                composer.u(-2020643620);
                composer.r();
            }
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        ehj restartScope = composer.F();
        if (restartScope != null) {
            restartScope.a((Function2<y74, Integer, Unit>) (nextComposer, nextChanged) -> gamesSectionRestart(
                    playTabState, section, cardItems, onCardClick, showIndicator, onCardImpression, spacerWidth,
                    changed, nextComposer, nextChanged));
        }
    }

    /**
     * Adds one entry per card description, with the key from IndexedItemContent and
     * sectionItemKey, null from ItemTypeProvider as the third argument, and the content from
     * SectionCardItems. A single TabletSpacer item follows the cards. cardCount is the size that
     * GamesSectionContent computed from the same section.
     */
    public static final Unit buildSectionItems(PlayTabSection section, Map cardItems, Function2 onCardImpression,
            PlayTabState playTabState, int cardCount, v39 onCardClick, float spacerWidth, g0c scope) {
        List cards = section.getCards();
        Function2<Integer, SectionCardDescription, Object> itemKey =
                (index, cardDescription) -> sectionItemKey(cardItems, index, cardDescription);
        scope.d(cards.size(), new IndexedItemContent(itemKey, cards), new ItemTypeProvider(cards),
                l63.c(2039820996, true, new SectionCardItems(cards, cardItems, onCardImpression, playTabState,
                        cardCount, onCardClick)));
        g0c.f(scope, null, null,
                l63.c(-1880465981, true,
                (v39) (itemScope, itemComposer, itemChanged) -> TabletSpacer(spacerWidth, (stb) itemScope,
                        (y74) itemComposer, (Integer) itemChanged)), 3,
                null);
        return Unit.INSTANCE;
    }

    // Uses the card's id as item key, or a random one when the card is unknown or has no id.
    public static final Object sectionItemKey(Map cardItems, int index, SectionCardDescription cardDescription) {
        // index does not enter the key, so two descriptions that resolve to the same CardItem get
        // the same id key.
        CardItem cardItem = (CardItem) cardItems.get(cardDescription.getCardKey());
        if (cardItem != null) {
            String id = cardItem.getId();
            if (id != null) {
                return id;
            }
        }
        // UUID.randomUUID() gives a different value on every call, so the key of such an entry
        // changes each time this function runs again.
        UUID uuid = UUID.randomUUID();
        return uuid;
    }
}
