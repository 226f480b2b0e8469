/*
 * Composes a game footer: the title with an inline sparkle icon, the status text, and a spacer
 * sized from a 64 Dp value. All of it is skipped when neither string changed and bit 0 is clear.
 * The title gets the theme icon color and a remembered semantics modifier; the status uses the
 * theme text color. A restart lambda re-enters GamesFooter with the same strings and bit 0 forced
 * on.
 */
package unnamed;

import kotlin.TuplesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class GamesFooterKt {
    public static final void GamesFooter(String gameTitle, String gameStatus, Composer composer, int composableHash) {
        // Both strings must be non-null; getClass throws NullPointerException otherwise.
        gameTitle.getClass();
        gameStatus.getClass();

        Composer $composer1 = composer.startRestart(-1253006902);
        int $dirty;

        // gameTitle's slot gets 4 when changed and 2 when not; gameStatus's slot gets 32 or 16.
        // Slots the caller already filled are kept.
        if ((composableHash & 6) == 0) {
            $dirty = composableHash | ($composer1.changed(gameTitle) ? 4 : 2);
        } else {
            $dirty = composableHash;
        }

        if ((composableHash & 48) == 0) {
            $dirty |= $composer1.changed(gameStatus) ? 32 : 16;
        }

        // Skipped only when both slots hold their unchanged bit (2 and 16, total 18) and bit 0 is
        // clear.
        if ($composer1.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1253006902, $dirty, -1, "com.peltador.android.features.games.gameshub.ui.components.GamesFooter (PlayTabInformation.kt:39)");
            }

            // Title text followed by the inline sparkle icon
            androidx.compose.ui.text.b.b_2 footerBuilder = new androidx.compose.ui.text.b.b_2(0, 1, null);
            footerBuilder.j(gameTitle);
            InlineContentBuilder.appendInlineContent$default(footerBuilder, "sparkleIcon", null, 2, null);
            androidx.compose.ui.text.b footerText = footerBuilder.t();

            // The key must match the one appended above. Its placeholder is 30 by 30 and shows
            // GamesFooterContent's sparkle icon.
            Map inlineContent = MapBuildersKt.mapOf(TuplesKt.to("sparkleIcon", new InlineIconContent(new TextPlaceholder(TextUnitFactory.fromInt(30), TextUnitFactory.fromInt(30), PlaceholderAlignment.Companion.getAlignment(), null), GamesFooterContent.INSTANCE.sparkleIcon())));

            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            // Padding of 24, 16, 24 and 0, in argument order.
            androidx.compose.ui.b padding = PaddingModifier2.padding$default(modifierCompanion, Dp2.fromFloat(24.0F), Dp2.fromFloat(16.0F), Dp2.fromFloat(24.0F), 0.0F, 8, null);

            Object remembered = $composer1.rememberedValue();
            // The semantics lambda captures nothing, so it is created once and reused.
            if (remembered == Composer.repository.getEmpty()) {
                remembered = (Function1) semantics -> GamesFooter$lambda$17$lambda$15$lambda$14((SemanticsSetter) semantics);
                $composer1.updateRememberedValue(remembered);
            }

            androidx.compose.ui.b footerModifier = SemanticsModifiers.semantics(padding, true, (Function1) remembered);
            LocalThemeState.ThemeTokensCompanion themeCompanion = LocalThemeState.Companion;
            ButtonComposable.annotatedText(footerText, footerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, themeCompanion.get($composer1, 6).getIconColor(), $composer1, 0, 0, 98300);
            // The status text's flags come from $dirty: shifting right by 3 moves gameStatus's
            // slot into the first slot, then 48 is added. Example: a changed status gives 32, 32
            // >> 3 = 4, & 14 = 4, | 48 = 52.
            ButtonComposable.text(gameStatus, PaddingModifier2.paddingSymmetric$default(modifierCompanion, Dp2.fromFloat(24.0F), 0.0F, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeCompanion.get($composer1, 6).getTextColor(), $composer1, $dirty >> 3 & 14 | 48, 0, 65532);
            Spacer.spacer(SizeKt.i(modifierCompanion, Dp2.fromFloat(64.0F)), $composer1, 6);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer1.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = $composer1.endRestart();
        if (scopeUpdateScope != null) {
            // The restart re-runs GamesFooter with bit 0 forced on composableHash.
            scopeUpdateScope.updateScope((composerArg, changedArg) -> GamesFooter$lambda$18(gameTitle, gameStatus, composableHash, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Semantics block: passes the receiver, checked non-null, to SemanticsPropertiesKt.t.
     */
    public static final Unit GamesFooter$lambda$17$lambda$15$lambda$14(SemanticsSetter $this$semantics) {
        $this$semantics.getClass();
        SemanticsPropertiesKt.t($this$semantics);
        return Unit.INSTANCE;
    }


    public static Unit GamesFooter$lambda$18(String $gameTitle, String $gameStatus, int $$changed, Composer $composer, int $$default) {
        GamesFooter($gameTitle, $gameStatus, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
