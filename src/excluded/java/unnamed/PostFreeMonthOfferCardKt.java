/*
 * Compose UI for a post-free-month offer card and an error variant, both drawn inside one shared
 * rounded container that lays its content out as a column centered horizontally.
 * PostFreeMonthOfferCard builds a price span style and an accessibility label from the payment
 * plan, then hands cardContent (price, description, two buttons) to the container.
 * PostFreeMonthOfferErrorCard puts errorCardContent (title, message, retry button) in the
 * container and follows it with a clickable continue text. The text-layout callback stores that
 * text's baseline in a float state, and the draw step reads that state to place a line under the
 * text. Each public composable computes dirty flags, skips when nothing changed, and registers a
 * restart function that recomposes it later with the arguments of the original call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.growthui.R;
import com.peltador.android.tpl.button.ButtonWidth;
import com.peltador.android.tpl.button.StandardButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* compiled from: PostFreeMonthOfferCard.kt */
public abstract class PostFreeMonthOfferCardKt {
    /**
     * Shared 300 dp value passed to SizeKt.w for every text block in both contents, so the price,
     * description and error messages all get the same size constraint.
     */
    public static final float cardWidth = Dp2.of(300.0F);

    /**
     * Bridge called by the remembered lambda in cardContent; that lambda's Integer flags are
     * unboxed into the int parameter here.
     */
    public static Unit invokeSecondaryButtonContent(String secondaryLabel, ButtonScope buttonScope, Composer composer, int changed) {
        return secondaryButtonContent(secondaryLabel, buttonScope, composer, changed);
    }

