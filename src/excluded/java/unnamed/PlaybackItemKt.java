/*
 * Renders one card's playback row. PlaybackItem builds a flow layout holding a row and an
 * uppercase time label. The row holds a box that shows either a variant-sized clickable surface
 * (while playing) or PlaybackControls (while not), plus a ProgressIndicator. PlaybackItem,
 * PlaybackControls and ProgressIndicator each record per-argument change bits in a dirty mask and
 * fill in defaults only when their body runs. On exit each one registers a restart lambda that
 * re-enters it through an update* helper with the force bit set. A tap on the surface or on the
 * play button calls onClick with the item id.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import android.content.res.Resources;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peltador.android.listen.implementation.composable.card.ui.CardVariant;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Has only static members, so the composer's slot table holds all state kept between calls.
 */
public abstract class PlaybackItemKt {
    /**
     * Drawing callback that ProgressIndicator gives to its linear indicator. It calls
     * DrawScopeHelpers.drawTrack with the given color, a 0 dp value and a round stroke cap, and
     * returns Unit so it fits a Function1<DrawScopeAdapter, Unit>.
     */
    public static final Unit drawProgressTrack(long progressBgColor, DrawScopeAdapter drawScope) {
        DrawScopeHelpers.INSTANCE.drawTrack(drawScope, Dimens.dp(0.0F), progressBgColor, StrokeCaps.INSTANCE.getRound());
        return Unit.INSTANCE;
    }

    /**
     * Routes the third AnimatedVisibility lambda in PlaybackItemContent to the progress-bar body,
     * passing the composer and flags on as received.
     */
    public static Unit progressVisibilityContent(float progress, AnimatedVisibilityScopeAdapter scope,
            Composer composer, int changed) {
        return PlaybackItemContent$lambda$2$lambda$6$lambda$5(progress, scope, composer, changed);
    }

    /**
     * Routes the !isPlaying visibility lambda to the body that composes PlaybackControls.
     */
    public static Unit controlsVisibilityContent(String id, CardVariant variant, boolean isLocked, Function1 onClick,
            AnimatedVisibilityScopeAdapter scope, Composer composer, int changed) {
        return PlaybackItemContent$lambda$2$lambda$4$lambda$3(id, variant, isLocked, onClick, scope, composer, changed);
    }

    /**
     * Routes the isPlaying visibility lambda to the body that composes the clickable,
     * variant-sized surface.
     */
    public static Unit seekVisibilityContent(CardVariant variant, Function1 onClick, String id,
            AnimatedVisibilityScopeAdapter scope, Composer composer, int changed) {
        return PlaybackItemContent$lambda$2$lambda$1$lambda$0(variant, onClick, id, scope, composer, changed);
    }

