/*
 * Builds a full-screen product landing layout in Jetpack Compose: a themed column whose weighted,
 * vertically scrolling body shows the header, value props, images, details and terms, followed by
 * an action bar carrying the call to action. AllAccessLayoutImpl emits the outer column and hands
 * the body to AllAccessLayoutContent, passing its parameter-change bits across. The two Wrapper
 * methods are the restart entry points that re-run each composable with the force bit set.
 * rememberAccessLayoutParams picks phone or tablet sizing from the screen type and orientation,
 * and caches it in the composition until those inputs change.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.w;

import com.peltador.android.growthui.common.layout.ScreenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AllAccessLayout {
    /**
     * Restart entry for AllAccessLayoutContent: the trailing changed argument is ignored, and the
     * original flags are resent with bit 0 set; because 1170 has bit 0 clear, the skip test there
     * can then never match, so the body runs.
     */
    public static final Unit AllAccessLayoutContentWrapper(ColumnScope2 receiver, ProductCard uiState, String disclosureContent,
                                                           AllAccessLayoutParams layoutParams, int flags, Composer2 composer,
                                                           int changed
    ) {
        AllAccessLayoutContent(receiver, uiState, disclosureContent, layoutParams, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.a;
    }

    /**
     * Restart entry for AllAccessLayoutImpl with the same force-bit handling; defaults is passed
     * through unchanged, so an omitted modifier is replaced again on the rerun.
     */
    public static final Unit AllAccessLayoutWrapper(androidx.compose.ui.b modifier, ProductCard uiState, String disclosureContent,
                                                    AllAccessLayoutParams layoutParams, Function1 actions, int flags,
                                                    int defaults, Composer2 composer, int changed
    ) {
        AllAccessLayoutImpl(modifier, uiState, disclosureContent, layoutParams, actions, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.a;
    }

    /**
     * i is the Compose change bitmask and i2 the default-argument mask: bit 0 of i forces
     * execution, then each parameter owns a three-bit slot in order (modifier bits 1-3, uiState
     * 4-6, disclosureContent 7-9, layoutParams 10-12, actions 13-15), and bit 0 of i2 means no
     * modifier was supplied.
     */
    public static final void AllAccessLayoutImpl(androidx.compose.ui.b modifier, final ProductCard uiState,
                                                 final String disclosureContent,
                                                 final AllAccessLayoutParams layoutParams,
                                                 final Function1 actions,
                                                 Composer2 composer,
                                                 final int i, final int i2) {
        int changedFlags = i;
        // Every path below reaches endRestartGroup, so the group opened here is closed whether the
        // body runs or is skipped.
        Composer2 currentComposer = composer.startRestartGroup(2071516396);
        int defaultModifier = i2 & 1;
        androidx.compose.ui.b modifier2;
        // With no caller modifier, the slot is set to 6 so the composer is never asked whether it
        // changed; the default value is substituted only once the body runs.
        if (defaultModifier != 0) {
            changedFlags = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            changedFlags = (currentComposer.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i & 0x30) == 0) {
            // Slot bit 6 switches the uiState comparison from changed to changedInstance.
            changedFlags |= ((i & 0x40) == 0 ? currentComposer.changed(uiState) : currentComposer.changedInstance(uiState)) ? (1 << 5) : (1 << 4);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= currentComposer.changed(disclosureContent) ? (1 << 8) : (1 << 7);
        }
        if ((i & 0xc00) == 0) {
            changedFlags |= currentComposer.changed(layoutParams) ? (1 << 11) : (1 << 10);
        }
        // actions is always compared with changedInstance, and its slot starts at bit 13.
        int flags = (i & 0x6000) == 0 ? changedFlags | (currentComposer.changedInstance(actions) ? (1 << 14) : (1 << 13)) : changedFlags;
        // The first argument is false only when bit 0 is clear and every slot's lower bit is set:
        // with all five parameters unchanged, flags holds 0x2 | 0x10 | 0x80 | 0x400 | 0x2000 =
        // 0x2492 = 9362, and the body can then be skipped.
        if (currentComposer.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            if (defaultModifier != 0) {
                modifier2 = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2071516396, flags, -1, "com.peltador.android.growthui.landingpage.layouts.AllAccessLayout (AllAccessLayout.kt:56)");
            }
            androidx.compose.ui.b fillModifier = SizeKt.f(modifier2, 0.0f, 1, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            int themeFlags = AppTheme.DEFAULT_FLAGS;
            androidx.compose.ui.b backgroundModifier = BackgroundKt.d(fillModifier, appTheme.colors(currentComposer, themeFlags).getBackground(), null, 2, null);
            Alignment2.Companion alignment = Alignment2.Companion;
            Alignment2.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            MeasurePolicy2 measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), horizontalAlignment, currentComposer, 48);
            int compositeKeyHash = Long.hashCode(Composables2.currentCompositeKeyHash(currentComposer, 0));
            CompositionLocalMap2 localMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(currentComposer, backgroundModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
            Function0 nodeConstructor = nodeFactory.b();

            if (currentComposer.getApplier() == null) {
                Composables2.invalidApplier();
            }
            // On first composition a new layout node is created, and on recomposition the existing
            // one is reused; in both cases the updater then writes the measure policy, composition
            // locals, key hash and modifier into it, and endNode below closes it after its
            // children.
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer2 updater = StateUtils.updater(currentComposer);
            StateUtils.set(updater, measurePolicy, nodeFactory.d());
            StateUtils.set(updater, localMap, nodeFactory.f());
            StateUtils.set(updater, compositeKeyHash, nodeFactory.c());
            StateUtils.update(updater, nodeFactory.a());
            StateUtils.set(updater, materializedModifier, nodeFactory.e());
            // The content is this node's first child, with ColumnLayout.INSTANCE as receiver; the
            // receiver slot is fixed at 6, and the uiState, disclosureContent and layoutParams
            // slots are copied straight across because they sit at the same bit offsets in both
            // functions.
            AllAccessLayoutContent(ColumnLayout.INSTANCE, uiState, disclosureContent, layoutParams, currentComposer, flags & 0x70 | 6 | flags & 0x380 | flags & 0x1c00);
            // The action bar is emitted after the content, with bottom alignment, a shadow in the
            // theme's shadow colour and the theme's surface colour as background.
            androidx.compose.ui.b bottomModifier = SizeKt.A(androidx.compose.ui.b.c_3, alignment.getBottom(), false, 2, null);
            long shadowColor = AppThemes.INSTANCE.getColors(currentComposer, 6).getShadow().resolve(currentComposer, TplExtendedColor.UNSET);
            float f = Dp2.fromFloat(-2.0f);
            // flags >> 6 & 0x380 moves the actions slot from bits 13-15 down to bits 7-9,
            // ActionBar's third parameter slot, matching actions' position as its third argument.
            ActionBarKt.ActionBar(BackgroundKt.d(SizeKt.h(Shadows.shadow(bottomModifier, shadowColor, 0.0f, Dp2.fromFloat(4.0f), f, 0.0f, 0.0f, null, 114, null), 0.0f, 1,
                    null), appTheme.colors(currentComposer, themeFlags).getSurface(), null, 2, null), uiState.getCta(), actions, currentComposer, flags >> 6 & 0x380, 0);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        RestartScope2 endRestartGroup = currentComposer.endRestartGroup();
        // Only when Compose returns a restart scope is the lambda registered; it re-runs through
        // AllAccessLayoutWrapper with the modifier as resolved here and the original i and i2.
        if (endRestartGroup != null) {
            final androidx.compose.ui.b finalModifier = modifier2;
            endRestartGroup.updateScope((composer2, changed) -> AllAccessLayoutWrapper(finalModifier, uiState, disclosureContent, layoutParams, actions, i, i2, composer2, changed));
        }
    }

    /**
     * Four parameter slots here: receiver bits 1-3, uiState 4-6, disclosureContent 7-9,
     * layoutParams 10-12; the skip test below uses mask 0x493, and with all four unchanged the
     * flags give 0x2 | 0x10 | 0x80 | 0x400 = 0x492 = 1170.
     */
    public static final void AllAccessLayoutContent(final ColumnScope2 receiver, final ProductCard uiState, final String disclosureContent, final AllAccessLayoutParams layoutParams, Composer2 composer, final int i) {
        int changedFlags = i;
        Composer2 currentComposer = composer.startRestartGroup(-991917007);
        if ((i & 6) == 0) {
            changedFlags = (currentComposer.changed(receiver) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            changedFlags |= ((i & 0x40) == 0 ? currentComposer.changed(uiState) : currentComposer.changedInstance(uiState)) ? (1 << 5) : (1 << 4);
        }
        if ((i & 0x180) == 0) {
            changedFlags |= currentComposer.changed(disclosureContent) ? (1 << 8) : (1 << 7);
        }
        if ((i & 0xc00) == 0) {
            changedFlags |= currentComposer.changed(layoutParams) ? (1 << 11) : (1 << 10);
        }
        if (currentComposer.shouldExecute((changedFlags & 0x493) != 1170, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-991917007, changedFlags, -1, "com.peltador.android.growthui.landingpage.layouts.AllAccessLayoutContent (AllAccessLayout.kt:90)");
            }
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            // The body scrolls vertically with a remembered scroll state, is padded horizontally
            // by layoutParams' horizontal padding, and takes a weighted share of the parent
            // column; the content fraction is used both as that weight and as the argument of the
            // outer size call.
            androidx.compose.ui.b contentModifier = SizeKt.g(ColumnScope2.weight(receiver,
                    PaddingModifier2.paddingSymmetric(Scrolls2.verticalScroll(companion, Scrolls2.rememberScrollState(0, currentComposer, 0, 1), false, null, false, 14, null), layoutParams.getHorizontalPadding(), 0.0f, 2, null),
                    layoutParams.getContentFraction(), false, 2, null), layoutParams.getContentFraction());
            Alignment2.Companion alignment = Alignment2.Companion;
            Alignment2.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            MeasurePolicy2 measurePolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), horizontalAlignment, currentComposer, 48);
            int compositeKeyHash = Long.hashCode(Composables2.currentCompositeKeyHash(currentComposer, 0));
            CompositionLocalMap2 localMap = currentComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(currentComposer, contentModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.k0;
            Function0 nodeConstructor = nodeFactory.b();
            if (currentComposer.getApplier() == null) {
                Composables2.invalidApplier();
            }
            currentComposer.startReusableNode();
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer2 updater = StateUtils.updater(currentComposer);
            StateUtils.set(updater, measurePolicy, nodeFactory.d());
            StateUtils.set(updater, localMap, nodeFactory.f());
            StateUtils.set(updater, compositeKeyHash, nodeFactory.c());
            StateUtils.update(updater, nodeFactory.a());
            StateUtils.set(updater, materializedModifier, nodeFactory.e());
            final ColumnLayout columnScope = ColumnLayout.INSTANCE;
            // Children appear top to bottom: a 24 dp spacer, headline, divider, value props, image
            // row, details, divider, spacer, terms, and a closing 24 dp spacer.
            Spacers2.space(SizeKt.i(companion, Dp2.fromFloat(24.0f)), currentComposer, 6);
            String headline = uiState.getHeader().getHeadline();
            String description = uiState.getHeader().getDescription();
            w headlineStyle = layoutParams.getHeadlineStyle();
            AllAccessHeadlineKt.AllAccessHeadline(null, headline, description, uiState.getHeader().getHighlight(), headlineStyle, layoutParams.getHeadlineSpacing(), null, currentComposer, 0, 65);
            // The first divider has 24 dp of padding above it and 18 dp below it.
            androidx.compose.ui.b dividerModifier = PaddingModifier2.paddingEach(companion, 0.0f, Dp2.fromFloat(24.0f), 0.0f, Dp2.fromFloat(18.0f), 5, null);
            AppThemes appThemes = AppThemes.INSTANCE;
            TplExtendedColor dividerColor = appThemes.getColors(currentComposer, 6).getDivider();
            int colorFlags = TplExtendedColor.UNSET;
            Dividers2.horizontalDivider(dividerModifier, 0.0f, dividerColor.resolve(currentComposer, colorFlags), currentComposer, 6, 2);
            androidx.compose.ui.b block = SizeKt.h(companion, 0.0f, 1, null);
            ValuePropList valueProps = uiState.getValueProps();
            // Value props use the theme's subheading style resolved for TextItem.VALUE_PROPS, with
            // the font size taken from layoutParams and one further property set in the copy.
            w valuePropsStyle = w.c(TplTypography.getTextStyle(appThemes.getTypography(currentComposer, 6).getSubheading(), currentComposer, TextItem.VALUE_PROPS), 0L, layoutParams.getValuePropsFontSize(), p.b.f(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null);
            ValuePropsKt.ValueProps(block, valueProps, appThemes.getColors(currentComposer, 6).getText().resolve(currentComposer, colorFlags), valuePropsStyle, currentComposer, 6, 0);
            // The image row gets 16 dp of top padding, a 32 dp value, and start-aligned spacing of
            // 16 dp between items.
            ImageRowKt.ImageRow(SizeKt.h(PaddingModifier2.paddingEach(companion, 0.0f, Dp2.fromFloat(16.0f), 0.0f, 0.0f, 13, null), 0.0f, 1, null), uiState.getImages(), Dp2.fromFloat(32.0f),
                    arrangement.r(Dp2.fromFloat(16.0f), alignment.getStart()), false, currentComposer, 28038, 0);
            DetailSectionKt.DetailSection(PaddingModifier2.paddingSymmetric(SizeKt.h(companion, 0.0f, 1, null), 0.0f, Dp2.fromFloat(24.0f), 1, null), uiState.getDetails(), layoutParams.getDetailsLayout(),
                    ColorFactory.box(appThemes.getColors(currentComposer, 6).getAccent().resolve(currentComposer, colorFlags)), currentComposer, 6);
            Dividers2.horizontalDivider(companion, 0.0f, appThemes.getColors(currentComposer, 6).getDivider().resolve(currentComposer, colorFlags), currentComposer, 6, 2);
            Spacers2.space(SizeKt.i(companion, Dp2.fromFloat(24.0f)), currentComposer, 6);
            // Terms shows the disclosure text on a surface-coloured box padded 12 dp; changedFlags
            // >> 3 & 0x70 moves disclosureContent's slot from bits 7-9 to bits 4-6, which is
            // Terms' second parameter slot.
            TermsComposables.Terms(PaddingModifier2.paddingAll(BackgroundKt.d(companion, appThemes.getColors(currentComposer, 6).getSurface().resolve(currentComposer, colorFlags), null, 2, null), Dp2.fromFloat(12.0f)), disclosureContent, 0L, false, currentComposer,
                    changedFlags >> 3 & 0x70, 12);
            Spacers2.space(SizeKt.i(companion, Dp2.fromFloat(24.0f)), currentComposer, 6);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        RestartScope2 endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed) -> AllAccessLayoutContentWrapper(receiver, uiState, disclosureContent, layoutParams, i, composer2, changed));
        }
    }

    /**
     * Returns cached layout params, rebuilt only when the screen type, the body text style or the
     * configuration orientation differs from the last call, or when nothing is cached yet.
     */
    public static final AllAccessLayoutParams rememberAccessLayoutParams(Composer2 composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1104839966, i, -1, "com.peltador.android.growthui.landingpage.layouts.rememberAccessLayoutParams (AllAccessLayout.kt:155)");
        }
        ScreenType screenType = ScreenTypeFetcherKt.screenType(composer, 0);
        w bodyStyle = TplTypography.getTextStyle(
                AppThemes.INSTANCE.getTypography(composer, 6).getBody(),
                composer,
                ((TextItem.SingleStyleSpec) null).defaultSpec
        );
        // Orientation is read from the current Configuration composition local, so a rotation
        // invalidates the cached params.
        int orientation = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.b())).orientation;
        // The changed checks are joined with | rather than ||, so all three run and are recorded
        // on every call.
        boolean invalid = composer.changedInt(screenType.ordinal()) | composer.changed(bodyStyle) | composer.changedInt(orientation);

        Object it = composer.rememberedValue();
        if (invalid || it == Composer2.Companion.getEmpty()) {
            // PHONE and TABLET get fixed values; any other screen type reports an unexpected
            // branch and returns null without caching anything.
            switch (screenType) {
                case PHONE: {
                    // On phones the two text sizes are 16 sp and 18 sp, the fifth constructor
                    // value is 1.0, and the scroll axis argument is vertical.
                    long headlineFontSize = TextUnitFactory.sp(16);
                    long subtextFontSize = TextUnitFactory.sp(18);
                    float ctaHeight = Dp2.fromFloat(20.0F);
                    float horizontalPadding = Dp2.fromFloat(18.0F);
                    PaddingValues2 ctaPadding = PaddingModifier2.paddingValues(Dp2.fromFloat(20.0F), horizontalPadding);
                    Orientation scrollAxis = Orientation.Vertical;
                    float buyTooltipPadding = Dp2.fromFloat(0.0F);
                    PaddingValues2 bottomPadding = PaddingModifier2.paddingValues(Dp2.fromFloat(20.0F), Dp2.fromFloat(14.0F));
                    it = new AllAccessLayoutParams(
                            bodyStyle, headlineFontSize, subtextFontSize, 13.0F, 1.0F, ctaHeight, ctaPadding, scrollAxis, buyTooltipPadding, bottomPadding, null
                    );
                    break;
                }
                case TABLET: {
                    // Tablets copy the body style with 50 sp and 55 sp in place of two of its
                    // values.
                    w modifiedBodyStyle = w.c(bodyStyle, 0L, TextUnitFactory.sp(50), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitFactory.sp(55), null, null, null, 0, 0, null, 16646141, null);
                    long descriptionFontSize = TextUnitFactory.sp(18);
                    long subtextFontSize = TextUnitFactory.sp(16);
                    float headlineFontSize = 14.0F;
                    float buyTooltipBackgroundOpacity = 0.75F;
                    float buyTooltipHorizontalPadding = Dp2.fromFloat(0.0F);
                    float header1HorizontalPadding = Dp2.fromFloat(60.0F);
                    float header2HorizontalPadding = Dp2.fromFloat(60.0F);
                    PaddingValues2 bodyHorizontalPadding = PaddingModifier2.paddingValues(header2HorizontalPadding, header1HorizontalPadding);
                    Orientation subtextFontSize2 = Orientation.Horizontal;
                    float header3HorizontalPadding = Dp2.fromFloat(24.0F);
                    PaddingValues2 horizontalPadding = PaddingModifier2.paddingValues(Dp2.fromFloat(60.0F), Dp2.fromFloat(14.0F));
                    // Portrait tablets use 0.75 as the fifth value, a 60 dp padding pair and a
                    // horizontal axis; other orientations take the copy below.
                    AllAccessLayoutParams tabletParams = new AllAccessLayoutParams(
                            modifiedBodyStyle, descriptionFontSize, subtextFontSize, headlineFontSize, buyTooltipBackgroundOpacity, buyTooltipHorizontalPadding, bodyHorizontalPadding, subtextFontSize2, header3HorizontalPadding, horizontalPadding, null
                    );
                    // Orientations other than undefined and portrait get a narrower content width.
                    if (orientation != 0 && orientation != 1) {
                        float verticalPadding = Dp2.fromFloat(30.0F);
                        // The copy is given 0.5 as the fifth value and a 60 dp / 30 dp padding
                        // pair.
                        it = AllAccessLayoutParams.copy(tabletParams, null, 0L, 0L, 0.0F, 0.5F, 0.0F, PaddingModifier2.paddingValues(Dp2.fromFloat(60.0F), verticalPadding), null, 0.0F, null, 943, null);
                        break;
                    }
                    it = tabletParams;
                    break;
                }
                default:
                    ErrorReporter.unexpectedBranch();
                    return null;
            }
            // Only freshly built params are stored; a cached value is returned as it is.
            composer.updateRememberedValue(it);
        }
        AllAccessLayoutParams result = (AllAccessLayoutParams) it;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
