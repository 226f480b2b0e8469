/*
 * Builds three Compose call-to-action buttons (play, solved, subscribe) and the lock icon used by
 * the subscribe label. Each public wrapper such as GamePlayButton only re-enters its Content
 * method, which records in a dirty bit set which arguments changed, fills in omitted arguments,
 * then either draws the button or keeps the previous output. It ends by registering a restart
 * lambda that calls the wrapper again. formatCtaLabel merges the label and content description
 * into one string. When that string is non-null, it becomes the button's semantics and the label
 * lambda clears the text's own semantics.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class GameComponents {

    /**
     * Bridges to SemanticsPropertiesKt.e0 with the description captured by withContentDescription;
     * returning Unit.INSTANCE lets it serve as the body of a Kotlin function type.
     */
    public static Unit applyContentDescription(final String description, final SemanticsReceiver semanticsReceiver) {
        SemanticsPropertiesKt.e0(semanticsReceiver, description);
        return Unit.INSTANCE;
    }

    /**
     * Adds nothing, so the node cleared by withClearedSemantics ends up with no semantics of its
     * own.
     */
    public static Unit emptySemantics(final SemanticsReceiver semanticsReceiver) {
        return Unit.INSTANCE;
    }

    // Replaces the content's own semantics with empty ones when a description is set on the button.
    public static final Modifier withClearedSemantics(final Modifier modifier, final String contentDescription) {
        // A null description leaves the modifier untouched, so the text keeps its own semantics
        // whenever formatCtaLabel produced nothing for the button.
        return (contentDescription == null) ? modifier
                : SemanticsModifierKt.clearAndSetSemantics(modifier, GameComponents::emptySemantics);
    }

    /**
     * A null result from formatCtaLabel leaves the button's modifier as it was; only a non-null
     * string is attached as semantics.
     */
    public static final Modifier withContentDescription(final Modifier modifier, final String fullContentDescription) {
        return (fullContentDescription == null) ? modifier
                : SemanticsModifierKt.semantics(modifier, false, it -> applyContentDescription(fullContentDescription, it), 1, null);
    }

    // Null for a blank action description; the action description alone for a blank label.
    public static final String formatCtaLabel(final String baseDescription, final String caseSpecifier, final String actionDescription) {
        // The action description is checked before the label, so without a usable action
        // description nothing is returned even when a label is present.
        if (StringsKt.v0(actionDescription)) {
            return null;
        }
        if (StringsKt.v0(caseSpecifier)) {
            return actionDescription;
        }
        // baseDescription is used as a format string with the label as first argument and the
        // action description as second; with a format "%s, %s", label "Play" and action "Start
        // level" the result is "Play, Start level".
        return String.format(baseDescription, Arrays.copyOf(new Object[]{caseSpecifier, actionDescription}, 2));
    }

    /**
     * Restart entry point: it sets bit 0 of changed and passes it through updateChangedFlags
     * before re-entering the content, while changed1 carries the defaults mask unchanged.
     */
    public static Unit GamePlayButton(final Function0 onClick,
            final String contentDescription,
            final Modifier modifier,
            final float width,
            final String label,
            final int changed,
            final int changed1,
            final Composer composer,
            final int scopeChanged) {
        GamePlayButtonContent(onClick, contentDescription, modifier, width, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws the primary button. In defaults, bit 4 marks an omitted modifier, 8 an omitted width
     * and 16 an omitted label. These are replaced only when the body runs, by Modifier.Companion,
     * 100 dp and "Play".
     */
    public static final void GamePlayButtonContent(final Function0 onClick,
            final String contentDescription,
            Modifier modifier,
            float width,
            String label,
            final Composer composer,
            int changed,
            int defaults) {
        int dirty;
        float resolvedWidth;
        Modifier resolvedModifier;
        String resolvedLabel;
        // The group opened here is closed by endRestartGroup on both the run and the skip path;
        // the same key is reused in the trace call.
        Composer startRestartGroup = composer.startRestartGroup(-242315780);
        // Each argument owns a slot in changed and dirty: onClick 6, contentDescription 48,
        // modifier 384, width 3072, label 24576. When the caller left a slot at zero, the composer
        // is asked, and the answer is stored as the slot's upper bit (changed) or lower bit
        // (same), for example 4 or 2 for onClick.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        // An omitted modifier gets both slot bits (384 = 256 | 128) without asking the composer,
        // because the value used will be the fixed default.
        if ((defaults & 4) != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(resolvedModifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            resolvedWidth = width;
        } else if ((changed & 3072) == 0) {
            resolvedWidth = width;
            dirty |= startRestartGroup.changed(resolvedWidth) ? 2048 : 1024;
        } else {
            resolvedWidth = width;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            resolvedLabel = label;
        } else if ((changed & 24576) == 0) {
            resolvedLabel = label;
            dirty |= startRestartGroup.changed(resolvedLabel) ? 16384 : 8192;
        } else {
            resolvedLabel = label;
        }
        // 9363 selects bit 0 plus the lower bit of each slot (2, 16, 128, 1024, 8192), and those
        // lower bits sum to 9362. The body is skipped only when every argument is marked same and
        // bit 0 is clear. If onClick is marked changed (4 instead of 2), the masked value is 9360
        // and the body runs.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are filled in only on the run path. On the skip path the resolved values
            // stay the caller's arguments, and the restart lambda passes the same defaults mask,
            // so they are filled in again on the next run.
            if ((defaults & 4) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                resolvedWidth = DpUnit.fromFloat(100.0f);
            }
            if ((defaults & 16) != 0) {
                resolvedLabel = "Play";
            }
            // A separate effectively final copy is needed because the label lambda captures it
            // while resolvedLabel is reassigned above.
            String finalLabel = resolvedLabel;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-242315780, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GamePlayButton (GameComponents.kt:35)");
            }
            // The cd_game_cta_button string resource is the format; here the label is the second
            // argument and contentDescription the third.
            String formatCtaLabel = formatCtaLabel(StringResources.stringResource(com.peltador.android.R.string.cd_game_cta_button, startRestartGroup, 0), resolvedLabel, contentDescription);
            // The mask passed down keeps onClick's slot (dirty & 14), shifts width's slot from
            // bits 10-12 to bits 7-9 (>> 3, & 896) to match width's third position, and marks the
            // label lambda with 3072. The modifier's slot is not forwarded because the modifier
            // here is rebuilt from resolvedModifier.
            GameButtons.gameButtonPrimary(onClick, withContentDescription(SizeKt.b(resolvedModifier, 0.0f, DpUnit.fromFloat(36.0f), 1, null), formatCtaLabel), resolvedWidth,
                    ComposableLambdaKt.rememberComposableLambda(-1143822444, true,
                            (ComposableContent) (scope, labelComposer, labelChanged) -> GamePlayButtonLabel(finalLabel, formatCtaLabel, (ButtonScope) scope, (Composer) labelComposer, (Integer) labelChanged),
                            startRestartGroup, 54),
                    startRestartGroup, (dirty & 14) | 3072 | ((dirty >> 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // shouldExecute returned false, so the group's previous content is kept as it was.
            startRestartGroup.skipToGroupEnd();
        }
        // Copied after the defaults step so the restart lambda captures final values; they hold
        // defaulted values only if the body ran.
        final String restartLabel = resolvedLabel;
        final Modifier restartModifier = resolvedModifier;
        final float restartWidth = resolvedWidth;
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When endRestartGroup returns a scope, the lambda re-enters through GamePlayButton
            // with the original changed and defaults, so omitted arguments are defaulted again.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> GamePlayButton(onClick, contentDescription, restartModifier, restartWidth, restartLabel, changed, defaults, restartComposer, restartChanged));
        }
    }

    /**
     * The text may be skipped only when changed & 17 equals 16, that is, bit 0 clear and bit 4
     * set.
     */
    public static Unit GamePlayButtonLabel(String label, String description, ButtonScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1143822444, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GamePlayButton.<anonymous> (GameComponents.kt:45)");
            }
            // A non-null description clears the text's semantics, so only the button's combined
            // description is exposed. A null one leaves the text readable on its own.
            ButtonComposable.text(label, withClearedSemantics(Modifier.Companion, description), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for the solved button, built the same way as GamePlayButton.
     */
    public static Unit GameSolvedButton(final Function0 onClick,
            final String contentDescription,
            final Modifier modifier,
            final float width,
            final String label,
            final int changed,
            final int changed1,
            final Composer composer,
            final int scopeChanged) {
        GameSolvedButtonContent(onClick, contentDescription, modifier, width, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Same change tracking as GamePlayButtonContent, but it draws a secondary button whose
     * defaults are 111 dp and "Solved".
     */
    public static final void GameSolvedButtonContent(final Function0 onClick,
            final String contentDescription,
            Modifier modifier,
            float width,
            String label,
            final Composer composer,
            int changed,
            int defaults) {
        int dirty;
        float resolvedWidth;
        Modifier resolvedModifier;
        String resolvedLabel;
        Composer startRestartGroup = composer.startRestartGroup(-1298492851);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(resolvedModifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            resolvedWidth = width;
        } else if ((changed & 3072) == 0) {
            resolvedWidth = width;
            dirty |= startRestartGroup.changed(resolvedWidth) ? 2048 : 1024;
        } else {
            resolvedWidth = width;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            resolvedLabel = label;
        } else if ((changed & 24576) == 0) {
            resolvedLabel = label;
            dirty |= startRestartGroup.changed(resolvedLabel) ? 16384 : 8192;
        } else {
            resolvedLabel = label;
        }
        // Same skip test as the play button: any argument marked changed, or bit 0 set, makes the
        // body run.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaults & 4) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                resolvedWidth = DpUnit.fromFloat(111.0f);
            }
            if ((defaults & 16) != 0) {
                resolvedLabel = "Solved";
            }
            String finalLabel = resolvedLabel;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1298492851, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GameSolvedButton (GameComponents.kt:56)");
            }
            String formatCtaLabel = formatCtaLabel(StringResources.stringResource(com.peltador.android.R.string.cd_game_cta_button, startRestartGroup, 0), resolvedLabel, contentDescription);
            // gameButtonSecondary takes the place of gameButtonPrimary; the mask passed down is
            // built exactly as for the play button.
            GameButtons.gameButtonSecondary(onClick, withContentDescription(SizeKt.b(resolvedModifier, 0.0f, DpUnit.fromFloat(36.0f), 1, null), formatCtaLabel), resolvedWidth,
                    ComposableLambdaKt.rememberComposableLambda(-1307440525, true,
                            (ComposableContent) (scope, labelComposer, labelChanged) -> GameSolvedButtonLabel(finalLabel, formatCtaLabel, (ButtonScope) scope, (Composer) labelComposer, (Integer) labelChanged),
                            startRestartGroup, 54),
                    startRestartGroup, (dirty & 14) | 3072 | ((dirty >> 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final String restartLabel = resolvedLabel;
        final Modifier restartModifier = resolvedModifier;
        final float restartWidth = resolvedWidth;
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-enters through GameSolvedButton with the original flags, so defaults are applied
            // again on the next run.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> GameSolvedButton(onClick, contentDescription, restartModifier, restartWidth, restartLabel, changed, defaults, restartComposer, restartChanged));
        }
    }

    /**
     * Same skip rule as GamePlayButtonLabel; only the text is drawn.
     */
    public static Unit GameSolvedButtonLabel(String label, String description, ButtonScope scope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1307440525, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameSolvedButton.<anonymous> (GameComponents.kt:66)");
            }
            ButtonComposable.text(label, withClearedSemantics(Modifier.Companion, description), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for the subscribe button.
     */
    public static Unit GameSubscribeButton(final Function0 onClick,
            final String contentDescription,
            final Modifier modifier,
            final float width,
            final String label,
            final int changed,
            final int changed1,
            final Composer composer,
            final int scopeChanged) {
        GameSubscribeButtonContent(onClick, contentDescription, modifier, width, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Subscribe variant: a secondary button with defaults of 111 dp and "Subscribe", whose label
     * also draws a lock icon.
     */
    public static final void GameSubscribeButtonContent(final Function0 onClick,
            final String contentDescription,
            Modifier modifier,
            float width,
            String label,
            final Composer composer,
            int changed,
            int defaults) {
        int dirty;
        float resolvedWidth;
        Modifier resolvedModifier;
        String resolvedLabel;
        Composer startRestartGroup = composer.startRestartGroup(-886964846);
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(contentDescription) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            resolvedModifier = modifier;
        } else if ((changed & 384) == 0) {
            resolvedModifier = modifier;
            dirty |= startRestartGroup.changed(resolvedModifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            resolvedWidth = width;
        } else if ((changed & 3072) == 0) {
            resolvedWidth = width;
            dirty |= startRestartGroup.changed(resolvedWidth) ? 2048 : 1024;
        } else {
            resolvedWidth = width;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
            resolvedLabel = label;
        } else if ((changed & 24576) == 0) {
            resolvedLabel = label;
            dirty |= startRestartGroup.changed(resolvedLabel) ? 16384 : 8192;
        } else {
            resolvedLabel = label;
        }
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if ((defaults & 4) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                resolvedWidth = DpUnit.fromFloat(111.0f);
            }
            if ((defaults & 16) != 0) {
                resolvedLabel = "Subscribe";
            }
            String finalLabel = resolvedLabel;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-886964846, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GameSubscribeButton (GameComponents.kt:77)");
            }
            String formatCtaLabel = formatCtaLabel(StringResources.stringResource(com.peltador.android.R.string.cd_game_cta_button, startRestartGroup, 0), resolvedLabel, contentDescription);
            // This label lambda needs the ButtonScope, which the subscribe label uses to align the
            // icon.
            GameButtons.gameButtonSecondary(onClick, withContentDescription(SizeKt.b(resolvedModifier, 0.0f, DpUnit.fromFloat(36.0f), 1, null), formatCtaLabel), resolvedWidth,
                    ComposableLambdaKt.rememberComposableLambda(-1159148628, true,
                            (ComposableContent) (scope, labelComposer, labelChanged) -> GameSubscribeButtonLabel(finalLabel, formatCtaLabel, (ButtonScope) scope, (Composer) labelComposer, (Integer) labelChanged),
                            startRestartGroup, 54),
                    startRestartGroup, (dirty & 14) | 3072 | ((dirty >> 3) & 896), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final String restartLabel = resolvedLabel;
        final Modifier restartModifier = resolvedModifier;
        final float restartWidth = resolvedWidth;
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-enters through GameSubscribeButton with the original changed and defaults masks.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> GameSubscribeButton(onClick, contentDescription, restartModifier, restartWidth, restartLabel, changed, defaults, restartComposer, restartChanged));
        }
    }

    // Shows the lock icon before the label.
    public static Unit GameSubscribeButtonLabel(String label, String description, ButtonScope scope, Composer composer, int changed) {
        // This label reads scope, so scope gets its own slot (4 changed, 2 same) before the skip
        // test. The skip mask 19 adds that lower bit 2 to the 17 used by the other labels.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1159148628, changed, -1, "com.peltador.android.features.games.gameshub.ui.components.GameSubscribeButton.<anonymous> (GameComponents.kt:87)");
            }
            // scope.align centers the icon vertically within the button's content, so it lines up
            // with the text next to it.
            Modifier aligned = scope.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
            float endPadding = 4;
            // Only the third value is non-zero: 4 dp separating the icon from the text that
            // follows.
            Modifier padded = PaddingModifier.padding(aligned, 0.0f, 0.0f, DpUnit.fromFloat(endPadding), 0.0f, 11, null);
            float iconSize = 16;
            // The color comes from GameTheme, so GameLockIconContent receives defaults 0 and, with
            // changed 0, checks both arguments itself.
            GameLockIconContent(SizeKt.r(padded, DpUnit.fromFloat(iconSize)), GameTheme.Companion.getColors(composer, 6).getIconColor(), composer, 0, 0);
            // The text follows the icon and is handled the same way as in the other labels.
            ButtonComposable.text(label, withClearedSemantics(Modifier.Companion, description), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for the lock icon; changed1 is the defaults mask.
     */
    public static Unit GameLockIcon(final Modifier modifier, final long lockColor, final int changed, final int changed1, final Composer composer, final int scopeChanged) {
        GameLockIconContent(modifier, lockColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Draws the lock from GameIcons at 16 by 16 dp. In defaults, bit 1 omits the modifier
     * (Modifier.Companion is used). Bit 2 omits the color, which is then the local content color
     * with its alpha replaced by the local content alpha.
     */
    public static final void GameLockIconContent(Modifier modifier, long lockColor, final Composer composer, int changed, int defaults) {
        int dirty;
        Modifier resolvedModifier;
        long resolvedColor;
        Composer startRestartGroup = composer.startRestartGroup(-620156691);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = changed | (startRestartGroup.changed(resolvedModifier) ? 4 : 2);
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        // The color slot records 16 (same) when the color is omitted or unchanged, and 32 when it
        // changed.
        if ((changed & 48) == 0) {
            if ((defaults & 2) != 0 || !startRestartGroup.changed(lockColor)) {
                dirty |= 16;
                resolvedColor = lockColor;
            } else {
                resolvedColor = lockColor;
                dirty |= 32;
            }
        } else {
            resolvedColor = lockColor;
        }
        // 19 selects bit 0 and the two slots' lower bits (2 and 16), so the icon is skipped only
        // when both arguments are marked same and bit 0 is clear.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Default values are computed inside their own group, bracketed by startDefaults and
            // endDefaults.
            startRestartGroup.startDefaults();
            // On a restart the wrapper has set bit 0 of changed. If the composer is then not
            // skipping, the defaults group is skipped, and the color captured by the restart
            // lambda is reused without reading the locals.
            if ((changed & 1) == 0 || startRestartGroup.isSkipping()) {
                if ((defaults & 1) != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    resolvedColor = ColorKt.copy(((ColorKt) startRestartGroup.consume(ContentColorKt.getLocalContentColor())).getValue(), ((Number) startRestartGroup.consume(ContentAlphaKt.getLocalContentAlpha())).floatValue(), 0.0f, 0.0f, 0.0f, 14, null);
                    // Clearing the color slot (112 = 16 | 32 | 64) leaves the value passed to Icon
                    // without a same or changed mark, so Icon checks it itself.
                    dirty &= ~112;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~112;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-620156691, dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GameLockIcon (GameComponents.kt:103)");
            }
            // (dirty << 6) & 7168 moves the color slot from bits 4-6 to bits 10-12, the fourth
            // argument's slot, and 48 marks the null content description. The modifier passed is
            // the result of SizeKt.a rather than the caller's value, so its slot is not forwarded.
            IconKt.Icon(PainterKt.painterFor(GameIcons.INSTANCE.getLock()), null, SizeKt.a(resolvedModifier, DpUnit.fromFloat(16.0f), DpUnit.fromFloat(16.0f)), resolvedColor, startRestartGroup, ((dirty << 6) & 7168) | 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final Modifier restartModifier = resolvedModifier;
        final long restartColor = resolvedColor;
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the resolved color, which the defaults branch above reuses on
            // restart.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> GameLockIcon(restartModifier, restartColor, changed, defaults, restartComposer, restartChanged));
        }
    }

}