    /**
     * Content lambda of PlaybackItem's flow layout. Only rowScope is tracked in changed. Every
     * other argument is captured by the lambda that PlaybackItem remembers, so a new value reaches
     * here when PlaybackItem runs again and refreshes that lambda.
     */
    public static Unit PlaybackItemContent(String timeText, String leftText, CardVariant variant, boolean isPlaying,
            boolean hasProgress, Function1 onClick, String id, boolean isLocked, float progress,
            FlowRowScopeAdapter rowScope, Composer composer, int changed) {
        // Bits 1–2 hold rowScope's state. Zero means the caller did not know, so it is compared
        // here and recorded as 4 (different) or 2 (same).
        if ((changed & 6) == 0) {
            changed |= composer.changed(rowScope) ? 4 : 2;
        }
        // Skips only when the bits masked by 0x13 equal 0x12: the force bit is clear and both
        // checked slot bits read unchanged. Any other pattern runs the body.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1081523350, changed, -1,
                        "com.peltador.android.listen.implementation.composable.playback.PlaybackItem.<anonymous> (PlaybackItem.kt:64)");
            }
            Alignments.Companion alignments = Alignments.Companion;
            Alignments.Vertical centerVertically = alignments.getCenterVertically();
            androidx.compose.foundation.layout.c.f spacing = androidx.compose.foundation.layout.c.a.q(Dimens.dp(7.0F));
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            // Gives the inner row vertical-center alignment within its flow line. The label gets
            // the same call further down, so both line up on one center.
            androidx.compose.ui.b rowModifier = rowScope.align(modifierCompanion, alignments.getCenterVertically());
            // Row holding the playback control and the progress indicator
            MeasureNode rowPolicy = w.b(spacing, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(composer, 0));
            LocalValueMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.k0;
            Function0 rowFactory = node.b();
            // Without an applier the composer cannot emit UI nodes, so invalidApplier is reached
            // before any node is started.
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition (inserting) a new node comes from the factory. On recomposition
            // the node already in the slot is reused, and only the properties below are written
            // again.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            // Writes the measure policy, composition-local map, key hash, an init step and the
            // materialized modifier onto the node, each through its own ComposeUiNode setter. The
            // values gathered just before the node was started are the ones written here.
            Composer rowUpdater = NodeUpdater.wrap(composer);
            NodeUpdater.set(rowUpdater, rowPolicy, node.d());
            NodeUpdater.set(rowUpdater, rowLocalMap, node.f());
            NodeUpdater.set(rowUpdater, rowKeyHash, node.c());
            NodeUpdater.init(rowUpdater, node.a());
            NodeUpdater.set(rowUpdater, rowMaterialized, node.e());
            RowScopeImpl rowScopeInstance = RowScopeImpl.INSTANCE;
            // Box that switches between the seek surface and the play controls
            MeasureNode boxPolicy = BoxLayouts.measurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(composer, 0));
            LocalValueMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b boxMaterialized = ComposedModifierKt.e(composer, modifierCompanion);
            Function0 boxFactory = node.b();
            if (composer.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = NodeUpdater.wrap(composer);
            NodeUpdater.set(boxUpdater, boxPolicy, node.d());
            NodeUpdater.set(boxUpdater, boxLocalMap, node.f());
            NodeUpdater.set(boxUpdater, boxKeyHash, node.c());
            NodeUpdater.init(boxUpdater, node.a());
            NodeUpdater.set(boxUpdater, boxMaterialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Visible while isPlaying. Enter and exit use default tweens. The composable lambda is
            // remembered under its own key, so recompositions update it rather than replace the
            // group.
            AnimatedVisibilityKt.f(rowScopeInstance, isPlaying, null,
                    EnterExitTransitionKt.s(AnimationSpecFactory.tween$default(0, 0, null, 7, null), 0.0F, 0L, 6, null),
                    EnterExitTransitionKt.u(AnimationSpecFactory.tween$default(0, 0, null, 7, null), 0.0F, 0L, 6, null),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-672490152, true,
                    (ScopedContent) (scope, content, flags) -> seekVisibilityContent(variant, onClick, id,
                    (AnimatedVisibilityScopeAdapter) scope, (Composer) content, (Integer) flags), composer, 54),
                    composer, 1600518, 18);
            // Visible exactly when the previous child is hidden, so on a play-state change one
            // animates out while the other animates in.
            AnimatedVisibilityKt.f(rowScopeInstance, !isPlaying, null,
                    EnterExitTransitionKt.s(AnimationSpecFactory.tween$default(0, 0, null, 7, null), 0.0F, 0L, 6, null),
                    EnterExitTransitionKt.u(AnimationSpecFactory.tween$default(0, 0, null, 7, null), 0.0F, 0L, 6, null),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-652448497, true,
                    (ScopedContent) (scope, content, flags) -> controlsVisibilityContent(id, variant, isLocked, onClick,
                    (AnimatedVisibilityScopeAdapter) scope, (Composer) content, (Integer) flags), composer, 54),
                    composer, 1600518, 18);
            // Closes the box. The progress bar that follows is the box's sibling inside the row.
            composer.endNode();
            // Shown while playing, even from 0, and kept after playback stops whenever progress >
            // 0. The transition arguments are null with their default bits set, so
            // AnimatedVisibility's own defaults apply.
            AnimatedVisibilityKt.f(rowScopeInstance, isPlaying || hasProgress, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(228732370, true,
                    (ScopedContent) (scope, content, flags) -> progressVisibilityContent(progress,
                    (AnimatedVisibilityScopeAdapter) scope, (Composer) content, (Integer) flags), composer, 54),
                    composer, 1572870, 30);
            // Closes the row. The label below is placed directly in the flow layout.
            composer.endNode();
            // Locale.ROOT makes uppercasing independent of the device locale. Example: timeText
            // "12 min" and leftText "LEFT" give "12 MIN LEFT". With no progress leftText is empty,
            // so the label is "12 MIN " with a trailing space.
            String upperTime = timeText.toUpperCase(Locale.ROOT);
            String label = upperTime + " " + leftText;
            // Copies the overline token style, overriding it with the variant's playback text size
            // and a 12 sp value. All other arguments keep the copy's defaults.
            androidx.compose.ui.text.w style = androidx.compose.ui.text.w.c(TypographyTokens.INSTANCE.getOverline11Spaced(),
                    0L, variant.getPlaybackTextSize_XSAIIZE(), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, TextUnits.sp(12), null, null, null, 0, 0, null, 16646141, null);
            long letterSpacing = TextUnits.em(0.1);
            // Uses the same vertical-center rule as the inner row, with 0.1 em letter spacing.
            TextLabels.label(label, rowScope.align(modifierCompanion, alignments.getCenterVertically()), style, null,
                    null, letterSpacing, 2, 0, composer, 1769472, 152);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped: nothing is emitted again and the existing nodes stay as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PlaybackControls. It re-runs the call with the captured arguments and the
     * original defaults mask. OR-ing 1 sets the force bit, so the body runs instead of skipping.
     * recomposeFlags is not read.
     */
    public static Unit updatePlaybackControls(String id, CardVariant variant, boolean isLocked, Function1 onClick,
            int changed, int defaults, Composer composer, int recomposeFlags) {
        PlaybackControls(id, variant, isLocked, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ProgressIndicator, forced the same way with changed | 1.
     */
    public static Unit updateProgressIndicator(float progress, androidx.compose.ui.b modifier, float width, int changed,
            int defaults, Composer composer, int recomposeFlags) {
        ProgressIndicator(progress, modifier, width, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PlaybackItem, forced the same way with changed | 1.
     */
    public static Unit updatePlaybackItem(String id, float progress, String timeText, CardVariant variant,
            androidx.compose.ui.b modifier, boolean isLocked, boolean isPlaying, Function1 onClick, int changed,
            int defaults, Composer composer, int recomposeFlags) {
        PlaybackItem(id, progress, timeText, variant, modifier, isLocked, isPlaying, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows a lock icon or a play button for one item. Defaults bits mark omitted arguments: 2
     * makes variant CardVariant.Medium, 4 makes isLocked false, and 8 gives onClick a remembered
     * no-op. Each argument has a slot in dirty: 4 when it differs from the last composition, 2
     * when it does not, and both bits when defaulted.
     */
    public static final void PlaybackControls(String id, CardVariant variant, boolean isLocked, Function1 onClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restart = composer.startRestartGroup(1532215438);
        if ((changed & 6) == 0) {
            dirty = (restart.changed(id) ? 4 : 2) | changed;
        }
        int variantDefault = defaults & 2;
        if (variantDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // A null variant is compared as -1, so it never matches any enum ordinal.
            dirty |= restart.changed(variant == null ? -1 : variant.ordinal()) ? 32 : 16;
        }
        int lockedDefault = defaults & 4;
        if (lockedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restart.changed(isLocked) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        Function1 clickHandler;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            clickHandler = onClick;
        } else if ((changed & 0xc00) == 0) {
            clickHandler = onClick;
            dirty |= restart.changedInstance(onClick) ? 2048 : 1024;
        } else {
            clickHandler = onClick;
        }
        int notChanged = 0;
        CardVariant actualVariant;
        // 0x493 masks the force bit and the low bit of the four argument slots. Only 0x492 skips,
        // meaning every argument reads unchanged or defaulted and no run is forced. Defaults are
        // resolved only in the branch that runs.
        if (restart.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (variantDefault != 0) {
                actualVariant = CardVariant.Medium;
            } else {
                actualVariant = variant;
            }
            if (lockedDefault != 0) {
                isLocked = false;
            }
            // The no-op handler is stored in the slot table on the first run and reused after
            // that, so the defaulted onClick keeps one identity across recompositions.
            if (clickDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<String, Unit>) value -> PlaybackControlsContentAt_yszX6RE$lambda$2$lambda$1(value);
                    restart.updateRememberedValue(remembered);
                }
                clickHandler = (Function1) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1532215438, dirty, -1,
                        "com.peltador.android.listen.implementation.composable.playback.PlaybackControls (PlaybackItem.kt:143)");
            }
            Alignments.Vertical centerVertically = Alignments.Companion.getCenterVertically();
            androidx.compose.foundation.layout.c.f spacing = androidx.compose.foundation.layout.c.a.q(Dimens.dp(7.0F));
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            MeasureNode rowPolicy = w.b(spacing, centerVertically, restart, 54);
            int keyHash = Long.hashCode(CompositionKeys.currentCompositeKeyHash(restart, 0));
            LocalValueMap localMap = restart.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(restart, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.k0;
            Function0 factory = node.b();
            if (restart.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            restart.startReusableNode();
            if (restart.getInserting()) {
                restart.createNode(factory);
            } else {
                restart.useNode();
            }
            Composer updater = NodeUpdater.wrap(restart);
            NodeUpdater.set(updater, rowPolicy, node.d());
            NodeUpdater.set(updater, localMap, node.f());
            NodeUpdater.set(updater, keyHash, node.c());
            NodeUpdater.init(updater, node.a());
            NodeUpdater.set(updater, materialized, node.e());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // Locked items get only the lock icon, tinted with swatch01 and padded, with no click
            // handling. Separate replace groups keep each branch's slots apart when isLocked
            // flips.
            if (isLocked) {
                restart.startReplaceGroup(985663175);
                Painter painter = PainterResources.painterResource(DrawableIds.ic_lock, restart, 0);
                String description = StringResources2.stringResource(com.peltador.android.R.string.content_desc_lock_button, restart, 0);
                long tint = TextColorKt.rememberResolveColor(TplColors.INSTANCE.getSwatch01(), false, restart,
                        ColorToken.$stable, 1);
                IconComposables.icon(painter, description,
                        Paddings.padding(modifierCompanion, SpacingTokens.INSTANCE.getSpacing(), 0.0F, 0.0F, 0.0F, 14,
                        null), tint, restart, Painter.g, 0);
                restart.endReplaceGroup();
            } else {
                restart.startReplaceGroup(986033315);
                // The size comes from the resolved variant, so a defaulted call uses
                // CardVariant.Medium's playback item size.
                androidx.compose.ui.b buttonModifier = SizeKt.r(modifierCompanion,
                        actualVariant.getPlaybackItemSize_D9Ej5fM());
                ButtonColorSet defaultColors = ButtonStyles.INSTANCE.colors(restart, ButtonStyles.$stable);
                TplColors colors = TplColors.INSTANCE;
                ColorToken containerToken = colors.getSwatch14().swapped();
                int stable = ColorToken.$stable;
                // The default button colors are copied with the first two color arguments replaced
                // by swapped swatch14 and swapped swatch01. The remaining arguments keep their
                // defaults.
                ButtonColorSet buttonColors = ButtonColorSet.copy(defaultColors,
                        TextColorKt.rememberResolveColor(containerToken, false, restart, stable, 1),
                        TextColorKt.rememberResolveColor(colors.getSwatch01().swapped(), false, restart, stable, 1), 0L,
                        0L, 12, null);
                // The click lambda is rebuilt when onClick's slot reads 2048 or id's reads 4
                // (either differs). Example: onClick bits 0x800 with id bits 0x2 rebuild it; 0x400
                // with 0x2 keeps the stored lambda. A static onClick (0xc00) never matches 0x800.
                int clickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : notChanged);
                Object remembered = restart.rememberedValue();
                // An empty slot on the first run also creates the lambda. The handler copy is
                // needed because clickHandler is reassigned and a Java lambda can only capture
                // effectively final locals.
                if (clickChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                    Function1 handler = clickHandler;
                    remembered = (Function0) () -> onControlsClick(handler, id);
                    restart.updateRememberedValue(remembered);
                }
                Function0 onButtonClick = (Function0) remembered;
                CardVariant playVariant = actualVariant;
                // The button's content is the play icon sized by the variant. It captures
                // playVariant so it sees the resolved variant, not the raw argument.
                Buttons.button(onButtonClick, buttonModifier, false, buttonColors, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1717869876, true,
                        (Function2) (content, flags) -> PlayPauseContent$lambda$6(playVariant, (Composer) content,
                        (int) flags), restart, 54), restart, 1572864, 52);
                restart.endReplaceGroup();
            }
            restart.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, defaults were never resolved, so the restart lambda captures the raw
            // variant. Passing the defaults mask lets the restart resolve it again.
            restart.skipToGroupEnd();
            actualVariant = variant;
        }
        // endRestartGroup returns a scope only when this call can be recomposed on its own. The
        // lambda stored there calls back through updatePlaybackControls with the values resolved
        // above and the original changed and defaults.
        RestartScope scope = restart.endRestartGroup();
        if (scope != null) {
            CardVariant restartVariant = actualVariant;
            boolean restartLocked = isLocked;
            Function1 restartClick = clickHandler;
            scope.updateScope((content, flags) -> updatePlaybackControls(id, restartVariant, restartLocked,
                    restartClick, changed, defaults, (Composer) content, (Integer) flags));
        }
    }

    /**
     * Default click handler for PlaybackControls; it ignores the id.
     */
    public static final Unit PlaybackControlsContentAt_yszX6RE$lambda$2$lambda$1(String it) {
        return Unit.INSTANCE;
    }

    /**
     * Play-button click: passes the captured item id to the handler.
     */
    public static final Unit onControlsClick(Function1 onClick, String id) {
        onClick.invoke(id);
        return Unit.INSTANCE;
    }

    /**
     * Content of the play button: the play icon with the variant's icon size and a 2 dp padding
     * value.
     */
    public static final Unit PlayPauseContent$lambda$6(CardVariant cardVariant, Composer composer, int changed) {
        // Skips when bit 1 of changed is set and the force bit is clear. Any other combination
        // composes the icon.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1717869876, changed, -1,
                        "com.peltador.android.listen.implementation.composable.playback.PlaybackControls.<anonymous>.<anonymous> (PlaybackItem.kt:165)");
            }
            androidx.compose.ui.b iconModifier = Paddings.padding(SizeKt.r(androidx.compose.ui.b.c_3,
                    cardVariant.getPlaybackIconItemSize_D9Ej5fM()), Dimens.dp(2.0F), 0.0F, 0.0F, 0.0F, 14, null);
            IconComposables.icon(PainterResources.painterResource(DrawableIds.ic_play, composer, 0),
                    StringResources2.stringResource(com.peltador.android.R.string.content_desc_play_pause_podcast_btn, composer, 0),
                    iconModifier, 0L, composer, Painter.g, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out one playback row. Defaults bits 0x10, 0x20, 0x40 and 0x80 stand for modifier
     * (becomes androidx.compose.ui.b.c_3), isLocked and isPlaying (both false), and onClick (a
     * remembered no-op). id, progress, timeText and variant have no defaults.
     */
    public static final void PlaybackItem(String id, float progress, String timeText, CardVariant variant,
            androidx.compose.ui.b modifier, boolean isLocked, boolean isPlaying, Function1 onClick,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restart = composer.startRestartGroup(69979249);
        if ((changed & 6) == 0) {
            dirty = (restart.changed(id) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restart.changed(progress) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restart.changed(timeText) ? 256 : 128;
        }
        // variant's ordinal is read directly, so a null variant throws here rather than being
        // compared.
        if ((changed & 0xc00) == 0) {
            dirty |= restart.changed(variant.ordinal()) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= restart.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        int lockedDefault = defaults & 0x20;
        if (lockedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restart.changed(isLocked) ? 131072 : 65536;
        }
        int playingDefault = defaults & 0x40;
        if (playingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= restart.changed(isPlaying) ? 1048576 : 524288;
        }
        int clickDefault = defaults & 0x80;
        Function1 clickHandler;
        if (clickDefault != 0) {
            dirty |= 0xc00000;
            clickHandler = onClick;
        } else if ((0xc00000 & changed) == 0) {
            clickHandler = onClick;
            dirty |= restart.changedInstance(onClick) ? 8388608 : 4194304;
        } else {
            clickHandler = onClick;
        }
        // 0x492493 masks the force bit and the low bit of all eight argument slots. Only the exact
        // value 0x492492 skips, which needs every slot to read unchanged or defaulted with no
        // forced run.
        if (restart.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            actualModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : actualModifier;
            if (lockedDefault != 0) {
                isLocked = false;
            }
            if (playingDefault != 0) {
                isPlaying = false;
            }
            // As in PlaybackControls, the no-op handler is created once and then reused from the
            // slot table.
            if (clickDefault != 0) {
                Object remembered = restart.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1<String, Unit>) value -> PlaybackItem_EMXpXaM$lambda$1$lambda$0(value);
                    restart.updateRememberedValue(remembered);
                }
                clickHandler = (Function1) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(69979249, dirty, -1,
                        "com.peltador.android.listen.implementation.composable.playback.PlaybackItem (PlaybackItem.kt:53)");
            }
            // Resources is read from a composition local and is used only for the left-text
            // string.
            Resources resources = (Resources) restart.consume(AndroidCompositionLocals_androidKt.f());
            boolean hasProgress;
            // Only a positive progress counts. Zero, negative values and NaN leave hasProgress
            // false, which blanks leftText and hides the bar unless the item is playing.
            if (progress > 0.0F) {
                hasProgress = true;
            } else {
                hasProgress = false;
            }
            String leftText;
            // Uppercased with Locale.ROOT. Together with the uppercased timeText in
            // PlaybackItemContent, the whole label ends up in upper case.
            if (hasProgress) {
                String string = resources.getString(com.peltador.android.R.string.playback_item_left_text);
                leftText = string.toUpperCase(Locale.ROOT);
            } else {
                leftText = "";
            }
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.f verticalSpacing = arrangement.q(SpacingTokens.INSTANCE.getSpacing());
            androidx.compose.foundation.layout.c.f horizontalSpacing = arrangement.q(Dimens.dp(7.0F));
            // isPlaying, isLocked and clickHandler are reassigned above, so the content lambda can
            // only capture them through these final copies.
            boolean playing = isPlaying;
            boolean itemHasProgress = hasProgress;
            Function1 itemClick = clickHandler;
            boolean locked = isLocked;
            // The last flags pass on the modifier's change state. dirty >> 12 & 0xe moves the
            // modifier slot (bits 13–14) down to bits 1–2, where the callee expects its first
            // argument. Example: a changed modifier marked 0x4000 arrives as 4.
            androidx.compose.foundation.layout.m.g(actualModifier, horizontalSpacing, verticalSpacing, null, 0, 2,
                    ComposableLambdaKt.rememberComposableLambda(1081523350, true,
                    (ScopedContent) (scope, content, flags) -> PlaybackItemContent(timeText, leftText, variant, playing,
                    itemHasProgress, itemClick, id, locked, progress, (FlowRowScopeAdapter) scope,
                    (Composer) content, (Integer) flags), restart, 54), restart, dirty >> 12 & 0xe | 0x1b0030, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restart.skipToGroupEnd();
        }
        // Same restart pattern: the lambda captures the resolved modifier, flags and handler and
        // calls back through updatePlaybackItem.
        RestartScope scope = restart.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.b restartModifier = actualModifier;
            boolean restartLocked = isLocked;
            boolean restartPlaying = isPlaying;
            Function1 restartClick = clickHandler;
            scope.updateScope((content, flags) -> updatePlaybackItem(id, progress, timeText, variant, restartModifier,
                    restartLocked, restartPlaying, restartClick, changed, defaults, (Composer) content,
                    (Integer) flags));
        }
    }

    /**
     * Default click handler for PlaybackItem; it ignores the id.
     */
    public static final Unit PlaybackItem_EMXpXaM$lambda$1$lambda$0(String it) {
        return Unit.INSTANCE;
    }

    /**
     * Shown while playing: a surface sized by the variant's playback item size, made clickable so
     * a tap calls onClick with id.
     */
    public static final Unit PlaybackItemContent$lambda$2$lambda$1$lambda$0(CardVariant cardVariant, Function1 onClick,
            String id, AnimatedVisibilityScopeAdapter scope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-672490152, changed, -1,
                    "com.peltador.android.listen.implementation.composable.playback.PlaybackItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlaybackItem.kt:75)");
        }
        androidx.compose.ui.b size = SizeKt.r(androidx.compose.ui.b.c_3, cardVariant.getPlaybackItemSize_D9Ej5fM());
        // The non-short-circuit | makes both changed() calls run every time. Each call reads and
        // advances a remembered slot, so skipping the second would misalign every slot after it.
        boolean inputsChanged = composer.changed(onClick) | composer.changed(id);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> onItemClick(onClick, id);
            composer.updateRememberedValue(remembered);
        }
        // The click lambda is rebuilt only when onClick or id changed or the slot was empty.
        // Otherwise the clickable modifier gets the same instance on each recomposition.
        Surfaces.surface(ClickableKt.q(size, true, null, null, null, (Function0) remembered, 14, null), false,
                composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Surface click: passes the captured id to the handler.
     */
    public static final Unit onItemClick(Function1 onClick, String id) {
        onClick.invoke(id);
        return Unit.INSTANCE;
    }

    /**
     * Shown while not playing.
     */
    public static final Unit PlaybackItemContent$lambda$2$lambda$4$lambda$3(String id, CardVariant cardVariant,
            boolean isLocked, Function1 onClick, AnimatedVisibilityScopeAdapter scope, Composer composer,
            int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-652448497, changed, -1,
                    "com.peltador.android.listen.implementation.composable.playback.PlaybackItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlaybackItem.kt:89)");
        }
        // changed 0 and defaults 0 make PlaybackControls compare every argument and default none
        // of them.
        PlaybackControls(id, cardVariant, isLocked, onClick, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit PlaybackItemContent$lambda$2$lambda$6$lambda$5(float progress,
            AnimatedVisibilityScopeAdapter scope, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(228732370, changed, -1,
                    "com.peltador.android.listen.implementation.composable.playback.PlaybackItem.<anonymous>.<anonymous>.<anonymous> (PlaybackItem.kt:98)");
        }
        // Defaults mask 6 sets bits 2 and 4, so the bar gets the default modifier and a 36 dp
        // width.
        ProgressIndicator(progress, null, 0.0F, composer, 0, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Linear progress bar. The indicator reads progress through a remembered provider. Defaults
     * bit 2 gives androidx.compose.ui.b.c_3 as the modifier and bit 4 gives a 36 dp width.
     */
    public static final void ProgressIndicator(float progress, androidx.compose.ui.b modifier, float width,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restart = composer.startRestartGroup(1639456735);
        if ((changed & 6) == 0) {
            dirty = (restart.changed(progress) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.b actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= restart.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int widthDefault = defaults & 4;
        if (widthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restart.changed(width) ? 256 : 128;
        }
        int notChanged = 0;
        // 0x93 masks the force bit and the low bits of the three slots. Only 0x92 (all unchanged
        // or defaulted, not forced) skips.
        if (restart.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.b.c_3;
            }
            if (widthDefault != 0) {
                width = Dimens.dp(36.0F);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1639456735, dirty, -1,
                        "com.peltador.android.listen.implementation.composable.playback.ProgressIndicator (PlaybackItem.kt:120)");
            }
            TplColors colors = TplColors.INSTANCE;
            ColorToken stopToken = colors.getSwatch14();
            int stable = ColorToken.$stable;
            long stopColor = TextColorKt.rememberResolveColor(stopToken, false, restart, stable, 1);
            // The modifier receives 4 dp and then the resolved width through two SizeKt calls.
            androidx.compose.ui.b indicatorModifier = SizeKt.w(SizeKt.i(actualModifier, Dimens.dp(4.0F)), width);
            long color = TextColorKt.rememberResolveColor(colors.getSwatch11(), false, restart, stable, 1);
            // The track color is swatch11 resolved again and copied with 0.2 as the first
            // argument. The indicator color itself is the unmodified swatch11.
            long trackColor = ColorValues.copy(TextColorKt.rememberResolveColor(colors.getSwatch11(), false, restart,
                    stable, 1), 0.2F, 0.0F, 0.0F, 0.0F, 14, null);
            // -2 dp is passed as the gap argument to the linear indicator.
            float gap = Dimens.dp(-2.0F);
            int strokeCap = StrokeCaps.INSTANCE.getRound();
            // The provider is rebuilt only when progress's slot reads 4 (different). An unchanged
            // or defaulted value keeps the stored lambda.
            int progressChanged = (dirty & 0xe) == 4 ? 1 : notChanged;
            Object remembered = restart.rememberedValue();
            if (progressChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) () -> ProgressIndicator_xHgpqE$lambda$8$lambda$7(progress);
                restart.updateRememberedValue(remembered);
            }
            Function0 progressProvider = (Function0) remembered;
            // The drawing callback is remembered per resolved stop color and rebuilt only when
            // that color changes or the slot is empty.
            boolean colorChanged = restart.changed(stopColor);
            Object rememberedStop = restart.rememberedValue();
            if (colorChanged || rememberedStop == Composer.Companion.getEmpty()) {
                rememberedStop = (Function1<DrawScopeAdapter, Unit>) drawScope -> drawProgressTrack(stopColor, drawScope);
                restart.updateRememberedValue(rememberedStop);
            }
            // Passes the provider lambda, not the value, so the indicator reads progress on
            // demand.
            ProgressIndicators.linear(progressProvider, indicatorModifier, color, trackColor, strokeCap, gap,
                    (Function1) rememberedStop, restart, 196608, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restart.skipToGroupEnd();
        }
        RestartScope scope = restart.endRestartGroup();
        // Captures the resolved modifier and width. With the original defaults mask passed along,
        // a restarted call re-applies the defaults anyway.
        if (scope != null) {
            androidx.compose.ui.b restartModifier = actualModifier;
            float restartWidth = width;
            scope.updateScope((content, flags) -> updateProgressIndicator(progress, restartModifier, restartWidth,
                    changed, defaults, (Composer) content, (Integer) flags));
        }
    }

    /**
     * Provider body: returns the captured progress as given, with no clamping.
     */
    public static final float ProgressIndicator_xHgpqE$lambda$8$lambda$7(float progress) {
        return progress;
    }
}
