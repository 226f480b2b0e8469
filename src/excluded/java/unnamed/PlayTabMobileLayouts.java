/*
 * Renders the mobile play tab as a lazy vertical list. mobileLayout builds a LazyColumn whose
 * content, from mobileLayoutContent, holds one item per PlayTabSection, then a TopSpacing item,
 * then a footer item. Each section item runs SectionItemContent, which sorts the section's cards
 * and calls mobileSection. mobileSection wraps the header, the hero card from heroCardDisplay, the
 * sidekick rows and the list cards in ItemImpression. mobileLayout, mobileSection,
 * sectionCardsDisplay, sidekickPair, gameCardList, heroCardDisplay and horizontalSidekickCards
 * each open a restart group, fold per-argument change state into an int, may skip when nothing
 * changed, and register a restart lambda that re-enters them. Every card click reaches the one
 * Function3 as a Boolean, the GameCardState and a CardType.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.features.games.gameshub.configuration.models.CardType;
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabFooter;
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabSection;
import com.peltador.android.features.games.gameshub.configuration.models.SectionCardDescription;
import com.peltador.android.features.games.gameshub.progress.api.GamesButtonState;
import com.peltador.android.features.games.gameshub.ui.components.ItemImpressionKt;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mobile play tab layouts.
 */
public abstract class PlayTabMobileLayouts {
    /**
     * Draws the TopSpacing item and opens no restart group of its own. It runs as the body of the
     * composable lambda that mobileLayoutContent creates with key 835065165, the same key it
     * traces with.
     */
    public static final Unit layoutTopSpacing(TopSpacing topSpacing, LazyItemScope LazyItem, Composer composer, int i) {
        // Called only so that a null scope fails here with NullPointerException; the scope itself
        // is not used.
        LazyItem.getClass();
        // The test is false only when the value-16 bit is set and the lowest bit is clear, which
        // is the one case where shouldExecute may let the body be skipped.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(835065165, i, -1, "com.peltador.android.features.games.gameshub.ui.layouts.MobileLayout.<anonymous>.<anonymous>.<anonymous> (PlayTabMobileLayouts.kt:74)");
            }
            // The 48 fills the field of the second argument, the padding modifier, so Render need
            // not compare it. The trailing 12 sets default-mask bits 2 and 3, so the two false
            // placeholders give way to Render's own defaults.
            TopSpacingLayout.Render(topSpacing, PaddingModifiers.padding(androidx.compose.ui.b.c_3, 0.0f, Dp.fromFloat(32.0f), 0.0f, Dp.fromFloat(16.0f), 5, null), false, false, composer, TopSpacing.DEFAULT | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the earlier output of this group in place instead of drawing it
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the footer item from the PlayTabFooter headline and description. It uses the same skip
     * rule as layoutTopSpacing, and its trace key -926720764 is shared with its lambda in
     * mobileLayoutContent.
     */
    public static final Unit layoutFooter(PlayTabFooter playTabFooter, LazyItemScope LazyItem, Composer composer, int i) {
        LazyItem.getClass();
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-926720764, i, -1, "com.peltador.android.features.games.gameshub.ui.layouts.MobileLayout.<anonymous>.<anonymous>.<anonymous> (PlayTabMobileLayouts.kt:80)");
            }
            GamesFooterKt.GamesFooter(playTabFooter.getHeadline(), playTabFooter.getDescription(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes one section from two parts, both passed to ItemImpression: a remembered impression
     * callback that hands the section to function1, and a traced composable lambda that draws the
     * header, hero card and card rows through mobileSectionContent. Its nine arguments fill nine
     * three-bit change fields in i, from mask 14 for playTabState up to 234881024 for function1.
     */
    public static final void mobileSection(PlayTabState playTabState, PlayTabSection playTabSection, Map map, SectionCardDescription sectionCardDescription, List list, List list2, Function0 function0, Function3 composableFunction, Function1 function1, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-64844636);
        // Argument n owns the three-bit field 14 << 3n of the flags. A zero field means the caller
        // did not know, so the value is compared here, and 4 is stored if it changed or 2 if not.
        // A set value-8 bit selects identity comparison through changedInstance instead of
        // changed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? startRestartGroup.changed(playTabState) : startRestartGroup.changedInstance(playTabState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(playTabSection) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(map) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changed(sectionCardDescription) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= startRestartGroup.changedInstance(list) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(list2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(composableFunction) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 67108864 : 33554432;
        }
        int i3 = i2;
        // 38347922 is the value-2 bit of all nine fields added together. The body is skippable
        // only when every argument reports unchanged and the lowest (restart) bit is clear; a
        // single 4 in any field, such as a new list, forces execution.
        if (!startRestartGroup.shouldExecute((38347923 & i3) != 38347922, i3 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-64844636, i3, -1, "com.peltador.android.features.games.gameshub.ui.layouts.MobileSection (PlayTabMobileLayouts.kt:96)");
            }
            // The impression callback is remembered until the section callback or the section changes.
            boolean changed = (234881024 & i3) == 67108864 | startRestartGroup.changedInstance(playTabSection);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Composer.Empty marks a slot never written, so the first composition always creates
            // and stores the callback; later compositions replace it only when the keys above
            // changed.
            if (changed || rememberedValue == Composer.Empty.get()) {
                rememberedValue = (Function0) () -> mobileSectionImpression(function1, playTabSection);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // ItemImpression receives the remembered callback and the content lambda. The lambda's
            // key 2125913262 is the one mobileSectionContent traces with, and the lambda captures
            // the section arguments and calls mobileSectionContent with them.
            ItemImpressionKt.ItemImpression((Function0) rememberedValue, ComposableLambdaKt.rememberComposableLambdaTraced(2125913262, true, (Function2) (composer2, num) -> mobileSectionContent(playTabSection, function0, playTabState, map, sectionCardDescription, composableFunction, list, list2, (Composer) composer2, (Integer) num), startRestartGroup, 54), startRestartGroup, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup yields a scope, the lambda registered on it re-enters mobileSection
        // through mobileSectionRestart. It passes the caller's original flags i, not the computed
        // i3.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, num) -> mobileSectionRestart(playTabState, playTabSection, map, sectionCardDescription, list, list2, function0, composableFunction, function1, i, (Composer) composer2, (Integer) num));
        }
    }

    /**
     * Invokes function1 with the section and returns Unit, as the Function0 remembered in
     * mobileSection requires.
     */
    public static final Unit mobileSectionImpression(Function1 function1, PlayTabSection playTabSection) {
        function1.invoke(playTabSection);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a section's sidekick rows and then its list cards, in that order, by calling
     * horizontalSidekickCards and gameCardList; it adds no node of its own.
     */
    public static final void sectionCardsDisplay(List list, List list2, Map map, Function3 composableFunction, PlayTabState playTabState, Composer composer, int i) {
        int i2;
        Composer composer2;
        Composer startRestartGroup = composer.startRestartGroup(-1318799297);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changedInstance(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(list2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(map) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(composableFunction) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((32768 & i) == 0 ? startRestartGroup.changed(playTabState) : startRestartGroup.changedInstance(playTabState)) ? 16384 : 8192;
        }
        if (!startRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1318799297, i2, -1, "com.peltador.android.features.games.gameshub.ui.layouts.SectionCardsDisplay (PlayTabMobileLayouts.kt:128)");
            }
            composer2 = startRestartGroup;
            // Argument order differs between the two functions. Here list is field 0 and
            // playTabState is field 4, while horizontalSidekickCards wants playTabState in field 0
            // and the pair list in field 1. (i2 >> 12) & 14 moves playTabState from field 57344
            // down to 14, and (i2 << 3) & 112 moves list from 14 up to 112. map and
            // composableFunction already sit in 896 and 7168.
            horizontalSidekickCards(playTabState, list, map, composableFunction, startRestartGroup, ToolbarScroller.DEFAULT_FLAGS | ((i2 >> 12) & 14) | ((i2 << 3) & 112) | (i2 & 896) | (i2 & 7168));
            // Same remap for gameCardList, except that list2 is already field 1 (mask 112) both
            // here and in gameCardList, so it is copied without shifting.
            gameCardList(playTabState, list2, map, composableFunction, composer2, ToolbarScroller.DEFAULT_FLAGS | ((i2 >> 12) & 14) | (i2 & 112) | (i2 & 896) | (i2 & 7168));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // composer2 is the same object as startRestartGroup on both branches, so the group opened
        // at the top is the one closed here.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer3, num) -> sectionCardsDisplayRestart(list, list2, map, composableFunction, playTabState, i, (Composer) composer3, (Integer) num));
        }
    }

    /**
     * Draws the two sidekick cards named by one pair side by side in the given RowScope, looking
     * each one up in map by its description key. A key with no GameCardState leaves its half
     * empty, so a row can hold two cards, one, or none.
     */
    public static final void sidekickPair(RowScope rowScope, Map map, Pair pair, Function3 composableFunction, PlayTabState playTabState, Composer composer, int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(-1775044982);
        if ((i & 6) == 0) {
            i2 = (startRestartGroup.changed(rowScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(map) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(pair) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(composableFunction) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((32768 & i) == 0 ? startRestartGroup.changed(playTabState) : startRestartGroup.changedInstance(playTabState)) ? 16384 : 8192;
        }
        if (!startRestartGroup.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1775044982, i2, -1, "com.peltador.android.features.games.gameshub.ui.layouts.SidekickPair (PlayTabMobileLayouts.kt:201)");
            }
            GameCardState gameCardState = (GameCardState) map.get(((SectionCardDescription) pair.c()).getKey());
            GameCardState gameCardState2 = (GameCardState) map.get(((SectionCardDescription) pair.d()).getKey());
            // Distinct replace-group keys for the present and missing cases let the composer drop
            // or insert the card's slots when a state appears or disappears, instead of matching
            // them against the other branch.
            if (gameCardState != null) {
                startRestartGroup.startReplaceGroup(-727324582);
                long color = gameCardState.getBackgroundColor();
                int iconRes = gameCardState.getIconRes();
                String title = gameCardState.getTitle();
                String subtitle = gameCardState.getSubtitle();
                String description = gameCardState.getDescription();
                boolean featured = gameCardState.isFeatured();
                boolean enabled = playTabState.getDisplayOptions().isEnabled();
                // Each card gets weight 1, so two present cards split the row width equally. When
                // the other card is missing, this card is the only weighted child and takes the
                // remaining width.
                androidx.compose.ui.b weighted = RowScope.weightDefault(rowScope, androidx.compose.ui.b.c_3, 1.0f, false, 2, null);
                float f2 = 200;
                // SizeKt.k gets 200 dp with the 0.0f placeholder and mask 2, and then 12 dp and 8
                // dp padding is applied on top.
                androidx.compose.ui.b sized = SizeKt.k(weighted, Dp.fromFloat(f2), 0.0f, 2, null);
                androidx.compose.ui.b paddingHorizontalVertical = PaddingModifiers.paddingHorizontalVertical(sized, Dp.fromFloat(12.0f), Dp.fromFloat(8));
                GamesButtonState buttonState = gameCardState.getButtonState();
                String buttonLabel = gameCardState.getButtonLabel();
                // The click callback is rebuilt when composableFunction arrives flagged as changed
                // (field 7168 equals 2048) or when this card's state differs. pair and map are not
                // keys because the lambda captures only those two values.
                boolean changed = (i2 & 7168) == 2048 | startRestartGroup.changed(gameCardState);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == Composer.Empty.get()) {
                    rememberedValue = (Function1) z -> sidekickFirstClick(composableFunction, gameCardState, (Boolean) z);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // The three trailing zero flag words leave every argument's change state unknown,
                // so GameCardSidekick compares each one itself.
                GameCardSidekickKt.GameCardSidekick(paddingHorizontalVertical, color, Integer.valueOf(iconRes), title, subtitle, description, featured, (Function1) rememberedValue, enabled, buttonState, buttonLabel, startRestartGroup, 0, 0, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                // An empty group still takes a slot, so the group that follows keeps the same
                // position whether or not this card exists.
                startRestartGroup.startReplaceGroup(-726644008);
                startRestartGroup.endReplaceGroup();
            }
            // The second card repeats the first card's steps with its own group keys, so each half
            // is tracked apart.
            if (gameCardState2 != null) {
                startRestartGroup.startReplaceGroup(-726588425);
                long color2 = gameCardState2.getBackgroundColor();
                int iconRes2 = gameCardState2.getIconRes();
                String title2 = gameCardState2.getTitle();
                String subtitle2 = gameCardState2.getSubtitle();
                String description2 = gameCardState2.getDescription();
                boolean featured2 = gameCardState2.isFeatured();
                boolean enabled2 = playTabState.getDisplayOptions().isEnabled();
                androidx.compose.ui.b weighted2 = RowScope.weightDefault(rowScope, androidx.compose.ui.b.c_3, 1.0f, false, 2, null);
                float f3 = 200;
                androidx.compose.ui.b sized2 = SizeKt.k(weighted2, Dp.fromFloat(f3), 0.0f, 2, null);
                androidx.compose.ui.b paddingHorizontalVertical2 = PaddingModifiers.paddingHorizontalVertical(sized2, Dp.fromFloat(12.0f), Dp.fromFloat(8));
                GamesButtonState buttonState2 = gameCardState2.getButtonState();
                String buttonLabel2 = gameCardState2.getButtonLabel();
                boolean changed2 = (i2 & 7168) == 2048 | startRestartGroup.changed(gameCardState2);
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Empty.get()) {
                    rememberedValue2 = (Function1) z -> sidekickSecondClick(composableFunction, gameCardState2, (Boolean) z);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                GameCardSidekickKt.GameCardSidekick(paddingHorizontalVertical2, color2, Integer.valueOf(iconRes2), title2, subtitle2, description2, featured2, (Function1) rememberedValue2, enabled2, buttonState2, buttonLabel2, startRestartGroup, 0, 0, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-725904968);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer3, num) -> sidekickPairRestart(rowScope, map, pair, composableFunction, playTabState, i, (Composer) composer3, (Integer) num));
        }
    }

    /**
     * Forwards a sidekick click: the Boolean from GameCardSidekick, the card's state and a fixed
     * CardType.SIDEKICK, whatever type the description carries.
     */
    public static final Unit sidekickFirstClick(Function3 composableFunction, GameCardState gameCardState, boolean z) {
        composableFunction.invoke(z, gameCardState, CardType.SIDEKICK);
        return Unit.INSTANCE;
    }

    /**
     * Same forwarding as sidekickFirstClick, kept as its own method for the card keyed by
     * pair.d().
     */
    public static final Unit sidekickSecondClick(Function3 composableFunction, GameCardState gameCardState, boolean z) {
        composableFunction.invoke(z, gameCardState, CardType.SIDEKICK);
        return Unit.INSTANCE;
    }

    /**
     * Forwards unchanged to mobileSection; SectionItemContent calls this entry point.
     */
    public static final void mobileSectionAccess(PlayTabState playTabState, PlayTabSection playTabSection, Map map, SectionCardDescription sectionCardDescription, List list, List list2, Function0 function0, Function3 composableFunction, Function1 function1, Composer composer, int i) {
        mobileSection(playTabState, playTabSection, map, sectionCardDescription, list, list2, function0, composableFunction, function1, composer, i);
    }

    /**
     * Restart target registered by mobileSection. It re-runs mobileSection with the original flags
     * plus the value-1 bit, passed through ChangedBits.updateChangedFlags; the i2 argument from
     * the runtime is ignored.
     */
    public static Unit mobileSectionRestart(PlayTabState playTabState, PlayTabSection playTabSection, Map map, SectionCardDescription sectionCardDescription, List list, List list2, Function0 function0, Function3 composableFunction, Function1 function1, int i, Composer composer, int i2) {
        mobileSection(playTabState, playTabSection, map, sectionCardDescription, list, list2, function0, composableFunction, function1, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target for sidekickPair, with the same flag handling as mobileSectionRestart.
     */
    public static Unit sidekickPairRestart(RowScope rowScope, Map map, Pair pair, Function3 composableFunction, PlayTabState playTabState, int i, Composer composer, int i2) {
        sidekickPair(rowScope, map, pair, composableFunction, playTabState, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Adapts the footer lambda's arguments to layoutFooter.
     */
    public static Unit footerItemContent(PlayTabFooter playTabFooter, LazyItemScope lazyItemScope, Composer composer, int i) {
        return layoutFooter(playTabFooter, lazyItemScope, composer, i);
    }

    /**
     * Adapts the top-spacing lambda's arguments to layoutTopSpacing.
     */
    public static Unit topSpacingItemContent(TopSpacing topSpacing, LazyItemScope lazyItemScope, Composer composer, int i) {
        return layoutTopSpacing(topSpacing, lazyItemScope, composer, i);
    }

    /**
     * Body of the content lambda built in mobileSection. It emits one layout node and composes
     * into it, in order: the SectionHeader with the section title, subtitle and function0; the
     * hero card; and the sidekick and list card rows.
     */
    public static Unit mobileSectionContent(PlayTabSection playTabSection, Function0 function0, PlayTabState playTabState, Map map, SectionCardDescription sectionCardDescription, Function3 composableFunction, List list, List list2, Composer composer, int i) {
        // With only the composer and flags as arguments, the test can be false only when the
        // value-2 bit is set and the lowest bit is clear.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2125913262, i, -1, "com.peltador.android.features.games.gameshub.ui.layouts.MobileSection.<anonymous> (PlayTabMobileLayouts.kt:98)");
            }
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
            // The measure policy comes from f.a with start alignment and is handed to the node
            // below through updateIfChanged.
            MeasureNode measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionContext compositionContext = composer.buildContext();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.b();
            // A null applier means this composer cannot emit nodes, so
            // CompositionKt.invalidApplier is called before any node work.
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion the node is built by the ComposeUiNode factory. On recomposition
            // the existing node is reused, and the updateIfChanged calls below write only the
            // values that differ.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = ComposerKt.identity(composer);
            // Each value is written with the companion member paired with it, and only when it
            // differs from what the node already holds.
            ComposerKt.updateIfChanged(nodeComposer, measurePolicy, companion.d());
            ComposerKt.updateIfChanged(nodeComposer, compositionContext, companion.f());
            ComposerKt.updateIfChanged(nodeComposer, hashCode, companion.c());
            ComposerKt.observe(nodeComposer, companion.a());
            ComposerKt.updateIfChanged(nodeComposer, materialized, companion.e());
            ColumnScope3 columnScope3 = ColumnScope3.INSTANCE;
            SectionHeaderKt.SectionHeader(playTabSection.getTitle(), playTabSection.getSubtitle(), function0, composer, 0);
            int stableFlags = ToolbarScroller.DEFAULT_FLAGS;
            heroCardDisplay(playTabState, map, sectionCardDescription, composableFunction, composer, stableFlags);
            // DEFAULT_FLAGS goes unshifted into heroCardDisplay's field 0 and, shifted left by 12,
            // into sectionCardsDisplay's field 4 (mask 57344). Both fields hold playTabState, so
            // the two calls receive the same flags for it.
            sectionCardsDisplay(list, list2, map, composableFunction, playTabState, composer, stableFlags << 12);
            // endNode closes the node opened by startReusableNode; the header and cards composed
            // between the two calls become its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart target for sectionCardsDisplay, following the same pattern as the other restart
     * methods.
     */
    public static Unit sectionCardsDisplayRestart(List list, List list2, Map map, Function3 composableFunction, PlayTabState playTabState, int i, Composer composer, int i2) {
        sectionCardsDisplay(list, list2, map, composableFunction, playTabState, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered on heroCardDisplay's early-return path, when the description is
     * null; it does the same as heroCardDisplayRestart.
     */
    public static Unit heroCardDisplayEarlyRestart(PlayTabState playTabState, Map map, SectionCardDescription sectionCardDescription, Function3 composableFunction, int i, Composer composer, int i2) {
        heroCardDisplay(playTabState, map, sectionCardDescription, composableFunction, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target for mobileLayout, re-entering it with the caller's flags plus the value-1
     * bit.
     */
    public static Unit mobileLayoutRestart(PlayTabState playTabState, Map map, ContentPadding contentPadding, List list, TopSpacing topSpacing, PlayTabFooter playTabFooter, Function0 function0, Function3 composableFunction, Function1 function1, int i, Composer composer, int i2) {
        mobileLayout(playTabState, map, contentPadding, list, topSpacing, playTabFooter, function0, composableFunction, function1, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered on heroCardDisplay's normal path.
     */
    public static Unit heroCardDisplayRestart(PlayTabState playTabState, Map map, SectionCardDescription sectionCardDescription, Function3 composableFunction, int i, Composer composer, int i2) {
        heroCardDisplay(playTabState, map, sectionCardDescription, composableFunction, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target for gameCardList.
     */
    public static Unit gameCardListRestart(PlayTabState playTabState, List list, Map map, Function3 composableFunction, int i, Composer composer, int i2) {
        gameCardList(playTabState, list, map, composableFunction, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart target for horizontalSidekickCards.
     */
    public static Unit horizontalSidekickCardsRestart(PlayTabState playTabState, List list, Map map, Function3 composableFunction, int i, Composer composer, int i2) {
        horizontalSidekickCards(playTabState, list, map, composableFunction, composer, ChangedBits.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one item per list-card description, top to bottom, in a single layout node.
     * Descriptions whose key has no GameCardState in map are skipped.
     */
    public static final void gameCardList(PlayTabState playTabState, List list, Map map, Function3 composableFunction, Composer composer, int i) {
        int i2 = i;
        // Each getClass call exists only to throw NullPointerException here if that argument is
        // null.
        playTabState.getClass();
        list.getClass();
        map.getClass();
        composableFunction.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-2043705693);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? startRestartGroup.changed(playTabState) : startRestartGroup.changedInstance(playTabState)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(map) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(composableFunction) ? 2048 : 1024;
        }
        // 1170 is the sum of the value-2 bits of the four argument fields (2 + 16 + 128 + 1024).
        // Example: a caller passing map as changed puts 256 in field 896, so the masked value
        // loses 128 and the body runs.
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2043705693, i2, -1, "com.peltador.android.features.games.gameshub.ui.layouts.GameCardList (PlayTabMobileLayouts.kt:248)");
            }
            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
            MeasureNode measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int hashCode = Long.hashCode(CompositionKt.currentCompositeKeyHash(startRestartGroup, 0));
            CompositionContext compositionContext = startRestartGroup.buildContext();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(startRestartGroup, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.b();
            if (startRestartGroup.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(factory);
            } else {
                startRestartGroup.useNode();
            }
            Composer nodeComposer = ComposerKt.identity(startRestartGroup);
            ComposerKt.updateIfChanged(nodeComposer, measurePolicy, companion.d());
            ComposerKt.updateIfChanged(nodeComposer, compositionContext, companion.f());
            ComposerKt.updateIfChanged(nodeComposer, hashCode, companion.c());
            ComposerKt.observe(nodeComposer, companion.a());
            ComposerKt.updateIfChanged(nodeComposer, materialized, companion.e());
            ColumnScope3 columnScope3 = ColumnScope3.INSTANCE;
            // The outer replace group wraps the loop, so the varying number of per-card groups
            // stays inside one slot range.
            startRestartGroup.startReplaceGroup(-1709931425);
            for (SectionCardDescription sectionCardDescription : (List<SectionCardDescription>) list) {
                GameCardState gameCardState = (GameCardState) map.get(sectionCardDescription.getKey());
                // A missing state still opens and closes a group, keyed -615763551, one less than
                // the present-card key. A card whose state comes or goes therefore replaces its
                // own group rather than shifting the rest.
                if (gameCardState == null) {
                    startRestartGroup.startReplaceGroup(-615763551);
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-615763550);
                    long color = gameCardState.getBackgroundColor();
                    int iconRes = gameCardState.getIconRes();
                    String title = gameCardState.getTitle();
                    String subtitle = gameCardState.getSubtitle();
                    String description = gameCardState.getDescription();
                    boolean featured = gameCardState.isFeatured();
                    boolean enabled = playTabState.getDisplayOptions().isEnabled();
                    // Applies 24 dp horizontal and 8 dp vertical padding, then SizeKt.h with its
                    // default mask 1.
                    androidx.compose.ui.b itemModifier = SizeKt.h(PaddingModifiers.paddingHorizontalVertical(androidx.compose.ui.b.c_3, Dp.fromFloat(24.0f), Dp.fromFloat(8.0f)), 0.0f, 1, null);
                    // Besides composableFunction (field 7168 equal to 2048) and the state, the
                    // description is a key too, because the callback reads its card type.
                    boolean changed = (i2 & 7168) == 2048 | startRestartGroup.changed(gameCardState) | startRestartGroup.changed(sectionCardDescription);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (changed || rememberedValue == Composer.Empty.get()) {
                        rememberedValue = (Function1) z -> gameCardListClick(composableFunction, gameCardState, sectionCardDescription, (Boolean) z);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    // 100663296 is 6 << 24, which fills the three-bit field of the ninth argument,
                    // itemModifier, so GameCardListItem takes it without comparing.
                    GameCardListItemKt.GameCardListItem(color, Integer.valueOf(iconRes), title, subtitle, description, featured, enabled, (Function1) rememberedValue, itemModifier, startRestartGroup, 100663296, 0);
                    startRestartGroup.endReplaceGroup();
                }
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, num) -> gameCardListRestart(playTabState, list, map, composableFunction, i, (Composer) composer2, (Integer) num));
        }
    }

    /**
     * Forwards a list-card click with the card type read from the description at click time,
     * unlike sidekick clicks, which always report SIDEKICK.
     */
    public static final Unit gameCardListClick(Function3 composableFunction, GameCardState gameCardState, SectionCardDescription sectionCardDescription, boolean z) {
        composableFunction.invoke(z, gameCardState, sectionCardDescription.getCardType());
        return Unit.INSTANCE;
    }

    /**
     * Draws the section's hero card only when a hero description exists and map holds a state for
     * its key; otherwise it composes nothing.
     */
    public static final void heroCardDisplay(PlayTabState playTabState, Map map, SectionCardDescription sectionCardDescription, Function3 composableFunction, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(1910926302);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? startRestartGroup.changed(playTabState) : startRestartGroup.changedInstance(playTabState)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(map) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(sectionCardDescription) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(composableFunction) ? 2048 : 1024;
        }
        ScopeUpdateScope endRestartGroup;
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1910926302, i2, -1, "com.peltador.android.features.games.gameshub.ui.layouts.HeroCardDisplay (PlayTabMobileLayouts.kt:149)");
            }
            // A null description ends the restart group on its own path: it ends the trace first
            // and registers heroCardDisplayEarlyRestart, because the shared tail below is never
            // reached after this return.
            if (sectionCardDescription == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope((composer2, num) -> heroCardDisplayEarlyRestart(playTabState, map, sectionCardDescription, composableFunction, i, (Composer) composer2, (Integer) num));
                }
                return;
            }
            GameCardState gameCardState = (GameCardState) map.get(sectionCardDescription.getKey());
            // A missing state gives an empty group keyed -1385743657, one below the key of the
            // hero branch, so the two cases never share slots.
            if (gameCardState == null) {
                startRestartGroup.startReplaceGroup(-1385743657);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-1385743656);
                long color = gameCardState.getBackgroundColor();
                int iconRes = gameCardState.getIconRes();
                String title = gameCardState.getTitle();
                String subtitle = gameCardState.getSubtitle();
                String description = gameCardState.getDescription();
                boolean featured = gameCardState.isFeatured();
                boolean enabled = playTabState.getDisplayOptions().isEnabled();
                androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
                float vertical = Dp.fromFloat(8.0f);
                androidx.compose.ui.b paddingHorizontalVertical = PaddingModifiers.paddingHorizontalVertical(modifier, Dp.fromFloat(24.0f), vertical);
                GamesButtonState buttonState = gameCardState.getButtonState();
                String buttonLabel = gameCardState.getButtonLabel();
                // The callback is rebuilt when composableFunction or the description arrives
                // flagged as changed (7168 equals 2048, 896 equals 256), or when the state
                // differs. All three are read when the card is clicked.
                boolean changed = (i2 & 7168) == 2048 | startRestartGroup.changed(gameCardState) | (i2 & 896) == 256;
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (changed || rememberedValue == Composer.Empty.get()) {
                    rememberedValue = (Function1) z -> heroCardClick(composableFunction, gameCardState, sectionCardDescription, (Boolean) z);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                // The hero card gets 24 dp horizontal and 8 dp vertical padding, the enabled flag
                // from the display options, and three zero flag words, as GameCardSidekick does.
                GameCardHeroKt.GameCardHero(paddingHorizontalVertical, color, Integer.valueOf(iconRes), title, subtitle, description, featured, enabled, (Function1) rememberedValue, buttonState, buttonLabel, startRestartGroup, 0, 0, 0);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // On the normal and skipped paths the group closes here and registers
        // heroCardDisplayRestart.
        endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((composer2, num) -> heroCardDisplayRestart(playTabState, map, sectionCardDescription, composableFunction, i, (Composer) composer2, (Integer) num));
    }

    /**
     * Same forwarding as gameCardListClick, for the hero card.
     */
    public static final Unit heroCardClick(Function3 composableFunction, GameCardState gameCardState, SectionCardDescription sectionCardDescription, boolean z) {
        composableFunction.invoke(z, gameCardState, sectionCardDescription.getCardType());
        return Unit.INSTANCE;
    }

    /**
     * Emits one horizontal layout node per pair in list, each holding a sidekickPair; an empty
     * list composes only an empty group.
     */
    public static final void horizontalSidekickCards(PlayTabState playTabState, List list, Map map, Function3 composableFunction, Composer composer, int i) {
        int i2 = i;
        Composer startRestartGroup = composer.startRestartGroup(-727291171);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? startRestartGroup.changed(playTabState) : startRestartGroup.changedInstance(playTabState)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changedInstance(map) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(composableFunction) ? 2048 : 1024;
        }
        if (startRestartGroup.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-727291171, i2, -1, "com.peltador.android.features.games.gameshub.ui.layouts.HorizontalSidekickCards (PlayTabMobileLayouts.kt:177)");
            }
            // The empty and non-empty branches use different replace-group keys, so a section
            // gaining its first pair inserts the rows as a new group.
            if (!((Collection) list).isEmpty()) {
                startRestartGroup.startReplaceGroup(1379031746);
                // Each pair of sidekick cards is laid out as one row.
                for (Pair pair : (List<Pair>) list) {
                    // Each row gets 12 dp of horizontal padding, with the vertical value left to
                    // its default through mask 2.
                    androidx.compose.ui.b modifier = PaddingModifiers.paddingHorizontalVerticalDefaults(androidx.compose.ui.b.c_3, Dp.fromFloat(12.0f), 0.0f, 2, null);
                    // The measure policy comes from w.b with top alignment and is computed again
                    // for each row.
                    MeasureNode measurePolicy = w.b(androidx.compose.foundation.layout.c.a.i(), Alignment.Companion.getTop(), startRestartGroup, 0);
                    int hashCode = Long.hashCode(CompositionKt.currentCompositeKeyHash(startRestartGroup, 0));
                    CompositionContext compositionContext = startRestartGroup.buildContext();
                    androidx.compose.ui.b materialized = ComposedModifierKt.e(startRestartGroup, modifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0 factory = companion.b();
                    if (startRestartGroup.getApplier() == null) {
                        CompositionKt.invalidApplier();
                    }
                    startRestartGroup.startReusableNode();
                    if (startRestartGroup.getInserting()) {
                        startRestartGroup.createNode(factory);
                    } else {
                        startRestartGroup.useNode();
                    }
                    Composer nodeComposer = ComposerKt.identity(startRestartGroup);
                    ComposerKt.updateIfChanged(nodeComposer, measurePolicy, companion.d());
                    ComposerKt.updateIfChanged(nodeComposer, compositionContext, companion.f());
                    ComposerKt.updateIfChanged(nodeComposer, hashCode, companion.c());
                    ComposerKt.observe(nodeComposer, companion.a());
                    ComposerKt.updateIfChanged(nodeComposer, materialized, companion.e());
                    // Flags are remapped into sidekickPair's argument order. 6 fills field 0, so
                    // RowScopeInstance.INSTANCE is never compared. (i2 >> 3) & 112 moves map from
                    // field 2 to field 1, and field 7168 (composableFunction) stays. playTabState
                    // moves from field 0 to field 4 through (i2 << 12) & 57344, together with
                    // DEFAULT_FLAGS shifted by 12. The pair's field is left zero, so sidekickPair
                    // compares it itself.
                    sidekickPair(RowScopeInstance.INSTANCE, map, pair, composableFunction, playTabState, startRestartGroup, ((i2 >> 3) & 112) | 6 | (i2 & 7168) | (ToolbarScroller.DEFAULT_FLAGS << 12) | (57344 & (i2 << 12)));
                    // endNode is called once per pair, closing that row before the next one opens.
                    startRestartGroup.endNode();
                }
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1379434405);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, num) -> horizontalSidekickCardsRestart(playTabState, list, map, composableFunction, i, (Composer) composer2, (Integer) num));
        }
    }

    /**
     * Root of the mobile play tab: a LazyColumn driven by playTabState's list state, with a
     * nested-scroll connection and the theme background on its modifier, and content from
     * mobileLayoutContent.
     */
    public static final void mobileLayout(PlayTabState playTabState, Map map, ContentPadding contentPadding, List list, TopSpacing topSpacing, PlayTabFooter playTabFooter, Function0 function0, Function3 composableFunction, Function1 function1, Composer composer, int i) {
        int i2 = i;
        // Same null guards as in gameCardList, one per reference argument.
        playTabState.getClass();
        map.getClass();
        contentPadding.getClass();
        list.getClass();
        topSpacing.getClass();
        playTabFooter.getClass();
        function0.getClass();
        composableFunction.getClass();
        function1.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-306664456);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? startRestartGroup.changed(playTabState) : startRestartGroup.changedInstance(playTabState)) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= startRestartGroup.changedInstance(map) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= startRestartGroup.changed(contentPadding) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= startRestartGroup.changedInstance(list) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((i & 32768) == 0 ? startRestartGroup.changed(topSpacing) : startRestartGroup.changedInstance(topSpacing)) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= startRestartGroup.changed(playTabFooter) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= startRestartGroup.changedInstance(composableFunction) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= startRestartGroup.changedInstance(function1) ? 67108864 : 33554432;
        }
        // Same skip rule as mobileSection: all nine fields must report unchanged.
        if (startRestartGroup.shouldExecute((i2 & 38347923) != 38347922, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-306664456, i2, -1, "com.peltador.android.features.games.gameshub.ui.layouts.MobileLayout (PlayTabMobileLayouts.kt:45)");
            }
            // The list state is read from playTabState, so the scroll position is owned by whoever
            // holds playTabState.
            LazyListState listState = playTabState.getListState();
            // The nested-scroll connection is attached first and the background from the
            // GamesTheme colours second, with BackgroundKt.d wrapping the result of nestedScroll.
            androidx.compose.ui.b modifier = BackgroundKt.d(NestedScrollModifiers.nestedScroll(androidx.compose.ui.b.c_3, playTabState.getNestedScrollConnection(), null, 2, null), GamesTheme.Companion.colors(startRestartGroup, 6).getBackground(), null, 2, null);
            // The LazyListScope lambda is rebuilt when any value it captures changes: list, map,
            // the three callbacks, topSpacing, playTabFooter or playTabState. contentPadding is
            // not a key because the lambda never reads it; it goes straight to LazyColumn.
            boolean changed = startRestartGroup.changedInstance(list) | ((i2 & 14) == 4 || (i2 & 8) != 0 && startRestartGroup.changedInstance(playTabState)) | startRestartGroup.changedInstance(map)
                    | (i2 & 3670016) == 1048576 | (i2 & 29360128) == 8388608 | (i2 & 234881024) == 67108864
                    | ((i2 & 57344) == 16384 || (i2 & 32768) != 0 && startRestartGroup.changedInstance(topSpacing))
                    | (i2 & 458752) == 131072;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Empty.get()) {
                Function1 content = lazyListScope -> mobileLayoutContent(list, playTabState, map, function0, composableFunction, function1, topSpacing, playTabFooter, (LazyListScope) lazyListScope);
                startRestartGroup.updateRememberedValue(content);
                rememberedValue = content;
            }
            // i2 & 896 hands contentPadding's flag field to LazyColumn unchanged, since it is the
            // third argument in both. 504 sets default bits 3 to 8, so the six placeholders after
            // contentPadding take LazyColumn's defaults.
            LazyColumnKt.LazyColumn(modifier, listState, contentPadding, false, null, null, null, false, null, (Function1) rememberedValue, startRestartGroup, i2 & 896, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, num) -> mobileLayoutRestart(playTabState, map, contentPadding, list, topSpacing, playTabFooter, function0, composableFunction, function1, i, (Composer) composer2, (Integer) num));
        }
    }

    /**
     * Fills the lazy list in this order: one item per section, keyed by its id and with a null
     * content type, then a single TopSpacing item, then the footer item. The top spacing item
     * therefore sits below the sections.
     */
    public static final Unit mobileLayoutContent(List list, PlayTabState playTabState, Map map, Function0 function0, Function3 composableFunction, Function1 function1, TopSpacing topSpacing, PlayTabFooter playTabFooter, LazyListScope lazyListScope) {
        lazyListScope.getClass();
        Function1 keySelector = section -> sectionKey((PlayTabSection) section);
        // Every section gets null as its content type, so the list treats all section items as one
        // kind for reuse.
        NullFunction1 contentTypeSelector = NullFunction1.INSTANCE;
        // KeyLookupFunction and ContentTypeLookupFunction turn an index into list.get(index)
        // before applying their selector, and SectionItemContent reads the same list by index.
        lazyListScope.items(list.size(), new KeyLookupFunction(keySelector, list), new ContentTypeLookupFunction(contentTypeSelector, list),
                ComposableLambdaKt.composableLambdaInstance(802480018, true, new SectionItemContent(list, playTabState, map, function0, composableFunction, function1)));
        // Mask 3 leaves the key and content type at their defaults. The lambda key 835065165
        // matches the trace key in layoutTopSpacing.
        LazyListScope.itemDefault(lazyListScope, null, null,
                ComposableLambdaKt.composableLambdaInstance(835065165, true,
                (Function3) (scope, composer, changed) -> topSpacingItemContent(topSpacing, (LazyItemScope) scope, (Composer) composer, (Integer) changed)), 3,
                null);
        // The footer item follows the same pattern, with lambda key -926720764.
        LazyListScope.itemDefault(lazyListScope, null, null,
                ComposableLambdaKt.composableLambdaInstance(-926720764, true,
                (Function3) (scope, composer, changed) -> footerItemContent(playTabFooter, (LazyItemScope) scope, (Composer) composer, (Integer) changed)),
                3, null);
        return Unit.INSTANCE;
    }

    /**
     * Section ids become the lazy item keys, so Compose requires them to be unique across the
     * list. A null section throws NullPointerException from getClass first.
     */
    public static final Object sectionKey(PlayTabSection playTabSection) {
        playTabSection.getClass();
        return playTabSection.getId();
    }
}
