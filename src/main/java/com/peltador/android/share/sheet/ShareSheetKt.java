/*
 * Renders a share bottom sheet with Jetpack Compose. NYTShareBottomSheet reads a
 * ShareBottomSheetRequest and works out a header title, an image crop, a source label and body
 * text. It then lays out a drag handle, a header row with a close button and a scrolling column.
 * That column holds an optional action label, either a comment card or an image plus text blocks,
 * and a horizontal carousel of share buttons. ShareSheetCarousel hands the button list to a
 * LazyRow through buildCarousel and CarouselItem, and each enabled ShareButton becomes a
 * ShareCircleButton whose click passes the button's action to onItemClick. Every restartable
 * composable here builds a dirty bitmask of its parameters, skips its body when nothing changed,
 * and registers a matching update* function that the runtime calls to rerun it with the force bit
 * set.
 */
package com.peltador.android.share.sheet;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import coil3.request.ImageRequests_androidKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import com.peltador.navigation.deeplink.NytUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import unnamed.BasicText;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorKt;
import androidx.compose.runtime.ComposerKt;
import unnamed.CornerShapes;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.DpKt;
import unnamed.ExhaustiveGuard;
import unnamed.FontWeightUtils;
import unnamed.IconButtonColorDefaults;
import unnamed.IconButtons;
import coil3.request.ImageRequest;
import unnamed.LazyRows;
import unnamed.PaddingModifier2;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.ProgressIndicators;
import unnamed.SemanticsRole;
import unnamed.ShareIcons;
import unnamed.ShareMobileKt;
import unnamed.ShareSheetSingletons;
import unnamed.Spacer;
import unnamed.SpacingTokens;
import unnamed.StateUtils;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.Surfaces;
import unnamed.TextDefaults;
import unnamed.TypographyTokens;
import unnamed.BrandUrlsKt;
import unnamed.IconComposable;
import com.peltador.android.share.ShareContentType;
import unnamed.AsyncImages;
import unnamed.LocalThemeTokens;
import unnamed.ModifierFactories;
import unnamed.R;
import unnamed.ShareButton;
import unnamed.SpanStyles;

/**
 * Each composable is a static function taking a Composer plus a changed int, and some also take a
 * defaults int. In changed, bit 0 is the force bit and each parameter owns three bits starting at
 * bit 1 (slot 0 at bits 1-3, slot 1 at bits 4-6, and so on). In defaults, bit i means the caller
 * omitted parameter i.
 */
public abstract class ShareSheetKt {
    /**
     * Declares one lazy item per list entry with a null key, so items are identified by position,
     * and a content-type lambda that returns null for every item. Each item's body is a composable
     * lambda that forwards the item scope and index to CarouselItem. The lambda key 1983088240 is
     * the same key CarouselItem uses for its trace event. The list size is read once here, so if
     * the list grows, a new lambda from ShareSheetCarousel is needed to add items.
     */
    public static final Unit buildCarousel(List list, Function1 onItemClick, LazyListScope lazyRowScope) {
        lazyRowScope.items(list.size(), null, (Function1) itemIndex -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(1983088240, true,
                (Function4) (itemScope, index, itemComposer, itemChanged) -> CarouselItem(list, onItemClick,
                (LazyItemScope) itemScope, (Integer) index, (Composer) itemComposer, (Integer) itemChanged)));
        return Unit.INSTANCE;
    }

