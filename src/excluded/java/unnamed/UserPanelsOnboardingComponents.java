/*
 * Renders the option grid, scroll shadow, sticky bottom bar and call-to-action buttons of an
 * onboarding screen where the user picks panels. UserPanelsOptionGrid splits the options into rows
 * by the column count of the current button layout and places an indicator before the first row
 * holding a preselected option. Each row goes to optionGridRowContent, which works out per option
 * whether it is preselected, selected or disabled at the selection limit and draws it with
 * UserPanelOptionButton. Each composable builds a dirty mask from its arguments, skips its body
 * when every slot reads unchanged, and registers a restart lambda that re-runs it through the
 * matching *Restart helper. Click and semantics lambdas are kept in the composer's remembered
 * slots and rebuilt only when their captured inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.tpl.button.TplButtons;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UserPanelsOnboardingComponents {

    /**
     * Combines a size call taking 104.0F with the grid padding token from SpacingTokens, and is
     * read through getGridItemModifier.
     */
    public static final Modifier gridItemModifier = qnf.m(SizeKt.w(Modifier.Companion, tz6.i(104.0F)), SpacingTokens.INSTANCE.gridPadding());

    /**
     * Three fixed section keys, exposed through getSectionNames.
     */
    public static final List sectionNames = tn2.q(new String[]{"world", "us", "business"});

    /**
     * One-element list holding "world", exposed through getDefaultSections.
     */
    public static final List defaultSections = kotlin.collections.c.e("world");

    /**
     * Derived once at class initialisation from SectionCatalog's sections and the count 3, so
     * later catalog changes are not reflected here.
     */
    public static final List previewPanels = CollectionsKt.d1((Iterable) SectionCatalog.instance.getSections(), 3);

    /**
     * Cached once by continueButtonContent and merged onto the continue button only while it is
     * neither enabled nor in progress. The getClass call throws on a null receiver.
     */
    public static final Unit disabledContinueSemantics(SemanticsPropertyReceiver receiver) {
        receiver.getClass();
        SemanticsPropertiesKt.j(receiver);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the options as a single column or as rows of layout.columns() cells. The parameters
     * options, selectedIds, lockedIds, limitReached, onClick and modifier take the change slots
     * 0x6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000 of changed, in that order. A slot the caller
     * leaves at zero is filled below with the "changed" value (4, 32, 256 and so on) or the "same"
     * value (2, 16, 128 and so on) from a comparison on the composer.
     */
    public static final void UserPanelsOptionGrid(List options, Set selectedIds, List lockedIds, boolean limitReached, Function1 onClick,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Passed as the changed flags for every call of the row lambda.
        Integer rowChanged = 48;
        options.getClass();
        selectedIds.getClass();
        lockedIds.getClass();
        onClick.getClass();
        // The numeric key is the same one passed to e84.n below and to the restart registration,
        // so the group and its trace line up.
        Composer restartComposer = composer.D(-1483224436);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(options) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.S(selectedIds) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.S(lockedIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.w(limitReached) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.S(onClick) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks modifier as omitted. Its slot is then forced to 0x30 without
        // a comparison, and Modifier.Companion replaces it once the body runs.
        int modifierDefault = defaults & 0x20;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.t(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        // 0x12493 keeps bit 1 and the low bit of each of the six slots. The expression is false
        // only when every slot reads "same" (0x12492 = 74898) and bit 1 is clear, and in that case
        // the else branch runs instead of the body.
        if (restartComposer.g((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (e84.k()) {
                e84.n(-1483224436, dirty, -1,
                        "com.peltador.android.onboarding.compose.userpanels.UserPanelsOptionGrid (UserPanelsOnboardingComponents.kt:65)");
            }
            UserPanelsButtonLayout layout = ButtonLayouts.current(restartComposer, 0);
            Iterable optionItems = (Iterable) options;
            // Counts the options whose id is in selectedIds. An empty collection short-circuits to
            // 0. The negative check can only fire if the int count wraps past Integer.MAX_VALUE.
            int preselectedCount;
            if (optionItems instanceof Collection && ((Collection) optionItems).isEmpty()) {
                preselectedCount = 0;
            } else {
                preselectedCount = 0;
                for (OnboardingOption option : (Iterable<OnboardingOption>) optionItems) {
                    if (selectedIds.contains(option.getId()) && ++preselectedCount < 0) {
                        tn2.w();
                    }
                }
            }
            // In a multi-column grid the indicator is only shown when the leading options
            // that are preselected fill whole rows.
            boolean alignedSelection;
            // Example with 3 columns: selections at indexes 0, 1 and 2 give count 3, which fills
            // one row, so the flag is true. Selections at 0, 1 and 4 also give 3, but index 2 is
            // not selected, so it is false. Two selections give 2 % 3 != 0, so it is false.
            if (layout.columns() == 1) {
                alignedSelection = true;
            } else if (preselectedCount % layout.columns() == 0) {
                alignedSelection = true;
                for (Object item : (Iterable) CollectionsKt.d1(optionItems, preselectedCount)) {
                    if (!selectedIds.contains(((OnboardingOption) item).getId())) {
                        alignedSelection = false;
                        break;
                    }
                }
            } else {
                alignedSelection = false;
            }
            // From here the column that wraps the whole grid is set up with the layout's spacing.
            // The rows and indicators emitted below become its content until the closing call
            // after the row loop.
            v1d columnPolicy = ColumnKt.a(Arrangement.INSTANCE.q(layout.spacing()),
                    Alignment.Companion.k(), restartComposer, 0);
            int keyHash = Long.hashCode(j64.b(restartComposer, 0));
            n94 localMap = restartComposer.h();
            Modifier materialized = ComposedModifierKt.e(restartComposer, currentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.b();
            if (restartComposer.E() == null) {
                j64.d();
            }
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(factory);
            } else {
                restartComposer.i();
            }
            Composer updater = z6o.c(restartComposer);
            z6o.g(updater, columnPolicy, node.d());
            z6o.g(updater, localMap, node.f());
            z6o.g(updater, keyHash, node.c());
            z6o.f(updater, node.a());
            z6o.g(updater, materialized, node.e());
            ColumnScope columnScope = uq2.a;
            // Row lambda shared by both branches. It captures selection state, layout, column
            // scope and onClick, and receives one list of options per call.
            v39 rowContent = l63.e(-816610448, true,
                    (v39) (rowItems, rowComposer, rowFlags) -> optionGridRowLambda(selectedIds, lockedIds, limitReached, layout,
                    columnScope, onClick, (List) rowItems, (Composer) rowComposer, (Integer) rowFlags), restartComposer, 54);
            // Single-column mode gives each option a one-element row. The indicator goes once,
            // before the first option whose id is in selectedIds, whether or not the selection is
            // aligned. For options A, B, C with B preselected, the order is A, indicator, B, C.
            if (layout.columns() == 1) {
                restartComposer.u(1051431914);
                boolean indicatorShown = false;
                for (OnboardingOption option : (Iterable<OnboardingOption>) optionItems) {
                    if (!indicatorShown && selectedIds.contains(option.getId())) {
                        // The two branches use different group keys, so adding or removing the
                        // indicator does not shift the slots of the option rows that follow.
                        restartComposer.u(-1722755403);
                        PanelIndicators.show(restartComposer, 0);
                        restartComposer.r();
                        indicatorShown = true;
                    } else {
                        restartComposer.u(-1722639122);
                        restartComposer.r();
                    }
                    rowContent.invoke(kotlin.collections.c.e(option), restartComposer, rowChanged);
                }
                restartComposer.r();
            } else {
                restartComposer.u(1051757848);
                boolean indicatorShown = false;
                // Multi-column mode chunks the options into rows of layout.columns(). The
                // indicator is shown only when alignedSelection holds, before the first row
                // containing a preselected option. With 2 columns, options A to E and A, B
                // preselected, rows [A,B] (with indicator), [C,D] and [E] are produced.
                for (List row : (List<List>) CollectionsKt.g0(optionItems, layout.columns())) {
                    boolean rowHasPreselected = false;
                    if (!indicatorShown && alignedSelection) {
                        for (Object item : (Iterable) row) {
                            if (selectedIds.contains(((OnboardingOption) item).getId())) {
                                rowHasPreselected = true;
                                break;
                            }
                        }
                    }
                    if (rowHasPreselected) {
                        restartComposer.u(-692225274);
                        PanelIndicators.show(restartComposer, 0);
                        restartComposer.r();
                        indicatorShown = true;
                    } else {
                        restartComposer.u(-692108993);
                        restartComposer.r();
                    }
                    // Each chunk gets its own full-width row node, using the same spacing as the
                    // column and the row alignment from Alignment.Companion.
                    Modifier rowModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
                    v1d rowPolicy = RowKt.b(Arrangement.INSTANCE.q(layout.spacing()), Alignment.Companion.l(), restartComposer, 0);
                    int rowKeyHash = Long.hashCode(j64.b(restartComposer, 0));
                    n94 rowLocalMap = restartComposer.h();
                    Modifier rowMaterialized = ComposedModifierKt.e(restartComposer, rowModifier);
                    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                    Function0 rowFactory = rowNode.b();
                    if (restartComposer.E() == null) {
                        j64.d();
                    }
                    restartComposer.m();
                    if (restartComposer.C()) {
                        restartComposer.V(rowFactory);
                    } else {
                        restartComposer.i();
                    }
                    Composer rowUpdater = z6o.c(restartComposer);
                    z6o.g(rowUpdater, rowPolicy, rowNode.d());
                    z6o.g(rowUpdater, rowLocalMap, rowNode.f());
                    z6o.g(rowUpdater, rowKeyHash, rowNode.c());
                    z6o.f(rowUpdater, rowNode.a());
                    z6o.g(rowUpdater, rowMaterialized, rowNode.e());
                    esi rowScope = esi.a;
                    rowContent.invoke(row, restartComposer, rowChanged);
                    restartComposer.u(-847267397);
                    // Fill the remaining cells of a short row with weighted spacers.
                    int emptyCells = layout.columns() - row.size();
                    for (int cell = 0; cell < emptyCells; cell++) {
                        tel.a(bsi.e(rowScope, Modifier.Companion, 1.0F, false, 2, null), restartComposer, 0);
                    }
                    restartComposer.r();
                    restartComposer.k();
                }
                restartComposer.r();
            }
            restartComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        // The restart lambda captures the resolved modifier together with the caller's original
        // changed and defaults, not dirty, so a restart repeats the comparisons.
        Modifier finalModifier = currentModifier;
        ScopeUpdateScope scope = restartComposer.F();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> userPanelsOptionGridRestart(options, selectedIds, lockedIds,
                    limitReached, onClick, finalModifier, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Works out four states per option. Preselected means its id is in selectedIds, and selected
     * means its id is in lockedIds. A preselected option is never enabled. A selected option stays
     * enabled even when limitReached, so it can still be deselected. An option that is neither is
     * disabled only when limitReached, and only that case sets disabledAtLimit.
     */
    public static final Unit optionGridRowContent(Set selectedIds, List lockedIds, boolean limitReached, UserPanelsButtonLayout layout,
            ColumnScope columnScope, Function1 onClick, List rowOptions, Composer composer, int changed) {
        rowOptions.getClass();
        if (e84.k()) {
            e84.n(-816610448, changed, -1,
                    "com.peltador.android.onboarding.compose.userpanels.UserPanelsOptionGrid.<anonymous>.<anonymous> (UserPanelsOnboardingComponents.kt:82)");
        }
        for (OnboardingOption option : (List<OnboardingOption>) rowOptions) {
            boolean preselected = selectedIds.contains(option.getId());
            boolean selected = lockedIds.contains(option.getId());
            boolean disabledAtLimit = false;
            boolean enabled;
            if (preselected || !selected && limitReached) {
                enabled = false;
            } else {
                enabled = true;
            }
            if (!enabled && !preselected && !selected) {
                disabledAtLimit = true;
            }
            long fontSize = layout.fontSize();
            boolean singleLine = layout.singleLine();
            Modifier itemModifier;
            // A single column gives full-width items. Otherwise each item gets a 1.0F weight
            // through the column scope, so items in a row share its width evenly.
            if (layout.columns() == 1) {
                itemModifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            } else {
                itemModifier = ColumnScope.b(columnScope, Modifier.Companion, 1.0F, false, 2, null);
            }
            // The click lambda is rebuilt only when onClick or the option changes. Otherwise the
            // button gets the same instance across recompositions and its onClick slot can compare
            // equal.
            boolean inputsChanged = composer.t(onClick) | composer.t(option);
            Object remembered = composer.Q();
            if (inputsChanged || remembered == Composer.Companion.a()) {
                remembered = (Function0) () -> optionGridItemClick(onClick, option);
                composer.J(remembered);
            }
            UserPanelOptionButton(option, preselected, selected, disabledAtLimit, fontSize, singleLine, (Function0) remembered,
                    itemModifier, enabled, composer, 0, 0);
        }
        if (e84.k()) {
            e84.m();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards only the option's id to the grid's onClick, so callers toggle selection by id.
     */
    public static final Unit optionGridItemClick(Function1 onClick, OnboardingOption option) {
        onClick.invoke(option.getId());
        return Unit.INSTANCE;
    }

    /**
     * Preview that fills omitted arguments. The options default comes from tn2.n(), the sections
     * default is every catalog section, and the selectedIds default is the catalog's default ids.
     * The sections are shown as the grid's options, and the options list is passed as the grid's
     * lockedIds.
     */
    public static final void UserPanelsOptionGridPreviewContent(Modifier modifier, List options, List sections, Set selectedIds,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.D(654141764);
        // Default bits are 1 for modifier, 2 for options, 4 for sections and 8 for selectedIds,
        // matching parameter order.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.t(modifier) ? 4 : 2) | changed;
        }
        int optionsDefault = defaults & 2;
        List currentOptions;
        if (optionsDefault != 0) {
            dirty |= 0x30;
            currentOptions = options;
        } else if ((changed & 0x30) == 0) {
            currentOptions = options;
            dirty |= restartComposer.S(options) ? 32 : 16;
        } else {
            currentOptions = options;
        }
        List currentSections;
        if ((changed & 0x180) == 0) {
            int sectionsBits;
            if ((defaults & 4) == 0) {
                currentSections = sections;
                if (restartComposer.S(sections)) {
                    sectionsBits = 256;
                } else {
                    sectionsBits = 128;
                }
            } else {
                currentSections = sections;
                sectionsBits = 128;
            }
            dirty |= sectionsBits;
        } else {
            currentSections = sections;
        }
        Set currentSelectedIds;
        if ((changed & 0xc00) == 0) {
            int selectedBits;
            if ((defaults & 8) == 0) {
                currentSelectedIds = selectedIds;
                if (restartComposer.S(selectedIds)) {
                    selectedBits = 2048;
                } else {
                    selectedBits = 1024;
                }
            } else {
                currentSelectedIds = selectedIds;
                selectedBits = 1024;
            }
            dirty |= selectedBits;
        } else {
            currentSelectedIds = selectedIds;
        }
        // 0x493 covers bit 1 plus the low bits of the four slots, and 1170 (0x492) means all four
        // read "same".
        if (restartComposer.g((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.T();
            // When bit 1 of changed is set, as the restart helpers set it, and q() returns false,
            // the defaults are not recomputed. Only the slots of default-driven parameters are
            // cleared from dirty, so their stale comparison bits are not forwarded.
            if ((changed & 1) != 0 && !restartComposer.q()) {
                restartComposer.p();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (optionsDefault != 0) {
                    currentOptions = tn2.n();
                }
                // Clearing 0x380 and 0x1c00 drops the comparison bits for sections and
                // selectedIds, because the values used now come from the catalog rather than from
                // the caller.
                if ((defaults & 4) != 0) {
                    currentSections = SectionCatalog.instance.getSections();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    currentSelectedIds = SectionCatalog.instance.getDefaultSectionIds();
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.L();
            if (e84.k()) {
                e84.n(654141764, dirty, -1,
                        "com.peltador.android.onboarding.compose.userpanels.UserPanelsOptionGridPreviewContent (UserPanelsOnboardingComponents.kt:623)");
            }
            // Example: three entries in options mark the limit as reached, so in the grid every
            // option that is neither preselected nor in this list is disabled at the limit.
            boolean limitReached = currentOptions.size() >= 3;
            Object remembered = restartComposer.Q();
            if (remembered == Composer.Companion.a()) {
                // Cached once with no keys. previewOnToggle only checks the id for null, so
                // toggling in the preview never changes the selection.
                remembered = (Function1) id -> previewOnToggle((String) id);
                restartComposer.J(remembered);
            }
            Function1 onToggle = (Function1) remembered;
            Modifier paddedModifier = qnf.m(modifier, SpacingTokens.INSTANCE.gridPadding());
            // Moves slots from this function's layout into the grid's. dirty >> 6 brings sections
            // (0x380) to the grid's options slot (0xe) and selectedIds (0x1c00) to its selectedIds
            // slot (0x70). dirty << 3 & 0x380 moves options (0x70) into the lockedIds slot. 0x6000
            // marks the remembered onToggle as static, and the modifier slot is left at 0 so the
            // grid compares it.
            int shifted = dirty >> 6;
            UserPanelsOptionGrid(currentSections, currentSelectedIds, currentOptions, limitReached, onToggle, paddedModifier, restartComposer,
                    shifted & 0x70 | (shifted & 0xe | 0x6000) | dirty << 3 & 0x380, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        Modifier finalModifier = modifier;
        List finalSections = currentSections;
        Set finalSelectedIds = currentSelectedIds;
        ScopeUpdateScope scope = restartComposer.F();
        if (scope != null) {
            List finalOptions = currentOptions;
            scope.updateScope((scopeComposer, scopeChanged) -> previewContentRestart(finalModifier, finalOptions, finalSections,
                    finalSelectedIds, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * The getClass call throws NullPointerException on a null id. Otherwise nothing happens.
     */
    public static final Unit previewOnToggle(String id) {
        id.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Wraps content in two nested columns. The outer one is full width and painted with the theme
     * background colour. The inner one is full width with the bottom-bar horizontal padding. The
     * body is skipped when the single content slot reads "same" (2) and bit 1 is clear.
     */
    public static final void UserPanelsStickyBottomBar(Function2 content, Composer composer, int changed) {
        int dirty = changed;
        content.getClass();
        Composer restartComposer = composer.D(-573823331);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(content) ? 4 : 2) | changed;
        }
        if (restartComposer.g((dirty & 3) != 2, dirty & 1)) {
            if (e84.k()) {
                e84.n(-573823331, dirty, -1,
                        "com.peltador.android.onboarding.compose.userpanels.UserPanelsStickyBottomBar (UserPanelsOnboardingComponents.kt:258)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = BackgroundKt.d(SizeKt.h(companion, 0.0F, 1, null),
                    TextColorProvider.resolve(TplColors.INSTANCE.background(), false, restartComposer, TplExtendedColor.UNSET, 1), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.j();
            Alignment.Companion alignment = Alignment.Companion;
            v1d outerPolicy = ColumnKt.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int keyHash = Long.hashCode(j64.b(restartComposer, 0));
            n94 localMap = restartComposer.h();
            Modifier materialized = ComposedModifierKt.e(restartComposer, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.b();
            if (restartComposer.E() == null) {
                j64.d();
            }
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(factory);
            } else {
                restartComposer.i();
            }
            Composer updater = z6o.c(restartComposer);
            z6o.g(updater, outerPolicy, node.d());
            z6o.g(updater, localMap, node.f());
            z6o.g(updater, keyHash, node.c());
            z6o.f(updater, node.a());
            z6o.g(updater, materialized, node.e());
            uq2 columnScope = uq2.a;
            Modifier innerModifier = qnf.o(SizeKt.h(companion, 0.0F, 1, null), SpacingTokens.INSTANCE.bottomBarHorizontalPadding(), 0.0F, 2, null);
            v1d innerPolicy = ColumnKt.a(arrangement.j(), alignment.k(), restartComposer, 0);
            int innerKeyHash = Long.hashCode(j64.b(restartComposer, 0));
            n94 innerLocalMap = restartComposer.h();
            Modifier innerMaterialized = ComposedModifierKt.e(restartComposer, innerModifier);
            Function0 innerFactory = node.b();
            if (restartComposer.E() == null) {
                j64.d();
            }
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(innerFactory);
            } else {
                restartComposer.i();
            }
            Composer innerUpdater = z6o.c(restartComposer);
            z6o.g(innerUpdater, innerPolicy, node.d());
            z6o.g(innerUpdater, innerLocalMap, node.f());
            z6o.g(innerUpdater, innerKeyHash, node.c());
            z6o.f(innerUpdater, node.a());
            z6o.g(innerUpdater, innerMaterialized, node.e());
            // Passes content only its own comparison bits (dirty & 0xe), so the content lambda
            // sees whether it changed.
            content.invoke(restartComposer, dirty & 0xe);
            // Two closing calls match the two nodes opened above, inner first, then outer.
            restartComposer.k();
            restartComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        ScopeUpdateScope scope = restartComposer.F();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> userPanelsStickyBottomBarRestart(content, changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * Forwards every argument unchanged to UserPanelOptionButton.
     */
    public static final void userPanelOptionButtonAccess(OnboardingOption option, boolean preselected, boolean selected, boolean disabledAtLimit,
            long fontSize, boolean singleLine, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        UserPanelOptionButton(option, preselected, selected, disabledAtLimit, fontSize, singleLine, onClick, modifier, enabled, composer, changed, defaults);
    }

    /**
     * Forwards every argument unchanged to UserPanelsOptionGridPreviewContent.
     */
    public static final void previewContentAccess(Modifier modifier, List options, List sections, Set selectedIds, Composer composer,
            int changed, int defaults) {
        UserPanelsOptionGridPreviewContent(modifier, options, sections, selectedIds, composer, changed, defaults);
    }

    public static final Modifier getGridItemModifier() {
        return gridItemModifier;
    }

    public static final List getPreviewPanels() {
        return previewPanels;
    }

    public static final List getSectionNames() {
        return sectionNames;
    }

    public static final List getDefaultSections() {
        return defaultSections;
    }

    /**
     * Every restart helper re-runs its composable with the saved arguments, defaults unchanged and
     * changed | 1 passed through i5i.a. The scopeChanged argument is ignored.
     */
    public static Unit userPanelsOptionGridRestart(List options, Set selectedIds, List lockedIds, boolean limitReached, Function1 onClick,
            Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        UserPanelsOptionGrid(options, selectedIds, lockedIds, limitReached, onClick, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit userPanelsStickyBottomBarRestart(Function2 content, int changed, Composer composer, int scopeChanged) {
        UserPanelsStickyBottomBar(content, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit userPanelsCtaButtonsRestart(boolean continueEnabled, boolean inProgress, Function0 onContinueClick,
            Function0 onDecideClick, int changed, Composer composer, int scopeChanged) {
        UserPanelsCtaButtons(continueEnabled, inProgress, onContinueClick, onDecideClick, composer, i5i.a(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit previewContentRestart(Modifier modifier, List options, List sections, Set selectedIds, int changed, int defaults,
            Composer composer, int scopeChanged) {
        UserPanelsOptionGridPreviewContent(modifier, options, sections, selectedIds, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit userPanelOptionButtonRestart(OnboardingOption option, boolean preselected, boolean selected, boolean disabledAtLimit,
            long fontSize, boolean singleLine, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults,
            Composer composer, int scopeChanged) {
        UserPanelOptionButton(option, preselected, selected, disabledAtLimit, fontSize, singleLine, onClick, modifier, enabled, composer,
                i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adapter the row lambda calls. It passes its arguments straight to optionGridRowContent.
     */
    public static Unit optionGridRowLambda(Set selectedIds, List lockedIds, boolean limitReached, UserPanelsButtonLayout layout,
            ColumnScope columnScope, Function1 onClick, List rowOptions, Composer composer, int changed) {
        return optionGridRowContent(selectedIds, lockedIds, limitReached, layout, columnScope, onClick, rowOptions, composer, changed);
    }

    /**
     * Registered from the early-return path of OnboardingScrollContentShadow. Its body is the same
     * as scrollShadowRestart.
     */
    public static Unit scrollShadowSkippedRestart(boolean visible, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        OnboardingScrollContentShadow(visible, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit scrollShadowRestart(boolean visible, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        OnboardingScrollContentShadow(visible, modifier, composer, i5i.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a strip of fixed height under the modifier when visible is true, and nothing
     * otherwise. The background and edge colours feed a cached draw lambda that is rebuilt only
     * when either colour value changes.
     */
    public static final void OnboardingScrollContentShadow(boolean visible, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.D(-585190013);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.w(visible) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.t(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        ScopeUpdateScope scope;
        Function2 restart;
        if (restartComposer.g((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (e84.k()) {
                e84.n(-585190013, dirty, -1,
                        "com.peltador.android.onboarding.compose.userpanels.OnboardingScrollContentShadow (UserPanelsOnboardingComponents.kt:282)");
            }
            // The early return still registers a restart lambda before leaving, so a later
            // recomposition can run this function again, for example once visible becomes true.
            if (!visible) {
                if (e84.k()) {
                    e84.m();
                }
                scope = restartComposer.F();
                if (scope != null) {
                    Modifier skippedModifier = currentModifier;
                    restart = (scopeComposer, scopeChanged) -> scrollShadowSkippedRestart(visible, skippedModifier, changed, defaults,
                            (Composer) scopeComposer, (Integer) scopeChanged);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // bo2.r receives the resolved background colour together with 0.1F, and the edge
            // colour comes from the app theme.
            long shadowColor = bo2.r(TplColors.INSTANCE.background().value().toColor(restartComposer, TplExtendedColor.UNSET), 0.1F, 0.0F,
                    0.0F, 0.0F, 14, null);
            long edgeColor = AppTheme.Companion.colors(restartComposer, 6).shadowEdge();
            // Height is built from 10.0F, the same value drawScrollShadow uses for the painted
            // area and the edge position.
            Modifier shadowModifier = SizeKt.i(SizeKt.h(currentModifier, 0.0F, 1, null), tz6.i(10.0F));
            // Both colours are compared so the cached draw lambda never keeps an outdated colour.
            boolean colorsChanged = restartComposer.z(shadowColor) | restartComposer.z(edgeColor);
            Object remembered = restartComposer.Q();
            if (colorsChanged || remembered == Composer.Companion.a()) {
                remembered = (Function1) drawScope -> drawScrollShadow(shadowColor, edgeColor, (w17) drawScope);
                restartComposer.J(remembered);
            }
            ds1.b(s17.b(shadowModifier, (Function1) remembered), restartComposer, 0);
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        scope = restartComposer.F();
        if (scope == null) {
            return;
        }
        Modifier finalModifier = currentModifier;
        restart = (scopeComposer, scopeChanged) -> scrollShadowRestart(visible, finalModifier, changed, defaults,
                (Composer) scopeComposer, (Integer) scopeChanged);
        scope.updateScope(restart);
    }

    /**
     * Two drawing calls on the scope. The first paints using a brush built from a fixed colour and
     * shadowColor, with the two values 1.0F and 10.0F converted through W1. The second takes
     * edgeColor, the packed offsets (0, shadowHeight) and (width, lineY), and the border width
     * converted through W1.
     */
    public static final Unit drawScrollShadow(long shadowColor, long edgeColor, w17 drawScope) {
        drawScope.getClass();
        w17.M1(drawScope,
                ((fv1.a) null)
                .j(fv1.b, tn2.q(new bo2[]{bo2.n(bo2.b.j()), bo2.n(shadowColor)}), drawScope.W1(tz6.i(1.0F)), drawScope.W1(tz6.i(10.0F)), 0, 8,
                null), 0L, 0L, 0.0F, null, null, 0, 126, null);
        float shadowHeight = drawScope.W1(tz6.i(10.0F));
        // Offsets are packed as two float bit patterns in one long (x in the high half).
        long lineStart = e1f.e((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(shadowHeight) & 0xffffffffL);
        // Reads the x half of the packed value from drawScope.b(), using the same high-half
        // convention as the offsets.
        float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
        float lineY = drawScope.W1(tz6.i(10.0F));
        w17.M0(drawScope, edgeColor, lineStart,
                e1f.e((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL),
                drawScope.W1(SpacingTokens.INSTANCE.borderWidth()), 0, null, 0.0F, null, 0, 496, null);
        return Unit.INSTANCE;
    }

    /**
     * Draws one option. The nine parameters take change slots 0x6 through 0x6000000, three bits
     * apart. Defaults bits 0x80 and 0x100 mark modifier and enabled as omitted, and enabled then
     * falls back to true. Preselected and disabled-at-limit options get a description only and no
     * click handling. All other options are clickable with onClick.
     */
    public static final void UserPanelOptionButton(OnboardingOption option, boolean preselected, boolean selected, boolean disabledAtLimit,
            long fontSize, boolean singleLine, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.D(1358063273);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.t(option) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.w(preselected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.w(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.w(disabledAtLimit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.z(fontSize) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.w(singleLine) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.S(onClick) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 0x80;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0xc00000) == 0) {
                dirty |= restartComposer.t(modifier) ? 8388608 : 4194304;
            }
        }
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.w(enabled) ? 67108864 : 33554432;
        }
        // 0x2492493 is bit 1 plus the low bit of all nine slots, and 38347922 (0x2492492) means
        // every slot reads "same".
        if (restartComposer.g((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (e84.k()) {
                e84.n(1358063273, dirty, -1,
                        "com.peltador.android.onboarding.compose.userpanels.UserPanelOptionButton (UserPanelsOnboardingComponents.kt:149)");
            }
            // Each array holds the label as the single format argument for its accessibility
            // string.
            Object[] disabledArgs = new Object[1];
            Object[] preselectedArgs = new Object[1];
            String label = option.getLabel();
            preselectedArgs[0] = label;
            String selectLabel = xvl.c(StringIds2.user_panels_a11y_action_select, restartComposer, 0);
            String deselectLabel = xvl.c(StringIds2.user_panels_a11y_action_deselect, restartComposer, 0);
            int preselectedId = StringIds2.user_panels_a11y_preselected;
            disabledArgs[0] = label;
            String preselectedDescription = xvl.d(preselectedId, preselectedArgs, restartComposer, 0);
            String disabledDescription = xvl.d(StringIds2.user_panels_a11y_disabled_at_limit, disabledArgs, restartComposer, 0);
            // The border depends only on selected, and the background depends only on preselected.
            long borderColor;
            if (selected) {
                restartComposer.u(-571227302);
                borderColor = TextColorProvider.resolve(TplColors.INSTANCE.selectedBorder(), false, restartComposer, TplExtendedColor.UNSET, 1);
                restartComposer.r();
            } else {
                restartComposer.u(-571225446);
                borderColor = TextColorProvider.resolve(TplColors.INSTANCE.defaultBorder(), false, restartComposer, TplExtendedColor.UNSET, 1);
                restartComposer.r();
            }
            long backgroundColor;
            if (preselected) {
                restartComposer.u(-528048805);
                backgroundColor = TextColorProvider.resolve(TplColors.INSTANCE.preselectedBackground(), false, restartComposer, TplExtendedColor.UNSET, 1);
                restartComposer.r();
            } else {
                restartComposer.u(-527981411);
                backgroundColor = TextColorProvider.resolve(TplColors.INSTANCE.background(), false, restartComposer, TplExtendedColor.UNSET, 1);
                restartComposer.r();
            }
            // Secondary text is used for preselected options and for disabled options that are not
            // selected. Everything else, including a selected option while the limit is reached,
            // uses primary text.
            long textColor;
            if (preselected) {
                restartComposer.u(-571216486);
                textColor = TextColorProvider.resolve(TplColors.INSTANCE.secondaryText(), false, restartComposer, TplExtendedColor.UNSET, 1);
                restartComposer.r();
            } else if (!enabled && !selected) {
                restartComposer.u(-571213766);
                textColor = TextColorProvider.resolve(TplColors.INSTANCE.secondaryText(), false, restartComposer, TplExtendedColor.UNSET, 1);
                restartComposer.r();
            } else {
                restartComposer.u(-571211910);
                textColor = TextColorProvider.resolve(TplColors.INSTANCE.primaryText(), false, restartComposer, TplExtendedColor.UNSET, 1);
                restartComposer.r();
            }
            // FontWeight.g() applies only when the option is neither preselected nor selected, and
            // h() applies otherwise.
            FontWeight weight = !preselected && !selected ? FontWeight.Companion.g() : FontWeight.Companion.h();
            // kr.a gets 0.4F only for the disabled-at-limit style (not enabled, not selected, not
            // preselected), and 1.0F in every other case. The modifier also carries a size of
            // 48.0F.
            Modifier sized = SizeKt.k(kr.a(currentModifier, !enabled && !selected && !preselected ? 0.4F : 1.0F), tz6.i(48.0F), 0.0F, 2, null);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            Modifier styled = BackgroundKt.c(fn1.h(fl2.a(sized, zqi.c(spacing.cornerRadius())), spacing.borderWidth(), borderColor,
                    zqi.c(spacing.cornerRadius())), backgroundColor, zqi.c(spacing.cornerRadius()));
            Modifier semanticModifier;
            // Preselected wins over disabledAtLimit. The row code never sets both together,
            // because disabledAtLimit requires the option not to be preselected.
            if (preselected) {
                restartComposer.u(-527121254);
                boolean descriptionChanged = restartComposer.t(preselectedDescription);
                Object remembered = restartComposer.Q();
                if (descriptionChanged || remembered == Composer.Companion.a()) {
                    remembered = (Function1) receiver -> preselectedSemantics(preselectedDescription, (SemanticsPropertyReceiver) receiver);
                    restartComposer.J(remembered);
                }
                semanticModifier = f1k.a(styled, (Function1) remembered);
                restartComposer.r();
            } else if (disabledAtLimit) {
                restartComposer.u(-526965386);
                boolean descriptionChanged = restartComposer.t(disabledDescription);
                Object remembered = restartComposer.Q();
                if (descriptionChanged || remembered == Composer.Companion.a()) {
                    remembered = (Function1) receiver -> disabledAtLimitSemantics(disabledDescription, (SemanticsPropertyReceiver) receiver);
                    restartComposer.J(remembered);
                }
                semanticModifier = f1k.a(styled, (Function1) remembered);
                restartComposer.r();
            } else {
                // The interaction object is created once and reused, so the clickable keeps the
                // same instance across recompositions.
                restartComposer.u(-526794762);
                Object remembered = restartComposer.Q();
                Composer.Companion composerCompanion = Composer.Companion;
                if (remembered == composerCompanion.a()) {
                    remembered = tta.a();
                    restartComposer.J(remembered);
                }
                // The action label is the deselect text when selected, the select text when
                // unselected but enabled, and null when disabled.
                Modifier clickable = ClickableKt.l(styled, (ayd) remembered, null, enabled, selected ? deselectLabel : enabled ? selectLabel : null,
                        spi.j(spi.b.a()), onClick);
                // (dirty & 0x380) == 256 means the selected slot reported "changed". Together with
                // a changed label, this rebuilds the semantics lambda that captures both values.
                boolean semanticsChanged = (dirty & 0x380) == 256 | restartComposer.t(label);
                Object rememberedSemantics = restartComposer.Q();
                if (semanticsChanged || rememberedSemantics == composerCompanion.a()) {
                    rememberedSemantics = (Function1) receiver -> optionClickSemantics(selected, label, (SemanticsPropertyReceiver) receiver);
                    restartComposer.J(rememberedSemantics);
                }
                semanticModifier = f1k.c(clickable, false, (Function1) rememberedSemantics);
                restartComposer.r();
            }
            Modifier boxModifier = qnf.n(srd.f(InteractiveComponentSizeKt.f(semanticModifier), option.getId()), spacing.optionHorizontalPadding(),
                    ButtonLayouts.contentPadding());
            v1d boxPolicy = ds1.h(Alignment.Companion.e(), false);
            int keyHash = Long.hashCode(j64.b(restartComposer, 0));
            n94 localMap = restartComposer.h();
            Modifier materialized = ComposedModifierKt.e(restartComposer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.b();
            if (restartComposer.E() == null) {
                j64.d();
            }
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(factory);
            } else {
                restartComposer.i();
            }
            Composer updater = z6o.c(restartComposer);
            z6o.g(updater, boxPolicy, node.d());
            z6o.g(updater, localMap, node.f());
            z6o.g(updater, keyHash, node.c());
            z6o.f(updater, node.a());
            z6o.g(updater, materialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Object rememberedTextSemantics = restartComposer.Q();
            if (rememberedTextSemantics == Composer.Companion.a()) {
                // Cached once. It only checks the receiver, so the text gets a semantics modifier
                // that sets no properties.
                rememberedTextSemantics = (Function1) receiver -> emptySemantics((SemanticsPropertyReceiver) receiver);
                restartComposer.J(rememberedTextSemantics);
            }
            Modifier textModifier = f1k.a(companion, (Function1) rememberedTextSemantics);
            TextStyle textStyle = TextStyle.c(TypographyTokens.INSTANCE.optionLabel(), 0L, fontSize, weight, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null);
            int textAlign = htm.b.a();
            // A single line turns off wrapping, caps lines at 1 and picks overflow value b().
            // Otherwise wrapping is on, lines are unlimited and overflow value a() is used.
            boolean softWrap = !singleLine;
            int maxLines = singleLine ? 1 : Integer.MAX_VALUE;
            v6n.a overflowValues = v6n.a;
            int overflow = singleLine ? overflowValues.b() : overflowValues.a();
            l5n.j(label, textModifier, textColor, null, 0L, null, null, null, 0L, null, htm.h(textAlign), 0L, overflow, softWrap, maxLines, 0, null,
                    textStyle, restartComposer, 0, 0, 101368);
            restartComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        ScopeUpdateScope scope = restartComposer.F();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            boolean finalEnabled = enabled;
            scope.updateScope((scopeComposer, scopeChanged) -> userPanelOptionButtonRestart(option, preselected, selected, disabledAtLimit,
                    fontSize, singleLine, onClick, finalModifier, finalEnabled, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Sets the formatted preselected description through e0. The body is the same as
     * disabledAtLimitSemantics, and only the string passed in differs.
     */
    public static final Unit preselectedSemantics(String description, SemanticsPropertyReceiver receiver) {
        receiver.getClass();
        SemanticsPropertiesKt.e0(receiver, description);
        return Unit.INSTANCE;
    }

    public static final Unit disabledAtLimitSemantics(String description, SemanticsPropertyReceiver receiver) {
        receiver.getClass();
        SemanticsPropertiesKt.e0(receiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Sets the label through e0 in both branches. Only a selected option also gets t0 with true.
     */
    public static final Unit optionClickSemantics(boolean selected, String description, SemanticsPropertyReceiver receiver) {
        receiver.getClass();
        if (selected) {
            SemanticsPropertiesKt.e0(receiver, description);
            SemanticsPropertiesKt.t0(receiver, true);
        } else {
            SemanticsPropertiesKt.e0(receiver, description);
        }
        return Unit.INSTANCE;
    }

    public static final Unit emptySemantics(SemanticsPropertyReceiver receiver) {
        receiver.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Stacks the continue button, inside TplButtonContainer, above an underlined "decide for me"
     * link. The link's clickable is enabled only while not inProgress, so it cannot fire during a
     * pending continue. The skip check uses mask 0x493 against 1170 for its four slots.
     */
    public static final void UserPanelsCtaButtons(boolean continueEnabled, boolean inProgress, Function0 onContinueClick,
            Function0 onDecideClick, Composer composer, int changed) {
        int dirty = changed;
        onContinueClick.getClass();
        onDecideClick.getClass();
        Composer restartComposer = composer.D(1010712784);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.w(continueEnabled) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.w(inProgress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.S(onContinueClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.S(onDecideClick) ? 2048 : 1024;
        }
        if (restartComposer.g((dirty & 0x493) != 1170, dirty & 1)) {
            if (e84.k()) {
                e84.n(1010712784, dirty, -1,
                        "com.peltador.android.onboarding.compose.userpanels.UserPanelsCtaButtons (UserPanelsOnboardingComponents.kt:319)");
            }
            String decideLabel = xvl.c(StringIds2.user_panels_decide_for_me, restartComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            Modifier padded = qnf.q(fullWidth, 0.0F, spacing.ctaVerticalPadding(), 0.0F, 0.0F, 13, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            v1d columnPolicy = ColumnKt.a(Arrangement.INSTANCE.j(), horizontalAlignment, restartComposer, 48);
            int keyHash = Long.hashCode(j64.b(restartComposer, 0));
            n94 localMap = restartComposer.h();
            Modifier materialized = ComposedModifierKt.e(restartComposer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.b();
            if (restartComposer.E() == null) {
                j64.d();
            }
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(factory);
            } else {
                restartComposer.i();
            }
            Composer updater = z6o.c(restartComposer);
            z6o.g(updater, columnPolicy, node.d());
            z6o.g(updater, localMap, node.f());
            z6o.g(updater, keyHash, node.c());
            z6o.f(updater, node.a());
            z6o.g(updater, materialized, node.e());
            uq2 columnScope = uq2.a;
            // The content lambda is cached under key 1201209121, which is also the trace key
            // inside continueButtonContent.
            TplButtonContainer.container(null, false,
                    l63.e(1201209121, true, (Function2) (contentComposer, contentChanged) -> continueButtonContent(continueEnabled, inProgress,
                    onContinueClick, (Composer) contentComposer, (int) contentChanged), restartComposer, 54), restartComposer, 384,
                    3);
            UnderlinedTextKt.underlinedTextContent(decideLabel, TypographyTokens.INSTANCE.ctaLink(),
                    TextColorProvider.resolve(TplColors.INSTANCE.primaryText(), false, restartComposer, TplExtendedColor.UNSET, 1),
                    srd.f(qnf.q(InteractiveComponentSizeKt.f(ClickableKt.q(companion, !inProgress, null, spi.j(spi.b.a()), null,
                    onDecideClick, 10, null)), 0.0F, 0.0F, 0.0F, spacing.ctaVerticalPadding(), 7, null), decideLabel), 0, 0.0F, restartComposer, 0, 48);
            restartComposer.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            restartComposer.p();
        }
        ScopeUpdateScope scope = restartComposer.F();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> userPanelsCtaButtonsRestart(continueEnabled, inProgress, onContinueClick,
                    onDecideClick, changed, scopeComposer, scopeChanged));
        }
    }

    /**
     * Draws the primary continue button, passing continueEnabled, inProgress and onContinueClick
     * straight through. Only the state "disabled and not in progress" gets the 0.9F value through
     * kr.a and the cached disabledContinueSemantics. In progress, the button keeps 1.0F even when
     * continueEnabled is false.
     */
    public static final Unit continueButtonContent(boolean continueEnabled, boolean inProgress, Function0 onContinueClick, Composer composer,
            int changed) {
        // The body is skipped when the lambda's own slot reads "same" (2) and bit 1 is clear.
        if (composer.g((changed & 3) != 2, changed & 1)) {
            if (e84.k()) {
                e84.n(1201209121, changed, -1,
                        "com.peltador.android.onboarding.compose.userpanels.UserPanelsCtaButtons.<anonymous>.<anonymous> (UserPanelsOnboardingComponents.kt:329)");
            }
            Modifier semantics = Modifier.Companion;
            Modifier buttonModifier = qnf.q(SizeKt.h(SizeKt.y(kr.a(semantics, !continueEnabled && !inProgress ? 0.9F : 1.0F), 0.0F,
                    ButtonSizes.maxWidth(), 1, null), 0.0F, 1, null), 0.0F, 0.0F, 0.0F, SpacingTokens.INSTANCE.continueBottomPadding(), 7, null);
            if (!continueEnabled && !inProgress) {
                composer.u(-446007448);
                Object remembered = composer.Q();
                if (remembered == Composer.Companion.a()) {
                    remembered = (Function1) receiver -> disabledContinueSemantics((SemanticsPropertyReceiver) receiver);
                    composer.J(remembered);
                }
                semantics = f1k.d(semantics, false, (Function1) remembered, 1, null);
                composer.r();
            } else {
                composer.u(-445913983);
                composer.r();
            }
            // buttonModifier is combined with the optional semantics modifier through then, and
            // the result is tagged with the continue label through srd.f.
            TplButtons.primaryButton(onContinueClick, srd.f(buttonModifier.then(semantics), xvl.c(StringIds2.user_panels_continue, composer, 0)),
                    null, continueEnabled, inProgress, null, null, null, ButtonContents.INSTANCE.continueContent(), composer, 100663296, 228);
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer.p();
        }
        return Unit.INSTANCE;
    }
}
