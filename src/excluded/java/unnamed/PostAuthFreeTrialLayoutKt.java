/*
 * Renders a free-trial offer screen with Compose and builds a set of static plan and content
 * objects. PostAuthFreeTrialLayout pulls the title, subheading, terms, badge and continue-button
 * text out of a PaywallContent, substituting fallbacks or string resources, and hands them to
 * PostAuthFreeTrialContent. That composable emits two nested layout nodes holding a badge, a
 * heading, an offer card or an error card, and a terms block whose width depends on the window.
 * Both composables pack per-argument change state into flag words and skip their bodies when
 * nothing changed. Each also registers a restart lambda that re-enters through restartLayout or
 * restartContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.growthui.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public abstract class PostAuthFreeTrialLayoutKt {
    public static final PaymentPlan.SinglePricePlan singlePricePlan;
    public static final PaymentPlan.FreeTrialPlan offerGroup;
    public static final OfferItem placeholderPlan;
    public static final long badgeColor;
    public static final PaywallContent layoutContent;
    public static final PaywallContent freeTrialContent;
    public static final float contentMaxWidth;
    public static final float headerSpacing;
    public static final float bottomSpacing;
    public static final float buttonWidth;
    public static final float contentMaxHeight;
    public static final float verticalSpacing;
    public static final float smallSpacing;

    static {
        // The monthly single-price plan is the base: the discount plan refers back to it, and the
        // trial plan wraps both, so offerGroup, placeholderPlan and both PaywallContent values
        // share singlePricePlan.
        BillingPeriod monthlyPeriod = new BillingPeriod("P1M", 0);
        singlePricePlan = new PaymentPlan.SinglePricePlan(monthlyPeriod, "$29.99");
        BillingPeriod trialPeriod = new BillingPeriod("P1W", 1);
        BillingPeriod discountPeriod = new BillingPeriod("P1M", 6);
        PaymentPlan.DiscountPlan discountPlan = new PaymentPlan.DiscountPlan(discountPeriod, "$3.99", singlePricePlan);
        offerGroup = new PaymentPlan.FreeTrialPlan(trialPeriod, singlePricePlan, discountPlan);
        // placeholderPlan wraps offerGroup, and layoutContent lists it as its only offer.
        placeholderPlan = new OfferItem(null, offerGroup, "", false, null, 25, null);
        badgeColor = ColorParser.ofArgb(4291684247L);
        // layoutContent starts from PaywallConfig2.getContent() and replaces the login-prompt
        // title, the plan-prompt subtitle, the offers list and the footer text.
        layoutContent = PaywallContent.create(PaywallConfig2.getContent(),
                LoginPrompt.create(PaywallConfig2.getContent().getLoginPrompt(), null, null, null,
                "Get unlimited access\nfree for 7 days.", null, null, null, 119, null),
                PlanPrompt.create(PaywallConfig2.getContent().getPlanPrompt(), null, null,
                "News, Games, Cooking, Audio, Gearguide\nand Fieldhouse. Cancel anytime.", null, null, 27, null),
                PostAuthPurchaseData.create(PaywallConfig2.getContent().getPurchaseState(),
                OffersResult.Companion.of(kotlin.collections.c.e(placeholderPlan)), null, null, null, null, null, 62,
                null),
                null, null,
                "[See <a href='https://docs.example/terms-source'><b>Terms and Conditions source doc</b></a> for appropriate offer terms. Any links should be bold and underlined and hyperlink to our <a href='https://help.example/terms-of-sale#cancellation'><b>cancellation policy</b></a>. The following text is placeholder to demonstrate copy behavior.] Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
                null, false, 216, null);
        // freeTrialContent copies layoutContent but swaps the offers state for
        // OffersError.INSTANCE, so rendering it takes the error-card branch of
        // PostAuthFreeTrialContent.
        freeTrialContent = PaywallContent.create(layoutContent, null, null,
                PostAuthPurchaseData.create(layoutContent.getPurchaseState(), OffersResult.OffersError.INSTANCE, null,
                null, null, null, null, 62, null),
                null, null, null, null, false, 251, null);
        // contentMaxWidth reaches the terms modifier only when isWide. headerSpacing is the only
        // non-zero edge given to the inner node's paddingWithEdges.
        contentMaxWidth = Dp2.fromFloat(800.0F);
        headerSpacing = Dp2.fromFloat(36.0F);
        SpacingTokens spacing = SpacingTokens.INSTANCE;
        // bottomSpacing and buttonWidth both take the large spacing token, so they always hold the
        // same value.
        bottomSpacing = spacing.getSpacingLarge();
        buttonWidth = spacing.getSpacingLarge();
        contentMaxHeight = Dp2.fromFloat(400.0F);
        verticalSpacing = Dp2.fromFloat(36.0F);
        smallSpacing = Dp2.fromFloat(12.0F);
    }

    /**
     * Restart entry for PostAuthFreeTrialLayout. ORing 1 into the caller's original changed word
     * sets the force bit so the body runs again, and updateChangedFlags adjusts the word before
     * the call. The trailing flags argument is not read.
     */
    public static Unit restartLayout(Modifier modifier, PaywallContent paywallContent, Function2 onOfferSelected,
            Function1 onOfferCtaClick, Function0 onRetryFetch, int changed, int defaults, Composer composer,
            int flags) {
        PostAuthFreeTrialLayout(modifier, paywallContent, onOfferSelected, onOfferCtaClick, onRetryFetch, composer,
                RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PostAuthFreeTrialContent. Only the first word gets the force bit, the
     * second goes through updateChangedFlags alone, and defaults is passed unchanged.
     */
    public static Unit restartContent(Modifier modifier, String headline, String subheading, String termsText,
            String badgeText, OffersResult offersState, String continueText, boolean isWide,
            Function2 onOfferSelected, Function1 onOfferCtaClick, Function0 onRetryFetch, int changed, int changed1,
            int defaults, Composer composer, int flags) {
        PostAuthFreeTrialContent(modifier, headline, subheading, termsText, badgeText, offersState, continueText,
                isWide, onOfferSelected, onOfferCtaClick, onRetryFetch, composer,
                RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Emits the whole screen for the given texts and offers state. changed holds bit 0 as a force
     * flag and then one 3-bit slot per parameter from modifier through onOfferCtaClick; changed1
     * holds onRetryFetch's slot. In defaults, bit 0 marks an omitted modifier and bit 0x80 makes
     * isWide come from the window width.
     */
    public static final void PostAuthFreeTrialContent(Modifier modifier, String headline, String subheading,
            String termsText, String badgeText, OffersResult offersState, String continueText, boolean isWide,
            Function2 onOfferSelected, Function1 onOfferCtaClick, Function0 onRetryFetch, Composer composer,
            int changed, int changed1, int defaults) {
        int dirty = changed;
        // These getClass calls throw NullPointerException for any null argument other than
        // modifier before composition starts.
        headline.getClass();
        subheading.getClass();
        termsText.getClass();
        badgeText.getClass();
        offersState.getClass();
        continueText.getClass();
        onOfferSelected.getClass();
        onOfferCtaClick.getClass();
        onRetryFetch.getClass();
        // The restart group key identifies this composable in the slot table and is the same key
        // passed to traceEventStart.
        Composer restartComposer = composer.startRestartGroup(-1782931702);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier gets 6 (static), since its default is a constant. Otherwise, when
        // the caller left the slot uncertain, the composer is asked, with 4 meaning different and
        // 2 meaning same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Each block below resolves one slot the same way, and only when the caller left it zero.
        // For example, headline's slot is bits 4-5, with 32 meaning different and 16 meaning same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(headline) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(subheading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(termsText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(badgeText) ? 16384 : 8192;
        }
        // When bit 0x40000 is set in changed, offersState is compared by instance rather than with
        // changed.
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? restartComposer.changed(offersState)
                    : restartComposer.changedInstance(offersState)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(continueText) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            int wideFlag;
            // A defaulted isWide always reads as same, so only a value the caller supplies is
            // compared.
            if ((defaults & 0x80) == 0 && restartComposer.changed(isWide)) {
                wideFlag = 8388608;
            } else {
                wideFlag = 4194304;
            }
            dirty |= wideFlag;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onOfferSelected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(onOfferCtaClick) ? 536870912 : 268435456;
        }
        // onRetryFetch's slot lives in bits 1-3 of the second word. The skip test masks bit 0 and
        // the low state bit of every slot. A result of 306783378 (0x12492492) therefore means all
        // ten slots in dirty read same or static and nothing is forced; together with dirty1 & 3
        // equal to 2, the body is skipped.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.changedInstance(onRetryFetch) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skips the body when no argument changed since the last composition.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // Defaults are resolved in their own group. On a forced restart whose defaults are
            // still valid, the group is skipped and the captured modifier and isWide are kept.
            // Otherwise an omitted modifier becomes Modifier.Companion and a defaulted isWide is
            // recomputed.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // isWide's slot, bits 22-24, is cleared because the value no longer matches
                    // the caller's flags, so children receive it as uncertain and compare it
                    // themselves.
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 0x80) != 0) {
                    // isWide becomes true when the remembered window width class reports
                    // isAtLeast(600).
                    isWide = WindowSizes.rememberWindowSizes(false, restartComposer, 0, 1).getWidthClass().isAtLeast(600);
                    dirty &= 0xfe3fffff;
                }
            }
            restartComposer.endDefaults();
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-1782931702, dirty, dirty1,
                        "com.peltador.android.growthui.postauth.freetrial.PostAuthFreeTrialContent (PostAuthFreeTrialLayout.kt:140)");
            }
            TplColors tplColors = TplColors.INSTANCE;
            TplExtendedColor background = tplColors.getSwatch19();
            int stable = TplExtendedColor.$stable;
            // The outer node's modifier layers a background colour, two window-inset calls, a
            // SizeKt call and a vertical scroll onto the caller's modifier. The scroll uses a
            // remembered state that starts at 0.
            Modifier contentModifier = ScrollModifiers.verticalScroll(SizeKt.f(WindowInsetsPadding_androidKt.n(WindowInsetsPadding_androidKt.o(BackgroundKt.d(currentModifier,
                    background.getComposeColor(restartComposer, stable), null, 2, null))), 0.0F, 1, null),
                    ScrollModifiers.rememberScrollState(0, restartComposer, 0, 1), false, null, false, 14, null);
            ContentAlignment.Companion alignmentFactory = ContentAlignment.Companion;
            ContentAlignment.Axis outerAlignment = alignmentFactory.getCenter();
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            // The outer and inner layout nodes are emitted the same way. Each computes a measure
            // policy, key hash, locals and materialized modifier, creates its node while inserting
            // or reuses the existing one otherwise, then pushes those values through Updater. Each
            // startReusableNode is closed by one of the two endNode calls at the end.
            MeasurePolicy outerPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), outerAlignment,
                    restartComposer, 48);
            int outerKeyHash = Long.hashCode(ComposeNodes.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.e(restartComposer, contentModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 outerConstructor = nodeFactory.b();
            // invalidApplier is reached when the composer has no applier, before the node is
            // started.
            if (restartComposer.getApplier() == null) {
                ComposeNodes.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(outerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer outerUpdater = Updater.from(restartComposer);
            Updater.set(outerUpdater, outerPolicy, nodeFactory.d());
            Updater.set(outerUpdater, outerLocals, nodeFactory.f());
            Updater.set(outerUpdater, outerKeyHash, nodeFactory.c());
            Updater.init(outerUpdater, nodeFactory.a());
            Updater.set(outerUpdater, outerMaterialized, nodeFactory.e());
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier innerModifier = PaddingModifier2.paddingWithEdges(SizeKt.h(companion, 0.0F, 1, null), 0.0F,
                    headerSpacing, 0.0F, 0.0F, 13, null);
            ContentAlignment.Axis innerAlignment = alignmentFactory.getCenter();
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), innerAlignment,
                    restartComposer, 48);
            int innerKeyHash = Long.hashCode(ComposeNodes.currentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap innerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.e(restartComposer, innerModifier);
            Function0 innerConstructor = nodeFactory.b();
            if (restartComposer.getApplier() == null) {
                ComposeNodes.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(innerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer innerUpdater = Updater.from(restartComposer);
            Updater.set(innerUpdater, innerPolicy, nodeFactory.d());
            Updater.set(innerUpdater, innerLocals, nodeFactory.f());
            Updater.set(innerUpdater, innerKeyHash, nodeFactory.c());
            Updater.init(innerUpdater, nodeFactory.a());
            Updater.set(innerUpdater, innerMaterialized, nodeFactory.e());
            // badgeText's slot moves from bits 13-15 down by 3 into 0x1c00, which is Badge's
            // fourth slot. The added 0x30 marks its second argument, badgeColor, as static.
            BadgeKt.Badge(null, badgeColor, tplColors.getSwatch20().getComposeColor(restartComposer, stable), badgeText,
                    restartComposer, dirty >> 3 & 0x1c00 | 0x30, 1);
            Modifier headingBase = PaddingModifier2.padding(companion, bottomSpacing, 0.0F, 2, null);
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            Modifier headingModifier = SizeKt.h(PaddingModifier2.paddingWithEdges(headingBase, 0.0F,
                    spacingTokens.getSpacingMedium(), 0.0F, spacingTokens.getSpacingLarge(), 5, null), 0.0F, 1, null);
            // shifted is dirty moved down 12 bits. headline and subheading keep their slots
            // through dirty & 0x3f0, while isWide's bits 22-24 land in 0x1c00, the heading's
            // fourth slot.
            int shifted = dirty >> 12;
            PostAuthFreeTrialHeadingKt.renderHeading(headingModifier, headline, subheading, isWide, restartComposer,
                    dirty & 0x3f0 | shifted & 0x1c00, 0);
            // Each drawn branch sits in its own replace group with a distinct key, so the composer
            // can tell which branch was emitted last time.
            if (offersState instanceof OffersResult.OffersMessageHolder) {
                restartComposer.startReplaceGroup(-880182384);
                // One offer from the list is shown and its plan is cast to FreeTrialPlan. A null
                // plan throws NullPointerException, and any other plan type throws
                // ClassCastException.
                OfferItem offerItem = (OfferItem) CollectionsKt.t0(((OffersResult.OffersMessageHolder) offersState).getOffers());
                Modifier cardModifier = sizedModifier(companion);
                PaymentPlan plan = offerItem.getPlan();
                plan.getClass();
                PaymentPlan.FreeTrialPlan freeTrialPlan = (PaymentPlan.FreeTrialPlan) plan;
                // The continue callback is cached in the slot table. It is rebuilt only when
                // onOfferSelected's slot reads different (67108864 is bit 26, the different value
                // of bits 25-27) or offerItem changed, so the card gets the same instance across
                // unchanged recompositions.
                boolean invalid = (dirty & 0xe000000) == 67108864 | restartComposer.changed(offerItem);
                Object onContinue = restartComposer.rememberedValue();
                if (invalid || onContinue == Composer.Companion.getEmpty()) {
                    onContinue = (Function1) text -> selectOffer(onOfferSelected, offerItem, (String) text);
                    restartComposer.updateRememberedValue(onContinue);
                }
                PostAuthFreeTrialOfferCardKt.postAuthFreeTrialOfferCard(cardModifier, freeTrialPlan, continueText,
                        (Function1) onContinue, onOfferCtaClick, restartComposer,
                        shifted & 0x380 | dirty >> 15 & 0xe000, 0);
                SpacerKt.Spacer(SizeKt.r(companion, verticalSpacing), restartComposer, 6);
                restartComposer.endReplaceGroup();
            } else {
                // An OffersResult that is neither a message holder nor an error opens and closes
                // an empty group, then calls ExhaustiveWhen.fail and returns.
                if (!(offersState instanceof OffersResult.OffersError)) {
                    restartComposer.startReplaceGroup(-1968057098);
                    restartComposer.endReplaceGroup();
                    ExhaustiveWhen.fail();
                    return;
                }
                restartComposer.startReplaceGroup(-879548899);
                PostAuthFreeTrialOfferCardKt.offerErrorCard(sizedModifier(companion), onOfferCtaClick, onRetryFetch,
                        restartComposer, dirty >> 24 & 0x70 | dirty1 << 6 & 0x380, 0);
                SpacerKt.Spacer(SizeKt.r(companion, smallSpacing), restartComposer, 6);
                restartComposer.endReplaceGroup();
            }
            // The terms block follows either branch, and its width argument is contentMaxWidth on
            // wide windows and unspecified otherwise. termsText's slot moves from bits 10-12 into
            // 0x70, and 0xc00 marks the literal true as static.
            TermsComposables.TermsContent(PaddingModifier2.paddingWithEdges(SizeKt.h(SizeKt.y(PaddingModifier2.padding(companion,
                    spacingTokens.getSpacingLarge(), 0.0F, 2, null), 0.0F,
                    isWide ? contentMaxWidth : Dp2.Companion.getUnspecified(), 1, null), 0.0F, 1, null), 0.0F,
                    spacingTokens.getSpacingSmall(), 0.0F, spacingTokens.getSpacingXLarge(), 5, null), termsText,
                    tplColors.getSwatch04().getComposeColor(restartComposer, stable), true, restartComposer,
                    dirty >> 6 & 0x70 | 0xc00, 0);
            // Closes the inner node first and then the outer one, matching the two
            // startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When a restart scope is returned, it stores a lambda that re-enters through
        // restartContent with the original flag words.
        if (scope != null) {
            // Captures the resolved modifier and isWide so a restart reuses them.
            Modifier finalModifier = currentModifier;
            boolean finalIsWide = isWide;
            scope.updateScope((nextComposer, flags) -> restartContent(finalModifier, headline, subheading, termsText,
                    badgeText, offersState, continueText, finalIsWide, onOfferSelected, onOfferCtaClick, onRetryFetch,
                    changed, changed1, defaults, nextComposer, flags));
        }
    }

    /**
     * Passes the offer and the continue text to the selection callback; text must be non-null.
     */
    public static final Unit selectOffer(Function2 onOfferSelected, OfferItem offerItem, String text) {
        text.getClass();
        onOfferSelected.invoke(offerItem, text);
        return Unit.INSTANCE;
    }

    /**
     * Maps a PaywallContent onto PostAuthFreeTrialContent. Its changed word has the force bit at
     * bit 0 and then five 3-bit slots: modifier, paywallContent and the three callbacks. Bit 0 of
     * defaults marks an omitted modifier.
     */
    public static final void PostAuthFreeTrialLayout(Modifier modifier, PaywallContent paywallContent,
            Function2 onOfferSelected, Function1 onOfferCtaClick, Function0 onRetryFetch, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        paywallContent.getClass();
        onOfferSelected.getClass();
        onOfferCtaClick.getClass();
        onRetryFetch.getClass();
        Composer restartComposer = composer.startRestartGroup(682518950);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 switches the paywallContent comparison from changed to changedInstance.
            dirty |= ((changed & 0x40) == 0 ? restartComposer.changed(paywallContent)
                    : restartComposer.changedInstance(paywallContent)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onOfferSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onOfferCtaClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onRetryFetch) ? 16384 : 8192;
        }
        // With all five slots reading same, dirty is 2|16|128|1024|8192 = 9362 and the body is
        // skipped. If paywallContent reads different, its 16 becomes 32, dirty & 0x2493 drops to
        // 9346, and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(682518950, dirty, -1,
                        "com.peltador.android.growthui.postauth.freetrial.PostAuthFreeTrialLayout (PostAuthFreeTrialLayout.kt:92)");
            }
            String title = paywallContent.getLoginPrompt().getTitle();
            String subtitle = paywallContent.getPlanPrompt().getSubtitle();
            // The subheading falls back to the plan prompt's fallback subtitle when StringsKt.v0
            // returns true for the subtitle; the terms text follows the same rule with the footer.
            String subheading = StringsKt.v0(subtitle) ? paywallContent.getPlanPrompt().getFallbackSubtitle() : subtitle;
            String strStringResource = StringResources2.stringResource(R.string.post_auth_free_trial_badge, restartComposer, 0);
            String footerText = paywallContent.getFooterText();
            String termsText = StringsKt.v0(footerText) ? paywallContent.getFooterFallback() : footerText;
            OffersResult offersState = paywallContent.getPurchaseState().getOffersState();
            // The continue text is read inside a replace group because stringResource is called on
            // only one branch.
            restartComposer.startReplaceGroup(-1229261848);
            String freeTrialContinueButtonText = paywallContent.getPurchaseState().getFreeTrialContinueButtonText();
            String strStringResource2 = StringsKt.v0(freeTrialContinueButtonText)
                    ? StringResources2.stringResource(R.string.post_auth_free_trial_continue, restartComposer, 0)
                    : freeTrialContinueButtonText;
            restartComposer.endReplaceGroup();
            // shifted moves onOfferSelected (bits 7-9) and onOfferCtaClick (bits 10-12) up to bits
            // 25-30, the content's slots 8 and 9. modifier keeps bits 1-3, onRetryFetch drops 12
            // bits into changed1, and the text and offers slots stay zero, so the content compares
            // them itself. defaults 128 makes isWide come from the window width, so the false
            // passed here is not used.
            int shifted = dirty << 18;
            PostAuthFreeTrialContent(currentModifier, title, subheading, termsText, strStringResource, offersState,
                    strStringResource2, false, onOfferSelected, onOfferCtaClick, onRetryFetch, restartComposer,
                    dirty & 0xe | 0xe000000 & shifted | shifted & 0x70000000, dirty >> 12 & 0xe, 128);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // The restart lambda captures the original changed and defaults words, not the
            // resolved dirty flags.
            scope.updateScope((nextComposer, flags) -> restartLayout(finalModifier, paywallContent, onOfferSelected,
                    onOfferCtaClick, onRetryFetch, changed, defaults, nextComposer, flags));
        }
    }

    /**
     * Builds the modifier shared by the offer card and the error card. The caller's modifier is
     * padded with buttonWidth, passed through SizeKt.y with contentMaxHeight, then through
     * SizeKt.h.
     */
    public static final Modifier sizedModifier(Modifier modifier) {
        return SizeKt.h(SizeKt.y(PaddingModifier2.padding(modifier, buttonWidth, 0.0F, 2, null), 0.0F, contentMaxHeight,
                1, null), 0.0F, 1, null);
    }

    public static final PaymentPlan.FreeTrialPlan getOfferGroup() {
        return offerGroup;
    }
}