    /**
     * Registered by PostFreeMonthOfferErrorCard for recomposition. It re-runs that card with the
     * captured arguments, and updateChangedFlags(changed | 1) sets bit 0 of the original flags so
     * the body is not skipped. The composer's own trailing int is not consulted.
     */
    public static Unit restartErrorCard(Modifier modifier, Function1 onContinueClick, Function0 onRetryClick, int changed,
            int defaults, Composer composer, int ignoredChanged) {
        PostFreeMonthOfferErrorCard(modifier, onContinueClick, onRetryClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Error body inside the container, in this order: centered 16 sp title, small spacer, centered
     * 14 sp message in swatch03, large spacer, then a standard-width retry button whose label
     * content comes from PostFreeMonthOfferCardSingletons. With 0x11 as the mask, a value of 16
     * (bit 4 set, bit 0 clear) makes shouldExecute skip the group; any other value runs it.
     */
    public static Unit errorCardContent(Function0 onRetryClick, ColumnScope2 columnScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Trace events are only recorded while a composition trace is active; every
            // traceEventStart here is matched by traceEventEnd before the group closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1228759475, changed, -1,
                        "com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferErrorCard.<anonymous> (PostFreeMonthOfferCard.kt:175)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float width = PostFreeMonthOfferCardKt.cardWidth;
            Modifier widthModifier = SizeKt.w(companion, width);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            // The mask 2 tells the $default helper to use its own default for the second value
            // instead of the 0 passed, so only the medium token is applied explicitly.
            Modifier titleModifier = PaddingModifier2.paddingSymmetric$default(widthModifier, spacing.getMedium(), 0.0F, 2, null);
            String title = StringResources4.stringResource(R.string.growthui_cannot_connect, composer, 0);
            TextAlignment.Companion alignments = TextAlignment.Companion;
            int titleAlign = alignments.getCenter();
            TextItem.Companion textItems = TextItem.Companion;
            TextItem.SingleStyleSpec titleSpec = TextItemStyles.singleStyleSpec(textItems, TextUnitFactory.toTextUnit(16));
            int specStable = TextItem.SingleStyleSpec.$stable;
            TextStyle titleStyle = TplTypography.getTextStyle(titleSpec, composer, specStable);
            BasicText.basicText(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
            Spacer.spacer(SizeKt.r(companion, spacing.getSmall()), composer, 0);
            Modifier messageModifier = PaddingModifier2.paddingSymmetric$default(SizeKt.w(companion, width), spacing.getMedium(), 0.0F, 2, null);
            String message = StringResources4.stringResource(R.string.growthui_check_network, composer, 0);
            int messageAlign = alignments.getCenter();
            // Starts from the 14 sp typography style and passes the swatch03 color as
            // TextStyle.c's first override; the remaining arguments are zero or null placeholders.
            TextStyle messageStyle = TextStyle.c(
                    TplTypography.getTextStyle(TextItemStyles.singleStyleSpecAlt(textItems, TextUnitFactory.toTextUnit(14)), composer, specStable),
                    TplColors.INSTANCE.getSwatch03().getComposeColor(composer, TplExtendedColor.UNSET), 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            BasicText.basicText(message, messageModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlignment.box(messageAlign), 0L,
                    0, false, 0, 0, null, messageStyle, composer, 0, 0, 130044);
            Spacer.spacer(SizeKt.r(companion, spacing.getLarge()), composer, 0);
            // The retry button calls onRetryClick directly. ButtonWidth.Standard.$stable shifted
            // left 15 bits lands in the flag slot of the sixth argument, the button width, and
            // 0x30 covers the second slot, the constant modifier.
            StandardButtonKt.StandardButton(onRetryClick, companion, null, false, false, ButtonWidth.Standard.INSTANCE, null, false,
                    null, false, PostFreeMonthOfferCardSingletons.INSTANCE.getErrorButtonContent(), composer,
                    ButtonWidth.Standard.$stable << 15 | 0x30, 6, 988);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the UI emitted last time untouched and moves the composer past this
            // group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for PostFreeMonthOfferCardContainer: re-runs it with the captured
     * modifier and content, with bit 0 of the original flags forced on.
     */
    public static Unit restartContainer(Modifier modifier, ComposableLambda content, int changed, Composer composer, int ignoredChanged) {
        PostFreeMonthOfferCardContainer(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for PostFreeMonthOfferCard: re-runs it with all six captured arguments
     * and the original defaults mask, with bit 0 forced so the body executes.
     */
    public static Unit restartCard(Modifier modifier, PaymentPlan paymentPlan, String primaryLabel, String secondaryLabel,
            Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int defaults, Composer composer, int ignoredChanged) {
        PostFreeMonthOfferCard(modifier, paymentPlan, primaryLabel, secondaryLabel, onPrimaryClick, onSecondaryClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Offer body inside the container: the price line with accessibility semantics, a small
     * spacer, the description, a 28 dp spacer, the primary NYTButton, a medium spacer and a
     * standard secondary button. It skips under the same 0x11 test as errorCardContent.
     */
    public static Unit cardContent(String accessibilityTextLabel, PaymentPlan paymentPlan, SpanStyle priceStyle,
            Function0 onPrimaryClick, String primaryLabel, Function0 onSecondaryClick, String secondaryLabel,
            ColumnScope2 columnScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(43776258, changed, -1,
                        "com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCard.<anonymous> (PostFreeMonthOfferCard.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            float width = PostFreeMonthOfferCardKt.cardWidth;
            Modifier widthModifier = SizeKt.w(companion, width);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            Modifier modifier = PaddingModifier2.paddingSymmetric$default(widthModifier, spacing.getMedium(), 0.0F, 2, null);
            // The semantics lambda lives in the composer's slot table. It is rebuilt only on first
            // composition (slot empty) or when the label differs, so an unchanged label reuses the
            // same instance and the modifier compares equal across recompositions.
            boolean labelChanged = composer.changed(accessibilityTextLabel);
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == Composer.INSTANCE.getEmpty()) {
                semantics = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> applyAccessibilityLabel(accessibilityTextLabel, receiver);
                composer.updateRememberedValue(semantics);
            }
            // Mask 1 makes withSemantics$default use its own default for the first flag rather
            // than the false passed.
            Modifier semanticsModifier = ModifierUtils.withSemantics$default(modifier, false, (Function1) semantics, 1, null);
            TplColors colors = TplColors.INSTANCE;
            TplExtendedColor swatch04 = colors.getSwatch04();
            int colorStable = TplExtendedColor.UNSET;
            // PriceText.build receives the plan, the base priceStyle and a copy of priceStyle with
            // swatch04 passed as SpanStyle.b's first override.
            AnnotatedString priceText = PriceText.build(null, paymentPlan, priceStyle,
                    SpanStyle.b(priceStyle, swatch04.getComposeColor(composer, colorStable), 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, null, 65534, null), composer, 0, 1);
            TextAlignment.Companion alignments = TextAlignment.Companion;
            int priceAlign = alignments.getCenter();
            TextItem.Companion textItems = TextItem.Companion;
            TextItem.SingleStyleSpec priceSpec = TextItemStyles.singleStyleSpec(textItems, TextUnitFactory.toTextUnit(26));
            int specStable = TextItem.SingleStyleSpec.$stable;
            TextStyle priceTextStyle = TplTypography.getTextStyle(priceSpec, composer, specStable);
            // Price text at 26 sp, centered, carrying the semantics modifier built from
            // accessibilityTextLabel.
            BasicText.basicAnnotatedText(priceText, semanticsModifier, 0L, null, 0L, null, null, null, 0L, null,
                    TextAlignment.box(priceAlign), 0L, 0, false, 0, 0, null, null, priceTextStyle, composer, 0, 0, 261116);
            Spacer.spacer(SizeKt.r(companion, spacing.getSmall()), composer, 0);
            Modifier descriptionModifier = PaddingModifier2.paddingSymmetric$default(SizeKt.w(companion, width), spacing.getMedium(), 0.0F, 2, null);
            // Description wording comes from PriceText.getDescription for the same plan and is
            // shown at 12 sp in swatch03.
            String description = PriceText.getDescription(paymentPlan, composer, 0);
            int descriptionAlign = alignments.getCenter();
            TextStyle descriptionStyle = TextStyle.c(
                    TplTypography.getTextStyle(TextItemStyles.singleStyleSpecAlt(textItems, TextUnitFactory.toTextUnit(12)), composer, specStable),
                    colors.getSwatch03().getComposeColor(composer, colorStable), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            BasicText.basicText(description, descriptionModifier, 0L, null, 0L, null, null, null, 0L, null,
                    TextAlignment.box(descriptionAlign), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 130044);
            // The spacer's argument is built only from constants, so 6 marks that first slot as
            // static.
            Spacer.spacer(SizeKt.r(companion, Dp2.of(28.0F)), composer, 6);
            // Primary action wired straight to onPrimaryClick. Mask 1 leaves SizeKt.h's first
            // numeric argument at its default.
            NYTButtonKt.NYTButton(SizeKt.h(companion, 0.0F, 1, null), onPrimaryClick, primaryLabel, composer, 6, 0);
            Spacer.spacer(SizeKt.r(companion, spacing.getMedium()), composer, 0);
            // Secondary action wired to onSecondaryClick. Its content is a remembered composable
            // lambda keyed with the same id as the trace start in secondaryButtonContent, and it
            // renders secondaryLabel.
            StandardButtonKt.StandardButton(onSecondaryClick, SizeKt.h(companion, 0.0F, 1, null), null, false, false, null, null,
                    false, null, false,
                    ComposableLambdaKt.rememberComposableLambdaTraced(350411223, true,
                    (ComposableLambda) (buttonScope, buttonComposer, buttonChanged) -> invokeSecondaryButtonContent(secondaryLabel,
                    (ButtonScope) buttonScope, (Composer) buttonComposer, (Integer) buttonChanged),
                    composer, 54), composer, 48, 6, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of defaults means the caller omitted modifier. changed holds one state per argument in
     * consecutive slots: mask 6 for the first, then 0x30, 0x180, 0xc00, 0x6000 and 0x30000. A slot
     * of zero means the caller could not tell, so the composer is asked here.
     */
    public static final void PostFreeMonthOfferCard(Modifier modifier, PaymentPlan paymentPlan, String primaryLabel,
            String secondaryLabel, Function0 onPrimaryClick, Function0 onSecondaryClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1727246069);
        // For a defaulted modifier the slot is set to 6 (static), so it never counts as changed.
        // Modifier.Companion replaces it only inside the executing branch below.
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // changed() compares against the value stored in the last composition: 4 in the slot
            // means different, 2 means same. Each later slot scales the pair by 8 (32/16, 256/128,
            // 2048/1024, 16384/8192, 131072/65536).
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(paymentPlan) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(primaryLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(secondaryLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Callbacks go through changedInstance, which compares by reference rather than
            // equals, so a new lambda instance counts as changed.
            dirty |= restartComposer.changedInstance(onPrimaryClick) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (restartComposer.changedInstance(onSecondaryClick) ? 131072 : 65536) : dirty;
        // 0x12493 selects bit 0 plus the "same" bit of each of the six slots. The body is skipped
        // only when every one of those bits is set (2 + 16 + 128 + 1024 + 8192 + 65536 = 74898)
        // and bit 0 is clear. Example: a new onPrimaryClick puts 16384 in its slot, the 8192 bit
        // is missing, the comparison differs and the body runs.
        if (restartComposer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1727246069, flags, -1,
                        "com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCard (PostFreeMonthOfferCard.kt:76)");
            }
            // Base price span: 26 sp, the weight from FontWeight.Companion.h(), and the swatch01
            // color read through the composer.
            long fontSize = TextUnitFactory.toTextUnit(26);
            FontWeight fontWeight = FontWeight.Companion.h();
            long color = TplColors.INSTANCE.getSwatch01().getComposeColor(restartComposer, TplExtendedColor.UNSET);
            SpanStyle priceStyle = new SpanStyle(color, fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, null, 65528, null);
            String accessibilityTextLabel;
            // The accessibility label depends on the plan subtype. Each branch sits in its own
            // replace group with a distinct key, so switching subtypes replaces that group's slots
            // instead of matching them across branches.
            if (paymentPlan instanceof PaymentPlan.DiscountPlan) {
                restartComposer.startReplaceGroup(-1614787144);
                int accessibilityInfo = R.string.post_free_month_price_accessibility_info;
                Object[] formatArgs = new Object[3];
                PaymentPlan.DiscountPlan discountPlan = (PaymentPlan.DiscountPlan) paymentPlan;
                // Format arguments for the discount string, in this order: offer amount, full
                // price, formatted period. The string resource must expect that order. A
                // single-price plan passes two: price, then period.
                formatArgs[0] = discountPlan.getOffer().getAmount();
                formatArgs[1] = discountPlan.getFullPrice();
                formatArgs[2] = PriceFormatter.format(paymentPlan.getPeriod());
                accessibilityTextLabel = StringResources4.formattedStringResource(accessibilityInfo, formatArgs, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else if (paymentPlan instanceof PaymentPlan.SinglePricePlan) {
                restartComposer.startReplaceGroup(-1614470448);
                accessibilityTextLabel = StringResources4.formattedStringResource(R.string.post_free_month_full_price_accessibility_info,
                        new Object[]{((PaymentPlan.SinglePricePlan) paymentPlan).getPrice(), PriceFormatter.format(paymentPlan.getPeriod())},
                        restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                // Any other plan gets an empty label. The empty replace group still opens and
                // closes so the group structure stays consistent across branches.
                restartComposer.startReplaceGroup(-1614239405);
                restartComposer.endReplaceGroup();
                accessibilityTextLabel = "";
            }
            // flags & 0xe forwards the modifier slot unchanged, and 0x30 marks the container's
            // content slot as static.
            PostFreeMonthOfferCardContainer(modifier2, ComposableLambdaKt.rememberComposableLambdaTraced(43776258, true,
                    (ComposableLambda) (columnScope, contentComposer, contentChanged) -> cardContent(accessibilityTextLabel, paymentPlan,
                    priceStyle, onPrimaryClick, primaryLabel, onSecondaryClick, secondaryLabel, (ColumnScope2) columnScope,
                    (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54), restartComposer, flags & 0xe | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can invalidate it. Otherwise the
        // registered lambda lets the runtime recompose just this card through restartCard with
        // this call's arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // modifier2 is reassigned above, so it is copied into a local that never changes; the
            // lambda can only capture such a local.
            Modifier restartModifier = modifier2;
            updateScope.updateScope((nextComposer, nextChanged) -> restartCard(restartModifier, paymentPlan, primaryLabel,
                    secondaryLabel, onPrimaryClick, onSecondaryClick, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Semantics block run by the cached lambda in cardContent. It uses whichever label that lambda
     * captured when it was last rebuilt.
     */
    public static final Unit applyAccessibilityLabel(String label, SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.e0(receiver, label);
        return Unit.INSTANCE;
    }

    /**
     * Button content: secondaryLabel at 16 sp in swatch01, centered, with no modifier. It skips
     * under the 0x11 test.
     */
    public static final Unit secondaryButtonContent(String secondaryLabel, ButtonScope buttonScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(350411223, changed, -1,
                        "com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCard.<anonymous>.<anonymous> (PostFreeMonthOfferCard.kt:149)");
            }
            BasicText.basicText(secondaryLabel, null, 0L, null, 0L, null, null, null, 0L, null,
                    TextAlignment.box(TextAlignment.Companion.getCenter()), 0L, 0, false, 0, 0, null,
                    TextStyle.c(TplTypography.getTextStyle(TextItemStyles.singleStyleSpec(TextItem.Companion, TextUnitFactory.toTextUnit(16)),
                    composer, TextItem.SingleStyleSpec.$stable), TplColors.INSTANCE.getSwatch01().getComposeColor(composer,
                    TplExtendedColor.UNSET), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777214, null), composer, 0, 0, 130046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared card frame. It decorates the caller's modifier, emits one layout node with a measure
     * policy aligned center-horizontally, and runs content inside that node. It skips when both
     * argument slots read "same" (2 + 16 = 18 under mask 0x13) and bit 0 is clear.
     */
    public static final void PostFreeMonthOfferCardContainer(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-2100638744);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(content) ? 32 : 16) : dirty;
        if (restartComposer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2100638744, flags, -1,
                        "com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferCardContainer (PostFreeMonthOfferCard.kt:253)");
            }
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            float elevation = spacing.getMedium();
            RoundedShape shadowShape = CornerShapes.roundedCornerShape(Dp2.of(18.0F));
            long shadowColor = ColorFactory.fromArgb(520093696);
            // Decoration order: BorderModifiers.border on the caller's modifier with the medium
            // spacing, an 18 dp rounded shape and one fixed ARGB color passed twice; then
            // BackgroundKt.c with swatch14 and another 18 dp shape; then paddingSides with base,
            // xLarge, base and 28 dp. Compose modifiers apply in chain order, so reordering
            // changes the result.
            Modifier cardModifier = BackgroundKt.c(BorderModifiers.border(modifier, elevation, shadowShape, false,
                    ColorFactory.fromArgb(520093696), shadowColor), TplColors.INSTANCE.getSwatch14().getComposeColor(restartComposer,
                    TplExtendedColor.UNSET), CornerShapes.roundedCornerShape(Dp2.of(18.0F)));
            float xLarge = spacing.getXLarge();
            float paddingBottom = Dp2.of(28.0F);
            Modifier paddingSides = PaddingModifier2.paddingSides(cardModifier, spacing.getBase(), xLarge, spacing.getBase(), paddingBottom);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(),
                    horizontalAlignment, restartComposer, 48);
            // Inputs written into the node below: the composite key hash, the current composition
            // locals, and the padded modifier materialized against this composer.
            int compoundKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(restartComposer, paddingSides);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.b();
            // A node can only be emitted when the composer has an applier; invalidApplier fails
            // otherwise.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) the node is created from the ComposeUiNode
            // constructor; on recomposition the existing node is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.of(restartComposer);
            Updater.set(nodeUpdater, columnMeasurePolicy, nodeFactory.d());
            Updater.set(nodeUpdater, localMap, nodeFactory.f());
            Updater.set(nodeUpdater, compoundKeyHash, nodeFactory.c());
            Updater.apply(nodeUpdater, nodeFactory.a());
            Updater.set(nodeUpdater, materializedModifier, nodeFactory.e());
            // content runs before endNode, so everything it emits becomes children of this node.
            // It receives ColumnLayout.INSTANCE as its scope and the container's content-slot bits
            // (flags & 0x70), with 6 marking the scope argument static.
            content.invoke(ColumnLayout.INSTANCE, restartComposer, flags & 0x70 | 6);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // The restart lambda captures the original changed value, not the dirty flags computed
        // here.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, nextChanged) -> restartContainer(modifier, content, changed,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Error version of the card. Flag handling mirrors PostFreeMonthOfferCard for three arguments,
     * with onContinueClick in slot 0x30 and onRetryClick in 0x180. The skip test 0x93 against 146
     * (2 + 16 + 128) requires all three "same" bits set and bit 0 clear.
     */
    public static final void PostFreeMonthOfferErrorCard(Modifier modifier, Function1 onContinueClick, Function0 onRetryClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-887579590);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onContinueClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onRetryClick) ? 256 : 128;
        }
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-887579590, dirty, -1,
                        "com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthOfferErrorCard (PostFreeMonthOfferCard.kt:171)");
            }
            PostFreeMonthOfferCardContainer(modifier2, ComposableLambdaKt.rememberComposableLambdaTraced(-1228759475, true,
                    (ComposableLambda) (columnScope, contentComposer, contentChanged) -> errorCardContent(onRetryClick,
                    (ColumnScope2) columnScope, (Composer) contentComposer, (Integer) contentChanged), restartComposer,
                    54), restartComposer, dirty & 0xe | 0x30);
            // The spacer and the clickable box are emitted as siblings after the container in the
            // caller's layout, not inside it.
            Modifier.Companion companion = Modifier.Companion;
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            Spacer.spacer(SizeKt.r(companion, spacing.getMedium()), restartComposer, 0);
            long composeColor = TplColors.INSTANCE.getSwatch01().getComposeColor(restartComposer, TplExtendedColor.UNSET);
            String continueText = StringResources4.stringResource(R.string.post_free_month_continue, restartComposer, 0);
            // Float state remembered once at this position, starting at 0. onContinueTextLayout
            // writes it and drawProgressLine reads it, so 0 means no text layout has been recorded
            // yet.
            Object rememberedProgress = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.INSTANCE;
            if (rememberedProgress == composerCompanion.getEmpty()) {
                rememberedProgress = FloatStateFactory.create(0.0F);
                restartComposer.updateRememberedValue(rememberedProgress);
            }
            ProgressState progress = (ProgressState) rememberedProgress;
            // The click lambda is rebuilt when onContinueClick's slot reads 32 (different) or the
            // continue text changed. The non-short-circuit | always calls changed(continueText),
            // so this group makes the same sequence of composer calls on every pass.
            boolean clickChanged = (dirty & 0x70) == 32 | restartComposer.changed(continueText);
            Object rememberedClick = restartComposer.rememberedValue();
            if (clickChanged || rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0<Unit>) () -> invokeContinue(onContinueClick, continueText);
                restartComposer.updateRememberedValue(rememberedClick);
            }
            // The remembered lambda goes to ClickableKt.q on an empty modifier. Mask 15 keeps the
            // first four arguments at their defaults, and the result becomes the box node's
            // modifier.
            Modifier clickableModifier = ClickableKt.q(companion, false, null, null, null, (Function0) rememberedClick, 15, null);
            // Center-aligned box policy; its node is emitted with the same create-or-reuse
            // sequence as the container's node.
            MeasurePolicy boxMeasurePolicy = BoxLayouts.measurePolicy(Alignment.Companion.getCenter(), false);
            int compoundKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(restartComposer, clickableModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.b();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = Updater.of(restartComposer);
            Updater.set(nodeUpdater, boxMeasurePolicy, nodeFactory.d());
            Updater.set(nodeUpdater, localMap, nodeFactory.f());
            Updater.set(nodeUpdater, compoundKeyHash, nodeFactory.c());
            Updater.apply(nodeUpdater, nodeFactory.a());
            Updater.set(nodeUpdater, materializedModifier, nodeFactory.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Modifier textModifier = PaddingModifier2.paddingSymmetric$default(companion, 0.0F, spacing.getMedium(), 1, null);
            // changedLong compares the packed color directly. A new color rebuilds the draw
            // lambda, so it never draws with a stale captured color.
            boolean colorChanged = restartComposer.changedLong(composeColor);
            Object rememberedDraw = restartComposer.rememberedValue();
            if (colorChanged || rememberedDraw == composerCompanion.getEmpty()) {
                rememberedDraw = (Function1<DrawScope, Unit>) drawScope -> drawProgressLine(composeColor, progress, drawScope);
                restartComposer.updateRememberedValue(rememberedDraw);
            }
            // drawBehind wraps a modifier padded by the medium token on the other axis (mask 1
            // defaults the first value), so the line is painted behind the text's own drawing.
            Modifier drawModifier = DrawModifierKt.drawBehind(textModifier, (Function1) rememberedDraw);
            TextStyle continueStyle = TplTypography.getTextStyle(TextItemStyles.singleStyleSpec(TextItem.Companion,
                    TextUnitFactory.toTextUnit(16)), restartComposer, TextItem.SingleStyleSpec.$stable);
            // Cached once with no key: it only captures progress, which is itself remembered here,
            // so it never needs rebuilding.
            Object rememberedLayout = restartComposer.rememberedValue();
            if (rememberedLayout == composerCompanion.getEmpty()) {
                rememberedLayout = (Function1<TextLayoutRenderer, Unit>) layoutResult -> onContinueTextLayout(progress, layoutResult);
                restartComposer.updateRememberedValue(rememberedLayout);
            }
            // swatch01 is passed as the text color, along with the draw modifier and the layout
            // callback; each layout stores the baseline that the draw lambda reads.
            BasicText.basicText(continueText, drawModifier, composeColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, (Function1) rememberedLayout, continueStyle, restartComposer, 0, 1572864, 65528);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier restartModifier = modifier2;
            updateScope.updateScope((nextComposer, nextChanged) -> restartErrorCard(restartModifier, onContinueClick, onRetryClick,
                    changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Returns the float held by the state, which is the last baseline stored by
     * onContinueTextLayout, or 0 before any layout.
     */
    public static final float getProgress(ProgressState progress) {
        return progress.getValue();
    }

    /**
     * Only onContinueTextLayout writes the state through this setter.
     */
    public static final void setProgress(ProgressState progress, float f) {
        progress.setValue(f);
    }

    /**
     * Click handler body: passes the captured continue text, the same string shown on screen, to
     * onContinueClick.
     */
    public static final Unit invokeContinue(Function1 onContinueClick, String continueText) {
        onContinueClick.invoke(continueText);
        return Unit.INSTANCE;
    }

    /**
     * Draws nothing until a baseline above 0 has been stored. Otherwise it draws a line from x 0
     * to the width held in the high 32 bits of drawScope.getSize(), at y = baseline + 6 dp + 2 ×
     * the 1 dp stroke. Example at density 2 with a 40 px baseline: 40 + 12 + 4 = 56 px, with a 2
     * px stroke.
     */
    public static final Unit drawProgressLine(long color, ProgressState progress, DrawScope drawScope) {
        if (getProgress(progress) > 0.0F) {
            float strokeWidth = drawScope.toPx(Dp2.of(1.0F));
            float gap = drawScope.toPx(Dp2.of(6.0F));
            float lineY = getProgress(progress) + gap + 2.0F * strokeWidth;
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits
            DrawScope.drawLine(drawScope, color,
                    Offset.of((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL),
                    Offset.of((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(lineY) & 0xffffffffL), strokeWidth, 0, null, 0.0F, null, 0, 496, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Text layout callback: stores the laid-out text's baseline. A baseline of 0 would keep the
     * line hidden, because drawProgressLine needs a value above 0.
     */
    public static final Unit onContinueTextLayout(ProgressState progress, TextLayoutRenderer layoutResult) {
        setProgress(progress, layoutResult.getBaseline());
        return Unit.INSTANCE;
    }
}
