/*
 * Builds one carousel card for an episode: artwork with an optional now-playing indicator, then a
 * title, then a footer row with the duration and a more-options button. Zone4CarouselItem resolves
 * defaults and theme colors, then hands CarouselCard a remembered lambda that runs
 * Zone4CarouselItemContent. That content emits the clickable column and calls CarouselCardFooter,
 * and each click lambda passes the article's URI to the matching callback. Both composables take
 * changed and defaults bit masks and register restart helpers, so Compose can recompose an item or
 * footer alone with its original arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import com.peltador.android.shows.implementation.composable.NowPlayingLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public abstract class Zone4CarouselItemKt {
    /**
     * 144 dp card width, passed to the outer column's modifier and to the artwork's modifier.
     */
    public static final float CardWidth = Dp2.fromFloat(144.0F);
    /**
     * Corner radius shared by the artwork clip and the now-playing indicator shape, taken from the
     * card corner token.
     */
    public static final float Spacing = SpacingTokens.INSTANCE.getCardCorner();
    /**
     * 11 sp font size, used only in the now-playing indicator's text style.
     */
    public static final long SubtitleFontSize = TextUnitFactory.sp(11);
    public static final CarouselArticle SampleEpisode = new CarouselArticle("example://article/the-onion-alex-jones", "",
            "", "How The Onion Finally Shut Up Alex Jones for Good", "39 MIN", null, null, null, null, null, null, false,
            4064, null);

    /**
     * Restart entry used by the recompose scope: ORing 1 into changed sets bit 0, which later
     * reaches shouldExecute as its force argument, so the restarted call runs its body;
     * ignoredFlags is not read.
     */
    public static Unit restartZone4CarouselItem(CarouselArticle article, androidx.compose.ui.b modifier, float spacing,
            Function1 onPlayClick, Function1 onMoreOptionsClick, int changed, int defaults, Composer composer,
            int ignoredFlags) {
        Zone4CarouselItem(article, modifier, spacing, onPlayClick, onMoreOptionsClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Body passed to CarouselCard. It emits an outer column made clickable for play, and in it a
     * box holding the artwork and the optional indicator. Next comes an inner column with a
     * spacer, the title, the footer and a bottom spacer. The three startReusableNode calls are
     * balanced by the three endNode calls in reverse order.
     */
    public static Unit Zone4CarouselItemContent(androidx.compose.ui.b modifier, Function1 onPlayClick,
            CarouselArticle article, long titleColor, long footerColor, Function1 onMoreOptionsClick, float spacing,
            Composer composer, int changed) {
        // Example: changed = 2 gives false with bit 0 clear, so the composer may skip straight to
        // skipToGroupEnd; changed = 0 or 3 makes the first argument true and the body runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1968302648, changed, -1,
                        "com.peltador.android.shows.implementation.composable.Zone4CarouselItem.<anonymous> (Zone4CarouselItem.kt:64)");
            }
            float cardWidth = CardWidth;
            androidx.compose.ui.b widthModifier = SizeKt.w(modifier, cardWidth);
            int buttonRole = SemanticRole.Companion.getButton();
            String playLabel = StringResources4.stringResource(ShowsStrings.shows_play_episode, composer, 0);
            SemanticRole role = SemanticRole.box(buttonRole);
            // The play lambda is rebuilt only when onPlayClick or article changed or nothing is
            // remembered yet, so other recompositions reuse the same instance.
            boolean invalid = composer.changed(onPlayClick) | composer.changed(article);
            Object playClick = composer.rememberedValue();
            if (invalid || playClick == Composer.Companion.getEmpty()) {
                playClick = (Function0) () -> invokePlayClick(onPlayClick, article);
                composer.updateRememberedValue(playClick);
            }
            // The remembered lambda, the localized play label and the button role are all passed
            // here with widthModifier.
            androidx.compose.ui.b clickableModifier = ClickableKt.q(widthModifier, false, playLabel, role, null,
                    (Function0) playClick, 9, null);
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.n top = arrangement.j();
            Alignments.Companion alignments = Alignments.Companion;
            LayoutPolicy columnPolicy = androidx.compose.foundation.layout.f.a(top, alignments.getStart(), composer, 0);
            // Key hash, composition locals and the materialized modifier are gathered before the
            // node starts because they are written into it right after creation or reuse.
            int keyHash = Long.hashCode(CompositionHelpers.currentKeyHash(composer, 0));
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.k0;
            Function0 columnFactory = node.b();
            // A composer without an applier reaches invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            // When inserting (first composition), a new node is created from the factory;
            // otherwise the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Each value is paired with a ComposeUiNode companion accessor and passed to
            // updateIfChanged, so a value equal to the stored one is not written again.
            Composer columnUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(columnUpdater, columnPolicy, node.d());
            StateUtils.updateIfChanged(columnUpdater, localMap, node.f());
            StateUtils.updateIfChanged(columnUpdater, keyHash, node.c());
            StateUtils.observe(columnUpdater, node.a());
            StateUtils.updateIfChanged(columnUpdater, materializedModifier, node.e());
            ColumnLayout columnScope = ColumnLayout.INSTANCE;
            // Plain base modifier, reused for the box, the artwork size, the inner column and both
            // spacers.
            androidx.compose.ui.b.a baseModifier = androidx.compose.ui.b.c_3;
            LayoutPolicy boxPolicy = BoxKt2.getMeasurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = Long.hashCode(CompositionHelpers.currentKeyHash(composer, 0));
            LocalValuesMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.e(composer, baseModifier);
            Function0 boxFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(boxUpdater, boxPolicy, node.d());
            StateUtils.updateIfChanged(boxUpdater, boxLocalMap, node.f());
            StateUtils.updateIfChanged(boxUpdater, boxKeyHash, node.c());
            StateUtils.observe(boxUpdater, node.a());
            StateUtils.updateIfChanged(boxUpdater, boxModifier, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            String imageUrl = article.getImageUrl();
            String imageDescription = article.getImageDescription();
            androidx.compose.ui.b imageSize = SizeKt.r(baseModifier, cardWidth);
            float corner = Spacing;
            EpisodeImageKt.EpisodeImage(imageUrl, imageDescription,
                    ModifierClip.clip(imageSize, CornerShapes.rounded(corner)), composer, 0, 0);
            // Each branch opens its own replace group with a distinct key, so flipping
            // isNowPlaying between recompositions swaps groups; the empty else group keeps the
            // structure parallel.
            if (article.isNowPlaying()) {
                composer.startReplaceGroup(-627563660);
                // The indicator uses the artwork's rounded corner and a vertical layout; its text
                // style is built from the body12 typography and SubtitleFontSize.
                NowPlayingKt.NowPlayingIndicator(boxScope, CornerShapes.rounded(corner), NowPlayingLayout.VERTICAL,
                        null,
                        w.c(ShowsTypography.INSTANCE.getBody12(), 0L, SubtitleFontSize, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213,
                        null), composer, 390, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-627261906);
                composer.endReplaceGroup();
            }
            // Closes the box, so the inner column that follows becomes the outer column's second
            // child.
            composer.endNode();
            LayoutPolicy textColumnPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(),
                    alignments.getStart(), composer, 0);
            int textKeyHash = Long.hashCode(CompositionHelpers.currentKeyHash(composer, 0));
            LocalValuesMap textLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b textModifier = ComposedModifierKt.e(composer, baseModifier);
            Function0 textFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textFactory);
            } else {
                composer.useNode();
            }
            Composer textUpdater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(textUpdater, textColumnPolicy, node.d());
            StateUtils.updateIfChanged(textUpdater, textLocalMap, node.f());
            StateUtils.updateIfChanged(textUpdater, textKeyHash, node.c());
            StateUtils.observe(textUpdater, node.a());
            StateUtils.updateIfChanged(textUpdater, textModifier, node.e());
            // Gap between artwork and title, taken from the image-title spacing token.
            Spacers.spacer(SizeKt.i(baseModifier, SpacingTokens.INSTANCE.getImageTitleGap()), composer, 0);
            // Title drawn with the themed titleColor and the display28 style.
            BasicText.text(article.getTitle(), null, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ShowsTypography.INSTANCE.getDisplay28(), composer, 0, 0, 131066);
            // A null modifier with defaults = 4 is passed: in CarouselCardFooter 4 & 4 marks the
            // modifier as defaulted (replaced by the base modifier), while 4 & 8 = 0 keeps this
            // onMoreOptionsClick.
            CarouselCardFooter(article, footerColor, null, onMoreOptionsClick, composer, 0, 4);
            // Bottom spacer sized by the spacing argument, which is 0 dp when Zone4CarouselItem
            // defaulted it.
            Spacers.spacer(SizeKt.i(baseModifier, spacing), composer, 0);
            // First endNode closes the inner column, the second closes the outer clickable column.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }

    /**
     * Restart entry for the footer: sets bit 0 of changed before calling CarouselCardFooter with
     * the captured arguments; ignoredFlags is not read.
     */
    public static Unit restartCarouselCardFooter(CarouselArticle article, long footerColor,
            androidx.compose.ui.b modifier, Function1 onMoreOptionsClick, int changed, int defaults,
            Composer composer, int ignoredFlags) {
        CarouselCardFooter(article, footerColor, modifier, onMoreOptionsClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Footer row with the duration text and the more-options button. Each parameter owns a slot in
     * dirty: article 0x6 (4 changed, 2 same), footerColor 0x30 (32/16), modifier 0x180 (256/128),
     * click 0xc00 (2048/1024). defaults bit 4 marks the modifier as omitted and bit 8 the click
     * handler.
     */
    public static final void CarouselCardFooter(CarouselArticle article, long footerColor,
            androidx.compose.ui.b modifier, Function1 onMoreOptionsClick, Composer composer, int changed,
            int defaults) {
        // dirty starts as the caller's flags; a slot is filled by comparison only when the caller
        // left it zero.
        int dirty = changed;
        // A null article throws NullPointerException here, before the restart group opens.
        article.getClass();
        Composer restartComposer = composer.startRestartGroup(744075444);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(article) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(footerColor) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.b footerModifier;
        // An omitted modifier sets its whole slot (0x180) and is replaced by the base modifier
        // only inside the executing branch.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            footerModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            footerModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            footerModifier = modifier;
        }
        int clickDefault = defaults & 8;
        Function1 moreOptionsClick;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            moreOptionsClick = onMoreOptionsClick;
        } else if ((changed & 0xc00) == 0) {
            moreOptionsClick = onMoreOptionsClick;
            dirty |= restartComposer.changedInstance(onMoreOptionsClick) ? 2048 : 1024;
        } else {
            moreOptionsClick = onMoreOptionsClick;
        }
        // Example: article same (2), color same (16), modifier defaulted (0x180), click same
        // (1024) give dirty = 0x592, and 0x592 & 0x493 = 0x492 = 1170, so the body may be skipped;
        // a changed article (4) yields 0x490 and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                footerModifier = androidx.compose.ui.b.c_3;
            }
            if (clickDefault != 0) {
                // The no-op default is remembered once, so later recompositions get the same
                // lambda instance.
                Object defaultClick = restartComposer.rememberedValue();
                if (defaultClick == Composer.Companion.getEmpty()) {
                    defaultClick = (Function1) uri -> ignoreFooterClick((String) uri);
                    restartComposer.updateRememberedValue(defaultClick);
                }
                moreOptionsClick = (Function1) defaultClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(744075444, dirty, -1,
                        "com.peltador.android.shows.implementation.composable.CarouselCardFooter (Zone4CarouselItem.kt:108)");
            }
            // Button tint from the theme's secondary text color.
            long tint = LocalThemeState.Companion.colors(restartComposer, 6).getSecondaryText();
            // Row modifier adds the footer top-padding token on top of footerModifier.
            androidx.compose.ui.b rowModifier = PaddingModifier2.padding(SizeKt.h(footerModifier, 0.0F, 1, null), 0.0F,
                    SpacingTokens.INSTANCE.getFooterTopPadding(), 0.0F, 0.0F, 13, null);
            LayoutPolicy rowPolicy = androidx.compose.foundation.layout.w.b(
                    androidx.compose.foundation.layout.c.a.g(), Alignments.Companion.getCenterVertically(),
                    restartComposer, 54);
            int keyHash = Long.hashCode(CompositionHelpers.currentKeyHash(restartComposer, 0));
            LocalValuesMap localMap = restartComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.k0;
            Function0 rowFactory = node.b();
            if (restartComposer.getApplier() == null) {
                CompositionHelpers.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = StateUtils.identity(restartComposer);
            StateUtils.updateIfChanged(rowUpdater, rowPolicy, node.d());
            StateUtils.updateIfChanged(rowUpdater, localMap, node.f());
            StateUtils.updateIfChanged(rowUpdater, keyHash, node.c());
            StateUtils.observe(rowUpdater, node.a());
            StateUtils.updateIfChanged(rowUpdater, materializedModifier, node.e());
            RowLayout rowScope = RowLayout.INSTANCE;
            // Duration text in footerColor; shifting dirty left by 3 moves footerColor's 0x30 slot
            // to 0x180, inside the 0x380 mask passed to the text call.
            BasicText.text(article.getDuration(), null, footerColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ShowsTypography.INSTANCE.getOverline11Spaced(), restartComposer,
                    dirty << 3 & 0x380, 0, 131066);
            // Rebuild the click handler when the callback or the article has changed
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            // Example: click slot 2048 with article 2 gives invalid = 1 and a new lambda; click
            // 1024 with article 2 fails both tests and the remembered lambda is reused.
            Object moreClick = restartComposer.rememberedValue();
            if (invalid != 0 || moreClick == Composer.Companion.getEmpty()) {
                // moreOptionsClick is reassigned earlier, so Java cannot capture it in a lambda;
                // this final copy holds the resolved handler, default or caller's.
                Function1 clickHandler = moreOptionsClick;
                moreClick = (Function0) () -> invokeMoreOptions(clickHandler, article);
                restartComposer.updateRememberedValue(moreClick);
            }
            // The button gets the remembered lambda, the tint and a label formatted from
            // shows_more_options_for with the article title.
            MoreOptionsButtonKt.MoreOptionsButton((Function0) moreClick, tint, null,
                    StringResources4.formattedStringResource(ShowsStrings.shows_more_options_for,
                            new Object[]{article.getTitle()}, restartComposer, 0),
                    restartComposer, 0, 4);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        RestartScope scope = restartComposer.endRestartGroup();
        // When a scope is returned, it is given a restart lambda carrying the resolved modifier
        // and handler with the original changed and defaults, so a restart reruns this function
        // with the same inputs.
        if (scope != null) {
            androidx.compose.ui.b restartModifier = footerModifier;
            Function1 restartClick = moreOptionsClick;
            scope.updateScope((lambdaComposer, lambdaChanged) -> restartCarouselCardFooter(article, footerColor,
                    restartModifier, restartClick, changed, defaults, (Composer) lambdaComposer,
                    (Integer) lambdaChanged));
        }
    }

    /**
     * Default more-options handler: only checks the URI is non-null, through getClass.
     */
    public static final Unit ignoreFooterClick(String uri) {
        uri.getClass();
        return Unit.a;
    }

    /**
     * Forwards the article's URI, not the article, to the more-options callback.
     */
    public static final Unit invokeMoreOptions(Function1 onMoreOptionsClick, CarouselArticle article) {
        onMoreOptionsClick.invoke(article.getUri());
        return Unit.a;
    }

    /**
     * Entry composable for one item. Slots in dirty: article 0x6, modifier 0x30, spacing 0x180,
     * play click 0xc00, more-options click 0x6000. defaults bits 2, 4, 8 and 0x10 mark the
     * modifier, spacing, play and more-options arguments as omitted.
     */
    public static final void Zone4CarouselItem(CarouselArticle article, androidx.compose.ui.b modifier, float spacing,
            Function1 onPlayClick, Function1 onMoreOptionsClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        article.getClass();
        Composer restartComposer = composer.startRestartGroup(-207185366);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(article) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b itemModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            itemModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            itemModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            itemModifier = modifier;
        }
        int spacingDefault = defaults & 4;
        // Omitted spacing marks its slot and becomes 0 dp once the body runs.
        if (spacingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(spacing) ? 256 : 128;
        }
        int playClickDefault = defaults & 8;
        Function1 playClickHandler;
        if (playClickDefault != 0) {
            dirty |= 0xc00;
            playClickHandler = onPlayClick;
        } else if ((changed & 0xc00) == 0) {
            playClickHandler = onPlayClick;
            dirty |= restartComposer.changedInstance(onPlayClick) ? 2048 : 1024;
        } else {
            playClickHandler = onPlayClick;
        }
        int moreOptionsDefault = defaults & 0x10;
        Function1 moreOptionsHandler;
        if (moreOptionsDefault != 0) {
            dirty |= 0x6000;
            moreOptionsHandler = onMoreOptionsClick;
        } else if ((changed & 0x6000) == 0) {
            moreOptionsHandler = onMoreOptionsClick;
            dirty |= restartComposer.changedInstance(onMoreOptionsClick) ? 16384 : 8192;
        } else {
            moreOptionsHandler = onMoreOptionsClick;
        }
        // Example: all five slots same gives 2+16+128+1024+8192 = 9362, so the body may be
        // skipped; a changed spacing (256) gives 0x2512 & 0x2493 = 0x2412 and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                itemModifier = androidx.compose.ui.b.c_3;
            }
            if (spacingDefault != 0) {
                spacing = Dp2.fromFloat(0.0F);
            }
            // Each omitted click handler takes the next remembered slot in call order, so its
            // no-op lambda is created once and reused on later recompositions.
            if (playClickDefault != 0) {
                Object defaultClick = restartComposer.rememberedValue();
                if (defaultClick == Composer.Companion.getEmpty()) {
                    defaultClick = (Function1) uri -> ignorePlayClick((String) uri);
                    restartComposer.updateRememberedValue(defaultClick);
                }
                playClickHandler = (Function1) defaultClick;
            }
            if (moreOptionsDefault != 0) {
                Object defaultClick = restartComposer.rememberedValue();
                if (defaultClick == Composer.Companion.getEmpty()) {
                    defaultClick = (Function1) uri -> ignoreMoreOptionsClick((String) uri);
                    restartComposer.updateRememberedValue(defaultClick);
                }
                moreOptionsHandler = (Function1) defaultClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-207185366, dirty, -1,
                        "com.peltador.android.shows.implementation.composable.Zone4CarouselItem (Zone4CarouselItem.kt:58)");
            }
            LocalThemeState.Companion theme = LocalThemeState.Companion;
            // Title uses the primary text color and the footer the secondary; both are read here
            // and passed down to the content as plain values.
            long titleColor = theme.colors(restartComposer, 6).getPrimaryText();
            long footerColor = theme.colors(restartComposer, 6).getSecondaryText();
            // These locals exist because the originals are reassigned above and Java lambdas
            // capture only effectively final variables.
            androidx.compose.ui.b contentModifier = itemModifier;
            Function1 playClick = playClickHandler;
            Function1 moreOptionsClick = moreOptionsHandler;
            float bottomSpacing = spacing;
            // The content lambda is wrapped by rememberComposableLambda under key 1968302648, the
            // same key used in the content's trace call.
            CarouselCardKt.CarouselCard(0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1968302648, true,
                    (Function2) (lambdaComposer, lambdaChanged) -> Zone4CarouselItemContent(contentModifier, playClick,
                            article, titleColor, footerColor, moreOptionsClick, bottomSpacing,
                            (Composer) lambdaComposer, (Integer) lambdaChanged),
                    restartComposer, 54), restartComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Final copies for the restart lambda, taken after the branch so they hold the resolved
        // values when the body ran.
        Function1 restartPlayClick = playClickHandler;
        RestartScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.b restartModifier = itemModifier;
            float restartSpacing = spacing;
            Function1 restartMoreOptionsClick = moreOptionsHandler;
            scope.updateScope((lambdaComposer, lambdaChanged) -> restartZone4CarouselItem(article, restartModifier,
                    restartSpacing, restartPlayClick, restartMoreOptionsClick, changed, defaults,
                    (Composer) lambdaComposer, (Integer) lambdaChanged));
        }
    }

    /**
     * Default play handler: only checks the URI is non-null.
     */
    public static final Unit ignorePlayClick(String uri) {
        uri.getClass();
        return Unit.a;
    }

    /**
     * Default more-options handler for the item: only checks the URI is non-null.
     */
    public static final Unit ignoreMoreOptionsClick(String uri) {
        uri.getClass();
        return Unit.a;
    }

    /**
     * Forwards the article's URI to the play callback.
     */
    public static final Unit invokePlayClick(Function1 onPlayClick, CarouselArticle article) {
        onPlayClick.invoke(article.getUri());
        return Unit.a;
    }

    public static final float getCardWidth() {
        return CardWidth;
    }
}
