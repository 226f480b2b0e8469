/*
 * Renders the post-auth free-trial offer card and its network-error variant as Compose UI.
 * postAuthFreeTrialOfferCard builds three text styles and an accessibility sentence from the plan.
 * It then hands offerCardContent to offerCardContainer, which emits one rounded, shadowed node and
 * runs the content inside it. postAuthFreeTrialOfferErrorCard puts offerErrorCardContent in the
 * same container and follows it with a clickable continue label. That label's underline is drawn
 * at a remembered height that the text's layout callback sets. Each top-level composable registers
 * a restart lambda (offerCardWrapper, offerCardContainerWrapper,
 * postAuthFreeTrialOfferErrorCard$lambda$16), which calls it again with the low change bit forced
 * on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.q;
import androidx.compose.ui.text.w;

import com.peltador.android.growthui.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostAuthFreeTrialOfferCardKt {
    /**
     * Width value of 300 dp, used by the offer and details text in offerCardContent and by the
     * title and message in offerErrorCardContent.
     */
    public static final float CARD_MAX_WIDTH = Dimensions.dp(300.0F);

    /**
     * Named entry for the continue button's content lambda; it only forwards to
     * offerCardContent$lambda$9, which draws the label.
     */
    public static Unit offerCardButtonLabel(String label, ButtonScope buttonScope, Composer composer, int changed) {
        return offerCardContent$lambda$9(label, buttonScope, composer, changed);
    }

    /**
     * Restart entry for the error card. ORing 1 into changed before updateChangedFlags forces the
     * recomposed call to run its body instead of skipping. defaults is passed through, so an
     * omitted modifier stays omitted.
     */
    public static Unit postAuthFreeTrialOfferErrorCard$lambda$16(androidx.compose.ui.b modifier, Function1 onContinue, Function0 onRetry,
            int changed, int defaults, Composer composer, int force) {
        postAuthFreeTrialOfferErrorCard(modifier, onContinue, onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Body of the offer card, run inside offerCardContainer's node. From the top it emits the
     * styled offer text, the plan details, a button that reports the selected offer, and a button
     * that reports continueLabel, with spacers from the shared Spacing values between them.
     */
    public static Unit offerCardContent(String accessibilityText, PaymentPlan.FreeTrialPlan freeTrialPlan, q titleStyle, q priceStyle,
            q originalPriceStyle, Function1 onOfferSelected, Function1 onContinue, String continueLabel, CardColumnScope columnScope,
            Composer composer, int changed) {
        // getClass() acts as a null check: a null scope throws NullPointerException before
        // anything is emitted.
        columnScope.getClass();
        // shouldExecute decides from this flag and bit 0. With bit 0 clear and bit 4 set (changed
        // & 0x11 == 16), the body may be skipped, and the else branch keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Trace calls do work only while a composition trace is being recorded. The key
            // -813114715 is the same one postAuthFreeTrialOfferCard gives rememberComposableLambda
            // for this block.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-813114715, changed, -1,
                        "com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferCard.<anonymous> (PostAuthFreeTrialOfferCard.kt:121)");
            }
            // companion is the base that every modifier chain in this block starts from.
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            float maxWidth = CARD_MAX_WIDTH;
            androidx.compose.ui.b widthModifier = SizeKt.w(companion, maxWidth);
            Spacing spacing = Spacing.INSTANCE;
            androidx.compose.ui.b paddedModifier = PaddingModifiers.padding$default(widthModifier, spacing.getDefaultSpacing(), 0.0F, 2, null);
            // Remembered slots are read in call order, so the sequence of changed and
            // rememberedValue calls must be the same on every composition.
            boolean accessibilityChanged = composer.changed(accessibilityText);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is rebuilt only when accessibilityText changes, or on first
            // composition, when the slot still returns the empty marker.
            if (accessibilityChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = (Function1<SemanticsSetter, Unit>) receiver -> offerCardContent$lambda$2$lambda$1(accessibilityText, receiver);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The remembered block goes onto the offer text's modifier and runs
            // offerCardContent$lambda$2$lambda$1 with accessibilityText.
            androidx.compose.ui.b semanticsModifier = ModifierUtils.withSemantics$default(paddedModifier, false, (Function1) semanticsBlock, 1, null);
            // formatPlan builds the offer text from the plan and the title, price and
            // original-price styles made in postAuthFreeTrialOfferCard.
            androidx.compose.ui.text.b offerText = PlanFormatter.formatPlan(freeTrialPlan, titleStyle, priceStyle, originalPriceStyle, composer, 0);
            TextAlignment.Companion alignments = TextAlignment.Companion;
            int offerAlignment = alignments.getCenter();
            TextItem.Companion typeScale = TextItem.Companion;
            TextItem.Spec offerSpec = TextItemStyles.primary(typeScale, TextUnitFactory.fromSp(24));
            int specStability = TextItem.Spec.$stable;
            w offerTextStyle = TextItemResolver.resolve(offerSpec, composer, specStability);
            // 261116 is 0x3FBFC, which clears bits 0, 1 and 10. So the text, modifier and
            // alignment given here are used, and the placeholder zeros and nulls in the set
            // positions take their defaults.
            BasicText.annotatedText(offerText, semanticsModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlignment.of(offerAlignment), 0L, 0,
                    false, 0, 0, null, null, offerTextStyle, composer, 0, 0, 261116);
            // Gap of the default spacing between the offer text and the details line.
            Spacer.spacer(SizeKt.r(companion, spacing.getDefaultSpacing()), composer, 0);
            androidx.compose.ui.b detailsModifier = PaddingModifiers.padding$default(SizeKt.w(companion, maxWidth), spacing.getDefaultSpacing(),
                    0.0F, 2, null);
            // Details line text from formatPlanDetails, drawn centred with the secondary spec at
            // 12 sp.
            String details = PlanFormatter.formatPlanDetails(freeTrialPlan, composer, 0);
            int detailsAlignment = alignments.getCenter();
            // w.c copies the resolved 12 sp style and replaces only its colour with swatch03. The
            // mask 16777214 (0xFFFFFE) clears bit 0 alone, the first argument after the style.
            w detailsStyle = w.c(TextItemResolver.resolve(TextItemStyles.secondary(typeScale, TextUnitFactory.fromSp(12)), composer, specStability),
                    TplColors.INSTANCE.getSwatch03().getComposeColor(composer, TplExtendedColor.UNSET), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            BasicText.text(details, detailsModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlignment.of(detailsAlignment), 0L, 0, false,
                    0, 0, null, detailsStyle, composer, 0, 0, 130044);
            Spacer.spacer(SizeKt.r(companion, spacing.getButtonSpacing()), composer, 0);
            androidx.compose.ui.b offerButtonModifier = SizeKt.h(companion, 0.0F, 1, null);
            // Both q arguments are built from defaults only, because mask 65535 sets bits 0 to 15.
            // toString() turns the formatted result into the plain String the button label needs.
            String offerButtonLabel = PlanFormatter.formatPrice(null, freeTrialPlan,
                    new q(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535,
                    null),
                    new q(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65535,
                    null), composer, 3456, 1).toString();
            // The click lambda is rebuilt when onOfferSelected or the plan changes. Using | rather
            // than || makes both changed calls run every time, which keeps the slot reads in a
            // fixed order.
            boolean offerChanged = composer.changed(onOfferSelected) | composer.changed(freeTrialPlan);
            Object onOfferClick = composer.rememberedValue();
            if (offerChanged || onOfferClick == Composer.Companion.getEmpty()) {
                // A click converts the plan with toOfferSelection and passes the result to
                // onOfferSelected.
                onOfferClick = (Function0) () -> offerCardContent$lambda$8$lambda$6$lambda$5(onOfferSelected, freeTrialPlan);
                composer.updateRememberedValue(onOfferClick);
            }
            NYTButtonKt.NYTButton(offerButtonModifier, (Function0) onOfferClick, offerButtonLabel, composer, 6, 0);
            Spacer.spacer(SizeKt.r(companion, spacing.getDefaultSpacing()), composer, 0);
            androidx.compose.ui.b continueButtonModifier = SizeKt.h(companion, 0.0F, 1, null);
            // Keyed on onContinue and continueLabel, so a click always reports the label that is
            // currently shown.
            boolean continueChanged = composer.changed(onContinue) | composer.changed(continueLabel);
            Object onContinueClick = composer.rememberedValue();
            if (continueChanged || onContinueClick == Composer.Companion.getEmpty()) {
                onContinueClick = (Function0) () -> offerCardContent$lambda$8$lambda$7$lambda$7(onContinue, continueLabel);
                composer.updateRememberedValue(onContinueClick);
            }
            // StandardButton gets the remembered click and a content lambda under key 2044728954,
            // the key offerCardContent$lambda$9 traces with. That lambda renders continueLabel
            // through offerCardButtonLabel.
            com.peltador.android.tpl.button.StandardButtonKt.StandardButton((Function0) onContinueClick, continueButtonModifier, null, false, false,
                    null, null, false, null, false,
                    ComposableLambdaKt.rememberComposableLambda(2044728954, true,
                    (Function3) (scope, lambdaComposer, lambdaChanged) -> offerCardButtonLabel(continueLabel, (ButtonScope) scope,
                    (Composer) lambdaComposer, (Integer) lambdaChanged),
                    composer, 54), composer, 48, 6, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip, the children emitted earlier stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the error card. It shows the growthui_cannot_connect title at 16 sp, the
     * growthui_check_network message at 14 sp in swatch03, and a content-width retry button that
     * calls onRetry.
     */
    public static Unit offerErrorCardContent(Function0 onRetry, CardColumnScope columnScope, Composer composer, int changed) {
        columnScope.getClass();
        // Same skip test as offerCardContent: the body runs unless bit 0 is clear and bit 4 is
        // set.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(317728047, changed, -1,
                        "com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferErrorCard.<anonymous> (PostAuthFreeTrialOfferCard.kt:187)");
            }
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            float maxWidth = CARD_MAX_WIDTH;
            androidx.compose.ui.b widthModifier = SizeKt.w(companion, maxWidth);
            Spacing spacing = Spacing.INSTANCE;
            androidx.compose.ui.b titleModifier = PaddingModifiers.padding$default(widthModifier, spacing.getDefaultSpacing(), 0.0F, 2, null);
            String title = StringResources.getString(R.string.growthui_cannot_connect, composer, 0);
            TextAlignment.Companion alignments = TextAlignment.Companion;
            int titleAlignment = alignments.getCenter();
            TextItem.Companion typeScale = TextItem.Companion;
            TextItem.Spec titleSpec = TextItemStyles.primary(typeScale, TextUnitFactory.fromSp(16));
            int specStability = TextItem.Spec.$stable;
            w titleStyle = TextItemResolver.resolve(titleSpec, composer, specStability);
            BasicText.text(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlignment.of(titleAlignment), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 130044);
            Spacer.spacer(SizeKt.r(companion, spacing.getDefaultSpacing()), composer, 0);
            androidx.compose.ui.b messageModifier = PaddingModifiers.padding$default(SizeKt.w(companion, maxWidth), spacing.getDefaultSpacing(),
                    0.0F, 2, null);
            String message = StringResources.getString(R.string.growthui_check_network, composer, 0);
            int messageAlignment = alignments.getCenter();
            // The same single-argument copy as the offer details: only the colour changes, to
            // swatch03.
            w messageStyle = w.c(TextItemResolver.resolve(TextItemStyles.secondary(typeScale, TextUnitFactory.fromSp(14)), composer, specStability),
                    TplColors.INSTANCE.getSwatch03().getComposeColor(composer, TplExtendedColor.UNSET), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            BasicText.text(message, messageModifier, 0L, null, 0L, null, null, null, 0L, null, TextAlignment.of(messageAlignment), 0L, 0, false,
                    0, 0, null, messageStyle, composer, 0, 0, 130044);
            // The gap before the retry button uses the vertical inset rather than the default
            // spacing.
            Spacer.spacer(SizeKt.r(companion, spacing.getVerticalInset()), composer, 0);
            // The label lambda comes from the shared OfferCardComposables instance, so no
            // rememberComposableLambda call happens in this block.
            com.peltador.android.tpl.button.StandardButtonKt.StandardButton(onRetry, companion, null, false, false,
                    com.peltador.android.tpl.button.ButtonWidth.Content.INSTANCE, null, false, null, false,
                    OfferCardComposables.INSTANCE.getErrorButtonLabel(), composer,
                    com.peltador.android.tpl.button.ButtonWidth.Content.$stable << 15 | 0x30, 6, 988);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for offerCardContainer. It forces the body to run with changed | 1 and passes
     * the same modifier and content.
     */
    public static Unit offerCardContainerWrapper(androidx.compose.ui.b modifier, Function3 content, int changed, Composer composer,
            int force) {
        offerCardContainer(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for postAuthFreeTrialOfferCard. It passes the original arguments and defaults
     * and forces the body to run.
     */
    public static Unit offerCardWrapper(androidx.compose.ui.b modifier, PaymentPlan.FreeTrialPlan freeTrialPlan, String continueLabel,
            Function1 onOfferSelected, Function1 onContinue, int changed, int defaults, Composer composer, int force) {
        postAuthFreeTrialOfferCard(modifier, freeTrialPlan, continueLabel, onOfferSelected, onContinue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Offer card entry point. The plan, label and both callbacks must be non-null, since getClass
     * throws otherwise. Bit 0 of defaults means the caller omitted the modifier.
     */
    public static final void postAuthFreeTrialOfferCard(androidx.compose.ui.b modifier, PaymentPlan.FreeTrialPlan freeTrialPlan,
            String continueLabel, Function1 onOfferSelected, Function1 onContinue, Composer composer, int changed, int defaults) {
        int dirty = changed;
        freeTrialPlan.getClass();
        continueLabel.getClass();
        onOfferSelected.getClass();
        onContinue.getClass();
        Composer restartComposer = composer.startRestartGroup(-87144630);
        int useDefaultModifier = defaults & 1;
        androidx.compose.ui.b currentModifier;
        // For an omitted modifier, its slot is marked 6 (static) so it never counts as changed.
        // The placeholder is swapped for companion only once the body runs.
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The later slots are the plan at 0x30, the label at 0x180, onOfferSelected at 0xc00 and
        // onContinue at 0x6000. The two callbacks are compared with changedInstance.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(freeTrialPlan) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(continueLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onOfferSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onContinue) ? 16384 : 8192;
        }
        // Example: with all five arguments unchanged, the slots give 2 + 16 + 128 + 1024 + 8192 =
        // 9362. Masking with 0x2493 (9363) keeps exactly those bits plus bit 0. So the body can be
        // skipped only when every argument is unchanged or static and no forced run is set.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (useDefaultModifier != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-87144630, dirty, -1,
                        "com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferCard (PostAuthFreeTrialOfferCard.kt:81)");
            }
            // Title style: 26 sp, weight from fontWeights.h(), colour swatch01.
            long titleSize = TextUnitFactory.fromSp(26);
            p.a fontWeights = p.b;
            p titleWeight = fontWeights.h();
            TplColors colors = TplColors.INSTANCE;
            TplExtendedColor titleSwatch = colors.getSwatch01();
            int colorStability = TplExtendedColor.UNSET;
            long titleColor = titleSwatch.getComposeColor(restartComposer, colorStability);
            // Mask 65528 (0xFFF8) clears bits 0 to 2, so only the colour, size and weight given
            // here are used.
            q titleStyle = new q(titleColor, titleSize, titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528,
                    null);
            // Price style: 24 sp, weight from fontWeights.e(), colour swatch01.
            long priceSize = TextUnitFactory.fromSp(24);
            p priceWeight = fontWeights.e();
            long priceColor = colors.getSwatch01().getComposeColor(restartComposer, colorStability);
            q priceStyle = new q(priceColor, priceSize, priceWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528,
                    null);
            long originalPriceSize = TextUnitFactory.fromSp(24);
            p originalPriceWeight = fontWeights.e();
            TextDecorationStyle originalPriceDecoration = TextDecorationStyle.Companion.getStrikethrough();
            long originalPriceColor = colors.getSwatch04().getComposeColor(restartComposer, colorStability);
            // Mask 61432 (0xEFF8) also clears bit 12, the thirteenth argument, so the
            // strikethrough decoration is applied. The colour is swatch04 instead of swatch01.
            q originalPriceStyle = new q(originalPriceColor, originalPriceSize, originalPriceWeight, null, null, null, null, 0L, null, null, null, 0L,
                    originalPriceDecoration, null, null, null, 61432, null);
            String accessibilityText;
            // A non-null discounted price selects the discounted sentence, built from the start
            // date, amount, period and currency. Otherwise the full-price sentence uses the start
            // date, amount and currency. The two branches have distinct replace-group keys, so
            // switching between them never mixes their remembered slots.
            if (freeTrialPlan.getDiscountedPrice() != null) {
                restartComposer.startReplaceGroup(-1964532031);
                accessibilityText = StringResources.getFormattedString(R.string.post_auth_free_trial_discounted_price_accessibility_info,
                        new Object[]{PlanFormatter.formatDate(freeTrialPlan.getStartDate()),
                        freeTrialPlan.getDiscountedPrice().getPriceInfo().getAmount(), freeTrialPlan.getDiscountedPrice().getPeriod(),
                        Formatters.formatAmount(freeTrialPlan.getDiscountedPrice().getCurrency())}, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1964156931);
                accessibilityText = StringResources.getFormattedString(R.string.post_auth_free_trial_full_price_accessibility_info,
                        new Object[]{PlanFormatter.formatDate(freeTrialPlan.getStartDate()), freeTrialPlan.getFullPrice().getAmount(),
                        Formatters.formatAmount(freeTrialPlan.getFullPrice().getCurrency())}, restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            // The content lambda captures the styles and the accessibility text. The container
            // gets the modifier's own bits (dirty & 0xe) plus 0x30, which marks the lambda as
            // static.
            offerCardContainer(currentModifier, ComposableLambdaKt.rememberComposableLambda(-813114715, true,
                    (Function3) (scope, lambdaComposer, lambdaChanged) -> offerCardContent(accessibilityText, freeTrialPlan, titleStyle,
                    priceStyle, originalPriceStyle, onOfferSelected, onContinue, continueLabel, (CardColumnScope) scope,
                    (Composer) lambdaComposer, (Integer) lambdaChanged), restartComposer, 54), restartComposer, dirty & 0xe | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a restart scope exists, it receives a lambda that calls offerCardWrapper with the
        // captured arguments and the original changed and defaults.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // currentModifier is reassigned above, so its value is copied into an effectively
            // final local that the lambda may capture.
            androidx.compose.ui.b finalModifier = currentModifier;
            updateScope.updateScope((updatedComposer, force) -> offerCardWrapper(finalModifier, freeTrialPlan, continueLabel, onOfferSelected,
                    onContinue, changed, defaults, updatedComposer, force));
        }
    }

    /**
     * Semantics block used by offerCardContent. It null-checks the receiver, then passes it and
     * accessibilityText to SemanticsPropertiesKt.e0.
     */
    public static final Unit offerCardContent$lambda$2$lambda$1(String accessibilityText, SemanticsSetter clearAndSetSemantics) {
        clearAndSetSemantics.getClass();
        SemanticsPropertiesKt.e0(clearAndSetSemantics, accessibilityText);
        return Unit.INSTANCE;
    }

    /**
     * Offer-button click: converts the plan with toOfferSelection and hands the result to
     * onOfferSelected.
     */
    public static final Unit offerCardContent$lambda$8$lambda$6$lambda$5(Function1 onOfferSelected, PaymentPlan.FreeTrialPlan freeTrialPlan) {
        onOfferSelected.invoke(PlanFormatter.toOfferSelection(freeTrialPlan));
        return Unit.INSTANCE;
    }

    /**
     * Continue click: hands the button's own label to onContinue.
     */
    public static final Unit offerCardContent$lambda$8$lambda$7$lambda$7(Function1 onContinue, String continueLabel) {
        onContinue.invoke(continueLabel);
        return Unit.INSTANCE;
    }

    /**
     * Draws the continue button's label, centred, with the primary spec at 16 sp. It is recoloured
     * to swatch01 using the same single-argument copy mask as the details text.
     */
    public static final Unit offerCardContent$lambda$9(String label, ButtonScope buttonScope, Composer composer, int changed) {
        buttonScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2044728954, changed, -1,
                        "com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferCard.<anonymous>.<anonymous> (PostAuthFreeTrialOfferCard.kt:161)");
            }
            BasicText.text(label, null, 0L, null, 0L, null, null, null, 0L, null, TextAlignment.of(TextAlignment.Companion.getCenter()), 0L, 0,
                    false, 0, 0, null,
                    w.c(TextItemResolver.resolve(TextItemStyles.primary(TextItem.Companion, TextUnitFactory.fromSp(16)), composer,
                    TextItem.Spec.$stable), TplColors.INSTANCE.getSwatch01().getComposeColor(composer, TplExtendedColor.UNSET), 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16777214, null), composer, 0, 0, 130046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared card frame. It adds a shadow and a swatch14 background, both with 18 dp rounded
     * corners, to the caller's modifier, then pads by the horizontal and vertical insets. It emits
     * one node using f.a's policy with centred horizontal alignment and runs content inside it,
     * with CardColumnScopeInstance as the scope.
     */
    public static final void offerCardContainer(androidx.compose.ui.b modifier, Function3 content, Composer composer, int changed) {
        modifier.getClass();
        content.getClass();
        Composer restartComposer = composer.startRestartGroup(-281802522);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content lambda is compared with changedInstance; its slot is 0x30.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Two slots here: 2 + 16 = 18 when both are unchanged. The 0x13 (19) mask adds bit 0 for
        // the forced-run case.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-281802522, dirty, -1,
                        "com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferCardContainer (PostAuthFreeTrialOfferCard.kt:268)");
            }
            // The shadow and the background use the same 18 dp rounded shape, so the shadow
            // follows the card's corners.
            androidx.compose.ui.b cardBackground = BackgroundKt.c(ShadowModifiers.shadow(modifier, ColorParser.fromArgb(520093696),
                    CornerShapes.rounded(Dimensions.dp(18.0F)), Dimensions.dp(2.0F), Dimensions.dp(4.0F), Dimensions.dp(12.0F)),
                    TplColors.INSTANCE.getSwatch14().getComposeColor(restartComposer, TplExtendedColor.UNSET),
                    CornerShapes.rounded(Dimensions.dp(18.0F)));
            Spacing spacing = Spacing.INSTANCE;
            float verticalPadding = spacing.getVerticalInset();
            androidx.compose.ui.b paddedCard = PaddingModifiers.padding(cardBackground, spacing.getHorizontalInset(), verticalPadding);
            Alignments.Horizontal horizontalAlignment = Alignments.Companion.getCenterHorizontally();
            LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), horizontalAlignment,
                    restartComposer, 48);
            // Node emission sequence: the applier check, then startReusableNode, then createNode
            // on first insertion or useNode when reusing. The setters then update the node's
            // policy, local values, key hash and modifier.
            int compositeKeyHash = Long.hashCode(Composables.currentCompositeKeyHash(restartComposer, 0));
            LocalValuesMap localValues = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, paddedCard);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 nodeFactory = nodeCompanion.b();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(updater, columnPolicy, nodeCompanion.d());
            NodeUpdater.set(updater, localValues, nodeCompanion.f());
            NodeUpdater.set(updater, compositeKeyHash, nodeCompanion.c());
            NodeUpdater.apply(updater, nodeCompanion.a());
            NodeUpdater.set(updater, materializedModifier, nodeCompanion.e());
            // content runs before endNode, so its children attach to this node. It gets its own
            // bits (dirty & 0x70) plus 6, marking the singleton scope as static.
            content.invoke(CardColumnScopeInstance.INSTANCE, restartComposer, dirty & 0x70 | 6);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((updatedComposer, force) -> offerCardContainerWrapper(modifier, content, changed, updatedComposer, force));
        }
    }

    /**
     * Error card entry point. Both callbacks must be non-null, and bit 0 of defaults swaps in
     * companion for an omitted modifier. After the container, as its siblings, it emits a spacer
     * and a clickable box that holds the underlined continue label.
     */
    public static final void postAuthFreeTrialOfferErrorCard(androidx.compose.ui.b modifier, Function1 onContinue, Function0 onRetry,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        onContinue.getClass();
        onRetry.getClass();
        Composer restartComposer = composer.startRestartGroup(1553965396);
        int useDefaultModifier = defaults & 1;
        androidx.compose.ui.b currentModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onContinue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onRetry) ? 256 : 128;
        }
        // 2 + 16 + 128 = 146 when the modifier, onContinue and onRetry are all unchanged. 0x93 is
        // 147, which adds bit 0.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (useDefaultModifier != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1553965396, dirty, -1,
                        "com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialOfferErrorCard (PostAuthFreeTrialOfferCard.kt:183)");
            }
            offerCardContainer(currentModifier, ComposableLambdaKt.rememberComposableLambda(317728047, true,
                    (Function3) (scope, lambdaComposer, lambdaChanged) -> offerErrorCardContent(onRetry, (CardColumnScope) scope,
                    (Composer) lambdaComposer, (Integer) lambdaChanged), restartComposer,
                    54), restartComposer, dirty & 0xe | 0x30);
            // From here on, the emitted nodes sit outside the card, in the caller's layout.
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            Spacing spacing = Spacing.INSTANCE;
            Spacer.spacer(SizeKt.r(companion, spacing.getDefaultSpacing()), restartComposer, 0);
            long textColor = TplColors.INSTANCE.getSwatch01().getComposeColor(restartComposer, TplExtendedColor.UNSET);
            // This label text is what onContinue receives when the box is clicked.
            String continueLabel = StringResources.getString(R.string.post_auth_free_trial_continue, restartComposer, 0);
            // Measured text height, used to place the underline below the text.
            Object rememberedState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The state is created once with 0 and then reused on every composition. The draw and
            // layout lambdas below share this one object.
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = FloatStateFactory.create(0.0F);
                restartComposer.updateRememberedValue(rememberedState);
            }
            BorderWidthState borderWidthState = (BorderWidthState) rememberedState;
            // The clickable box gets the button role.
            AccessibilityRole buttonRole = AccessibilityRole.of(AccessibilityRole.Companion.getButton());
            // Reuses onContinue's slot from dirty, where 32 means changed, instead of comparing
            // again. The label is checked with changed.
            boolean clickChanged = (dirty & 0x70) == 32 | restartComposer.changed(continueLabel);
            Object onClick = restartComposer.rememberedValue();
            if (clickChanged || onClick == composerCompanion.getEmpty()) {
                onClick = (Function0) () -> offerErrorCard$lambda$14$lambda$13$lambda$12(onContinue, continueLabel);
                restartComposer.updateRememberedValue(onClick);
            }
            androidx.compose.ui.b clickableModifier = ClickableKt.q(companion, false, null, buttonRole, null, (Function0) onClick, 11, null);
            // Box policy aligned top-start; the node is emitted with the same sequence as in
            // offerCardContainer.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(Composables.currentCompositeKeyHash(restartComposer, 0));
            LocalValuesMap localValues = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 nodeFactory = nodeCompanion.b();
            if (restartComposer.getApplier() == null) {
                Composables.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = NodeUpdater.of(restartComposer);
            NodeUpdater.set(updater, boxPolicy, nodeCompanion.d());
            NodeUpdater.set(updater, localValues, nodeCompanion.f());
            NodeUpdater.set(updater, compositeKeyHash, nodeCompanion.c());
            NodeUpdater.apply(updater, nodeCompanion.a());
            NodeUpdater.set(updater, materializedModifier, nodeCompanion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            androidx.compose.ui.b textPadding = PaddingModifiers.padding$default(companion, 0.0F, spacing.getDefaultSpacing(), 1, null);
            long color = textColor;
            // The draw block is rebuilt only when the text colour changes. borderWidthState is the
            // same object every time, so it is not a key.
            boolean colorChanged = restartComposer.changed(color);
            Object drawBlock = restartComposer.rememberedValue();
            if (colorChanged || drawBlock == composerCompanion.getEmpty()) {
                drawBlock = (Function1<DrawingScope, Unit>) drawScope -> postAuthFreeTrialOfferErrorCard$lambda$15$lambda$0(color,
                        borderWidthState, drawScope);
                restartComposer.updateRememberedValue(drawBlock);
            }
            // The draw block is attached behind the padded text, so the line is drawn in the
            // text's own area.
            androidx.compose.ui.b underlinedModifier = CacheDrawModifiersKt.composeDrawBehind(textPadding, (Function1) drawBlock);
            w textStyle = TextItemResolver.resolve(TextItemStyles.primary(TextItem.Companion, TextUnitFactory.fromSp(16)), restartComposer,
                    TextItem.Spec.$stable);
            // The layout callback is remembered once with no keys, because it only writes the
            // measured height into the shared state.
            Object onTextLayout = restartComposer.rememberedValue();
            if (onTextLayout == composerCompanion.getEmpty()) {
                onTextLayout = (Function1<LayoutResultScope, Unit>) layoutResult -> postAuthFreeTrialOfferErrorCard$lambda$15$lambda$3$lambda$2(
                        borderWidthState, layoutResult);
                restartComposer.updateRememberedValue(onTextLayout);
            }
            BasicText.text(continueLabel, underlinedModifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    (Function1) onTextLayout, textStyle, restartComposer, 0,
                    1572864, 65528);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            androidx.compose.ui.b finalModifier = currentModifier;
            updateScope.updateScope((updatedComposer, force) -> postAuthFreeTrialOfferErrorCard$lambda$16(finalModifier, onContinue, onRetry,
                    changed, defaults, updatedComposer, force));
        }
    }

    /**
     * Reads the measured text height that the layout callback stored.
     */
    public static final float getBorderWidth(BorderWidthState borderWidthState) {
        return borderWidthState.getValue();
    }

    /**
     * Stores a new measured height for the draw block to read.
     */
    public static final void setBorderWidth(BorderWidthState borderWidthState, float value) {
        borderWidthState.setValue(value);
    }

    /**
     * Error-card continue click: hands the label text to onContinue.
     */
    public static final Unit offerErrorCard$lambda$14$lambda$13$lambda$12(Function1 onContinue, String continueLabel) {
        onContinue.invoke(continueLabel);
        return Unit.INSTANCE;
    }

    // Draws a line across the full width, below the measured text.
    public static final Unit postAuthFreeTrialOfferErrorCard$lambda$15$lambda$0(long color, BorderWidthState borderWidthState,
            DrawingScope drawScope) {
        drawScope.getClass();
        // Zero, the initial value before the first text layout, draws nothing.
        if (getBorderWidth(borderWidthState) > 0.0F) {
            float strokeWidth = drawScope.toPx(Dimensions.dp(1.0F));
            float gap = drawScope.toPx(Dimensions.dp(6.0F));
            // Example at 2 px per dp: the stroke is 2 px and the gap is 12 px. For a 40 px tall
            // text, lineY = 40 + 12 + 2 × 2 = 56 px.
            float lineY = getBorderWidth(borderWidthState) + gap + 2.0F * strokeWidth;
            // Each point packs x into the high 32 bits and y into the low 32 bits as raw float
            // bits. The start is (0, lineY) and the end is (width, lineY), with width read from
            // the high half of getSize().
            DrawingScope.drawLine$default(drawScope, color,
                    FloatPairCodec.pack((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL),
                    FloatPairCodec.pack((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(lineY) & 0xffffffffL), strokeWidth, 0, null, 0.0F, null, 0, 496, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit postAuthFreeTrialOfferErrorCard$lambda$15$lambda$3$lambda$2(BorderWidthState borderWidthState,
            LayoutResultScope layoutResult) {
        layoutResult.getClass();
        // Stores the laid-out text height, so the draw block places the line below it.
        setBorderWidth(borderWidthState, layoutResult.getHeight());
        return Unit.INSTANCE;
    }
}
