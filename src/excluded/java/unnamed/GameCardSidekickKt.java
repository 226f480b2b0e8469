/*
 * Draws a game card whose tap and button clicks each report a Boolean to onOpenGame.
 * GameCardSidekick records which parameters changed in bit masks, decides showSubscribe, and wraps
 * a bordered Card in a clickable surface whose content lambda calls GameCardSidekickContent. That
 * content lays out, top to bottom, the GameImage header, the title, the body text, exactly one of
 * three buttons, the subtitle and a bottom spacer. Each composable skips its body when the
 * composer reports nothing changed, and registers a restart lambda that re-enters through the
 * matching Update method with the original flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import com.peltador.android.features.games.gameshub.progress.api.GamesButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class GameCardSidekickKt {
    /**
     * Column body of the card, run through the composable lambda keyed 2109808074. The body runs
     * unless the low two bits of changed equal 2 and the composer allows skipping. The
     * showSubscribe and primaryAction arguments choose the button, and every button click feeds
     * onOpenGame.
     */
    public static Unit GameCardSidekickContent(
            long backgroundColor,
            Integer imageModel,
            String title,
            String bodyText,
            boolean showSubscribe,
            Function1<? super Boolean, Unit> onOpenGame,
            String playHtml,
            GamesButtonState primaryAction,
            String subtitle,
            Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2109808074, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameCardSidekick.<anonymous> (GameCardSidekick.kt:62)");
            }
            Alignment.Horizontal alignment = Alignment.Companion.g();
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), alignment, composer, 48);
            int keyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composer, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.k0;
            Function0 factory = node.b();
            // A missing applier is reported before any node is created or reused.
            if (composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            // Starts the layout node, which must be closed by endNode after the last child. On
            // first composition the node is created; on recomposition the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each node property is written only if it differs from the stored value, so a
            // recomposition with the same policy, locals, key hash and modifier leaves the node
            // untouched.
            Composer updater = StateUtils.identity(composer);
            StateUtils.updateIfChanged(updater, measurePolicy, node.d());
            StateUtils.updateIfChanged(updater, localMap, node.f());
            StateUtils.updateIfChanged(updater, keyHash, node.c());
            StateUtils.observe(updater, node.a());
            StateUtils.updateIfChanged(updater, materialized, node.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            // Header image. Passing 0 as the flags makes GameImage compare backgroundColor and
            // imageModel itself.
            GameImage(backgroundColor, imageModel, composer, 0);
            LocalThemeState.ThemeTokensCompanion theme = LocalThemeState.Companion;
            w titleStyle = theme.getTypography(composer, 6).getBodyText();
            TextDefaults.Companion textDefaults = TextDefaults.Companion;
            int titleAlign = textDefaults.getDefaultValue();
            // Title with 4 dp top padding and 8 dp horizontal padding. The mask 13 is 0b1101, so
            // only the second padding value is taken and the others keep their defaults.
            ButtonComposable.Text(title, PaddingModifier2.paddingSymmetric$default(PaddingModifier2.padding$default(modifierCompanion, 0.0f, Dp2.fromFloat(4.0f), 0.0f, 0.0f, 13, null), Dp2.fromFloat(8.0f), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, TextDefaults.fontFamilyFor(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020);
            // Body text and subtitle both pass through buildAnnotatedBoldString before display,
            // using the caption and footnote styles respectively.
            androidx.compose.ui.text.b bodyAnnotated = TextFormatting.buildAnnotatedBoldString(bodyText, null, composer, 0, 2);
            w bodyStyle = theme.getTypography(composer, 6).getCaption();
            int bodyAlign = textDefaults.getDefaultValue();
            ButtonComposable.AnnotatedText(bodyAnnotated, PaddingModifier2.paddingSymmetric$default(PaddingModifier2.padding$default(modifierCompanion, 0.0f, Dp2.fromFloat(4.0f), 0.0f, 0.0f, 13, null), Dp2.fromFloat(8.0f), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, TextDefaults.fontFamilyFor(bodyAlign), 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 48, 0, 130556);
            // Exactly one button is chosen: showSubscribe wins first, then SOLVED, and any other
            // state falls to the play button. Each branch has its own replace-group key, so
            // switching branches replaces the slot content instead of reusing the previous
            // button's remembered lambda.
            if (showSubscribe) {
                composer.startReplaceGroup(-1163816681);
                androidx.compose.ui.b buttonModifier = PaddingModifier2.padding$default(modifierCompanion, 0.0f, Dp2.fromFloat(20.0f), 0.0f, 0.0f, 13, null);
                float buttonWidth = Dp2.fromFloat(84.0f);
                // The click lambda is cached in the slot table and rebuilt only when onOpenGame
                // changes or nothing is stored yet. This way the button receives the same instance
                // across recompositions.
                boolean callbackChanged = composer.changed(onOpenGame);
                Object onClick = composer.rememberedValue();
                if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                    // The subscribe button reports true; the solved and play buttons both report
                    // false.
                    onClick = (Function0) () -> onPlayClick(onOpenGame);
                    composer.updateRememberedValue(onClick);
                }
                GameComponents.GameSubscribeButtonContent((Function0) onClick, title, buttonModifier, buttonWidth, playHtml, composer, 3456, 0);
                composer.endReplaceGroup();
            } else if (primaryAction == GamesButtonState.SOLVED) {
                composer.startReplaceGroup(-1163475526);
                androidx.compose.ui.b buttonModifier = PaddingModifier2.padding$default(modifierCompanion, 0.0f, Dp2.fromFloat(20.0f), 0.0f, 0.0f, 13, null);
                float buttonWidth = Dp2.fromFloat(84.0f);
                // The solved and play buttons take their label from primaryAction's getCtaText,
                // while the subscribe button is given playHtml instead.
                String ctaText = primaryAction.getCtaText();
                boolean callbackChanged = composer.changed(onOpenGame);
                Object onClick = composer.rememberedValue();
                if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> onSolvedClick(onOpenGame);
                    composer.updateRememberedValue(onClick);
                }
                GameComponents.GameSolvedButtonContent((Function0) onClick, title, buttonModifier, buttonWidth, ctaText, composer, 3456, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1163164100);
                androidx.compose.ui.b buttonModifier = PaddingModifier2.padding$default(modifierCompanion, 0.0f, Dp2.fromFloat(20.0f), 0.0f, 0.0f, 13, null);
                float buttonWidth = Dp2.fromFloat(84.0f);
                String ctaText = primaryAction.getCtaText();
                boolean callbackChanged = composer.changed(onOpenGame);
                Object onClick = composer.rememberedValue();
                if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> onPendingClick(onOpenGame);
                    composer.updateRememberedValue(onClick);
                }
                GameComponents.GamePlayButtonContent((Function0) onClick, title, buttonModifier, buttonWidth, ctaText, composer, 3456, 0);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.text.b subtitleAnnotated = TextFormatting.buildAnnotatedBoldString(subtitle, null, composer, 0, 2);
            w subtitleStyle = theme.getTypography(composer, 6).getFootnote();
            int subtitleAlign = textDefaults.getDefaultValue();
            // The subtitle gets 12 dp top padding instead of the 4 dp used above it, plus the same
            // 8 dp horizontal padding.
            ButtonComposable.AnnotatedText(subtitleAnnotated, PaddingModifier2.paddingSymmetric$default(PaddingModifier2.padding$default(modifierCompanion, 0.0f, Dp2.fromFloat(12.0f), 0.0f, 0.0f, 13, null), Dp2.fromFloat(8.0f), 0.0f, 2, null), 0L, 0L, null, null, null, 0L, null, TextDefaults.fontFamilyFor(subtitleAlign), 0L, 0, false, 0, 0, null, null, subtitleStyle, composer, 48, 0, 130556);
            // A 16 dp spacer is the last child, placed before endNode closes the column node.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp2.fromFloat(16.0f)), composer, 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the whole group is passed over, so the nodes emitted earlier stay as
            // they are.
            composer.skipToGroupEnd();
        }
        // Returning Unit lets this method serve as the Function2 result of the content lambda.
        return Unit.a;
    }

    /**
     * Restart entry point. It re-runs GameCardSidekick with the caller's original flags after
     * updateChangedFlags. It sets the lowest bit of the first mask, which reaches shouldExecute as
     * its second argument. The trailing int is not used.
     */
    public static Unit GameCardSidekickUpdate(
            androidx.compose.ui.b modifier,
            long backgroundColor,
            Integer imageModel,
            String title,
            String subtitle,
            String bodyText,
            boolean isPlayed,
            Function1<? super Boolean, Unit> onOpenGame,
            boolean clueRead,
            GamesButtonState primaryAction,
            String playHtml,
            int changed,
            int changed1,
            int defaults,
            Composer composer,
            int ignored) {
        GameCardSidekick(modifier, backgroundColor, imageModel, title, subtitle, bodyText, isPlayed, onOpenGame, clueRead, primaryAction, playHtml, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.a;
    }

    /**
     * Restart entry point for GameImage, built the same way as GameCardSidekickUpdate.
     */
    public static Unit GameImageUpdate(long backgroundColor, Integer imageModel, int changed, Composer composer, int ignored) {
        GameImage(backgroundColor, imageModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Each parameter owns a three-bit slot, in changed for the first ten and in changed1 for
     * playHtml. Within a slot, 4 shifted means changed and 2 shifted means unchanged. A slot the
     * caller left at zero is filled here by asking the composer. For title at shift 9, a changed
     * value adds 2048 and an unchanged one adds 1024.
     */
    public static final void GameCardSidekick(
            androidx.compose.ui.b modifier,
            long backgroundColor,
            Integer imageModel,
            String title,
            String subtitle,
            String bodyText,
            boolean isPlayed,
            Function1<? super Boolean, Unit> onOpenGame,
            boolean clueRead,
            GamesButtonState primaryAction,
            String playHtml,
            Composer composer,
            int changed,
            int changed1,
            int defaults) {
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-2050642227);
        // Bit 0 of defaults means the caller omitted modifier. Its slot is then set to 6 so it is
        // never compared, and the companion modifier replaces it once the body runs.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.b modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(backgroundColor) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changed(imageModel) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changed(title) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changed(subtitle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.changed(bodyText) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer2.changed(isPlayed) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            // The lambda is compared by instance and the enum by ordinal, not by equals.
            dirty |= composer2.changedInstance(onOpenGame) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer2.changed(clueRead) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer2.changed(primaryAction.ordinal()) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer2.changed(playHtml) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skip the body when no parameter changed since the last composition.
        if (composer2.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2050642227, dirty, dirty1, "com.peltador.android.features.games.gameshub.ui.components.GameCardSidekick (GameCardSidekick.kt:53)");
            }
            // Subscribe is shown when the game was played but the clue not yet read, or whenever
            // the action is LOCKED. For example, isPlayed true with clueRead false gives true.
            // isPlayed true, clueRead true and SOLVED gives false, which leads to the solved
            // button.
            boolean showSubscribe = (isPlayed && !clueRead) || primaryAction == GamesButtonState.LOCKED;
            LocalThemeState.ThemeTokensCompanion theme = LocalThemeState.Companion;
            androidx.compose.ui.b background = BackgroundKt.d(modifier2, theme.getColors(composer2, 6).getSurface(), null, 2, null);
            // The tap lambda is rebuilt when the masked bits around onOpenGame's slot equal
            // 8388608, its changed value, or when showSubscribe differs from its last remembered
            // comparison.
            boolean invalid = ((0x1c00000 & dirty) == 8388608) | composer2.changed(showSubscribe);
            Object onToggle = composer2.rememberedValue();
            if (invalid || onToggle == Composer.Companion.getEmpty()) {
                // Tapping anywhere on the card sends showSubscribe to onOpenGame, so a card tap
                // reports true exactly when the subscribe button would be shown.
                onToggle = (Function0) () -> onCardToggle(onOpenGame, showSubscribe);
                composer2.updateRememberedValue(onToggle);
            }
            androidx.compose.ui.b clickable = ClickableKt.q(background, false, null, null, null, (Function0) onToggle, 15, null);
            // Draws a 0.5 dp border in the theme border color with zero elevation. The card
            // background comes from the theme surface color applied to the modifier.
            BorderStroke border = BorderStrokeFactory.create(Dp2.fromFloat(0.5f), theme.getColors(composer2, 6).getBorder());
            float elevation = Dp2.fromFloat(0.0f);
            // The content lambda is remembered under 2109808074, the same key
            // GameCardSidekickContent traces with. It captures the current arguments, including
            // the computed showSubscribe.
            CardKt.Card(clickable, null, 0L, 0L, border, elevation, ComposableLambdaKt.rememberComposableLambda(2109808074, true, (Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GameCardSidekickKt.GameCardSidekickContent(backgroundColor, imageModel, title, bodyText, showSubscribe, onOpenGame, playHtml, primaryAction, subtitle, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composer2, 54), composer2, 1769472, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // The resolved modifier is captured so a restart passes it rather than the raw argument.
        androidx.compose.ui.b finalModifier = modifier2;
        // endRestartGroup returns a scope only when this group may need restarting. The registered
        // lambda then re-enters through GameCardSidekickUpdate with the original flags, not the
        // dirty ones.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return GameCardSidekickKt.GameCardSidekickUpdate(finalModifier, backgroundColor, imageModel, title, subtitle, bodyText, isPlayed, onOpenGame, clueRead, primaryAction, playHtml, changed, changed1, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Each of these helpers forwards a Boolean, either given or fixed, to the callback and returns
     * Unit for use as a Function0 body.
     */
    public static final Unit onCardToggle(Function1 function1, boolean toggle) {
        function1.invoke(Boolean.valueOf(toggle));
        return Unit.a;
    }

    public static final Unit onPlayClick(Function1 function1) {
        function1.invoke(Boolean.TRUE);
        return Unit.a;
    }

    public static final Unit onSolvedClick(Function1 function1) {
        function1.invoke(Boolean.FALSE);
        return Unit.a;
    }

    public static final Unit onPendingClick(Function1 function1) {
        function1.invoke(Boolean.FALSE);
        return Unit.a;
    }

    /**
     * A Box holding a Spacer drawn in backgroundColor and sized with 44 dp, followed by an
     * AsyncImage of imageModel with 23 dp top padding and a 42 dp size. backgroundColor uses the
     * slot at shift 0 (mask 6) and imageModel the slot at shift 3 (mask 48).
     */
    public static final void GameImage(final long backgroundColor, final Integer imageModel, Composer composer, final int changed) {
        int dirty;
        Composer composer2 = composer.startRestartGroup(408723069);
        if ((changed & 6) == 0) {
            dirty = changed | (composer2.changed(backgroundColor) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changed(imageModel) ? 32 : 16;
        }
        // 19 is bit 0 plus each slot's unchanged bit (2 and 16). The body is skipped only when the
        // masked value is 18, meaning both parameters are unchanged and bit 0 is clear.
        if (!composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(408723069, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GameImage (GameCardSidekick.kt:124)");
            }
            Alignment alignment = Alignment.Companion.m();
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            IntrinsicMeasurePolicy measurePolicy = BoxKt2.getMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composer2, modifierCompanion);
            ComposeUiNode.Companion node = ComposeUiNode.k0;
            Function0 factory = node.b();
            if (composer2.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer updater = StateUtils.identity(composer2);
            StateUtils.updateIfChanged(updater, measurePolicy, node.d());
            StateUtils.updateIfChanged(updater, localMap, node.f());
            StateUtils.updateIfChanged(updater, keyHash, node.c());
            StateUtils.observe(updater, node.a());
            StateUtils.updateIfChanged(updater, materialized, node.e());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            SpacerKt.Spacer(SizeKt.i(SizeKt.h(BackgroundKt.d(modifierCompanion, backgroundColor, null, 2, null), 0.0f, 1, null), Dp2.fromFloat(44.0f)), composer2, 0);
            // (dirty >> 3) & 14 moves imageModel's slot down to the callee's first slot. A changed
            // imageModel sets 32, which becomes 4.
            AsyncImageComposable.AsyncImage(coil3.compose.e.a(imageModel, null, null, null, 0, composer2, (dirty >> 3) & 14, 30), null, SizeKt.r(PaddingModifier2.padding$default(modifierCompanion, 0.0f, Dp2.fromFloat(23.0f), 0.0f, 0.0f, 13, null), Dp2.fromFloat(42.0f)), null, null, 0.0f, null, composer2, 432, 120);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when a scope is returned. It calls GameImageUpdate
        // with the caller's original changed value.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope((Function2) new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return GameCardSidekickKt.GameImageUpdate(backgroundColor, imageModel, changed, (Composer) obj, ((Integer) obj2).intValue());
            }
        });
    }
}
