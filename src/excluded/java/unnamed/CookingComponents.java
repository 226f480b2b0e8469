/*
 * Builds the Compose UI for a cooking section: recipe cards, a programmed article, a hero, a
 * carousel, a view-all button, a handoff panel and a star rating. The restartable composables
 * share one pattern. They open a restart group, fold each argument's change state into a dirty
 * bitmask (three bits per argument from bit 1), then either render or skip. Finally they register
 * a wrapper that re-invokes them with bit 0 set. The lazy-list builders register items with
 * XpnModules through lambdas that call back into these composables. Slot content comes from small
 * static bodies wrapped by rememberComposableLambda. Click handlers are remembered Function0
 * wrappers, rebuilt when their captured inputs change.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.w;

import com.peltador.android.designsystem.uicompose.ui.tpl.XPNTypography;
import com.peltador.android.ribbon.destinations.cooking.CookingCarouselModule;
import com.peltador.android.ribbon.destinations.cooking.CookingDestinationKt;
import com.peltador.android.ribbon.destinations.cooking.CookingHeroData;
import com.peltador.android.ribbon.destinations.cooking.ProgrammedArticleData;
import com.peltador.android.ribbon.destinations.cooking.Rating;
import com.peltador.android.ribbon.destinations.cooking.RecipeCardData;
import com.peltador.android.utils.Key;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CookingComponents {

    /**
     * Draws one recipe card through XpnCarouselItem. changed holds slots for cardData (bits 1–3),
     * onClick (4–6) and modifier (7–9). Bit 2 of defaultMask means the caller omitted the
     * modifier.
     */
    public static final void RecipeCard(RecipeCardData cardData, Function0 onClick, androidx.compose.ui.b modifier, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        // getClass() on a null card or callback throws NullPointerException before any group is
        // opened, so the restart group is never left half-open by these checks.
        cardData.getClass();
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(1237809821);

        // Bits 1–2 at 0 mean the caller did not know the card's state. The composer then compares
        // it by equality and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(cardData) ? 4 : 2;
        }
        // onClick is compared with changedInstance, an identity test, so a fresh lambda instance
        // counts as changed even if it does the same thing.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }

        androidx.compose.ui.b resolvedModifier;
        // With the default requested, 0x180 settles the modifier slot without a comparison. The
        // substitute modifier is assigned below, only when the body actually runs.
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }

        // 0x93 keeps bits 0, 1, 4 and 7, and the body is skipped only at exactly 146 (2|16|128).
        // Example: card unchanged (2), onClick unchanged (16) and modifier omitted (0x180, whose
        // 0x80 part supplies bit 7) give 146 and skip, unless bit 0 forces a run.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if ((defaultMask & 4) != 0) {
                resolvedModifier = androidx.compose.ui.b.c_3;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1237809821, dirty, -1, "com.peltador.android.ribbon.destinations.cooking.RecipeCard (CookingComponents.kt:503)");
            }

            // The title slot is built and handed to ConditionalValues.ifEnabled with the test that
            // a title exists. The rating and description slots below follow the same pattern with
            // their own tests.
            Function3 topSlot = ConditionalValues.ifEnabled(
                    cardData.getTitle() != null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -1731222380,
                            true,
                            (Function3) (XpnSlotScope, slotComposer, slotChanged) -> RecipeCardTitle(cardData, (ColumnScope3) XpnSlotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    )
            );

            Rating rating = cardData.getRating();
            // The rating test needs a rating object, a count and an average all non-null.
            // getRating() is called a second time for the average.
            Function3 bottomSlot = ConditionalValues.ifEnabled(
                    rating != null && rating.getReviewCount() != null && cardData.getRating().getAverage() != null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -1616729046,
                            true,
                            (Function3) (XpnSlotScope, slotComposer, slotChanged) -> RecipeCardRating(cardData, (ColumnScope3) XpnSlotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    )
            );

            Function3 captionSlot = ConditionalValues.ifEnabled(
                    cardData.getDescription() != null,
                    ComposableLambdaKt.rememberComposableLambda(
                            1969437306,
                            true,
                            (Function3) (XpnSlotScope, slotComposer, slotChanged) -> RecipeCardDescription(cardData, (ColumnScope3) XpnSlotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    )
            );

            // (dirty & 0x70) == 32 holds only when onClick's slot reads changed. In that case, or
            // on first composition, a new click wrapper is stored; otherwise the stored wrapper is
            // reused.
            boolean clickChanged = (dirty & 0x70) == 32;
            Object previouslyRemembered = restartComposer.rememberedValue();
            if (clickChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return runCardClick(onClick);
                    }
                };
                restartComposer.updateRememberedValue(previouslyRemembered);
            }

            // The subtitle and image slots are passed without any condition. Two optional
            // positions receive null.
            XpnCarouselItemKt.XpnCarouselItem(
                    (Function0) previouslyRemembered,
                    ComposableLambdaKt.rememberComposableLambda(
                            1874562602,
                            true,
                            (Function3) (XpnSlotScope, slotComposer, slotChanged) -> RecipeCardSubtitle(cardData, (ColumnScope3) XpnSlotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    ),
                    resolvedModifier,
                    ComposableLambdaKt.rememberComposableLambda(
                            1263293544,
                            true,
                            (Function3) (XpnSlotScope, slotComposer, slotChanged) -> RecipeCardImage(cardData, (ColumnScope3) XpnSlotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    ),
                    topSlot,
                    bottomSlot,
                    null,
                    captionSlot,
                    null,
                    restartComposer,
                    (dirty & 0x380) | 0xc30,
                    320
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // If the body ran with bit 2 of defaultMask set, the captured modifier is the substituted
        // default. If the body was skipped, it is the caller's value.
        androidx.compose.ui.b capturedModifier = resolvedModifier;
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda re-enters through RecipeCardWrapper with the original changed and
            // defaultMask, not with the flags the scope hands it.
            recomposeScope.updateScope((updateComposer, updateChanged) ->
                    RecipeCardWrapper(cardData, onClick, capturedModifier, changed, defaultMask, updateComposer, updateChanged));
        }
    }

    /**
     * This is the restart entry point. RecomposeScopeImplKt.updateChangedFlags(changed | 1) sets bit 0, which
     * shouldExecute receives as the forced flag.
     */
    public static Unit RecipeCardWrapper(RecipeCardData cardData, Function0 onClick, androidx.compose.ui.b modifier, int changed, int defaultMask, Composer composer, int updateChanged) {
        // updateChanged from the recompose scope is not forwarded; only the captured changed value
        // is.
        RecipeCard(cardData, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Body of RecipeCard's remembered click wrapper. It calls the caller's onClick and returns
     * Unit so the wrapper fits Function0.
     */
    public static final Unit runCardClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Image slot body. (changed & 0x11) != 16 skips only when bit 4 is set and forced bit 0 is
     * clear. Most slot bodies in this class use the same test.
     */
    public static Unit RecipeCardImage(RecipeCardData cardData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1263293544, changed, -1, "com.peltador.android.ribbon.destinations.cooking.RecipeCard.<anonymous> (CookingComponents.kt:520)");
            }

            // The painter is loaded from getImageUrl() through ImagePainters.rememberImagePainter.
            // The image gets null where ArticleImage and CookingHeroImage pass a description
            // string, and it is scaled with ContentScale FillHeight.
            ImageComposables.Image(ImagePainters.rememberImagePainter(cardData.getImageUrl(), null, null, null, null, null, null, null, 0, composer, 0, 510), null, SizeKt.f(AspectRatioKt.b(SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), 1.0F, false, 2, null), 0.0F, 1, null), null, ContentScale.Companion.getFillHeight(), 0.0F, null, composer, 25008, 104);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit RecipeCardTitle(RecipeCardData cardData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1731222380, changed, -1, "com.peltador.android.ribbon.destinations.cooking.RecipeCard.<anonymous> (CookingComponents.kt:531)");
            }

            // A null title falls back to an empty string, so Text never receives null, even though
            // the slot was built under a non-null title check.
            String title = cardData.getTitle();
            if (title == null) {
                title = "";
            }

            w style = TypographyTokens.INSTANCE.getLabel14();
            ButtonComposable.Text(title, androidx.compose.ui.b.c_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit RecipeCardSubtitle(RecipeCardData cardData,  ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1874562602, changed, -1, "com.peltador.android.ribbon.destinations.cooking.RecipeCard.<anonymous> (CookingComponents.kt:510)");
            }

            // Null and non-null subtitles open replace groups with different keys. Switching
            // between the two states therefore replaces the group instead of reusing the text's
            // slots. The null branch opens an empty group to keep the group structure balanced.
            String subtitle = cardData.getSubtitle();
            if (subtitle == null) {
                composer.startReplaceGroup(1929736433);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1929736434);
                w style = TypographyTokens.INSTANCE.getBody12();
                ButtonComposable.Text(subtitle, SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit RecipeCardDescription(RecipeCardData cardData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1969437306, changed, -1, "com.peltador.android.ribbon.destinations.cooking.RecipeCard.<anonymous> (CookingComponents.kt:547)");
            }

            // Same fallback as the title: a null description becomes an empty string before
            // reaching Text.
            String description = cardData.getDescription();
            if (description == null) {
                description = "";
            }

            w style = TypographyTokens.INSTANCE.getLabel12();
            ButtonComposable.Text(description, androidx.compose.ui.b.c_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit RecipeCardRating(RecipeCardData cardData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1616729046, changed, -1, "com.peltador.android.ribbon.destinations.cooking.RecipeCard.<anonymous> (CookingComponents.kt:541)");
            }

            Rating rating = cardData.getRating();
            // The int cast truncates the average toward zero, so 4.7 becomes 4. A missing rating
            // or average gives 0.
            int ratingValue = (int) (rating != null && rating.getAverage() != null ? rating.getAverage().doubleValue() : 0.0D);

            rating = cardData.getRating();
            // A missing count gives 0, and RatingComponent then draws nothing inside its layout
            // node.
            int reviewCount = rating != null && rating.getReviewCount() != null ? rating.getReviewCount() : 0;

            // changed 0 makes RatingComponent compare both numbers. Default mask 4 makes it
            // substitute its default modifier, so the null here is never laid out.
            RatingComponent(ratingValue, reviewCount, null, composer, 0, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Lays out a programmed article. A layout node carries the caller's modifier, and
     * XpnArticleItemContent inside it receives androidx.compose.ui.b.c_3 as its modifier. The
     * argument slots are laid out as in RecipeCard.
     */
    public static final void CookingArticle(final ProgrammedArticleData articleData, final Function0 onClick, androidx.compose.ui.b modifier, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        articleData.getClass();
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-232936205);

        if ((changed & 6) == 0) {
            // Unlike RecipeCard, the article data is compared by identity with changedInstance, so
            // an equal but new data object counts as changed.
            dirty |= restartComposer.changedInstance(articleData) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }

        androidx.compose.ui.b resolvedModifier;
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }

        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if ((defaultMask & 4) != 0) {
                resolvedModifier = androidx.compose.ui.b.c_3;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-232936205, dirty, -1, "com.peltador.android.ribbon.destinations.cooking.CookingArticle (CookingComponents.kt:339)");
            }

            // The measure policy, composite key hash, composition local map and materialized
            // modifier are collected first, because they are written into the node right after it
            // is created or reused.
            androidx.compose.ui.b articleModifier = SizeKt.h(resolvedModifier, 0.0F, 1, null);
            IntrinsicMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
            CompositionContext compositionContext = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.e(restartComposer, articleModifier);

            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 constructor = nodeCompanion.b();
            // A missing applier is reported through CompositionKt.invalidApplier before any node
            // is started.
            if (restartComposer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // While inserting, a new node is built from the constructor; otherwise the node
            // already at this position is reused. Either way, the endNode call after
            // XpnArticleItemContent must close it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }

            // The collected values are written into the node through ComposerKt.set with the
            // companion's setters. ComposerKt.update runs between the key hash and the modifier
            // writes.
            Composer articleComposer = ComposerKt.of(restartComposer);
            ComposerKt.set(articleComposer, columnMeasurePolicy, nodeCompanion.d());
            ComposerKt.set(articleComposer, compositionContext, nodeCompanion.f());
            ComposerKt.set(articleComposer, compositeKeyHash, nodeCompanion.c());
            ComposerKt.update(articleComposer, nodeCompanion.a());
            ComposerKt.set(articleComposer, composedModifier, nodeCompanion.e());

            ColumnLayout articleScope = ColumnLayout.INSTANCE;
            // dataChangedMask holds onClick's bits 4–6, not the article's; 32 means onClick
            // changed.
            int dataChangedMask = dirty & 0x70;

            // Subheading and credit are tested with length() > 0, and the label with a
            // null-or-empty test. Each built slot then goes to ConditionalValues.ifEnabled with
            // its test.
            Function3 subheadingSlot = ConditionalValues.ifEnabled(
                    articleData.getSubheading().length() > 0,
                    ComposableLambdaKt.rememberComposableLambda(
                            -1199340510,
                            true,
                            (Function3) (slotScope, slotComposer, slotChanged) -> CookingComponents.ArticleSubheadingSlot(articleData, (ColumnScope3) slotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    )
            );

            CharSequence labelText = articleData.getLabel();
            Function3 labelSlot = ConditionalValues.ifEnabled(
                    !(labelText == null || labelText.length() == 0),
                    ComposableLambdaKt.rememberComposableLambda(
                            399284703,
                            true,
                            (Function3) (slotScope, slotComposer, slotChanged) -> CookingComponents.ArticleLabelSlot(articleData, (ColumnScope3) slotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    )
            );

            Function3 creditSlot = ConditionalValues.ifEnabled(
                    articleData.getCredit().length() > 0,
                    ComposableLambdaKt.rememberComposableLambda(
                            708228665,
                            true,
                            (Function3) (slotScope, slotComposer, slotChanged) -> CookingComponents.ArticleCreditSlot(articleData, (ColumnScope3) slotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    )
            );

            // The inner content gets androidx.compose.ui.b.c_3. The caller's modifier was already
            // applied to the enclosing node through articleModifier.
            androidx.compose.ui.b.a cardModifier = androidx.compose.ui.b.c_3;

            boolean clickChanged = dataChangedMask == 32;
            Object previouslyRemembered = restartComposer.rememberedValue();
            if (clickChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CookingComponents.runAction(onClick);
                    }
                };
                restartComposer.updateRememberedValue(previouslyRemembered);
            }

            // Arguments in order: the remembered click, headline, the plain modifier, image,
            // credit, label and subheading slots, then three nulls.
            XpnArticleItemKt.XpnArticleItemContent(
                    (Function0) previouslyRemembered,
                    ComposableLambdaKt.rememberComposableLambda(
                            1777217836,
                            true,
                            (Function3) (slotScope, slotComposer, slotChanged) -> CookingComponents.ArticleHeadlineSlot(articleData, (ColumnScope3) slotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    ),
                    cardModifier,
                    ComposableLambdaKt.rememberComposableLambda(
                            1720352490,
                            true,
                            (Function3) (slotScope, slotComposer, slotChanged) -> CookingComponents.ArticleImageSlot(articleData, (ColumnScope3) slotScope, (Composer) slotComposer, (Integer) slotChanged),
                            restartComposer,
                            54
                    ),
                    creditSlot,
                    labelSlot,
                    subheadingSlot,
                    null,
                    null,
                    null,
                    restartComposer,
                    3504,
                    896
            );

            // Closes the node opened by startReusableNode above. Node start and end calls must
            // stay balanced on this path.
            restartComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this group can trigger recomposition. In
        // that case no restart lambda is registered.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.b capturedModifier = resolvedModifier;
            recomposeScope.updateScope((updateComposer, updateChanged) -> {
                return CookingArticleWrapper(articleData, onClick, capturedModifier, changed, defaultMask, updateComposer, updateChanged);
            });
        }
    }

    /**
     * Restart entry point. It sets bit 0 through RecomposeScopeImplKt.updateChangedFlags so the re-run is forced.
     */
    public static Unit CookingArticleWrapper(ProgrammedArticleData articleData,  Function0 onClick, androidx.compose.ui.b modifier, int changed, int defaultMask, Composer composer, int updateChanged) {
        // Like RecipeCardWrapper, this ignores updateChanged and replays the captured changed and
        // defaultMask.
        CookingArticle(articleData, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Body of CookingArticle's remembered click wrapper. It calls onClick and returns Unit.
     */
    public static final Unit runAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Static bridge used by the subheading slot lambda. It forwards its arguments unchanged to
     * ArticleSubheading, as the other Article*Slot methods do for their bodies.
     */
    public static Unit ArticleSubheadingSlot(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        return ArticleSubheading(articleData, columnScope, composer, changed);
    }

    public static final Unit ArticleSubheading(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1199340510, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingArticle.<anonymous>.<anonymous> (CookingComponents.kt:353)");
            }

            // The subheading is used without a null fallback; CookingArticle calls length() on it
            // before this slot is built.
            String subheading = articleData.getSubheading();
            w style = TypographyTokens.INSTANCE.getTitle16();

            ButtonComposable.Text(subheading, androidx.compose.ui.b.c_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit ArticleHeadline(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1777217836, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingArticle.<anonymous>.<anonymous> (CookingComponents.kt:346)");
            }

            String headline = articleData.getHeadline();
            // The headline style is read from XPNTypography.headline28, not from TypographyTokens
            // like the card text.
            w style = XPNTypography.headline28.getValue();

            ButtonComposable.Text(headline, androidx.compose.ui.b.c_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit ArticleImage(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1720352490, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingArticle.<anonymous>.<anonymous> (CookingComponents.kt:368)");
            }

            // The content description appends the headline to a fixed phrase: headline "Pasta"
            // gives "Image of the recipe of the Day, Pasta". The image is scaled with ContentScale
            // Crop.
            ImageComposables.Image(ImagePainters.rememberImagePainter(articleData.getImageUrl(), null, null, null, null, null, null, null, 0, composer, 0, 510), "Image of the recipe of the Day, " + articleData.getHeadline(), AspectRatioKt.a(SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), 1.0F, true), null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24960, 104);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit ArticleLabel(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(399284703, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingArticle.<anonymous>.<anonymous> (CookingComponents.kt:360)");
            }

            // Locale.ROOT makes the uppercasing independent of the device locale, so a locale such
            // as Turkish does not change how 'i' is uppercased. A null label becomes an empty
            // string.
            String inputLabel = articleData.getLabel();
            String uppercaseLabel;
            if (inputLabel != null) {
                uppercaseLabel = inputLabel.toUpperCase(Locale.ROOT);
                uppercaseLabel.getClass();
            } else {
                uppercaseLabel = "";
            }

            // The label color comes from the current theme's highlight value and goes in as Text's
            // third argument, where the other Text calls pass 0L.
            long labelColor = LocalThemeState.Companion.current(composer, 6).getHighlight();
            w labelStyle = XPNTypography.labelMedium.getValue();

            ButtonComposable.Text(uppercaseLabel, androidx.compose.ui.b.c_3, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit ArticleCredit(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(708228665, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingArticle.<anonymous>.<anonymous> (CookingComponents.kt:378)");
            }

            String credits = articleData.getCredit();
            w creditStyle = XPNTypography.credit.getValue();
            // Credits are aligned through TextDefaults.box(TextDefaults.Companion.getStart()),
            // passed as Text's tenth argument.
            int creditAlign = TextDefaults.Companion.getStart();

            ButtonComposable.Text(credits, SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null, TextDefaults.box(creditAlign), 0L, 0, false, 0, 0, null, creditStyle, composer, 48, 0, 65020);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Bridge for the label slot lambda, forwarding to ArticleLabel.
     */
    public static Unit ArticleLabelSlot(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        return ArticleLabel(articleData, columnScope, composer, changed);
    }

    public static Unit ArticleCreditSlot(ProgrammedArticleData articleData,  ColumnScope3 columnScope, Composer composer, int changed) {
        return ArticleCredit(articleData, columnScope, composer, changed);
    }

    public static Unit ArticleHeadlineSlot(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        return ArticleHeadline(articleData, columnScope, composer, changed);
    }

    public static Unit ArticleImageSlot(ProgrammedArticleData articleData, ColumnScope3 columnScope, Composer composer, int changed) {
        return ArticleImage(articleData, columnScope, composer, changed);
    }

    /**
     * Shows the carousel items in an XpnCarousel. The item content is a remembered Function1 that
     * receives the LazyListScope and registers the items through CarouselItems. Slots and the
     * default modifier follow the same bit layout as RecipeCard.
     */
    public static final void CookingCarousel(final List modules, final Function0 onClickAll, androidx.compose.ui.b modifier, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        modules.getClass();
        onClickAll.getClass();
        Composer restartComposer = composer.startRestartGroup(321036147);

        if ((changed & 6) == 0) {
            dirty |= restartComposer.changedInstance(modules) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClickAll) ? 32 : 16;
        }

        androidx.compose.ui.b resolvedModifier;
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }

        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if ((defaultMask & 4) != 0) {
                resolvedModifier = androidx.compose.ui.b.c_3;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(321036147, dirty, -1, "com.peltador.android.ribbon.destinations.cooking.CookingCarousel (CookingComponents.kt:399)");
            }

            // The resolved modifier is extended with SizeKt.A and then padding, where spacingSmall
            // is the only padding value supplied.
            androidx.compose.ui.b carouselModifier = SizeKt.A(resolvedModifier, null, false, 3, null);
            float bottomPadding = SpacingTokens.INSTANCE.getSpacingSmall();
            androidx.compose.ui.b carouselLayoutModifier = PaddingModifier2.padding(carouselModifier, 0.0F, bottomPadding, 0.0F, 0.0F, 13, null);

            // The item builder captures both modules and onClickAll, so it is rebuilt when the
            // list instance changes or onClickAll's slot reads changed. modules is checked again
            // with changedInstance rather than through its dirty bits.
            boolean modulesChanged = restartComposer.changedInstance(modules);
            boolean clickChanged = (dirty & 0x70) == 32;
            Object previouslyRemembered = restartComposer.rememberedValue();
            if ((modulesChanged | clickChanged) || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        LazyListScope xpnModules = (LazyListScope) value;
                        return CookingComponents.CarouselItems(modules, onClickAll, xpnModules);
                    }
                };
                restartComposer.updateRememberedValue(previouslyRemembered);
            }

            // XpnCarousel receives the builder and the padded modifier; its remaining optional
            // arguments are left null.
            XpnCarouselKt.XpnCarousel((Function1) previouslyRemembered, carouselLayoutModifier, null, null, null, restartComposer, 0, 28);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // The restart lambda is registered after the group ends, using the modifier resolved in
        // this pass.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.b capturedModifier = resolvedModifier;
            recomposeScope.updateScope((updateComposer, updateChanged) -> {
                return CookingCarouselWrapper(modules, onClickAll, capturedModifier, changed, defaultMask, updateComposer, updateChanged);
            });
        }
    }

    public static Unit CookingCarouselWrapper(List modules, Function0 onClickAll, androidx.compose.ui.b modifier, int changed, int defaultMask, Composer composer, int updateChanged) {
        // Replays CookingCarousel with the captured modifier, changed and defaultMask.
        CookingCarousel(modules, onClickAll, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Registers modules.size() items with the lazy list, so an empty list registers none. Keys
     * come from CarouselKeyFunction over carouselItemKey, content types from
     * CarouselContentTypeFunction, and every item is drawn by one CarouselItemRenderer sharing
     * onClickAll.
     */
    public static final Unit CarouselItems(List modules, Function0 onClickAll, LazyListScope xpnModules) {
        xpnModules.getClass();
        // The typed invoke(int, RecipeCardData) does the work. The Object overload unboxes the
        // index and casts the element, so a non-RecipeCardData element fails with
        // ClassCastException there.
        Function2 keyFunction = new Function2() {
            public final Object invoke(int index, RecipeCardData data) {
                return carouselItemKey(index, data);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                return invoke(((Number) o1).intValue(), (RecipeCardData) o2);
            }
        };

        // The renderer and both lookup functions all hold the same modules list, so an index from
        // the lazy list reads the same element in each of them.
        xpnModules.items(modules.size(), new CarouselKeyFunction(keyFunction, modules), new CarouselContentTypeFunction(modules), ComposableLambdaKt.composableLambdaInstance(2039820996, true, new CarouselItemRenderer(modules, onClickAll)));
        return Unit.INSTANCE;
    }

    /**
     * The key is the card's id; a null id is replaced by "".
     */
    public static final Object carouselItemKey(int index, RecipeCardData data) {
        data.getClass();
        String key = data.getId();
        return key == null ? "" : key;
    }

    /**
     * Adds one article module to the lazy list when articleData is non-null, and adds nothing
     * otherwise. onClick and onReadyToLoadMore are null-checked in both cases.
     */
    public static final void CookingProgrammedArticleList(LazyListScope lazyScope, final ProgrammedArticleData articleData, final Function0 onClick, final Function1 onReadyToLoadMore) {
        lazyScope.getClass();
        onClick.getClass();
        onReadyToLoadMore.getClass();

        // The lambdas below capture articleData, which is why the null check comes first.
        if (articleData != null) {
            // The key function combines the index with the article id through Key.Companion.keyFor
            // and wraps the result with Key.create.
            XpnModules.singleModule(lazyScope, CookingSlots.INSTANCE.getArticleSlot(), 0.0F, new Function1() {
                public final String keyAt(int index) {
                    return Key.Companion.keyFor(index, articleData.getId());
                }

                @Override
                public Object invoke(Object o) {
                    return Key.create(keyAt(((Number) o).intValue()));
                }
            }, new Function1() {
                // The key string is only null-checked. The callback reports the captured article
                // itself to onReadyToLoadMore.
                public final void invoke(String index) {
                    index.getClass();
                    onReadyToLoadMore.invoke(articleData);
                }

                @Override
                public Object invoke(Object o) {
                    invoke(((Key) o).getKey());
                    return Unit.INSTANCE;
                }
            }, false, null, true, ComposableLambdaKt.composableLambdaInstance(507198781, true,
                    (Function3) (itemScope, itemComposer, itemChanged) -> ProgrammedArticleItemSlot(articleData, onClick, (ItemScope) itemScope, (Composer) itemComposer, (Integer) itemChanged)),
                    50, null);
        }
    }

    /**
     * Lazy item body for the article. It wraps onClick in a remembered Function0 and draws
     * CookingArticle with that wrapper.
     */
    public static final Unit ProgrammedArticleItem(ProgrammedArticleData articleData, Function0 onClick, ItemScope item, Composer composer, int changed) {
        item.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(507198781, changed, -1, "com.peltador.android.ribbon.destinations.cooking.cookingProgrammedArticle.<anonymous>.<anonymous> (CookingComponents.kt:100)");
            }

            // The wrapper is keyed on an equality comparison of onClick, so it is replaced
            // whenever the callback compares unequal to the stored one.
            boolean clickChanged = composer.changed(onClick);
            Object previouslyRemembered = composer.rememberedValue();
            if (clickChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CookingComponents.runArticleClick(onClick);
                    }
                };
                composer.updateRememberedValue(previouslyRemembered);
            }

            // changed 0 makes CookingArticle compare every argument, and default mask 4 replaces
            // the null modifier with its default before use.
            CookingArticle(articleData, (Function0) previouslyRemembered, null, composer, 0, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit ProgrammedArticleItemSlot(ProgrammedArticleData articleData, Function0 onClick, ItemScope item, Composer composer, int changed) {
        return ProgrammedArticleItem(articleData, onClick, item, composer, changed);
    }

    public static final Unit runArticleClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Hero composable with four tracked arguments: heroData (bits 1–3), hasVideo (4–6), modifier
     * (7–9) and onClick (10–12). Bit 2 of defaultMask selects the default modifier.
     */
    public static final void CookingHero(CookingHeroData heroData, boolean hasVideo, androidx.compose.ui.b modifier, Function0 onClick, Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        heroData.getClass();
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-657451719);

        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(heroData) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(hasVideo) ? 32 : 16;
        }

        androidx.compose.ui.b resolvedModifier;
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }

        // onClick's slot sits at bits 10–11. 2048 records changed and 1024 unchanged, each being 4
        // or 2 shifted left by 9.
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }

        // 0x493 keeps bits 0, 1, 4, 7 and 10. The body is skipped only at 1170 (2|16|128|1024):
        // all four arguments unchanged and no forced bit.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if ((defaultMask & 4) != 0) {
                resolvedModifier = androidx.compose.ui.b.c_3;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-657451719, dirty, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero (CookingComponents.kt:194)");
            }

            // Title, caption, tagline, rating and description slots are each passed to
            // ConditionalValues.ifEnabled. The headline and image slots further down go in without
            // a condition.
            Function3 topSlot = ConditionalValues.ifEnabled(
                    heroData.getTitle() != null,
                    ComposableLambdaKt.rememberComposableLambda(
                            377612989,
                            true,
                            (Function3) (hScope, hComposer, hChanged) -> CookingComponents.CookingHeroTitle(heroData, (ColumnScope3) hScope, (Composer) hComposer, (Integer) hChanged),
                            restartComposer,
                            54
                    )
            );

            Function3 headlineSlot = ConditionalValues.ifEnabled(
                    heroData.getCaption() != null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -443067145,
                            true,
                            (Function3) (hScope, hComposer, hChanged) -> CookingComponents.CookingHeroCaption(heroData, (ColumnScope3) hScope, (Composer) hComposer, (Integer) hChanged),
                            restartComposer,
                            54
                    )
            );

            Function3 taglineSlot = ConditionalValues.ifEnabled(
                    heroData.getTagline() != null,
                    ComposableLambdaKt.rememberComposableLambda(
                            1956107853,
                            true,
                            (Function3) (hScope, hComposer, hChanged) -> CookingComponents.CookingHeroTagline(heroData, (ColumnScope3) hScope, (Composer) hComposer, (Integer) hChanged),
                            restartComposer,
                            54
                    )
            );

            // The rating test passes when either the count or the average is present, whereas
            // RecipeCard needs both. Example: average 4.2 with no count gives score 4 and count 0
            // in CookingHeroRating, and RatingComponent then draws nothing.
            Rating rating = heroData.getRating();
            boolean ratingExpected = rating != null && rating.getReviewCount() != null;
            if (!ratingExpected) {
                rating = heroData.getRating();
                ratingExpected = rating != null && rating.getAverage() != null;
            }

            Function3 ratingSlot = ConditionalValues.ifEnabled(
                    ratingExpected,
                    ComposableLambdaKt.rememberComposableLambda(
                            -745037250,
                            true,
                            (Function3) (hScope, hComposer, hChanged) -> CookingComponents.CookingHeroRating(heroData, (ColumnScope3) hScope, (Composer) hComposer, (Integer) hChanged),
                            restartComposer,
                            54
                    )
            );

            Function3 footerSlot = ConditionalValues.ifEnabled(
                    heroData.getDescription() != null,
                    ComposableLambdaKt.rememberComposableLambda(
                            1926270515,
                            true,
                            (Function3) (hScope, hComposer, hChanged) -> CookingComponents.CookingHeroDescription(heroData, (ColumnScope3) hScope, (Composer) hComposer, (Integer) hChanged),
                            restartComposer,
                            54
                    )
            );

            // mediaSlot draws the headline and thumbnailSlot the image; neither depends on a field
            // check.
            Function3 mediaSlot = ComposableLambdaKt.rememberComposableLambda(
                    -91462993,
                    true,
                    (Function3) (hScope, hComposer, hChanged) -> CookingComponents.CookingHeroHeadline(heroData, (ColumnScope3) hScope, (Composer) hComposer, (Integer) hChanged),
                    restartComposer,
                    54
            );

            Function3 thumbnailSlot = ComposableLambdaKt.rememberComposableLambda(
                    2014340786,
                    true,
                    (Function3) (hScope, hComposer, hChanged) -> CookingComponents.CookingHeroImage(heroData, (ColumnScope3) hScope, (Composer) hComposer, (Integer) hChanged),
                    restartComposer,
                    54
            );

            // XpnHero's flags are remapped by slot. dirty >> 9 & 14 moves onClick from bits 10–12
            // into the first slot. 0x380 keeps the modifier in the third slot. (dirty << 12) &
            // 0x70000 moves hasVideo from bits 4–6 to bits 16–18, the sixth argument's slot.
            XpnHeroKt.XpnHero(onClick, mediaSlot, resolvedModifier, null, thumbnailSlot, hasVideo, null, null, topSlot, CookingSlots.INSTANCE.getHeroSlot(), headlineSlot, taglineSlot, ratingSlot, footerSlot, null, null, restartComposer, 805330992 | (dirty >> 9 & 14) | (dirty & 0x380) | ((dirty << 12) & 0x70000), 0, 49352);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.b capturedModifier = resolvedModifier;
            recomposeScope.updateScope((updateComposer, updateChanged) -> {
                return CookingHeroWrapper(heroData, hasVideo, capturedModifier, onClick, changed, defaultMask, updateComposer, updateChanged);
            });
        }
    }

    public static Unit CookingHeroWrapper(CookingHeroData heroData, boolean hasVideo, androidx.compose.ui.b modifier, Function0 onClick, int changed, int defaultMask, Composer composer, int updateChanged) {
        // Replays CookingHero with the captured arguments, changed and defaultMask.
        CookingHero(heroData, hasVideo, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Body of CookingHeroItem's remembered click wrapper.
     */
    public static final Unit runHeroClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Adds the hero as a single lazy-list module with a null slot. Unlike the article list,
     * heroData is required here and fails its null check if absent.
     */
    public static final void CookingHeroList(LazyListScope lazyScope, final CookingHeroData heroData, final boolean hasVideo, final Function0 onClick, final Function1 onReadyToLoadMore) {
        lazyScope.getClass();
        heroData.getClass();
        onClick.getClass();
        onReadyToLoadMore.getClass();

        XpnModules.singleModule(lazyScope, null, 0.0F, new Function1() {
            public final String keyAt(int index) {
                // The key combines the index with the hero data object itself, not with an id
                // field.
                return Key.Companion.keyFor(index, heroData);
            }

            @Override
            public Object invoke(Object o) {
                return Key.create(keyAt(((Number) o).intValue()));
            }
        }, new Function1() {
            // As in the article list, the key string is only null-checked, and the captured
            // heroData goes to onReadyToLoadMore.
            public final void invoke(String key) {
                key.getClass();
                onReadyToLoadMore.invoke(heroData);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Key) o).getKey());
                return Unit.INSTANCE;
            }
        }, false, null, true, ComposableLambdaKt.composableLambdaInstance(-1258324710, true,
                (Function3) (itemScope, itemComposer, itemChanged) -> CookingHeroItem(heroData, hasVideo, onClick, (ItemScope) itemScope, (Composer) itemComposer, (Integer) itemChanged)),
                51, null);
    }

    /**
     * Lazy item body for the hero. It remembers a click wrapper keyed on an equality comparison of
     * onClick and draws CookingHero with it.
     */
    public static Unit CookingHeroItem(CookingHeroData heroData, boolean hasVideo, Function0 onClick, ItemScope item, Composer composer, int changed) {
        item.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1258324710, changed, -1, "com.peltador.android.ribbon.destinations.cooking.cookingHero.<anonymous> (CookingComponents.kt:73)");
            }

            boolean clickChanged = composer.changed(onClick);
            Object previouslyRemembered = composer.rememberedValue();
            if (clickChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return CookingComponents.runHeroClick(onClick);
                    }
                };
                composer.updateRememberedValue(previouslyRemembered);
            }

            // changed 0 makes CookingHero compare all four arguments, and default mask 4 replaces
            // the null modifier.
            CookingComponents.CookingHero(heroData, hasVideo, null, (Function0) previouslyRemembered, composer, 0, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * This is the only hero slot body that compares its column scope. It needs the scope because
     * it calls columnScope.align.
     */
    public static Unit CookingHeroTitle(CookingHeroData heroData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4; the body is skipped only at 18 (2|16): scope unchanged,
        // caller bit 4 set, not forced.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(377612989, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero.<anonymous> (CookingComponents.kt:209)");
            }

            String title = heroData.getTitle();
            if (title == null) {
                title = "";
            }

            // The title is centered twice over: its text alignment comes from TextDefaults, and
            // the column scope aligns it horizontally. The default start and end of XpnPadding are
            // added around it.
            int titleAlign = TextDefaults.Companion.getCenter();
            w style = TypographyTokens.INSTANCE.getHeading18();

            androidx.compose.ui.b titleModifier = columnScope.align(androidx.compose.ui.b.c_3, Alignment.Companion.getCenterHorizontally());
            XpnPadding.Companion xpnPadding = XpnPadding.Companion;
            androidx.compose.ui.b paddedModifier = PaddingModifier2.padding(titleModifier, xpnPadding.getDefault().getStart(), 0.0F, xpnPadding.getDefault().getEnd(), 0.0F, 10, null);

            ButtonComposable.Text(title, paddedModifier, 0L, 0L, null, null, null, 0L, null, TextDefaults.box(titleAlign), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Wraps the headline Text in its own layout node. The node sequence must end with
     * composer.endNode before tracing ends.
     */
    public static Unit CookingHeroHeadline(CookingHeroData heroData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-91462993, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero.<anonymous> (CookingComponents.kt:231)");
            }

            String headline = heroData.getHeadline();
            androidx.compose.ui.b.a headlineModifier = androidx.compose.ui.b.c_3;
            IntrinsicMeasurePolicy headlineMeasurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionContext headlineCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.e(composer, headlineModifier);

            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 constructor = nodeCompanion.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // The node is created from the constructor while inserting, and reused otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer headlineComposer = ComposerKt.of(composer);
            ComposerKt.set(headlineComposer, headlineMeasurePolicy, nodeCompanion.d());
            ComposerKt.set(headlineComposer, headlineCompositionContext, nodeCompanion.f());
            ComposerKt.set(headlineComposer, compositeKeyHash, nodeCompanion.c());
            ComposerKt.update(headlineComposer, nodeCompanion.a());
            ComposerKt.set(headlineComposer, composedModifier, nodeCompanion.e());

            ColumnLayout headlineScope = ColumnLayout.INSTANCE;

            ButtonComposable.Text(headline, headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, XPNTypography.headline28.getValue(), composer, 48, 0, 65532);

            // Closes the headline's layout node opened above.
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit CookingHeroTagline(CookingHeroData heroData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1956107853, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero.<anonymous> (CookingComponents.kt:249)");
            }

            String tagline = heroData.getTagline();
            if (tagline == null) {
                tagline = "";
            }

            w style = TypographyTokens.INSTANCE.getLabel14();

            ButtonComposable.Text(tagline, androidx.compose.ui.b.c_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit CookingHeroCaption(CookingHeroData heroData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-443067145, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero.<anonymous> (CookingComponents.kt:242)");
            }

            // A null caption becomes an empty string before reaching Text.
            String caption = heroData.getCaption();
            if (caption == null) {
                caption = "";
            }

            w style = TypographyTokens.INSTANCE.getTitle16();

            ButtonComposable.Text(caption, androidx.compose.ui.b.c_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static Unit CookingHeroDescription(CookingHeroData heroData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1926270515, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero.<anonymous> (CookingComponents.kt:265)");
            }

            // A null description becomes an empty string, as in the other hero text slots.
            String descriptionText = heroData.getDescription();
            if (descriptionText == null) {
                descriptionText = "";
            }

            w style = TypographyTokens.INSTANCE.getLabel12();

            ButtonComposable.Text(descriptionText, androidx.compose.ui.b.c_3, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Same conversion as RecipeCardRating, reading the hero's rating instead of the card's.
     */
    public static Unit CookingHeroRating(CookingHeroData heroData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-745037250, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero.<anonymous> (CookingComponents.kt:259)");
            }

            Rating rating = heroData.getRating();
            // The int cast truncates, so 3.9 becomes 3. A missing rating or average gives 0.
            int ratingValue = (int) (rating != null && rating.getAverage() != null ? rating.getAverage().doubleValue() : 0.0D);

            rating = heroData.getRating();
            int reviewCount = rating != null && rating.getReviewCount() != null ? rating.getReviewCount() : 0;

            RatingComponent(ratingValue, reviewCount, null, composer, 0, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Image slot for the hero, built like ArticleImage but from heroData's URL and headline.
     */
    public static Unit CookingHeroImage(CookingHeroData heroData, ColumnScope3 columnScope, Composer composer, int changed) {
        columnScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2014340786, changed, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHero.<anonymous> (CookingComponents.kt:198)");
            }

            // The description phrase is the same one ArticleImage uses, followed by the hero's
            // headline.
            ImageComposables.Image(ImagePainters.rememberImagePainter(heroData.getImageUrl(), null, null, null, null, null, null, null, 0, composer, 0, 510), "Image of the recipe of the Day, " + heroData.getHeadline(), AspectRatioKt.a(SizeKt.h(androidx.compose.ui.b.c_3, 0.0F, 1, null), 1.0F, true), null, ContentScale.Companion.getCrop(), 0.0F, null, composer, 24960, 104);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Adds the view-all button as its own single module. onReadyToLoadMore is passed straight
     * through as the load-more callback instead of being wrapped.
     */
    public static final void CookingCarouselModuleList(LazyListScope lazyScope, final CookingCarouselModule carouselModule, final Function1 onReadyToLoadMore, final Function0 onClick) {
        lazyScope.getClass();
        carouselModule.getClass();
        onReadyToLoadMore.getClass();
        onClick.getClass();

        // The key function prefixes the module title with "view all recipes: " before combining it
        // with the index through Key.Companion.keyFor.
        XpnModules.singleModule(lazyScope, null, 0.0F, new Function1() {
            public final String keyAt(int index) {
                return Key.Companion.keyFor(index, "view all recipes: " + carouselModule.getTitle());
            }

            @Override
            public Object invoke(Object o) {
                return Key.create(keyAt(((Number) o).intValue()));
            }
        }, onReadyToLoadMore, false, null, false, ComposableLambdaKt.composableLambdaInstance(2081895067, true,
                (Function3) (itemScope, itemComposer, itemChanged) -> ViewAllRecipesCta(onClick, carouselModule, (ItemScope) itemScope, (Composer) itemComposer, (Integer) itemChanged)),
                115, null);
    }

    /**
     * Draws a CookingTplButton labelled "View All Recipes" whose semantics are replaced by a
     * description that names the module.
     */
    public static Unit ViewAllRecipesCta(Function0 onClick, CookingCarouselModule carouselModule, ItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2081895067, changed, -1, "com.peltador.android.ribbon.destinations.cooking.viewAllRecipesCta.<anonymous> (CookingComponents.kt:164)");
            }

            // Two remembered values are read in a fixed order. The composer returns remembered
            // values by position, so swapping these blocks would hand each lambda the other's
            // slot.
            boolean clickChanged = composer.changed(onClick);
            Object previouslyRemembered = composer.rememberedValue();
            if (clickChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return runViewAllClick(onClick);
                    }
                };
                composer.updateRememberedValue(previouslyRemembered);
            }

            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
            // The semantics lambda captures carouselModule for its title, so it is rebuilt when
            // the module instance changes.
            boolean moduleChanged = composer.changedInstance(carouselModule);
            Object semanticsModifier = composer.rememberedValue();
            if (moduleChanged || semanticsModifier == Composer.Companion.getEmpty()) {
                semanticsModifier = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        SemanticsSetter semanticsSetter = (SemanticsSetter) value;
                        return applyViewAllSemantics(carouselModule, semanticsSetter);
                    }
                };
                composer.updateRememberedValue(semanticsModifier);
            }

            // 6 fills bits 1–2 of the text slot, so CookingTplButton never compares the fixed
            // label.
            CookingTplButton("View All Recipes", (Function0) previouslyRemembered, ModifierUtils.clearAndSetSemantics(modifier, (Function1) semanticsModifier), composer, 6, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit runViewAllClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Builds the spoken text from the prefix and the title; title "Weeknight" gives "View All
     * Recipes, Weeknight". The text is passed to SemanticsPropertiesKt.e0, and then
     * SemanticsPropertiesKt.y is called with two nulls.
     */
    public static final Unit applyViewAllSemantics(CookingCarouselModule carouselModule, SemanticsSetter semantics) {
        semantics.getClass();
        SemanticsPropertiesKt.e0(semantics, "View All Recipes, " + carouselModule.getTitle());
        SemanticsPropertiesKt.y(semantics, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Registers a carousel module with XpnModules.carouselModule. The header item draws
     * carouselModuleHeader through CarouselModuleTitle, and each card is drawn by
     * CarouselRecipeItem. The caller's load-more, view-all and click-all callbacks pass through
     * unchanged.
     */
    public static final void CookingCarouselContent(LazyListScope lazyScope, Function2 onClickAll, List modules, String carouselModuleHeader, Function2 onReadyToLoadMore, Function2 onClick, Function3 viewAllRecipesCta) {
        lazyScope.getClass();
        onClickAll.getClass();
        modules.getClass();
        carouselModuleHeader.getClass();
        onReadyToLoadMore.getClass();
        onClick.getClass();
        viewAllRecipesCta.getClass();

        // The header and card lambdas are wrapped with composableLambdaInstance, and the carousel
        // slot comes from CookingSlots.
        XpnModules.carouselModule(lazyScope, modules,
                ComposableLambdaKt.composableLambdaInstance(-748918165, true,
                        (Function3) (headerScope, headerComposer, headerChanged) -> CarouselModuleTitle(carouselModuleHeader, (ItemScope) headerScope, (Composer) headerComposer, (Integer) headerChanged)),
                CookingSlots.INSTANCE.getCarouselSlot(), true, 0.0F, null, onReadyToLoadMore, viewAllRecipesCta, onClickAll,
                ComposableLambdaKt.composableLambdaInstance(961570414, true,
                        (IndexedItemRenderer) (itemScope, index, cardData, itemComposer, itemChanged) -> CarouselRecipeItem(onClick, (ItemScope) itemScope, (Integer) index, (RecipeCardData) cardData, (Composer) itemComposer, (Integer) itemChanged)),
                48, null);
    }

    /**
     * Per-card content. index occupies bits 4–6 and cardData bits 7–9; the item scope is
     * null-checked but not compared.
     */
    public static Unit CarouselRecipeItem(Function2 onClick, ItemScope xpnModules, int index, RecipeCardData cardData, Composer composer, int changed) {
        xpnModules.getClass();
        cardData.getClass();
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.changed(index) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(cardData) ? 256 : 128;
        }

        // Mask 0x491 keeps bits 0, 4, 7 and 10. The body is skipped only at 1168 (16|128|1024):
        // index and card unchanged, bit 10 already set by the caller, not forced.
        if (composer.shouldExecute((dirty & 0x491) != 1168, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(961570414, dirty, -1, "com.peltador.android.ribbon.destinations.cooking.carouselModules.<anonymous> (CookingComponents.kt:145)");
            }

            // This is the same fixed-size modifier chain that CarouselItemRenderer builds, so
            // cards from both paths get identical sizes.
            androidx.compose.ui.b cardModifier = SizeKt.w(SizeKt.i(androidx.compose.ui.b.c_3, Dp2.of(445.0F)), Dp2.of(266.0F));

            // The click wrapper captures index, onClick and cardData, so it is rebuilt when the
            // index slot reads changed (32), onClick compares unequal, or the card slot reads
            // changed (256).
            boolean itemChanged = (dirty & 0x70) == 32 | composer.changed(onClick) | (dirty & 0x380) == 256;
            Object previouslyRemembered = composer.rememberedValue();
            if (itemChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return invokeCarouselItem(onClick, index, cardData);
                    }
                };
                composer.updateRememberedValue(previouslyRemembered);
            }

            // (dirty >> 6) & 14 shifts the card's bits 7–9 down to bits 1–3, RecipeCard's first
            // slot. 384 settles RecipeCard's modifier slot.
            RecipeCard(cardData, (Function0) previouslyRemembered, cardModifier, composer, (dirty >> 6) & 14 | 384, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Forwards the card's position and data to the two-argument click callback.
     */
    public static final Unit invokeCarouselItem(Function2 onClick, int index, RecipeCardData carouselModule) {
        onClick.invoke(index, carouselModule);
        return Unit.INSTANCE;
    }

    /**
     * Header item: a layout node holding the heading Text with heading semantics, followed by a
     * spacer sized from spacingMedium.
     */
    public static Unit CarouselModuleTitle(String carouselModuleHeader, ItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-748918165, changed, -1, "com.peltador.android.ribbon.destinations.cooking.carouselModules.<anonymous> (CookingComponents.kt:125)");
            }

            androidx.compose.ui.b.a modifier = androidx.compose.ui.b.c_3;
            IntrinsicMeasurePolicy headerMeasurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionContext headerCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b composedModifier = ComposedModifierKt.e(composer, modifier);

            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 constructor = nodeCompanion.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Composer headerComposer = ComposerKt.of(composer);
            ComposerKt.set(headerComposer, headerMeasurePolicy, nodeCompanion.d());
            ComposerKt.set(headerComposer, headerCompositionContext, nodeCompanion.f());
            ComposerKt.set(headerComposer, compositeKeyHash, nodeCompanion.c());
            ComposerKt.update(headerComposer, nodeCompanion.a());
            ComposerKt.set(headerComposer, composedModifier, nodeCompanion.e());

            ColumnLayout headerScope = ColumnLayout.INSTANCE;

            w style = XPNTypography.headline28.getValue();
            XpnPadding.Companion xpnPadding = XpnPadding.Companion;
            androidx.compose.ui.b paddedModifier = PaddingModifier2.padding(modifier, xpnPadding.getDefault().getStart(), 0.0F, xpnPadding.getDefault().getEnd(), 0.0F, 10, null);

            // The heading semantics lambda captures nothing, so it is created once on first
            // composition and never rebuilt.
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == Composer.Companion.getEmpty()) {
                headingSemantics = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        SemanticsSetter semanticsSetter = (SemanticsSetter) value;
                        return applyHeadingSemantics(semanticsSetter);
                    }
                };
                composer.updateRememberedValue(headingSemantics);
            }

            ButtonComposable.Text(carouselModuleHeader, ModifierUtils.semantics(paddedModifier, false, (Function1) headingSemantics, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);

            // The spacer sits inside the header node, after the text and before endNode.
            SpacerComposables.Spacer(SizeKt.r(modifier, SpacingTokens.INSTANCE.getSpacingMedium()), composer, 0);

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
     * Applies SemanticsPropertiesKt.t to the header text's semantics. CarouselModuleTitle calls it
     * through its remembered lambda.
     */
    public static final Unit applyHeadingSemantics(SemanticsSetter semantics) {
        semantics.getClass();
        SemanticsPropertiesKt.t(semantics);
        return Unit.INSTANCE;
    }

    /**
     * Adds the handoff panel as a single module whose content is CookingHandoffModule. value and
     * onReadyToLoadMore are forwarded to XpnModules.singleModule as given.
     */
    public static final void CookingHandoffList(LazyListScope lazyScope, Function1 value, Function1 onReadyToLoadMore, Function0 onClick) {
        lazyScope.getClass();
        value.getClass();
        onReadyToLoadMore.getClass();
        onClick.getClass();

        XpnModules.singleModule(lazyScope, null, 0.0F, onReadyToLoadMore, value, false, null, false, ComposableLambdaKt.composableLambdaInstance(-1241946109, true,
                (Function3) (itemScope, itemComposer, itemChanged) -> CookingHandoffModule(onClick, (ItemScope) itemScope, (Composer) itemComposer, (Integer) itemChanged)),
                115, null);
    }

    /**
     * Lazy item body that draws CookingHandoff with no modifier of its own.
     */
    public static Unit CookingHandoffModule(Function0 onClick, ItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1241946109, changed, -1, "com.peltador.android.ribbon.destinations.cooking.handoffModule.<anonymous> (CookingComponents.kt:184)");
            }

            // Default mask 2 tells CookingHandoff to substitute its default modifier for the null.
            CookingHandoff(onClick, null, composer, 0, 2);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Handoff panel with fixed copy, an icon and a button label. The parameter named
     * onReadyToLoadMore is the Composer, digits carries the changed flags, and n is the default
     * mask, whose bit 1 selects the default modifier.
     */
    public static final void CookingHandoff(Function0 onClick, androidx.compose.ui.b value, Composer onReadyToLoadMore, int digits, int n) {
        onClick.getClass();
        Composer restartComposer = onReadyToLoadMore.startRestartGroup(328050577);

        int dirty;
        if ((digits & 6) == 0) {
            dirty = digits | (restartComposer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = digits;
        }

        // Here the modifier is the second argument, so its slot is bits 4–6 and the omitted case
        // fills it with 0x30.
        if ((n & 2) != 0) {
            dirty |= 0x30;
        } else if ((digits & 0x30) == 0) {
            dirty |= restartComposer.changed(value) ? 32 : 16;
        }

        // Two tracked arguments. The body is skipped only at 18 (2|16) under mask 0x13: onClick
        // and modifier unchanged, not forced.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if ((n & 2) != 0) {
                value = androidx.compose.ui.b.c_3;
            }

            androidx.compose.ui.b modifier = value;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(328050577, dirty, -1, "com.peltador.android.ribbon.destinations.cooking.CookingHandoff (CookingComponents.kt:425)");
            }

            // Both shifts move bits 12 places left. (dirty << 12) & 0xe000 takes onClick from bits
            // 1–3 to 13–15. (dirty << 12) & 0x70000 takes the modifier from bits 4–6 to 16–18.
            // These are the fifth and sixth argument slots of XpnHandoff.
            XpnHandoffKt.XpnHandoff("Search all recipes and organize your favorites.", "Cooking and All Access subscribers enjoy full access.", CookingIcons.ic_cooking_logo, "Go to the Cooking app", onClick, modifier, restartComposer, 0xc36 | ((dirty << 12) & 0xe000) | ((dirty << 12) & 0x70000), 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // value takes the substituted modifier, so the restart lambda captures the default
            // rather than the null that was passed.
            value = modifier;
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.b capturedModifier = value;
            recomposeScope.updateScope((updateComposer, updateChanged) -> {
                return CookingHandoffWrapper(onClick, capturedModifier, digits, n, updateComposer, updateChanged);
            });
        }
    }

    /**
     * Replays CookingHandoff with the captured modifier and flags, setting bit 0 on digits.
     */
    public static Unit CookingHandoffWrapper(Function0 onClick, androidx.compose.ui.b modifier, int digits, int n, Composer composer, int updateChanged) {
        CookingHandoff(onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(digits | 1), n);
        return Unit.INSTANCE;
    }

    /**
     * Draws five stars and the numeric count for a score and a count. initializer holds the
     * changed flags: score in bits 1–3, count in 4–6, modifier in 7–9. trailingFill is the default
     * mask, whose bit 2 selects the default modifier.
     */
    public static final void RatingComponent(int ratingScore, int ratingReviews, androidx.compose.ui.b value, Composer onReadyToLoadMore, int initializer, int trailingFill) {
        int fifth = initializer;
        Composer restartComposer = onReadyToLoadMore.startRestartGroup(-554038935);

        // Score and count are ints, compared by value, so equal numbers from a new rating object
        // still read unchanged.
        if ((initializer & 6) == 0) {
            fifth |= (restartComposer.changed(ratingScore) ? 4 : 2);
        }
        if ((initializer & 0x30) == 0) {
            fifth |= (restartComposer.changed(ratingReviews) ? 32 : 16);
        }

        androidx.compose.ui.b modifier;
        if ((trailingFill & 4) != 0) {
            fifth |= 0x180;
            modifier = value;
        } else if ((initializer & 0x180) == 0) {
            modifier = value;
            fifth |= (restartComposer.changed(value) ? 256 : 128);
        } else {
            modifier = value;
        }

        // Same skip rule as RecipeCard: 146 under mask 0x93 means all three slots are unchanged
        // and the call is not forced.
        if (restartComposer.shouldExecute((fifth & 0x93) != 146, fifth & 1)) {
            if ((trailingFill & 4) != 0) {
                modifier = androidx.compose.ui.b.c_3;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-554038935, fifth, -1, "com.peltador.android.ribbon.destinations.cooking.RatingComponent (CookingComponents.kt:280)");
            }

            // The outer layout node wraps everything below. Its measure policy, key hash,
            // composition locals and modifier are collected before the node is created or reused.
            androidx.compose.ui.b ratingRowModifier = SizeKt.E(modifier, null, false, 3, null);
            IntrinsicMeasurePolicy ratingRowMeasurePolicy = androidx.compose.foundation.layout.w.b(
                    androidx.compose.foundation.layout.c.a.i(),
                    Alignment.Companion.getTop(),
                    restartComposer,
                    0
            );
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
            CompositionContext ratingCompositionContext = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b ratingRowComposedModifier = ComposedModifierKt.e(restartComposer, ratingRowModifier);

            ComposeUiNode.Companion ratingNodeCompanion = ComposeUiNode.k0;
            Function0 ratingNodeConstructor = ratingNodeCompanion.b();
            if (restartComposer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ratingNodeConstructor);
            } else {
                restartComposer.useNode();
            }

            Composer ratingComposer = ComposerKt.of(restartComposer);
            ComposerKt.set(ratingComposer, ratingRowMeasurePolicy, ratingNodeCompanion.d());
            ComposerKt.set(ratingComposer, ratingCompositionContext, ratingNodeCompanion.f());
            ComposerKt.set(ratingComposer, compositeKeyHash, ratingNodeCompanion.c());
            ComposerKt.update(ratingComposer, ratingNodeCompanion.a());
            ComposerKt.set(ratingComposer, ratingRowComposedModifier, ratingNodeCompanion.e());

            BoxScope ratingRowScope = ColumnScopeInstance.INSTANCE;

            // A count of 0 renders only an empty replace group, so no stars, number or semantics
            // appear even when the score is non-zero. The two branches use different group keys.
            if (ratingReviews != 0) {
                restartComposer.startReplaceGroup(1031655975);

                // fifth2 holds the count's bits. The plural string resolved from
                // CookingStrings.recipe_rating_reviews for the count appears only in the semantics
                // text, not on screen.
                int fifth2 = fifth & 0x70;
                String reviewsLabel = StringResources4.pluralString(CookingStrings.recipe_rating_reviews, ratingReviews, restartComposer, fifth2);
                androidx.compose.ui.b reviewsModifier = ratingRowScope.align(androidx.compose.ui.b.c_3, Alignment.Companion.getCenterVertically());

                // The semantics lambda captures score, count and string. It is rebuilt when the
                // score slot reads changed ((fifth & 0xe) == 4), the count slot reads changed
                // (32), or the string differs.
                boolean reviewsChanged = (fifth & 0xe) == 4 | (fifth2 == 32) | restartComposer.changed(reviewsLabel);
                Object previouslyRemembered = restartComposer.rememberedValue();
                if (reviewsChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                    previouslyRemembered = new Function1() {
                        @Override
                        public final Object invoke(Object value) {
                            SemanticsSetter semanticsSetter = (SemanticsSetter) value;
                            return applyRatingSemantics(ratingScore, ratingReviews, reviewsLabel, semanticsSetter);
                        }
                    };
                    restartComposer.updateRememberedValue(previouslyRemembered);
                }

                // clearAndSetSemantics on the inner node gives the stars and the number one
                // combined description.
                androidx.compose.ui.b semanticsModifier = ModifierUtils.clearAndSetSemantics(reviewsModifier, (Function1) previouslyRemembered);
                // The inner node is set up with the same steps as the outer one, but with the
                // semantics modifier.
                IntrinsicMeasurePolicy ratingStarsMeasurePolicy = androidx.compose.foundation.layout.w.b(
                        androidx.compose.foundation.layout.c.a.i(),
                        Alignment.Companion.getTop(),
                        restartComposer,
                        0
                );
                int starsCompositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
                CompositionContext starsCompositionContext = restartComposer.getCurrentCompositionLocalMap();
                androidx.compose.ui.b starsComposedModifier = ComposedModifierKt.e(restartComposer, semanticsModifier);

                Function0 starsConstructor = ratingNodeCompanion.b();
                if (restartComposer.getApplier() == null) {
                    CompositionKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(starsConstructor);
                } else {
                    restartComposer.useNode();
                }

                Composer starsComposer = ComposerKt.of(restartComposer);
                ComposerKt.set(starsComposer, ratingStarsMeasurePolicy, ratingNodeCompanion.d());
                ComposerKt.set(starsComposer, starsCompositionContext, ratingNodeCompanion.f());
                ComposerKt.set(starsComposer, starsCompositeKeyHash, ratingNodeCompanion.c());
                ComposerKt.update(starsComposer, ratingNodeCompanion.a());
                ComposerKt.set(starsComposer, starsComposedModifier, ratingNodeCompanion.e());

                restartComposer.startReplaceGroup(-441450485);
                // Five stars; the ones up to the score are tinted as filled.
                int star = 1;
                // The loop runs for stars 1 through 5. With ratingScore 3, stars 1–3 take the
                // highlight tint and 4–5 the subtle tint. A score of 0 or less tints none as
                // highlighted, and 5 or more tints all five.
                while (star < 6) {
                    androidx.compose.ui.b starModifier = SizeKt.r(androidx.compose.ui.b.c_3, Dp2.of(12.0F));
                    // Every star uses the same inactive icon; only the tint separates filled from
                    // empty.
                    Painter starPainter = PainterResources.painterResource(DesignIcons.ic_cooking_star_inactive, restartComposer, 0);

                    long starTint;
                    // Each tint branch has its own replace group key, so the composer keeps the
                    // two theme reads apart when a star changes branch.
                    if (star <= ratingScore) {
                        restartComposer.startReplaceGroup(-799798250);
                        starTint = LocalThemeState.Companion.current(restartComposer, 6).getHighlight();
                        restartComposer.endReplaceGroup();
                    } else {
                        restartComposer.startReplaceGroup(-799696942);
                        starTint = LocalThemeState.Companion.current(restartComposer, 6).getSubtle();
                        restartComposer.endReplaceGroup();
                    }

                    // Each star gets a null description, so only the semantics set on the inner
                    // node describe the rating.
                    IconComposables.Icon(starPainter, null, starModifier, starTint, restartComposer, Painter.g | 0x1b0, 0);

                    star++;
                }

                restartComposer.endReplaceGroup();

                // A spacer sized from spacingSmall separates the stars from the number.
                androidx.compose.ui.b.a modifier2 = androidx.compose.ui.b.c_3;
                float spacerSize = SpacingTokens.INSTANCE.getSpacingSmall();
                SpacerComposables.Spacer(SizeKt.r(modifier2, spacerSize), restartComposer, 0);

                // The visible number is the raw count, so a count of 12 prints "12".
                ButtonComposable.Text(String.valueOf(ratingReviews), modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, XPNTypography.rating.getValue(), restartComposer, 48, 0, 65532);

                // Closes the inner stars node. The replace group and then the outer node are
                // closed after it, in reverse order of opening.
                restartComposer.endNode();

                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1032930261);
                restartComposer.endReplaceGroup();
            }

            // Closes the outer node on both branches of the count check.
            restartComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.b capturedModifier = modifier;
            recomposeScope.updateScope((updateComposer, updateChanged) -> {
                return RatingWrapper(ratingScore, ratingReviews, capturedModifier, initializer, trailingFill, updateComposer, updateChanged);
            });
        }
    }

    public static Unit RatingWrapper(int ratingScore, int ratingReviews, androidx.compose.ui.b modifier, int changed, int trailingFill, Composer composer, int updateChanged) {
        RatingComponent(ratingScore, ratingReviews, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), trailingFill);
        return Unit.INSTANCE;
    }

    /**
     * Example: score 4, count 12 and resolved string S give "4 star rating based on 12 S", which
     * is passed to SemanticsPropertiesKt.e0.
     */
    public static final Unit applyRatingSemantics(int ratingScore, int ratingReviews, String text, SemanticsSetter semantics) {
        semantics.getClass();
        SemanticsPropertiesKt.e0(semantics, ratingScore + " star rating based on " + ratingReviews + " " + text);
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of changed replaces onClickAll with CookingDestinationKt.defaultRecipeClick() before
     * delegating. The final Object argument is not read.
     */
    public static void CookingCarouselContentWithDefaults(LazyListScope lazyScope, Function2 onClickAll, List modules, String carouselModuleHeader, Function2 onReadyToLoadMore, Function2 onClick, Function3 viewAllRecipesCta, int changed, Object changedInstance) {
        if ((changed & 1) != 0) {
            onClickAll = CookingDestinationKt.defaultRecipeClick();
        }

        CookingCarouselContent(lazyScope, onClickAll, modules, carouselModuleHeader, onReadyToLoadMore, onClick, viewAllRecipesCta);
    }

    /**
     * Text button with a trailing caret. A clickable, padded outer node holds an inner node with a
     * spacer, the text, a 2 dp spacer and the caret icon. The caret's size comes from a remembered
     * Dp2 state that is updated after the text is positioned.
     */
    public static final void CookingTplButton(String text, Function0 onClick, androidx.compose.ui.b value, Composer composer, int changed, int digits) {
        int dirty = changed;
        text.getClass();
        onClick.getClass();
        Composer restartComposer = composer.startRestartGroup(-1859954788);

        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(text) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        }

        androidx.compose.ui.b modifier;
        if ((digits & 4) != 0) {
            dirty |= 0x180;
            modifier = value;
        } else if ((changed & 0x180) == 0) {
            modifier = value;
            dirty |= restartComposer.changed(value) ? 256 : 128;
        } else {
            modifier = value;
        }

        // digits plays the default-mask role: its bit 2 selects the default modifier, as in
        // RecipeCard.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if ((digits & 4) != 0) {
                modifier = androidx.compose.ui.b.c_3;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1859954788, dirty, -1, "com.peltador.android.ribbon.destinations.cooking.CookingTPLButton (CookingComponents.kt:561)");
            }

            // The resolved modifier is extended with SizeKt.h and then the default start and end
            // padding of XpnPadding.
            androidx.compose.ui.b buttonModifier = SizeKt.h(modifier, 0.0F, 1, null);
            XpnPadding.Companion xpnPadding = XpnPadding.Companion;
            androidx.compose.ui.b paddedModifier = PaddingModifier2.padding(buttonModifier, xpnPadding.getDefault().getStart(), 0.0F, xpnPadding.getDefault().getEnd(), 0.0F, 10, null);

            // dirty2 is onClick's bits 4–6; 32 means changed and rebuilds the click wrapper.
            int dirty2 = dirty & 0x70;
            boolean clickChanged = dirty2 == 32;
            Object previouslyRemembered = restartComposer.rememberedValue();
            if (clickChanged || previouslyRemembered == Composer.Companion.getEmpty()) {
                previouslyRemembered = new Function0() {
                    @Override
                    public final Object invoke() {
                        return runTplClick(onClick);
                    }
                };
                restartComposer.updateRememberedValue(previouslyRemembered);
            }

            // The remembered click wrapper goes to ClickableKt.q on the padded modifier, and the
            // result becomes the outer node's modifier.
            androidx.compose.ui.b clickModifier = ClickableKt.q(paddedModifier, false, null, null, null, (Function0) previouslyRemembered, 15, null);
            androidx.compose.foundation.layout.c columnArrangement = androidx.compose.foundation.layout.c.a;
            IntrinsicMeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.f.a(columnArrangement.j(), Alignment.Companion.getStart(), restartComposer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
            CompositionContext rowCompositionContext = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b rowComposedModifier = ComposedModifierKt.e(restartComposer, clickModifier);

            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.k0;
            Function0 constructor = nodeCompanion.b();
            if (restartComposer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }

            Composer rowComposer = ComposerKt.of(restartComposer);
            ComposerKt.set(rowComposer, rowMeasurePolicy, nodeCompanion.d());
            ComposerKt.set(rowComposer, rowCompositionContext, nodeCompanion.f());
            ComposerKt.set(rowComposer, compositeKeyHash, nodeCompanion.c());
            ComposerKt.update(rowComposer, nodeCompanion.a());
            ComposerKt.set(rowComposer, rowComposedModifier, nodeCompanion.e());

            ColumnLayout rowScope = ColumnLayout.INSTANCE;
            // Density is read from the composition local so updateCaretWidth can turn the text's
            // pixel size into Dp.
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.f());

            // The width state starts at 0 dp and is remembered without a key, so the same object
            // lasts as long as this call site stays in the composition. Until the text reports its
            // size, the caret is sized from 0.
            Object iconWidthState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (iconWidthState == composerCompanion.getEmpty()) {
                iconWidthState = FullScreenSaleTakeoverUIState.mutableStateOf(Dp2.box(Dp2.of(0.0F)), null, 2, null);
                restartComposer.updateRememberedValue(iconWidthState);
            }

            MutableStateHolder iconWidthState2 = (MutableStateHolder) iconWidthState;
            androidx.compose.ui.b.a rowContentModifier = androidx.compose.ui.b.c_3;
            // A spacer sized from spacingLarge comes before the inner node.
            SpacerComposables.Spacer(SizeKt.r(rowContentModifier, SpacingTokens.INSTANCE.getSpacingLarge()), restartComposer, 0);

            // The inner node is set up with the same steps as the outer node, using a policy built
            // from columnArrangement.i() and top alignment.
            IntrinsicMeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.w.b(columnArrangement.i(), Alignment.Companion.getTop(), restartComposer, 0);
            int columnCompositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(restartComposer, 0));
            CompositionContext columnCompositionContext = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b columnComposedModifier = ComposedModifierKt.e(restartComposer, rowContentModifier);

            Function0 columnConstructor = nodeCompanion.b();
            if (restartComposer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }

            Composer columnComposer = ComposerKt.of(restartComposer);
            ComposerKt.set(columnComposer, columnMeasurePolicy, nodeCompanion.d());
            ComposerKt.set(columnComposer, columnCompositionContext, nodeCompanion.f());
            ComposerKt.set(columnComposer, columnCompositeKeyHash, nodeCompanion.c());
            ComposerKt.update(columnComposer, nodeCompanion.a());
            ComposerKt.set(columnComposer, columnComposedModifier, nodeCompanion.e());

            BoxScope columnScope = ColumnScopeInstance.INSTANCE;
            w style = TypographyTokens.INSTANCE.getLabel14();

            long textColor = LocalThemeState.Companion.current(restartComposer, 6).getHighlight();

            // The positioning callback captures density, so it is rebuilt when density changes.
            // iconWidthState2 is the same remembered object each time and needs no key.
            boolean densityChanged = restartComposer.changed(density);
            Object textModifierState = restartComposer.rememberedValue();
            if (densityChanged || textModifierState == composerCompanion.getEmpty()) {
                textModifierState = new Function1() {
                    @Override
                    public final Object invoke(Object value) {
                        DrawScope2 drawScope2 = (DrawScope2) value;
                        return updateCaretWidth(density, iconWidthState2, drawScope2);
                    }
                };
                restartComposer.updateRememberedValue(textModifierState);
            }

            // dirty & 14 forwards text's bits 1–3 to Text's first slot. The text is colored with
            // the theme's highlight value.
            ButtonComposable.Text(text, PositionModifiers.onPositioned(rowContentModifier, (Function1) textModifierState), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, restartComposer, dirty & 14, 0, 65528);

            // A fixed 2 dp gap separates the text from the caret.
            SpacerComposables.Spacer(SizeKt.r(rowContentModifier, Dp2.of(2.0F)), restartComposer, 6);

            Painter caretIcon = PainterResources.painterResource(DesignIcons.ic_caret, restartComposer, 0);
            // getCaretWidth reads the stored width during this composition and feeds it to
            // SizeKt.i for the caret.
            androidx.compose.ui.b caretModifier = SizeKt.i(rowContentModifier, getCaretWidth(iconWidthState2));
            androidx.compose.ui.b alignedCaretModifier = columnScope.align(SizeKt.E(caretModifier, null, false, 3, null), Alignment.Companion.getCenterVertically());

            IconComposables.Icon(caretIcon, null, alignedCaretModifier, 0L, restartComposer, Painter.g | 0x30, 8);

            // Closes the inner node first, then the outer one, in reverse order of their two
            // startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // The restart lambda captures the modifier resolved in this pass along with the original
        // flags.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            androidx.compose.ui.b capturedModifier = modifier;
            recomposeScope.updateScope((updateComposer, updateChanged) -> {
                return CookingTplButtonWrapper(text, onClick, capturedModifier, changed, digits, updateComposer, updateChanged);
            });
        }
    }

    public static Unit CookingTplButtonWrapper(String text, Function0 onClick, androidx.compose.ui.b modifier, int changed, int digits, Composer composer, int updateChanged) {
        // Replays CookingTplButton with bit 0 set on the captured changed value.
        CookingTplButton(text, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), digits);
        return Unit.INSTANCE;
    }

    public static final Unit runTplClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the Dp2 held in the state and returns its float value.
     */
    public static final float getCaretWidth(MutableStateHolder iconWidthState) {
        return ((Dp2) iconWidthState.getValue()).getValue();
    }

    /**
     * Boxes the width into Dp2 before storing, the inverse of getCaretWidth.
     */
    public static final void setCaretWidth(MutableStateHolder iconWidthState, float width) {
        iconWidthState.setValue(Dp2.box(width));
    }

    // The caret is sized to the laid-out height of the button text.
    public static final Unit updateCaretWidth(Density density, MutableStateHolder iconWidthState, DrawScope2 drawScope2) {
        // getClass() throws on a null scope before the state is touched.
        drawScope2.getClass();
        // Masking the packed size with 4294967295L keeps its low 32 bits, which density.toDp
        // converts from pixels. Example: 48 px at density 2.0 stores 24 dp.
        setCaretWidth(iconWidthState, density.toDp((int) (drawScope2.getSize() & 4294967295L)));
        return Unit.INSTANCE;
    }
}