    /**
     * Draws the carousel entry at index. Only the index gets a change check, because list and
     * onItemClick are captured by the lambda in buildCarousel rather than passed as parameters. A
     * different list or callback therefore reaches this function only when ShareSheetCarousel
     * rebuilds that lambda.
     */
    public static final Unit CarouselItem(List list, Function1 onItemClick, LazyItemScope itemScope, int index, Composer composer,
            int changed) {
        // When the caller left the index's bits at 0 (uncertain), the composer compares it with
        // the stored value: 32 marks it different and 16 marks it the same.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 144 and the force bit is clear. For
        // example, changed 0x90 gives 0x90 & 0x91 == 144, so the item can skip, while 0xA0 (index
        // different) gives 0x80 and forces the body to run.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1983088240, changed, -1,
                        "com.peltador.android.share.sheet.ShareSheetCarousel.<anonymous>.<anonymous>.<anonymous> (NYTShareBottomSheet.kt:518)");
            }
            // The cast requires every list entry to be a ShareButton. The index stays within the
            // size that buildCarousel passed to items.
            ShareButton shareSheetItem = (ShareButton) list.get(index);
            // The resolved label is used twice below, as the visible text and as the icon's
            // content description.
            String title = StringResources_androidKt.stringResource(shareSheetItem.getLabelId(), composer, 0);
            // Each branch opens a replace group with its own key, so when an item switches between
            // enabled and disabled the composer drops the old branch's slots. A disabled item
            // emits an empty group and draws nothing.
            if (shareSheetItem.isEnabled()) {
                composer.startReplaceGroup(906768421);
                int iconRes = shareSheetItem.getIconId();
                boolean loading = shareSheetItem.getShowLoading();
                long iconTint;
                // Copied items show the accent color and all others show contentPrimary. The icon
                // and the text each get their own if/else with distinct group keys, even though
                // both test isCopied.
                if (shareSheetItem.isCopied()) {
                    composer.startReplaceGroup(-1217667713);
                    iconTint = LocalThemeTokens.Companion.colors(composer, 6).getAccent();
                } else {
                    composer.startReplaceGroup(-1217666722);
                    iconTint = LocalThemeTokens.Companion.colors(composer, 6).getContentPrimary();
                }
                composer.endReplaceGroup();
                long textColor;
                if (shareSheetItem.isCopied()) {
                    composer.startReplaceGroup(-1217664065);
                    textColor = LocalThemeTokens.Companion.colors(composer, 6).getAccent();
                } else {
                    composer.startReplaceGroup(-1217663074);
                    textColor = LocalThemeTokens.Companion.colors(composer, 6).getContentPrimary();
                }
                composer.endReplaceGroup();
                // The non-short-circuit | makes both change checks run on every pass, which keeps
                // the composer's slot reads in a fixed order. The remembered click lambda is
                // replaced only when onItemClick changes or a different ShareButton instance sits
                // at this index.
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(shareSheetItem);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> onCarouselItemClick(onItemClick, shareSheetItem);
                    composer.updateRememberedValue(onClick);
                }
                // Passes a null modifier and a null text style with defaults 12 (bits 4 and 8), so
                // ShareCircleButton substitutes Modifier.Companion and the caption style. Changed
                // 0 leaves every parameter uncertain, so ShareCircleButton checks each one itself.
                ShareCircleButton(title, iconRes, null, null, textColor, title, iconTint, loading, (Function0) onClick,
                        composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(907256082);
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

    /**
     * Hands the sheet-level callback only the button's action, not the ShareButton itself.
     */
    public static final Unit onCarouselItemClick(Function1 onItemClick, ShareButton shareSheetItem) {
        onItemClick.invoke(shareSheetItem.getAction());
        return Unit.INSTANCE;
    }

    /**
     * Renders up to three stacked, centered text blocks: headline, subheading and body. Each block
     * is left out when its string is null, and each present block is followed by a spacer. The
     * sheet passes the source label as headline and its audio flag as showHeadlinesLabel.
     * bodyTextAlign is the only parameter with a default, selected by bit 0x10 of defaults.
     */
    public static final void ShareSheetContent(String headline, boolean showHeadlinesLabel, String subheading, String body,
            int bodyTextAlign, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1647328787);
        // Compose change tracking: each parameter gets its own bits in the dirty mask.
        if ((changed & 6) == 0) {
            // Slot 0 (headline) uses 4 for different and 2 for same. Each later slot shifts these
            // values left by three bits, so body uses 2048/1024 and the alignment uses 16384/8192.
            dirty = (restartComposer.changed(headline) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(showHeadlinesLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(subheading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(body) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int alignFlag;
            // When the alignment is defaulted, its slot is set to 'same' (8192) without asking the
            // composer, because its value will come from the default expression, not from the
            // caller.
            if ((defaults & 0x10) == 0 && restartComposer.changed(bodyTextAlign)) {
                alignFlag = 16384;
            } else {
                alignFlag = 8192;
            }
            dirty |= alignFlag;
        }
        // 0x2493 keeps bit 0 plus the 2-bit of each of the five slots. Both 'same' (2) and
        // 'static' (6) set that bit, but 'different' (4) does not. So the result equals 9362
        // (0x2492) only when every slot is unchanged and the force bit is clear, and only then can
        // the body be skipped.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            restartComposer.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the defaults group is skipped and the
            // alignment passed in is kept, because it was already resolved on the earlier pass. In
            // both paths a defaulted alignment has its bits cleared, so the default value never
            // counts as caller-supplied.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // The default alignment is center. For example, the sheet passes 0 with defaults
                // 16, and that 0 is replaced by TextDefaults.Companion.getCenter() before any text
                // is drawn.
                bodyTextAlign = TextDefaults.Companion.getCenter();
                dirty &= ~0xe000;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1647328787, dirty, -1,
                        "com.peltador.android.share.sheet.ShareSheetContent (NYTShareBottomSheet.kt:254)");
            }
            // The null and non-null paths use group keys that differ by one (…053 and …054). This
            // lets the composer replace the headline's slots when it appears or disappears.
            if (headline == null) {
                restartComposer.startReplaceGroup(1275805053);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1275805054);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
                // The same paddingSymmetric call with spacingM is used for the subheading, so the
                // two blocks share one inset.
                Modifier headlineModifier = PaddingModifier2.paddingSymmetric(modifierCompanion,
                        spacingTokens.getSpacingM(), 0.0F, 2, null);
                restartComposer.startReplaceGroup(-1759957017);
                // 16 is only the builder's starting capacity; longer headlines still fit.
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                // When the flag is set, the headlines string plus a trailing space is appended in
                // contentPrimary before the headline's own span. For example, label "L" and
                // headline "X" produce "L X", with "L " and "X" in two different colors.
                if (showHeadlinesLabel) {
                    restartComposer.startReplaceGroup(-1927216038);
                    int labelStyleIndex = builder.pushStyle(SpanStyles.spanStyle(LocalThemeTokens.Companion.colors(restartComposer, 6).getContentPrimary()));
                    // Popping to the index that pushStyle returned, inside finally, keeps the
                    // style stack balanced even if append throws. It also stops the headline span
                    // from nesting inside the label span.
                    try {
                        builder.append(StringResources_androidKt.stringResource(R.string.headlines, restartComposer, 0) + " ");
                    } finally {
                        builder.pop(labelStyleIndex);
                    }
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-1927032487);
                    restartComposer.endReplaceGroup();
                }
                TypographyTokens typographyTokens;
                FontWeight.Companion fontWeights;
                // Only the headline span gets the secondary color, the headline font size,
                // semi-bold weight and the headline font family.
                int headlineStyleIndex = builder.pushStyle(SpanStyles.spanStyle(LocalThemeTokens.Companion.colors(restartComposer, 6).getContentSecondary(),
                        SpanStyles.fontSize((typographyTokens = TypographyTokens.INSTANCE).getHeadline()), (fontWeights = FontWeight.Companion).getSemiBold(),
                        typographyTokens.getHeadline().getFontFamily()));
                try {
                    builder.append(headline);
                } finally {
                    builder.pop(headlineStyleIndex);
                }
                AnnotatedString annotatedHeadline = builder.toAnnotatedString();
                restartComposer.endReplaceGroup();
                // The base style is also semi-bold headline, so the label span, which sets only a
                // color, takes its size and weight from here.
                TextStyle headlineStyle = SpanStyles.withFontWeight(typographyTokens.getHeadline(), fontWeights.getSemiBold());
                BasicText.annotatedText(annotatedHeadline, headlineModifier, 0L, null, 0L, null, null, null, 0L, null,
                        TextDefaults.box(TextDefaults.Companion.getCenter()), 0L, 0, false, 0, 0, null, null, headlineStyle,
                        restartComposer, 0, 0, 261116);
                Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingM()), restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            if (subheading == null) {
                restartComposer.startReplaceGroup(1276800587);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1276800588);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
                Modifier subheadingModifier = PaddingModifier2.paddingSymmetric(modifierCompanion,
                        spacingTokens.getSpacingM(), 0.0F, 2, null);
                // The subheading uses a single color (contentTertiary) and the label typography,
                // so plain text is enough and no annotated string is built.
                long subheadingColor = LocalThemeTokens.Companion.colors(restartComposer, 6).getContentTertiary();
                TextStyle subheadingStyle = TypographyTokens.INSTANCE.getLabel();
                BasicText.text(subheading, subheadingModifier, subheadingColor, null, 0L, null, null, null, 0L, null,
                        TextDefaults.box(TextDefaults.Companion.getCenter()), 0L, 0, false, 0, 0, null, subheadingStyle,
                        restartComposer, 0, 0, 130040);
                Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingM()), restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            if (body == null) {
                restartComposer.startReplaceGroup(1277144222);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1277144223);
                TextStyle bodyStyle = TypographyTokens.INSTANCE.getBody();
                long bodyColor = LocalThemeTokens.Companion.colors(restartComposer, 6).getContentPrimary();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
                // fillMaxWidth comes first, then the body is padded twice: spacingL, then spacingM
                // inside it. The body's inset on that axis is therefore spacingL plus spacingM.
                // dirty >> 12 & 0xe moves the alignment's slot (bits 13-15) to bits 1-3, the slot
                // the second changed word uses for the alignment argument.
                BasicText.text(body, PaddingModifier2.paddingSymmetric(PaddingModifier2.paddingSymmetric(fillWidth,
                        spacingTokens.getSpacingL(), 0.0F, 2, null), spacingTokens.getSpacingM(), 0.0F, 2, null), bodyColor,
                        null, 0L, null, null, null, 0L, null, TextDefaults.box(bodyTextAlign), 0L, 0, false, 0, 0, null,
                        bodyStyle, restartComposer, 0, dirty >> 12 & 0xe, 130040);
                // The body is followed by the larger spacingL gap rather than spacingM.
                Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingL()), restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means the runtime has no reason to rerun this function by itself, so no
        // restart lambda is registered.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved alignment. Because the original defaults go along with it, a
            // forced restart skips the defaults block and keeps this value.
            int finalBodyTextAlign = bodyTextAlign;
            restartScope.updateScope((nextComposer, force) -> updateShareSheetContent(headline, showHeadlinesLabel,
                    subheading, body, finalBodyTextAlign, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Draws the sheet image in one of three layouts chosen by the ImageCrop2 subtype. Each layout
     * uses the theme's default article icon as the Coil placeholder. The modifier is slot 3 and is
     * defaulted by bit 8.
     */
    public static final void ShareSheetImage(ImageCrop2 imageCrop, boolean showGiftBadge, boolean badgeVisible,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(12298014);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(imageCrop) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(showGiftBadge) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(badgeVisible) ? 256 : 128;
        }
        // A defaulted modifier marks its slot static (0xc00) without a check, and is replaced by
        // Modifier.Companion only after the skip test passes.
        int modifierDefault = defaults & 8;
        Modifier imageModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            imageModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            imageModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            imageModifier = modifier;
        }
        // 0x493 keeps bit 0 and the 2-bit of four slots. 1170 (0x492) means all four slots are
        // unchanged and the force bit is clear, which is the only case that skips.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                imageModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(12298014, dirty, -1,
                        "com.peltador.android.share.sheet.ShareSheetImage (NYTShareBottomSheet.kt:313)");
            }
            // SquareCrop: a box clipped to rounded corners of spacingS. It holds a square image
            // and, optionally, the gift badge in its top-end corner. The caller's modifier goes on
            // the box here, but on the image itself in the other two layouts.
            if (imageCrop instanceof ImageCrop2.SquareCrop) {
                restartComposer.startReplaceGroup(1298134148);
                Modifier boxModifier = ClipKt.clip(imageModifier,
                        CornerShapes.roundedCorner(SpacingTokens.INSTANCE.getSpacingS()));
                Alignment.Companion alignments = Alignment.Companion;
                // Node emission follows a fixed order: startReusableNode, then createNode on first
                // insertion or useNode when reusing, then the updater sets measure policy,
                // composition locals, key hash and modifier, then the content, then endNode. The
                // other layout nodes in this file repeat this sequence.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
                int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 constructor = nodeFactory.getConstructor();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(constructor);
                } else {
                    restartComposer.useNode();
                }
                Composer updater = StateUtils.updaterOf(restartComposer);
                StateUtils.set(updater, boxPolicy, nodeFactory.getSetMeasurePolicy());
                StateUtils.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                StateUtils.set(updater, keyHash, nodeFactory.getSetCompositeKeyHash());
                StateUtils.init(updater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
                StateUtils.set(updater, materialized, nodeFactory.getSetModifier());
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The request reads the Android context from LocalContext. A null URL has already
                // been turned into an empty string by the sheet, so data is never null here.
                ImageRequest squareRequest = ImageRequests_androidKt.placeholder(new ImageRequest.Builder(
                        restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                        .data(((ImageCrop2.SquareCrop) imageCrop).getImageUrl()), ShareIcons.icon_default_article_image).build();
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // A fixed 224dp height combined with aspectRatio 1.0 gives a 224 by 224 dp image,
                // and Crop scaling fills that square, trimming the overflow.
                AsyncImages.asyncImage(squareRequest, null, AspectRatioKt.aspectRatio(ModifierFactories.height(modifierCompanion, DpKt.getDp(224.0F)),
                        1.0F, false), null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, 0, false,
                        restartComposer, 1573296, 0, 1976);
                // dirty >> 3 & 0x70 moves badgeVisible's slot (bits 7-9) to slot 1 (bits 4-6) of
                // GiftArticleBadge, where visible sits. For example, 0x100 (different) becomes
                // 0x20.
                if (showGiftBadge) {
                    restartComposer.startReplaceGroup(-926449764);
                    GiftArticleBadge(boxScope.align(modifierCompanion, alignments.getTopEnd()), badgeVisible,
                            restartComposer, dirty >> 3 & 0x70, 0);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(-926347898);
                    restartComposer.endReplaceGroup();
                }
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else if (imageCrop instanceof ImageCrop2.AspectRatio) {
                restartComposer.startReplaceGroup(1298931468);
                AsyncImages.asyncImage(ImageRequests_androidKt.placeholder(new ImageRequest.Builder(
                        restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                        .data(((ImageCrop2.AspectRatio) imageCrop).getImageUrl()), ShareIcons.icon_default_article_image)
                        .build(), null, ClipKt.clip(ModifierFactories.height(imageModifier, DpKt.getDp(224.0F)),
                        CornerShapes.roundedCorner(SpacingTokens.INSTANCE.getSpacingXxs())), null, null, null,
                        ContentScale.Companion.getFillHeight(), 0.0F, null, 0, false, restartComposer, 1572912, 0, 1976);
                restartComposer.endReplaceGroup();
            } else {
                // Any other value, including null, opens an empty group, calls
                // ExhaustiveGuard.noWhenBranchMatched and returns from the function.
                if (!(imageCrop instanceof ImageCrop2.FullSheet)) {
                    restartComposer.startReplaceGroup(-1066504053);
                    restartComposer.endReplaceGroup();
                    ExhaustiveGuard.noWhenBranchMatched();
                    return;
                }
                // FullSheet: the image height is capped at 500dp by heightInMax, with no clip and
                // FillHeight scaling.
                restartComposer.startReplaceGroup(1299471395);
                AsyncImages.asyncImage(ImageRequests_androidKt.placeholder(new ImageRequest.Builder(
                        restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                        .data(((ImageCrop2.FullSheet) imageCrop).getImageUrl()), ShareIcons.icon_default_article_image).build(),
                        null, ModifierFactories.heightInMax(imageModifier, DpKt.getDp(500.0F)), null, null, null,
                        ContentScale.Companion.getFillHeight(), 0.0F, null, 0, false, restartComposer, 1572912, 0, 1976);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved modifier, which is Modifier.Companion when it was defaulted,
            // for the restart lambda.
            Modifier finalModifier = imageModifier;
            restartScope.updateScope((nextComposer, force) -> updateShareSheetImage(imageCrop, showGiftBadge, badgeVisible,
                    finalModifier, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Picks the circle button's fill from theme and press state. Light theme: black at alpha 0.16
     * when pressed, backgroundSecondary otherwise. Dark theme: buttonBackground at alpha 0.6 when
     * pressed, buttonBackground at full strength otherwise. It has no restart group of its own, so
     * it recomposes only with its caller.
     */
    public static final long getButtonColor(boolean isLightTheme, boolean pressed, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1788464261, changed, -1,
                    "com.peltador.android.share.sheet.getButtonColor (NYTShareBottomSheet.kt:448)");
        }
        long buttonColor;
        if (isLightTheme) {
            // Each branch opens groups with distinct keys. In the light-pressed branch the inner
            // group closes before the color is built, because that color reads no theme tokens.
            composer.startReplaceGroup(-1069371080);
            if (pressed) {
                composer.startReplaceGroup(-1069349008);
                composer.endReplaceGroup();
                buttonColor = ColorKt.copy(ColorKt.Companion.getBlack(), 0.16F, 0.0F, 0.0F, 0.0F, 14, null);
            } else {
                composer.startReplaceGroup(-1069288620);
                buttonColor = LocalThemeTokens.Companion.colors(composer, 6).getBackgroundSecondary();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1069224233);
            if (pressed) {
                composer.startReplaceGroup(-727226131);
                // Dark pressed keeps the theme's button color but lowers its alpha to 0.6, instead
                // of using black as light theme does.
                buttonColor = ColorKt.copy(LocalThemeTokens.Companion.colors(composer, 6).getButtonBackground(), 0.6F, 0.0F,
                        0.0F, 0.0F, 14, null);
            } else {
                composer.startReplaceGroup(-727225043);
                buttonColor = LocalThemeTokens.Companion.colors(composer, 6).getButtonBackground();
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return buttonColor;
    }

    /**
     * Returns the string resource for the first matching source, testing in this order, or null
     * when none matches. For example, an audio request whose URL contains "/column/the-headlines"
     * gets the audio label before any brand check runs. The same URL without the audio flag falls
     * through to the brand URL checks.
     */
    public static final Integer getSourceBadgeRes(String url, boolean isAudio) {
        if (isAudio && isTheHeadlinesUrl(url)) {
            return Integer.valueOf(R.string.audio);
        }
        if (NytUrl.isAthletic(url)) {
            return Integer.valueOf(R.string.athletics);
        }
        if (BrandUrlsKt.isWirecutterUrl(url)) {
            return Integer.valueOf(R.string.wirecutter);
        }
        if (BrandUrlsKt.isGamesUrl(url)) {
            return Integer.valueOf(R.string.games);
        }
        if (NytUrl.isCooking(url)) {
            return Integer.valueOf(R.string.cooking);
        }
        return null;
    }

    /**
     * The substring test is case-sensitive (ignoreCase false) and can match anywhere in the URL,
     * including the query string.
     */
    public static final boolean isTheHeadlinesUrl(String url) {
        return StringsKt.contains(url, "/column/the-headlines", false);
    }

    /**
     * Restart entry point for ShareCircleButton, rebuilt from the captured, already-resolved
     * arguments. Setting bit 0 of changed before updateChangedFlags makes the rerun execute
     * instead of skip. The force argument is not read.
     */
    public static Unit updateShareCircleButton(String label, int iconRes, Modifier modifier, TextStyle textStyle,
            long textColor, String contentDescription, long iconTint, boolean loading, Function0 onClick, int changed,
            int defaults, Composer composer, int force) {
        ShareCircleButton(label, iconRes, modifier, textStyle, textColor, contentDescription, iconTint, loading, onClick,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns ActionLabel with the label and icon captured when the scope was registered, with the
     * force bit set.
     */
    public static Unit updateActionLabel(String label, ActionIcon actionIcon, int changed, Composer composer, int force) {
        ActionLabel(label, actionIcon, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Reruns GiftArticleBadge. The original defaults are passed again, but the captured modifier
     * is already the resolved one.
     */
    public static Unit updateGiftArticleBadge(Modifier modifier, boolean visible, int changed, int defaults,
            Composer composer, int force) {
        GiftArticleBadge(modifier, visible, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns ShareSheetContent with the resolved alignment and the original defaults, so the
     * defaults block is skipped on this pass.
     */
    public static Unit updateShareSheetContent(String headline, boolean showHeadlinesLabel, String subheading, String body,
            int bodyTextAlign, int changed, int defaults, Composer composer, int force) {
        ShareSheetContent(headline, showHeadlinesLabel, subheading, body, bodyTextAlign, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns the whole sheet with the request, items and callbacks captured on the last pass that
     * registered the scope.
     */
    public static Unit updateNYTShareBottomSheet(ShareBottomSheetRequest request, List sheetItems, Function1 onItemClick,
            Modifier modifier, Function0 closeButtonAction, int changed, int defaults, Composer composer,
            int force) {
        NYTShareBottomSheet(request, sheetItems, onItemClick, modifier, closeButtonAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns ShareSheetImage with the same crop and badge flags and the resolved modifier.
     */
    public static Unit updateShareSheetImage(ImageCrop2 imageCrop, boolean showGiftBadge, boolean badgeVisible,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ShareSheetImage(imageCrop, showGiftBadge, badgeVisible, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns DragHandle with the color captured on the last pass.
     */
    public static Unit updateDragHandle(long color, int changed, Composer composer, int force) {
        DragHandle(color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Reruns ShareSheetCarousel with the captured list instance and callback.
     */
    public static Unit updateShareSheetCarousel(List list, Function1 onItemClick, int changed, Composer composer, int force) {
        ShareSheetCarousel(list, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a column, centered horizontally, holding a row with the label and a 16dp icon spaced
     * by spacingS, followed by a spacingM gap. actionIcon must be non-null, because ordinal() is
     * called on it before anything is drawn. The sheet calls this only after checking that.
     */
    public static final void ActionLabel(String label, ActionIcon actionIcon, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-625938537);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The icon is compared by its enum ordinal. Two values with the same ordinal count as
            // unchanged.
            dirty |= restartComposer.changed(actionIcon.ordinal()) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-625938537, dirty, -1,
                        "com.peltador.android.share.sheet.ActionLabel (NYTShareBottomSheet.kt:366)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, restartComposer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(columnUpdater, columnKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(columnUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(columnUpdater, columnModifier, nodeFactory.getSetModifier());
            ColumnScopeInstance columnLayout = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ModifierFactories.spacedBy(spacingTokens.getSpacingS()),
                    centerVertically, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(rowUpdater, rowKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(rowUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(rowUpdater, rowModifier, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TextStyle labelStyle = TypographyTokens.INSTANCE.getLabel();
            LocalThemeTokens.Companion themeTokensCompanion = LocalThemeTokens.Companion;
            long labelColor = themeTokensCompanion.colors(restartComposer, 6).getContentPrimary();
            // Weight 1 with fill false gives the label the width the icon leaves over, so the icon
            // always sits at the row's end.
            BasicText.text(label, rowScope.weight(modifierCompanion, 1.0F, false), labelColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, restartComposer, dirty & 0xe, 0, 131064);
            Painter painter = PainterResources_androidKt.painterResource(actionIcon.getIconRes(), restartComposer, 0);
            long iconTint = themeTokensCompanion.colors(restartComposer, 6).getContentPrimary();
            // The icon's content description comes from the actionIcon's own resource, and its
            // tint matches the label color.
            IconComposable.Icon(painter, StringResources_androidKt.stringResource(actionIcon.getContentDescriptionRes(), restartComposer, 0),
                    ModifierFactories.size(modifierCompanion, DpKt.getDp(16.0F)), iconTint, restartComposer, Painter.$stable | 0x180, 0);
            // The first endNode closes the row, the spacer then belongs to the column, and the
            // second endNode closes the column.
            restartComposer.endNode();
            Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingM()), restartComposer, 0);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> updateActionLabel(label, actionIcon, changed,
                    nextComposer, force));
        }
    }

    /**
     * Draws the drag handle as a circle-shaped surface in the given color, with top padding of
     * spacingMl and a spoken description. Its content comes from ShareSheetSingletons.
     */
    public static final void DragHandle(long color, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-428451516);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(color) ? 4 : 2) | changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-428451516, dirty, -1,
                        "com.peltador.android.share.sheet.DragHandle (NYTShareBottomSheet.kt:536)");
            }
            String description = StringResources_androidKt.stringResource(R.string.drag_handle, restartComposer, 0);
            Modifier handleModifier = PaddingModifier2.paddingSides(Modifier.Companion, 0.0F,
                    SpacingTokens.INSTANCE.getSpacingMl(), 0.0F, 0.0F, 13, null);
            // The semantics lambda is remembered and rebuilt only when the resolved description
            // string changes, for example after a configuration change that picks another locale.
            boolean invalid = restartComposer.changed(description);
            Object semantics = restartComposer.rememberedValue();
            if (invalid || semantics == Composer.Companion.getEmpty()) {
                semantics = (Function1) receiver -> applyContentDescription(description, (SemanticsPropertyReceiver) receiver);
                restartComposer.updateRememberedValue(semantics);
            }
            // dirty << 6 & 0x380 moves color from slot 0 to slot 2, where the surface takes its
            // color. 0xc00000 marks the content slot (7) as static.
            Surfaces.surface(SemanticsModifierKt.semantics(handleModifier, false, (Function1) semantics),
                    RoundedCornerShapeKt.getCircleShape(), color, 0L, 0.0F, 0.0F, null, ShareSheetSingletons.INSTANCE.dragHandleContent(),
                    restartComposer, dirty << 6 & 0x380 | 0xc00000, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> updateDragHandle(color, changed, nextComposer,
                    force));
        }
    }

    /**
     * Sets the node's content description to the given text.
     */
    public static final Unit applyContentDescription(String description, SemanticsPropertyReceiver receiver) {
        SemanticsPropertiesKt.setContentDescription(receiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Shows the gift badge inside AnimatedVisibility. The badge slides in vertically over a 500ms
     * FastOutSlowIn tween, and the exit uses AnimatedVisibility's default. The modifier is slot 0
     * and is defaulted by bit 1.
     */
    public static final void GiftArticleBadge(Modifier modifier, boolean visible, Composer composer, int changed,
            int defaults) {
        Composer restartComposer = composer.startRestartGroup(-650113831);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(visible) ? 32 : 16;
        }
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier badgeModifier = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-650113831, dirty, -1,
                        "com.peltador.android.share.sheet.GiftArticleBadge (NYTShareBottomSheet.kt:553)");
            }
            TweenSpec animationSpec = AnimationSpecKt.tween(500, 0, EasingKt.getFastOutSlowInEasing());
            // The offset lambda captures nothing, so it is remembered once with no key. It returns
            // the full height unchanged, so the badge starts one full height below its final place
            // (positive y is down) and slides up into it.
            Object initialOffset = restartComposer.rememberedValue();
            if (initialOffset == Composer.Companion.getEmpty()) {
                initialOffset = (Function1) fullHeight -> identityInt((int) fullHeight);
                restartComposer.updateRememberedValue(initialOffset);
            }
            // Reorders the dirty bits for AnimatedVisibility: visible moves from slot 1 to slot 0,
            // the modifier from slot 0 to slot 1, and 0x30000 marks the content slot (5) as
            // static.
            AnimatedVisibilityKt.AnimatedVisibility(visible, badgeModifier, EnterExitTransitionKt.slideInVertically(animationSpec, (Function1) initialOffset),
                    null, null, ShareSheetSingletons.INSTANCE.giftBadgeContent(), restartComposer,
                    dirty >> 3 & 0xe | 0x30000 | dirty << 3 & 0x70, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writes back the resolved modifier so the restart lambda captures Modifier.Companion
            // when it was defaulted.
            modifier = badgeModifier;
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = modifier;
            restartScope.updateScope((nextComposer, force) -> updateGiftArticleBadge(finalModifier, visible, changed, defaults,
                    nextComposer, force));
        }
    }

    /**
     * Returns its argument unchanged. It serves as the slide-in offset, so the start offset equals
     * the badge's full height.
     */
    public static final int identityInt(int value) {
        return value;
    }

    /**
     * Entry composable for the sheet. It derives every display value from the request, then builds
     * this layout tree: a column holding a drag-handle box, a header row (a title column and a
     * close button), and a scrolling column. The scrolling column holds the action label, either
     * the comment card or the image and text, the share carousel and a bottom spacer. Only the
     * modifier has a default, selected by bit 8.
     */
    public static final void NYTShareBottomSheet(ShareBottomSheetRequest request, List sheetItems, Function1 onItemClick,
            Modifier modifier, Function0 closeButtonAction, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1416560305);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(request) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The item list and both callbacks are compared by instance (changedInstance), not by
            // equals. A new but equal list still counts as changed.
            dirty |= restartComposer.changedInstance(sheetItems) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier sheetModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            sheetModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            sheetModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            sheetModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(closeButtonAction) ? 16384 : 8192;
        }
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                sheetModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1416560305, dirty, -1,
                        "com.peltador.android.share.sheet.NYTShareBottomSheet (NYTShareBottomSheet.kt:84)");
            }
            // lightTheme is the inverse of the dark-theme flag. It is used only to theme the
            // comment card.
            boolean darkTheme = LocalThemeTokens.isDarkTheme(restartComposer, 0);
            boolean lightTheme = !darkTheme;
            ShareHeaderType headerType = ShareHeaderType.Companion.fromRequest(request);
            boolean isGiftArticle = request instanceof ShareBottomSheetRequest.GiftArticleShare;
            boolean isArticle = request instanceof ShareBottomSheetRequest.ArticleShare;
            boolean isAudio;
            // Audio requires an ArticleShare whose content type is AUDIO; every other request type
            // is not audio.
            if (isArticle && ((ShareBottomSheetRequest.ArticleShare) request).getShareContentType() == ShareContentType.AUDIO) {
                isAudio = true;
            } else {
                isAudio = false;
            }
            boolean isScreenshot = isArticle && ((ShareBottomSheetRequest.ArticleShare) request).isScreenshot();
            String body;
            // Cultural-moment counter shares show no body text, so the body spacer and block are
            // both left out.
            if (request instanceof ShareBottomSheetRequest.CulturalMomentBestOfCounterShare) {
                body = null;
            } else {
                body = request.getTitle();
            }
            String url = request.getUrl();
            // Subtitle, action label and action icon come only from single-item requests; for all
            // other types they stay null.
            boolean isSingleItem = request instanceof ShareBottomSheetRequest.SingleItemShareBottomSheetRequest;
            String subheading = isSingleItem
                    ? ((ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) request).getSubtitle() : null;
            String actionLabel = isSingleItem
                    ? ((ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) request).getActionLabel() : null;
            ActionIcon actionIcon = isSingleItem
                    ? ((ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) request).getActionIcon() : null;
            ImageCrop2 imageCrop;
            // Crop precedence: the full-sheet flag wins, then single-item requests get
            // AspectRatio, then cultural-moment shares get FullSheet, and everything else gets
            // SquareCrop. A null image URL becomes an empty string in every case.
            if (request.isFullSheetImage()) {
                String imageUrl = request.getImageUrl();
                imageCrop = new ImageCrop2.FullSheet(imageUrl == null ? "" : imageUrl);
            } else if (isSingleItem) {
                String imageUrl = ((ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) request).getImageUrl();
                imageCrop = new ImageCrop2.AspectRatio(imageUrl == null ? "" : imageUrl);
            } else if (request instanceof ShareBottomSheetRequest.CulturalMomentBestOfCounterShare) {
                String imageUrl = ((ShareBottomSheetRequest.CulturalMomentBestOfCounterShare) request).getImageUrl();
                imageCrop = new ImageCrop2.FullSheet(imageUrl == null ? "" : imageUrl);
            } else {
                String imageUrl = request.getImageUrl();
                imageCrop = new ImageCrop2.SquareCrop(imageUrl == null ? "" : imageUrl);
            }
            // Resolves the badge resource to text here, so ShareSheetContent receives a plain
            // string or null.
            Number sourceBadgeRes = getSourceBadgeRes(url, isAudio);
            String sourceLabel;
            if (sourceBadgeRes == null) {
                restartComposer.startReplaceGroup(1602588056);
                restartComposer.endReplaceGroup();
                sourceLabel = null;
            } else {
                restartComposer.startReplaceGroup(1602588057);
                sourceLabel = StringResources_androidKt.stringResource(sourceBadgeRes.intValue(), restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            long backgroundColor;
            // The light theme uses backgroundPrimary and the dark theme backgroundSecondary for
            // the sheet surface.
            if (!darkTheme) {
                restartComposer.startReplaceGroup(1602659078);
                backgroundColor = LocalThemeTokens.Companion.colors(restartComposer, 6).getBackgroundPrimary();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1602709608);
                backgroundColor = LocalThemeTokens.Companion.colors(restartComposer, 6).getBackgroundSecondary();
                restartComposer.endReplaceGroup();
            }
            // The clip is applied before the background, so the fill does not paint past the 10dp
            // corners given for the first two corners.
            Modifier backgroundModifier = ModifierFactories.background(ClipKt.clip(SizeKt.fillMaxWidth(sheetModifier, 1.0F),
                    CornerShapes.roundedCornerDefault(DpKt.getDp(10.0F), DpKt.getDp(10.0F), 0.0F, 0.0F, 12, null)),
                    backgroundColor, RectangleShapeKt.getRectangleShape());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.getTop();
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy sheetPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignments.getStart(), restartComposer, 0);
            int sheetKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap sheetLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 sheetConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(sheetConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer sheetUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(sheetUpdater, sheetPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(sheetUpdater, sheetLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(sheetUpdater, sheetKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(sheetUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(sheetUpdater, sheetMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnLayout = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A full-width box with center alignment keeps the drag handle horizontally centered.
            Modifier handleBoxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy handleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int handleKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap handleLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier handleMaterialized = ComposedModifierKt.materializeModifier(restartComposer, handleBoxModifier);
            Function0 handleConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(handleConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer handleUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(handleUpdater, handleBoxPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(handleUpdater, handleLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(handleUpdater, handleKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(handleUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(handleUpdater, handleMaterialized, nodeFactory.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            LocalThemeTokens.Companion themeTokensCompanion = LocalThemeTokens.Companion;
            DragHandle(themeTokensCompanion.colors(restartComposer, 6).getDragHandle(), restartComposer, 0);
            restartComposer.endNode();
            Modifier headerFillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            // The header is inset by spacingL and spacingMl on two of its sides and fills the
            // width.
            Modifier headerModifier = PaddingModifier2.paddingSides(headerFillWidth, spacingTokens.getSpacingL(),
                    0.0F, spacingTokens.getSpacingMl(), 0.0F, 10, null);
            Alignment.Vertical centerVertically = alignments.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically,
                    restartComposer, 48);
            int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap headerLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            Function0 headerConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(headerConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer headerUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(headerUpdater, headerPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(headerUpdater, headerLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(headerUpdater, headerKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(headerUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(headerUpdater, headerMaterialized, nodeFactory.getSetModifier());
            // Weight 1 with fill true makes the title column take all the width left after the
            // close button, so the button keeps its own size at the row's end.
            Modifier titleColumnModifier = PaddingModifier2.paddingSides(
                    RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true), 0.0F,
                    0.0F, spacingTokens.getSpacingS(), 0.0F, 11, null);
            MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), restartComposer, 0);
            int titleColumnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap titleColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, titleColumnModifier);
            Function0 titleColumnConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(titleColumnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer titleColumnUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(titleColumnUpdater, titleColumnPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(titleColumnUpdater, titleColumnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(titleColumnUpdater, titleColumnKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(titleColumnUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(titleColumnUpdater, titleColumnMaterialized, nodeFactory.getSetModifier());
            // The title and the unlimited badge sit side by side, aligned to their bottom edges
            // and spaced by spacingXs.
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(
                    ModifierFactories.spacedBy(spacingTokens.getSpacingXs()), alignments.getBottom(), restartComposer, 48);
            int titleRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap titleRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            Function0 titleRowConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(titleRowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer titleRowUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(titleRowUpdater, titleRowPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(titleRowUpdater, titleRowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(titleRowUpdater, titleRowKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(titleRowUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(titleRowUpdater, titleRowMaterialized, nodeFactory.getSetModifier());
            String title;
            // Screenshots get a fixed title. Single-item requests join the header type's title and
            // the display name with a space, and all others use the header type's title alone.
            if (isScreenshot) {
                restartComposer.startReplaceGroup(1129977796);
                title = StringResources_androidKt.stringResource(R.string.share_screenshot, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else if (isSingleItem) {
                restartComposer.startReplaceGroup(1129985569);
                String typeTitle = StringResources_androidKt.stringResource(headerType.getTitleRes(), restartComposer, 0);
                String titleSuffix = ((ShareBottomSheetRequest.SingleItemShareBottomSheetRequest) request).getDisplayName();
                // trim removes the joining space when the display name is null or empty. For
                // example, type title "T" with no display name becomes "T" rather than "T ".
                title = StringsKt.trim((CharSequence) typeTitle + " " + (titleSuffix == null ? "" : titleSuffix)).toString();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1129986974);
                title = StringResources_androidKt.stringResource(headerType.getTitleRes(), restartComposer, 0);
                restartComposer.endReplaceGroup();
            }
            TypographyTokens typographyTokens = TypographyTokens.INSTANCE;
            TextStyle titleStyle = typographyTokens.getTitle();
            BasicText.text(title, null, themeTokensCompanion.colors(restartComposer, 6).getContentPrimary(), null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 131066);
            // The unlimited badge is shown only when the header type supplies a resource;
            // otherwise an empty group keeps the structure stable.
            Number unlimitedBadgeRes = headerType.getUnlimitedBadgeRes();
            if (unlimitedBadgeRes == null) {
                restartComposer.startReplaceGroup(670117638);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(670117639);
                String unlimitedBadge = StringResources_androidKt.stringResource(unlimitedBadgeRes.intValue(), restartComposer, 0);
                TextStyle badgeStyle = typographyTokens.getLabel();
                BasicText.text(unlimitedBadge, null, themeTokensCompanion.colors(restartComposer, 6).getContentSecondary(), null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, restartComposer, 0, 0,
                        131066);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
            // The subtitle, when present, sits below the title row after a spacingXs gap, in
            // contentTertiary.
            Number subtitleRes = headerType.getSubtitleRes();
            if (subtitleRes == null) {
                restartComposer.startReplaceGroup(-309543632);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-309543631);
                int subtitleResId = subtitleRes.intValue();
                Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingXs()), restartComposer, 0);
                String subtitle = StringResources_androidKt.stringResource(subtitleResId, restartComposer, 0);
                TextStyle subtitleStyle = typographyTokens.getSubtitle();
                BasicText.text(subtitle, null, themeTokensCompanion.colors(restartComposer, 6).getContentTertiary(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0,
                        131066);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
            // dirty >> 12 & 0xe moves closeButtonAction from slot 4 (bits 13-15) to slot 0 of
            // iconButton. 0x180000 marks its content slot as static.
            IconButtons.iconButton(closeButtonAction, null, false, IconButtonColorDefaults.repository.colors(0L,
                    themeTokensCompanion.colors(restartComposer, 6).getContentPrimary(), 0L, 0L, restartComposer,
                    IconButtonColorDefaults.STABLE << 12, 13), null, null, ShareSheetSingletons.INSTANCE.closeIconContent(),
                    restartComposer, dirty >> 12 & 0xe | 0x180000, 54);
            restartComposer.endNode();
            // The scroll state is remembered and starts at 0, so it keeps its position across
            // recompositions but not across removal of the sheet.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    ScrollKt.rememberScrollState(0, restartComposer, 0, 1), true, null, false);
            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, restartComposer, 48);
            int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap contentLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(restartComposer, scrollModifier);
            Function0 contentConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(contentConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer contentUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(contentUpdater, contentPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(contentUpdater, contentLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(contentUpdater, contentKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(contentUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(contentUpdater, contentMaterialized, nodeFactory.getSetModifier());
            boolean isComment = request instanceof ShareBottomSheetRequest.CommentShare;
            // The top spacer is left out for comment shares and for full-sheet images, so those
            // start right under the header.
            if (!isComment && !request.isFullSheetImage()) {
                restartComposer.startReplaceGroup(1253690614);
                Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingXxl()), restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1253760767);
                restartComposer.endReplaceGroup();
            }
            // The action label appears only when its text is non-empty and an icon is present,
            // which guarantees ActionLabel a non-null icon.
            if (actionLabel != null && actionLabel.length() != 0 && actionIcon != null) {
                restartComposer.startReplaceGroup(1253833152);
                ActionLabel(actionLabel, actionIcon, restartComposer, 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1253924447);
                restartComposer.endReplaceGroup();
            }
            // Comment shares render CommentShareContent inside ShareMobileKt.withTheme with the
            // light-theme flag. They show no image, text blocks or top spacer.
            if (isComment) {
                restartComposer.startReplaceGroup(1254033908);
                ShareMobileKt.withTheme(null, lightTheme, (Function2) ComposableLambdaKt.rememberComposableLambda(978446706, true,
                        (Function2) (innerComposer, innerChanged) -> CommentShareContent(request, (Composer) innerComposer,
                        (int) innerChanged), restartComposer, 54), restartComposer, 384, 1);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1254701772);
                // The gift badge is shown only for gift-article requests, and it is always passed
                // as visible. The null modifier with defaults 8 falls back to Modifier.Companion,
                // and 384 (0x180) marks badgeVisible as static.
                ShareSheetImage(imageCrop, isGiftArticle, true, null, restartComposer, 384, 8);
                // The spacingXl gap between image and text is added only when there is a non-empty
                // body.
                if (body != null && body.length() != 0) {
                    restartComposer.startReplaceGroup(1254836870);
                    Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingXl()), restartComposer, 0);
                    restartComposer.endReplaceGroup();
                } else {
                    restartComposer.startReplaceGroup(1254922399);
                    restartComposer.endReplaceGroup();
                }
                // The source label fills the headline slot and the audio flag controls the
                // headlines prefix. The 0 alignment is replaced by center because defaults is 16.
                ShareSheetContent(sourceLabel, isAudio, subheading, body, 0, restartComposer, 0, 16);
                restartComposer.endReplaceGroup();
            }
            Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingL()), restartComposer, 0);
            // dirty >> 3 & 0x7e moves sheetItems and onItemClick from slots 1 and 2 down to slots
            // 0 and 1, where the carousel expects them.
            ShareSheetCarousel(sheetItems, onItemClick, restartComposer, dirty >> 3 & 0x7e);
            Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingXxl()), restartComposer, 0);
            // The first endNode closes the scrolling column and the second closes the sheet
            // column.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved modifier so a restart redraws with the same value.
            Modifier finalModifier = sheetModifier;
            restartScope.updateScope((nextComposer, force) -> updateNYTShareBottomSheet(request, sheetItems, onItemClick,
                    finalModifier, closeButtonAction, changed, defaults, nextComposer, force));
        }
    }

    /**
     * Body of the comment lambda. The cast to CommentShare is valid because the sheet calls this
     * only when the request is a CommentShare. It skips when its changed bits show no change and
     * the force bit is clear.
     */
    public static final Unit CommentShareContent(ShareBottomSheetRequest request, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(978446706, changed, -1,
                        "com.peltador.android.share.sheet.NYTShareBottomSheet.<anonymous>.<anonymous>.<anonymous> (NYTShareBottomSheet.kt:221)");
            }
            ShareCommentCardKtKt.ShareCommentCard((ShareBottomSheetRequest.CommentShare) request, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a labeled circular share button: a fixed-width column holding a clickable circle with
     * an icon or spinner, a spacingM gap, and a label of at most two centered lines ending in an
     * ellipsis. The defaults bits 4, 8, 0x10, 0x20, 0x40 and 0x80 select parameters 2 to 7
     * (modifier, style, text color, description, icon tint, loading).
     */
    public static final void ShareCircleButton(String label, int iconRes, Modifier modifier, TextStyle textStyle,
            long textColor, String contentDescription, long iconTint, boolean loading, Function0 onClick, Composer composer,
            int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-71699850);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(label) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        TextStyle labelStyle;
        // A defaulted style is always marked 'same' (1024) without a check, since it will be
        // replaced by the caption style below.
        if ((changed & 0xc00) == 0) {
            int styleFlag;
            if ((defaults & 8) == 0) {
                labelStyle = textStyle;
                if (restartComposer.changed(textStyle)) {
                    styleFlag = 2048;
                } else {
                    styleFlag = 1024;
                }
            } else {
                labelStyle = textStyle;
                styleFlag = 1024;
            }
            dirty |= styleFlag;
        } else {
            labelStyle = textStyle;
        }
        if ((changed & 0x6000) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0 && restartComposer.changed(textColor)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        int descriptionDefault = defaults & 0x20;
        String description;
        if (descriptionDefault != 0) {
            dirty |= 0x30000;
            description = contentDescription;
        } else if ((0x30000 & changed) == 0) {
            description = contentDescription;
            dirty |= restartComposer.changed(contentDescription) ? 131072 : 65536;
        } else {
            description = contentDescription;
        }
        if ((0x180000 & changed) == 0) {
            // The icon tint follows the same rule as the text color: a defaulted tint is marked
            // 'same' without asking the composer.
            dirty |= (defaults & 0x40) == 0 && restartComposer.changed(iconTint) ? 1048576 : 524288;
        }
        // A defaulted loading flag marks its slot static (0xc00000) and later becomes false.
        int loadingDefault = defaults & 0x80;
        if (loadingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(loading) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the 2-bit of nine slots. 38347922 (0x2492492) means all nine
        // are unchanged and the force bit is clear, which is the only case that skips.
        if (restartComposer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced restart with valid defaults, the resolved values captured by the restart
            // lambda are kept as passed. The style, text color and tint bits are still cleared
            // because those values came from defaults.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Fallbacks: empty modifier, caption style, contentPrimary for text and icon, no
                // content description, and not loading.
                if (modifierDefault != 0) {
                    buttonModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    labelStyle = TypographyTokens.INSTANCE.getCaption();
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    textColor = LocalThemeTokens.Companion.colors(restartComposer, 6).getContentPrimary();
                    dirty &= ~0xe000;
                }
                if (descriptionDefault != 0) {
                    description = null;
                }
                if ((defaults & 0x40) != 0) {
                    iconTint = LocalThemeTokens.Companion.colors(restartComposer, 6).getContentPrimary();
                    dirty &= ~0x380000;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-71699850, dirty, -1,
                        "com.peltador.android.share.sheet.ShareCircleButton (NYTShareBottomSheet.kt:400)");
            }
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            Modifier widthModifier = ModifierFactories.width(buttonModifier, spacingTokens.getCircleButtonWidth());
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally,
                    restartComposer, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, widthModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(columnUpdater, columnKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(columnUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(columnUpdater, columnMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnLayout = ColumnScopeInstance.INSTANCE;
            // One remembered interaction source serves both clickable and collectIsPressedAsState.
            // This ties the button color to presses on this same circle.
            Object rememberedSource = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSource == composerCompanion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6);
            // The press state is read on every pass, so pressing recomposes the button with the
            // pressed color from getButtonColor.
            long buttonColor = getButtonColor(!LocalThemeTokens.isDarkTheme(restartComposer, 0),
                    isPressed(pressedState), restartComposer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The circle is clipped before the background, so the fill stays inside the circle
            // shape.
            Modifier circleModifier = ModifierFactories.background(ClipKt.clip(ModifierFactories.size(modifierCompanion,
                    spacingTokens.getCircleButtonSize()), RoundedCornerShapeKt.getCircleShape()), buttonColor, RectangleShapeKt.getRectangleShape());
            Object semantics = restartComposer.rememberedValue();
            if (semantics == composerCompanion.getEmpty()) {
                semantics = (Function1) receiver -> applyButtonRole((SemanticsPropertyReceiver) receiver);
                restartComposer.updateRememberedValue(semantics);
            }
            // Semantics is applied with mergeDescendants true and the button role, before
            // clickable, on the same circle the press source watches.
            Modifier clickableModifier = ModifierFactories.clickable(SemanticsModifierKt.semantics(circleModifier, true,
                    (Function1) semantics), interactionSource, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, clickableModifier);
            Function0 boxConstructor = nodeFactory.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = StateUtils.updaterOf(restartComposer);
            StateUtils.set(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            StateUtils.set(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            StateUtils.set(boxUpdater, boxKeyHash, nodeFactory.getSetCompositeKeyHash());
            StateUtils.init(boxUpdater, nodeFactory.getApplyOnDeactivatedNodeAssertion());
            StateUtils.set(boxUpdater, boxMaterialized, nodeFactory.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // While loading, a 20dp progress indicator in contentTertiary replaces the icon; the
            // label stays visible.
            if (loading) {
                restartComposer.startReplaceGroup(1400654183);
                long indicatorColor = LocalThemeTokens.Companion.colors(restartComposer, 6).getContentTertiary();
                ProgressIndicators.circularProgressIndicator(ModifierFactories.size(modifierCompanion, DpKt.getDp(20.0F)), 0.0F,
                        indicatorColor, 0.0F, false, 0L, restartComposer, 6, 58);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1400861573);
                // The shifts map this function's slots to the callee's: iconRes to slot 0 of
                // painterResource, description (slot 5) to the icon's slot 1, and tint (slot 6) to
                // its slot 3.
                IconComposable.Icon(PainterResources_androidKt.painterResource(iconRes, restartComposer, dirty >> 3 & 0xe), description,
                        ModifierFactories.size(modifierCompanion, DpKt.getDp(24.0F)), iconTint, restartComposer,
                        Painter.$stable | 0x180 | dirty >> 12 & 0x70 | dirty >> 9 & 0x1c00, 0);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
            Spacer.spacer(ModifierFactories.height(modifierCompanion, spacingTokens.getSpacingM()), restartComposer, 0);
            int overflow = FontWeightUtils.Companion.getEllipsis();
            // Label flags: label stays in slot 0, text color moves from slot 4 to slot 2, and the
            // style moves from slot 3 to slot 7 of the second word. 0x6180 marks the overflow and
            // the max-lines value 2 as static.
            BasicText.text(label, null, textColor, null, 0L, null, null, null, 0L, null,
                    TextDefaults.box(TextDefaults.Companion.getCenter()), 0L, overflow, false, 2, 0, null, labelStyle,
                    restartComposer, dirty & 0xe | dirty >> 6 & 0x380, 0x1c00000 & dirty << 12 | 0x6180, 109562);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Copies the resolved values into effectively final locals so the restart lambda can
        // capture them.
        String finalDescription = description;
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = buttonModifier;
            TextStyle finalStyle = labelStyle;
            long finalTextColor = textColor;
            long finalIconTint = iconTint;
            boolean finalLoading = loading;
            restartScope.updateScope((nextComposer, force) -> updateShareCircleButton(label, iconRes, finalModifier,
                    finalStyle, finalTextColor, finalDescription, finalIconTint, finalLoading, onClick, changed, defaults,
                    nextComposer, force));
        }
    }

    /**
     * Reads the current pressed value from the State created by collectIsPressedAsState.
     */
    public static final boolean isPressed(State pressedState) {
        return ((Boolean) pressedState.getValue()).booleanValue();
    }

    /**
     * Marks the node with the button role for accessibility services.
     */
    public static final Unit applyButtonRole(SemanticsPropertyReceiver receiver) {
        SemanticsRole.setRole(receiver, SemanticsRole.Companion.getButton());
        return Unit.INSTANCE;
    }

    /**
     * Shows the share buttons in a LazyRow with spacingL content padding on one axis and spacingXs
     * between items. The row content comes from buildCarousel and is remembered.
     */
    public static final void ShareSheetCarousel(List list, Function1 onItemClick, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-643668796);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(list) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 32 : 16;
        }
        boolean callbackUnchanged = false;
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-643668796, dirty, -1,
                        "com.peltador.android.share.sheet.ShareSheetCarousel (NYTShareBottomSheet.kt:512)");
            }
            SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
            PaddingValues contentPadding = PaddingModifier2.paddingValuesSymmetric(spacingTokens.getSpacingL(), 0.0F, 2, null);
            Arrangement.HorizontalOrVertical itemSpacing = ModifierFactories.spacedBy(
                    spacingTokens.getSpacingXs());
            // The content lambda is rebuilt when the list instance changed or when the callback's
            // bits read exactly 32 (different). Otherwise the remembered lambda, with its captured
            // list and callback, is reused.
            boolean invalid = restartComposer.changedInstance(list) | ((dirty & 0x70) == 32 ? true : callbackUnchanged);
            Object content = restartComposer.rememberedValue();
            if (invalid || content == Composer.Companion.getEmpty()) {
                content = (Function1) listScope -> buildCarousel(list, onItemClick, (LazyListScope) listScope);
                restartComposer.updateRememberedValue(content);
            }
            // Only the padding, the spacing and the content lambda are passed; every other LazyRow
            // argument is left null, false or default.
            LazyRows.lazyRow(null, null, contentPadding, false, itemSpacing, null, null, false, null, (Function1) content,
                    restartComposer, 0, 491);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> updateShareSheetCarousel(list, onItemClick, changed,
                    nextComposer, force));
        }
    }
}
