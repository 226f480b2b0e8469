/*
 * Draws one carousel card and resolves its parameters for Compose. Zone3CarouselItemInternal
 * records which of its nine parameters changed and fills omitted ones with defaults (muted on,
 * mute button hidden, no player, no-op callbacks). It then picks the light or dark background and
 * hands Zone3CarouselItemContent to ContentWrapper.wrap as a remembered composable lambda. Content
 * builds a clickable row: a weighted, gradient-shaded column (show header, title, mute and
 * more-options controls) beside a clip area with the video surface and an optional now-playing
 * badge. Zone3CarouselItem is the restart entry, and the small static helpers are lambda bodies
 * and no-op defaults.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.ui.draw.DrawCacheModifier;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.peltador.android.shows.domain.model.AlgoTracking;
import com.peltador.android.shows.implementation.composable.NowPlayingLayout;
import com.peltador.android.shows.implementation.composable.ShowsClipSurfaceKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class Zone3CarouselItemKt {

    /**
     * Text size of 11, used for the now-playing badge style.
     */
    public static final long titleFontSize;
    /**
     * 48 dp minimum height shared by the header row and the controls box.
     */
    public static final float imageHeight;
    /**
     * Outer colour stop of the radial scrim drawn over the column background; the inner stop is
     * transparent.
     */
    public static final long scrimColor;
    /**
     * Small spacing token; its negation shifts the mute button left of the controls box's start
     * edge.
     */
    public static final float itemSpacing;
    /**
     * Fixed sample item built from literal demo URIs, titles and colours.
     */
    public static final CarouselItem previewItem;

    static {
        scrimColor = ColorParser.fromArgb(1291845632);
        titleFontSize = TextUnitFactory.fromInt(11);
        itemSpacing = SpacingTokens.INSTANCE.smallSpacing();
        imageHeight = Dp2.dp(48.0F);
        previewItem = new CarouselItem(
                "demo://article/chloe-zhao",
                "Chloé Zhao Is Yearning to Know How to Love",
                new ShowAttribution(
                        "demo://show/the-interview",
                        "The Interview",
                        "",
                        "", null, 16, null),
                "",
                ColorParser.fromLong(4286937748L),
                ColorParser.fromLong(4282267975L),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null, false, 65472, null);
    }

    /**
     * Restart entry: forwards everything to Zone3CarouselItemInternal and returns Unit so it can
     * serve as the restart scope's Function2 body. updateChangedFlags(changed | 1) sets bit 0, the
     * force flag, so a restarted call runs its body even when every parameter reports "same".
     */
    public static Unit Zone3CarouselItem(CarouselItem carouselItem,
                                         Modifier modifier,
                                         boolean muted,
                                         boolean showMuteButton,
                                         androidx.media3.common.f player,
                                         Function1 onItemClick,
                                         Function2 fn2Navigate,
                                         Function0 selectImageAndInvoke,
                                         Function1 function1Title,
                                         int changed,
                                         int defaults,
                                         Composer composer,
                                         int restartFlags) {
        Zone3CarouselItemInternal(
                carouselItem,
                modifier,
                muted,
                showMuteButton,
                player,
                onItemClick,
                fn2Navigate,
                selectImageAndInvoke,
                function1Title,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);

        return Unit.INSTANCE;
    }

    /**
     * Body of the composable lambda. Each layout node follows the same steps: build a measure
     * policy, take the current key hash and composition locals, and materialize the modifier. It
     * then creates the node on first composition or reuses it, and writes policy, locals, key hash
     * and modifier into it through the updater. Nesting is row, then column holding (text column
     * holding header row and title) and controls box, then the clip box as the row's second child.
     * Every startReusableNode is matched by an endNode further down.
     */
    public static Unit Zone3CarouselItemContent(Modifier modifier,
                                                Function1 onItemClick,
                                                CarouselItem carouselItem,
                                                long backgroundColor,
                                                Function2 fn2Navigate,
                                                boolean showMuteButton,
                                                boolean muted,
                                                Function0 selectImageAndInvoke,
                                                Function1 function1InvokeWithTitle,
                                                androidx.media3.common.f player,
                                                Composer composer,
                                                int changed) {
        // Runs the body unless bits 0–1 of changed equal 2, the "same" pattern, and the composer
        // is allowed to skip; bit 0 set forces a run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Same key as the rememberComposableLambda call in Zone3CarouselItemInternal, so
                // trace events line up with that lambda.
                ComposerKt.traceEventStart(-1403856444, changed, -1, "com.peltador.android.shows.implementation.composable.Zone3CarouselItem.<anonymous> (Zone3CarouselItem.kt:85)");
            }

            // The clip comes before the clickable, so the click area and its indication follow the
            // 5 dp rounded corners.
            Modifier clipped = ModifierClip.clip(SizeKt.f(modifier, 0.0F, 1, null), CornerShapes.rounded(Dp2.dp(5.0F)));
            Interaction.Companion roles = Interaction.Companion;
            int playRole = roles.clickRole();
            String playLabel = StringResources4.getString(ShowsStrings.shows_play_episode, composer, 0);
            Interaction playInteraction = Interaction.of(playRole);
            // Bitwise | rather than || so both changed() calls always run; each call consumes a
            // composer slot, and skipping one would misalign later reads.
            boolean playInvalid = composer.changed(onItemClick) | composer.changed(carouselItem);
            Object playClick = composer.rememberedValue();
            // The lambda is rebuilt only when onItemClick or the item changed, or on first
            // composition when the slot is still empty. Otherwise the remembered instance keeps
            // its identity, so the clickable does not see a new callback.
            if (playInvalid || playClick == Composer.Companion.empty()) {
                playClick = (Function0) () -> invokeWithItemUrl(onItemClick, carouselItem);
                composer.updateRememberedValue(playClick);
            }
            // A tap anywhere on the card outside the nested clickables sends the item's URI to
            // onItemClick through invokeWithItemUrl.
            Modifier clickable = ClickableKt.q(clipped, false, playLabel, playInteraction, null, (Function0) playClick, 9, null);

            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.e horizontalArrangement = arrangement.i();
            Alignments.Companion alignment = Alignments.Companion;
            IntrinsicMeasurePolicy rowPolicy = w.b(horizontalArrangement, alignment.top(), composer, 0);
            int rowKeyHash = Long.hashCode(CompositionKt.currentKeyHash(composer, 0));
            CompositionContext rowLocals = composer.getCurrentContext();
            Modifier rowModifier = ComposedModifierKt.e(composer, clickable);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.b();
            // Guard before emitting a node: without an applier no node can be created, so this is
            // reported through invalidApplier.
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }

            // Inserting means this slot is composed for the first time, so a new node is built
            // from the factory; otherwise the existing node is reused and only its properties are
            // updated.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            Composer rowUpdater = ComposerKt.updater(composer);
            ComposerKt.set(rowUpdater, rowPolicy, node.d());
            ComposerKt.set(rowUpdater, rowLocals, node.f());
            ComposerKt.set(rowUpdater, rowKeyHash, node.c());
            ComposerKt.reconcile(rowUpdater, node.a());
            ComposerKt.set(rowUpdater, rowModifier, node.e());

            BoxScope rowScope = BoxScope.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Weight 1 with fill false lets the column take the row width left over after the clip
            // box. Its background is the theme-dependent colour picked in
            // Zone3CarouselItemInternal.
            Modifier background = BackgroundKt.d(ButtonScope.weight(rowScope, SizeKt.f(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), backgroundColor, null, 2, null);
            // Remembered without keys: buildGradientDraw depends only on the draw size and the
            // static scrimColor, and drawWithCache already rebuilds its cache when the size
            // changes.
            Object gradient = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (gradient == composerCompanion.empty()) {
                gradient = (Function1<CacheDrawScope, DrawResult>) scope -> buildGradientDraw(scope);
                composer.updateRememberedValue(gradient);
            }
            Modifier drawn = DrawCacheModifier.drawWithCache(background, (Function1) gradient);
            SpacingTokens spacing = SpacingTokens.INSTANCE;
            // Background and scrim come before this padding in the chain, so they also cover the
            // padded edge.
            Modifier padded = PaddingModifier.padding(drawn, spacing.mediumSpacing());
            // The outer column stacks the text column and the controls box, aligned to the start.
            IntrinsicMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.g(), alignment.start(), composer, 6);
            int columnKeyHash = Long.hashCode(CompositionKt.currentKeyHash(composer, 0));
            CompositionContext columnLocals = composer.getCurrentContext();
            Modifier columnModifier = ComposedModifierKt.e(composer, padded);
            Function0 columnFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }

            Composer columnUpdater = ComposerKt.updater(composer);
            ComposerKt.set(columnUpdater, columnPolicy, node.d());
            ComposerKt.set(columnUpdater, columnLocals, node.f());
            ComposerKt.set(columnUpdater, columnKeyHash, node.c());
            ComposerKt.reconcile(columnUpdater, node.a());
            ComposerKt.set(columnUpdater, columnModifier, node.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;

            // Spaces its two children, the header row and the title, by mediumSpacing.
            IntrinsicMeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.f.a(arrangement.q(spacing.mediumSpacing()), alignment.start(), composer, 0);
            int textColumnKeyHash = Long.hashCode(CompositionKt.currentKeyHash(composer, 0));
            CompositionContext textColumnLocals = composer.getCurrentContext();
            Modifier textColumnModifier = ComposedModifierKt.e(composer, modifierCompanion);
            Function0 textColumnFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textColumnFactory);
            } else {
                composer.useNode();
            }

            Composer textColumnUpdater = ComposerKt.updater(composer);
            ComposerKt.set(textColumnUpdater, textColumnPolicy, node.d());
            ComposerKt.set(textColumnUpdater, textColumnLocals, node.f());
            ComposerKt.set(textColumnUpdater, textColumnKeyHash, node.c());
            ComposerKt.reconcile(textColumnUpdater, node.a());
            ComposerKt.set(textColumnUpdater, textColumnModifier, node.e());

            // The header fills the width and is at least imageHeight tall.
            Modifier headerWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            float minHeight = imageHeight;
            Modifier headerSized = SizeKt.k(headerWidth, minHeight, 0.0F, 2, null);
            int showRole = roles.clickRole();
            String showLabel = StringResources4.getString(ShowsStrings.shows_open_show, composer, 0);
            Interaction showInteraction = Interaction.of(showRole);

            // Keyed like the play click: the show-navigation lambda is replaced only when
            // fn2Navigate or the item changes.
            boolean showInvalid = composer.changed(fn2Navigate) |
                    composer.changed(carouselItem);
            Object fn2NavigateWithItemInvoke = composer.rememberedValue();
            if (showInvalid || fn2NavigateWithItemInvoke == composerCompanion.empty()) {
                fn2NavigateWithItemInvoke = (Function0) () -> getFn2Navigate(fn2Navigate, carouselItem);
                composer.updateRememberedValue(fn2NavigateWithItemInvoke);
            }

            // A nested clickable: taps on the header open the show through getFn2Navigate instead
            // of reaching the card's play click.
            Modifier headerClickable = ClickableKt.q(
                    headerSized,
                    false,
                    showLabel,
                    showInteraction,
                    null,
                    (Function0) fn2NavigateWithItemInvoke,
                    9,
                    null);

            // Header children are spaced by smallSpacing and centred vertically.
            IntrinsicMeasurePolicy headerPolicy = w.b(arrangement.q(spacing.smallSpacing()), alignment.centerVertically(), composer, 48);
            int headerKeyHash = Long.hashCode(CompositionKt.currentKeyHash(composer, 0));
            CompositionContext headerLocals = composer.getCurrentContext();
            Modifier headerModifier = ComposedModifierKt.e(composer, headerClickable);
            Function0 headerFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }

            Composer headerUpdater = ComposerKt.updater(composer);
            ComposerKt.set(headerUpdater, headerPolicy, node.d());
            ComposerKt.set(headerUpdater, headerLocals, node.f());
            ComposerKt.set(headerUpdater, headerKeyHash, node.c());
            ComposerKt.reconcile(headerUpdater, node.a());
            ComposerKt.set(headerUpdater, headerModifier, node.e());

            // Show logo at 30 dp with 2 dp rounded corners.
            NetworkImage.render(carouselItem.getShow().getLogoUrl(), null, ModifierClip.clip(SizeKt.r(modifierCompanion, Dp2.dp(30.0F)), CornerShapes.rounded(Dp2.dp(2.0F))), composer, 48, 0);

            // Locale.ROOT keeps the uppercasing independent of the device language; for example, a
            // Turkish locale would otherwise map "i" to a dotted capital I.
            String uppercase = carouselItem.getShow().getName().toUpperCase(Locale.ROOT);

            TypographyTokens tt = TypographyTokens.INSTANCE;
            TextStyle labelStyle = tt.labelStyle();

            FontWeight weight = FontWeight.Companion.h();
            // Copy of labelStyle overriding the size to 11, the weight from
            // FontWeight.Companion.h() and one slot with a 1.1 text unit; other slots keep
            // labelStyle's values.
            TextStyle showNameStyle = TextStyle.c(
                    labelStyle,
                    0L,
                    TextUnitFactory.fromInt(11),
                    weight,
                    null, null, null, null,
                    TextUnitFactory.fromDouble(1.1),
                    null, null, null, 0L,
                    null, null, null,
                    0, 0, 0L, null,
                    null, null, 0, 0,
                    null,
                    16777081,
                    null);

            TplColors colors = TplColors.INSTANCE;
            TplExtendedColor tplExtendedColor = colors.primaryText();
            int colorStability = TplExtendedColor.STABILITY;
            long showNameColor = TextColorProvider.resolve(tplExtendedColor, false, composer, colorStability, 1);

            TextOverflowMode.Companion overflow = TextOverflowMode.Companion;
            int ellipsis = overflow.ellipsis();

            // Keyed only on the item, since the semantics lambda reads nothing else.
            boolean semanticsInvalid = composer.changed(carouselItem);
            Object setItemTitleSemantics = composer.rememberedValue();

            if (semanticsInvalid || setItemTitleSemantics == composerCompanion.empty()) {
                // The visible label is uppercased, but its semantics receive the show name as
                // stored.
                setItemTitleSemantics = (Function1<SemanticsSetter, Unit>) receiver -> setItemTitleSemantics(carouselItem, receiver);
                composer.updateRememberedValue(setItemTitleSemantics);
            }

            // Show name in primary text colour, ellipsized when it overflows.
            BasicText.text(
                    uppercase,
                    ModifierUtils.semantics(modifierCompanion, false, (Function1) setItemTitleSemantics, 1, null),
                    showNameColor,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    ellipsis,
                    false,
                    2,
                    0,
                    null,
                    showNameStyle,
                    composer,
                    0,
                    24960,
                    110584);


            // Closes the header row, so the title below becomes the text column's next child,
            // mediumSpacing below the header.
            composer.endNode();
            String str = carouselItem.getTitle();
            TextStyle titleStyle = tt.titleStyle();
            // Item title in the title style and primary text colour, also ellipsized.
            BasicText.text(
                    str,
                    null,
                    TextColorProvider.resolve(colors.primaryText(), false, composer, colorStability, 1),
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    overflow.ellipsis(),
                    false,
                    3,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    24960,
                    110586);

            // Closes the text column; the controls box is the outer column's next child.
            composer.endNode();

            // Same full width and imageHeight minimum as the header, so the controls area has the
            // same height floor.
            Modifier controls = SizeKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), minHeight, 0.0F, 2, null);
            // Top-start box policy; each child positions itself with its own align modifier.
            IntrinsicMeasurePolicy controlsPolicy = BoxKt2.measurePolicy(alignment.topStart(), false);

            int controlsKeyHash = Long.hashCode(CompositionKt.currentKeyHash(composer, 0));
            CompositionContext controlsLocals = composer.getCurrentContext();

            Modifier controlsModifier = ComposedModifierKt.e(composer, controls);
            Function0 controlsFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(controlsFactory);
            } else {
                composer.useNode();
            }

            Composer controlsUpdater = ComposerKt.updater(composer);
            ComposerKt.set(controlsUpdater, controlsPolicy, node.d());
            ComposerKt.set(controlsUpdater, controlsLocals, node.f());
            ComposerKt.set(controlsUpdater, controlsKeyHash, node.c());
            ComposerKt.reconcile(controlsUpdater, node.a());
            ComposerKt.set(controlsUpdater, controlsModifier, node.e());

            BoxScope2 boxScope = BoxScopeInstance.INSTANCE;

            // The mute button appears only when the item has media and the caller asked for it.
            // Each branch opens its own replace group with a distinct key, so switching branches
            // replaces the slot contents instead of mismatching them.
            if (carouselItem.getMedia() != null && showMuteButton) {
                composer.startReplaceGroup(65360433);
                // Aligned centre-start and shifted left by itemSpacing; its click runs
                // selectImageAndInvoke, the mute toggle supplied by the caller.
                MuteButtonKt.muteButton(muted, selectImageAndInvoke, OffsetModifier.offset(boxScope.align(modifierCompanion, alignment.centerStart()), Dp2.dp(-itemSpacing), 0.0F, 2, null), false, composer, 3072, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(65671518);
                composer.endReplaceGroup();
            }

            long optionsColor = TextColorProvider.resolve(colors.primaryText(), false, composer, colorStability, 1);
            // Accessibility label for the options button, formatted with the item title.
            String str1 = StringResources4.getFormattedString(ShowsStrings.shows_more_options_for, new Object[]{carouselItem.getTitle()}, composer, 0);

            Modifier optionsModifier = boxScope.align(modifierCompanion, alignment.centerEnd());
            // Keyed on the options callback and the item; the click passes the item's URI, not its
            // title, to function1InvokeWithTitle.
            boolean optionsInvalid = composer.changed(function1InvokeWithTitle) | composer.changed(carouselItem);
            Object optionsClick = composer.rememberedValue();
            if (optionsInvalid || optionsClick == composerCompanion.empty()) {
                optionsClick = (Function0) () -> getFn0InvokeMoreOptions(function1InvokeWithTitle, carouselItem);
                composer.updateRememberedValue(optionsClick);
            }
            MoreOptionsButtonKt.moreOptionsButton((Function0) optionsClick, optionsColor, optionsModifier, str1, composer, 0, 0);
            // Closes the controls box, then the outer column, so the clip box below sits in the
            // row beside the column.
            composer.endNode();
            composer.endNode();
            // 2/3, about 0.667, is passed as the clip area's aspect ratio.
            float ar = 2.0f / 3.0f;
            Modifier clipArea = AspectRatioKt.b(SizeKt.d(modifierCompanion, 0.0F, 1, null), ar, false, 2, null);
            IntrinsicMeasurePolicy clipPolicy = BoxKt2.measurePolicy(alignment.topStart(), false);
            int clipKeyHash = Long.hashCode(CompositionKt.currentKeyHash(composer, 0));
            CompositionContext clipLocals = composer.getCurrentContext();
            Modifier clipModifier = ComposedModifierKt.e(composer, clipArea);
            Function0 clipFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(clipFactory);
            } else {
                composer.useNode();
            }

            Composer clipUpdater = ComposerKt.updater(composer);
            ComposerKt.set(clipUpdater, clipPolicy, node.d());
            ComposerKt.set(clipUpdater, clipLocals, node.f());
            ComposerKt.set(clipUpdater, clipKeyHash, node.c());
            ComposerKt.reconcile(clipUpdater, node.a());
            ComposerKt.set(clipUpdater, clipModifier, node.e());

            // The surface gets the clip URL, the title and the player, which is null when the
            // caller omitted it.
            ShowsClipSurfaceKt.ShowsClipSurface(carouselItem.getClipUrl(), carouselItem.getTitle(), player, null, null, composer, 0, 24);
            // The badge is emitted after the surface inside the same box, so it is drawn on top;
            // the empty else group keeps both branches structurally alike in the slot table.
            if (carouselItem.isNowPlaying()) {
                composer.startReplaceGroup(1283641580);

                // The badge style is badgeStyle with only the font size replaced by titleFontSize.
                NowPlayingIndicatorKt.nowPlayingIndicator(
                        boxScope,
                        q.a(),
                        NowPlayingLayout.VERTICAL,
                        null,
                        TextStyle.c(tt.badgeStyle(), 0L, titleFontSize, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null,
                                0, 0, 0L,
                                null, null, null, 0, 0, null,
                                16777213, null),
                        composer,
                        438,
                        4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1284110548);
                composer.endReplaceGroup();
            }
            // Closes the clip box and then the row, matching the first two startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the previously emitted nodes stay as they were.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Records per-parameter change state in dirty, applies defaults, then composes the content or
     * skips. Bits the caller already set in changed win; otherwise the composer compares the
     * value: changed() by equality for the item and modifier, changedFlag for booleans,
     * changedInstance by reference for the player and lambdas. Example for muted: 0x100 means
     * different, 0x80 same, and a defaulted parameter gets both, 0x180. In defaults, bit value 1
     * << k marks parameter k as omitted, from 2 for modifier up to 0x100; carouselItem has no
     * default bit.
     */
    public static final void Zone3CarouselItemInternal(
            CarouselItem carouselItem,
            Modifier modifier,
            boolean muted,
            boolean showMuteButton,
            androidx.media3.common.f player,
            Function1 onItemClick,
            Function2 fn2Navigate,
            Function0 selectImageAndInvoke,
            Function1 function1InvokeWithTitle,
            Composer composer,
            int changed,
            int defaults) {
        // Compose change flags: each parameter uses its own group of bits
        int dirty = changed;
        Composer current = composer.startRestartGroup(-1284165706);

        if ((changed & 6) == 0) {
            // dirty starts from changed plus the item's own result: 4 for different, 2 for same.
            dirty = (current.changed(carouselItem) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= current.changed(modifier) ? 32 : 16;
        }

        int mutedDefault = defaults & 4;
        if (mutedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= current.changedFlag(muted) ? 256 : 128;
        }

        int showMuteDefault = defaults & 8;
        if (showMuteDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= current.changedFlag(showMuteButton) ? 2048 : 1024;
        }

        int playerDefault = defaults & 0x10;
        androidx.media3.common.f resolvedPlayer;
        if (playerDefault != 0) {
            dirty |= 0x6000;
            resolvedPlayer = player;
        } else if ((changed & 0x6000) == 0) {
            resolvedPlayer = player;
            dirty |= current.changedInstance(player) ? 16384 : 8192;
        } else {
            resolvedPlayer = player;
        }

        int itemClickDefault = defaults & 0x20;
        Function1 itemClick;
        if (itemClickDefault != 0) {
            dirty |= 0x30000;
            itemClick = onItemClick;
        } else if ((0x30000 & changed) == 0) {
            itemClick = onItemClick;
            dirty |= current.changedInstance(onItemClick) ? 131072 : 65536;
        } else {
            itemClick = onItemClick;
        }

        int navigateDefault = defaults & 0x40;
        if (navigateDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= current.changedInstance(fn2Navigate) ? 1048576 : 524288;
        }

        int muteToggleDefault = defaults & 0x80;
        if (muteToggleDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= current.changedInstance(selectImageAndInvoke) ? 8388608 : 4194304;
        }

        int moreOptionsDefault = defaults & 0x100;
        if (moreOptionsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= current.changedInstance(function1InvokeWithTitle) ? 67108864 : 33554432;
        }

        Modifier resolvedModifier;
        Function2 navigate;
        Function0 muteToggle;
        Function1 moreOptions;
        // The mask keeps bit 0 (force) and the "same" bit of all nine parameter fields. Equality
        // with 0x2492492 means every parameter is the same or defaulted and nothing forces a run,
        // so the body may be skipped. Example: a new onItemClick instance sets 131072 instead of
        // 65536, so bit 16 stays clear and the body runs.
        if (current.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }

            if (mutedDefault != 0) {
                muted = true;
            }

            if (showMuteDefault != 0) {
                showMuteButton = false;
            }

            if (playerDefault != 0) {
                resolvedPlayer = null;
            }

            // No-op defaults are remembered, so their identity stays fixed across recompositions
            // and never looks like a changed callback downstream.
            if (itemClickDefault != 0) {
                Object remembered = current.rememberedValue();
                if (remembered == Composer.Companion.empty()) {
                    remembered = (Function1<String, Unit>) s -> ignoreString(s);
                    current.updateRememberedValue(remembered);
                }
                itemClick = (Function1) remembered;
            }

            if (navigateDefault != 0) {
                Object remembered = current.rememberedValue();
                if (remembered == Composer.Companion.empty()) {
                    remembered = (Function2<String, AlgoTracking, Unit>) (s, tracking) -> ignoreTrackedClick(s, tracking);
                    current.updateRememberedValue(remembered);
                }
                navigate = (Function2) remembered;
            } else {
                navigate = fn2Navigate;
            }

            if (muteToggleDefault != 0) {
                Object remembered = current.rememberedValue();
                if (remembered == Composer.Companion.empty()) {
                    remembered = (Function0) () -> ignoreClick();
                    current.updateRememberedValue(remembered);
                }
                muteToggle = (Function0) remembered;
            } else {
                muteToggle = selectImageAndInvoke;
            }

            if (moreOptionsDefault != 0) {
                Object remembered = current.rememberedValue();
                if (remembered == Composer.Companion.empty()) {
                    remembered = (Function1<String, Unit>) s -> ignoreSemanticsString(s);
                    current.updateRememberedValue(remembered);
                }
                moreOptions = (Function1) remembered;
            } else {
                moreOptions = function1InvokeWithTitle;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1284165706, dirty, -1,
                        "com.peltador.android.shows.implementation.composable.Zone3CarouselItem (Zone3CarouselItem.kt:80)");
            }

            // The background colour is chosen here, outside the lambda, and captured by value into
            // Zone3CarouselItemContent.
            long backgroundColor = ThemeMode.isDarkTheme(current, 0) ?
                    carouselItem.getDarkBackground() : carouselItem.getLightBackground();

            // Copies into locals that are never reassigned, because Java lambdas can only capture
            // effectively final variables, and several of the originals are reassigned above.
            Modifier contentModifier = resolvedModifier;
            Function1 contentItemClick = itemClick;
            Function2 contentNavigate = navigate;
            boolean contentShowMute = showMuteButton;
            boolean contentMuted = muted;
            Function0 contentMuteToggle = muteToggle;
            Function1 contentMoreOptions = moreOptions;
            androidx.media3.common.f contentPlayer = resolvedPlayer;
            // The content lambda is remembered under key -1403856444, the same key Content uses
            // for tracing.
            ContentWrapper.wrap(
                    0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1403856444, true,
                            (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> Zone3CarouselItemContent(
                                    contentModifier,
                                    contentItemClick,
                                    carouselItem,
                                    backgroundColor,
                                    contentNavigate,
                                    contentShowMute,
                                    contentMuted,
                                    contentMuteToggle,
                                    contentMoreOptions,
                                    contentPlayer,
                                    innerComposer,
                                    innerChanged),
                            current, 54),
                    current,
                    48,
                    1);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the defaults are not resolved again; the passed values are carried into
            // the restart lambda instead.
            current.skipToGroupEnd();
            resolvedModifier = modifier;
            navigate = fn2Navigate;
            moreOptions = function1InvokeWithTitle;
            muteToggle = selectImageAndInvoke;
        }

        // itemClick may be reassigned above, so it is copied for the lambda capture.
        Function1 restartItemClick = itemClick;
        // endRestartGroup returns null when no restart scope is needed, and then no restart lambda
        // is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = resolvedModifier;
            boolean restartMuted = muted;
            boolean restartShowMute = showMuteButton;
            androidx.media3.common.f restartPlayer = resolvedPlayer;
            Function2 restartNavigate = navigate;
            Function0 restartMuteToggle = muteToggle;
            Function1 restartMoreOptions = moreOptions;
            // A restart re-enters through Zone3CarouselItem with the resolved values but the
            // original changed and defaults masks, so defaulted parameters are filled the same way
            // again.
            scope.updateScope((restartComposer, restartChanged) -> Zone3CarouselItem(
                    carouselItem,
                    restartModifier,
                    restartMuted,
                    restartShowMute,
                    restartPlayer,
                    restartItemClick,
                    restartNavigate,
                    restartMuteToggle,
                    restartMoreOptions,
                    changed, defaults,
                    restartComposer, restartChanged));
        }
    }

    /**
     * No-op default for onItemClick.
     */
    public static final Unit ignoreString(String s) {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for fn2Navigate.
     */
    public static final Unit ignoreTrackedClick(String s, AlgoTracking algoTracking) {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for the mute toggle.
     */
    public static final Unit ignoreClick() {
        return Unit.INSTANCE;
    }

    /**
     * No-op default for the more-options callback.
     */
    public static final Unit ignoreSemanticsString(String s) {
        return Unit.INSTANCE;
    }

    /**
     * Play-click body: hands the item's URI to the callback.
     */
    public static final Unit invokeWithItemUrl(Function1 onUrlClick, CarouselItem carouselItem) {
        onUrlClick.invoke(carouselItem.getUri());
        return Unit.INSTANCE;
    }

    /**
     * The size is a packed long, with the width's float bits in the high 32 bits and the height's
     * in the low 32; the centre is packed the same way. Example: a 300 × 200 area gives centre
     * (150, 0) and radius 300, fading from transparent at the centre to scrimColor at that
     * distance.
     */
    public static final DrawResult buildGradientDraw(CacheDrawScope cacheDrawScope) {
        BrushFactory.Companion companion = null;
        // Radial scrim centred on the middle of the top edge, reaching the larger side of the item
        BrushFactory brush = companion.radialGradient(
                BrushFactory.Companion,
                CollectionsKt.listOf(new ColorKt[]{ColorKt.box(ColorKt.Companion.transparent()), ColorKt.box(scrimColor)}),
                FloatPairCodec.box((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (cacheDrawScope.b() >> 32)) / 2.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL),
                Math.max(Float.intBitsToFloat((int) (cacheDrawScope.b() >> 32)), Float.intBitsToFloat((int) (cacheDrawScope.b() & 0xffffffffL))), 0, 8, null);

        // The brush is built once per cache; the returned block only paints it through
        // drawGradient on each draw.
        return cacheDrawScope.f(drawScope -> drawGradient(brush, drawScope));
    }

    public static final Unit drawGradient(BrushFactory brush, DrawingScope drawScope) {
        // Paints a rectangle filled with the radial brush.
        DrawingScope.drawRect(drawScope, brush, 0L, 0L, 0.0F, null, null, 0, 126, null);
        return Unit.INSTANCE;
    }

    /**
     * Header-click body: navigates with the show's URI and its tracking data, not the item's URI.
     */
    public static final Unit getFn2Navigate(Function2 function2, CarouselItem carouselItem) {
        function2.invoke(carouselItem.getShow().getUri(), carouselItem.getShow().getTracking());
        return Unit.INSTANCE;
    }

    /**
     * Sets the stored show name, not the uppercased label, on the label's semantics receiver
     * through SemanticsPropertiesKt.e0.
     */
    public static final Unit setItemTitleSemantics(CarouselItem carouselItem, SemanticsSetter receiver) {
        SemanticsPropertiesKt.e0(receiver, carouselItem.getShow().getName());
        return Unit.INSTANCE;
    }

    /**
     * More-options body: passes the item's URI to the callback.
     */
    public static final Unit getFn0InvokeMoreOptions(Function1 function1, CarouselItem carouselItem) {
        function1.invoke(carouselItem.getUri());
        return Unit.INSTANCE;
    }
}
