/*
 * Draws one search suggestion as a full-width clickable row holding a 24 dp icon followed by a
 * label in which the matched text is styled differently. SuggestionItem builds the row and calls
 * SuggestionIcon and suggestionLabel. SuggestionIcon chooses between SuggestionLogo for game and
 * sub-brand kinds, SuggestionGlyph when there is no image URL, and a remote image through coil
 * with the same glyph as fallback. suggestionLabel picks the text and the query, and
 * highlightMatch builds the styled string. Each composable registers its render helper as the
 * restart lambda, so a restart re-enters it with the captured arguments.
 */
package com.peltador.android.features.discovery.discoverysearch;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.q;

import coil3.compose.d;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import unnamed.ButtonComposable;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnScopeInstance;
import unnamed.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.CompositionContext;
import unnamed.CompositionKt;
import unnamed.ContentScale;
import unnamed.Dp2;
import unnamed.IconComposable;
import unnamed.IconSet;
import unnamed.IconVectors;
import unnamed.ImageComposable;
import unnamed.ImageVector;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LocalThemeState;
import unnamed.ModifierExtensions2;
import unnamed.PaddingModifier2;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.ScopeUpdateScope;
import unnamed.SearchStrings;
import unnamed.StateUtils;
import unnamed.StringResources4;
import unnamed.Suggestion;
import unnamed.VectorPainterUtils;

public abstract class SuggestionComposables {
    /**
     * Shared by the logo, the glyph and the remote thumbnail, so all three icon paths are 24 dp
     * wide.
     */
    public static final float iconSize = Dp2.fromFloat(24.0F);

    /**
     * Restart helpers re-call their composable with the captured arguments and with $changed | 1
     * passed through updateChangedFlags. They return Unit to fit the two-argument lambda given to
     * endRestart.a.
     */
    public static Unit renderSuggestionLogo(int iconRes, int $changed, Composer composer, int force) {
        SuggestionLogo(iconRes, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit renderSuggestionGlyph(ImageVector imageVector, int $changed, Composer composer, int force) {
        SuggestionGlyph(imageVector, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The $default mask is passed on unchanged, so an omitted modifier is still replaced when the
     * item restarts.
     */
    public static Unit renderSuggestionItem(Suggestion suggestion, String query, Function0 onClick, androidx.compose.ui.b modifier, int $changed, int $default, Composer composer, int force) {
        SuggestionItem(suggestion, query, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    public static Unit renderSuggestionIcon(Suggestion suggestion, int $changed, Composer composer, int force) {
        SuggestionIcon(suggestion, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final void SuggestionItem(
        final Suggestion suggestion,
        final String query,
        final Function0 onClick,
        androidx.compose.ui.b modifier,
        Composer composer,
        final int $changed,
        final int $default
    ) {
        // suggestion, query and onClick must be non-null. The modifier is never compared when
        // $default & 8 is set, because it is then replaced.
        suggestion.getClass();
        query.getClass();
        onClick.getClass();
        Composer restartComposer = composer.D(1289186371);

        androidx.compose.ui.b modifier2Local = modifier;
        int changed = $changed;
        // Each parameter owns a slot of changed1, checked with the masks 6, 48, 384 and 3072. A
        // slot the caller left at zero is filled by comparing the argument: the higher code (4,
        // 32, 256, 2048) is added when the call returns true, and the lower code (2, 16, 128,
        // 1024) otherwise. For suggestion, S is used instead of t when $changed & 8 is set.
        int changed1 = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? restartComposer.t(suggestion) : restartComposer.S(suggestion)) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            changed1 |= restartComposer.t(query) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed1 |= restartComposer.S(onClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            changed1 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed1 |= restartComposer.t(modifier2Local) ? 2048 : 1024;
        }

        // 1171 keeps bit 0 and the lower code of each slot. The comparison with 1170 is false only
        // when every slot holds its lower code (2 + 16 + 128 + 1024 = 1170) and bit 0 is clear,
        // and only then is g handed false.
        if (restartComposer.g((changed1 & 1171) != 1170, changed1 & 1)) {
            // The substitution happens only when this branch runs. When g returns false,
            // modifier2Local keeps the caller's value for the restart lambda.
            if (($default & 8) != 0) {
                modifier2Local = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1289186371, changed1, -1, "com.peltador.android.features.discovery.discoverysearch.SuggestionItem (SuggestionComposables.kt:43)");
            }
            androidx.compose.ui.b finalModifier = modifier2Local;

            androidx.compose.ui.b filledModifier = SizeKt.h(finalModifier, 0.0F, 1, null);
            Object clickAction = restartComposer.Q();
            // A new click lambda is stored only when the onClick slot holds 256, the code recorded
            // when S(onClick) returned true, or when Q returns the a_4 marker. Otherwise the
            // object from Q is reused, and it keeps calling the onClick it captured when it was
            // built.
            if ((changed1 & 896) == 256 || clickAction == Composer.a_4.a()) {
                clickAction = (Function0) () -> invokeAction(onClick);
                restartComposer.J(clickAction);
            }
            // The clickable call wraps filledModifier before the padding and the test tag are
            // added, and it receives the stored clickAction rather than onClick itself.
            androidx.compose.ui.b rowModifier = ModifierExtensions2.withTestTag(PaddingModifier2.symmetricPadding(ClickableKt.q(filledModifier, false, null, null, null, (Function0) clickAction, 15, null), Dp2.fromFloat(16.0F), Dp2.fromFloat(12.0F)), "suggestion");

            androidx.compose.ui.b modifier2Local2 = rowModifier;
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            IntrinsicMeasurePolicy measurePolicy = w.b(androidx.compose.foundation.layout.c.a.i(), verticalAlignment, restartComposer, 48);

            int materializedHashCode = Long.hashCode(CompositionKt.b(restartComposer, 0));
            CompositionContext localMap = restartComposer.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(restartComposer, modifier2Local2);
            Function0 rowFactory = ComposeUiNode.k0.b();
            // Before any child is emitted, E() is checked, C() chooses between V(rowFactory) and
            // i(), and then the measure policy, locals, hash and materialized modifier are written
            // through updateIfChanged.
            if (restartComposer.E() == null) CompositionKt.d();
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(rowFactory);
            } else {
                restartComposer.i();
            }

            Composer rowComposer = StateUtils.identity(restartComposer);
            StateUtils.updateIfChanged(rowComposer, measurePolicy, ComposeUiNode.k0.d());
            StateUtils.updateIfChanged(rowComposer, localMap, ComposeUiNode.k0.f());
            StateUtils.updateIfChanged(rowComposer, materializedHashCode, ComposeUiNode.k0.c());
            StateUtils.observe(rowComposer, ComposeUiNode.k0.a());
            StateUtils.updateIfChanged(rowComposer, materialized, ComposeUiNode.k0.e());
            ColumnScopeInstance scope = ColumnScopeInstance.a;
            // Children are emitted between this node setup and the restartComposer.k() call below.
            // changed1 & 14 forwards only the suggestion slot, which matches SuggestionIcon's
            // single parameter.
            SuggestionIcon(suggestion, restartComposer, changed1 & 14);

            // changed1 & 126 forwards the suggestion and query slots (14 + 112) for
            // suggestionLabel's first two parameters.
            androidx.compose.ui.text.b label = suggestionLabel(suggestion, query, restartComposer, changed1 & 126);

            long textColor = LocalThemeState.Companion.getColors(restartComposer, 6).getTextColor();
            androidx.compose.ui.b textModifier = ModifierExtensions2.withTestTag(PaddingModifier2.edgePadding(androidx.compose.ui.b.c_3, Dp2.fromFloat(16.0F), 0.0F, 0.0F, 0.0F, 14, null), "suggestionText");

            ButtonComposable.text(label, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, restartComposer, 0, 0, 262136);

            restartComposer.k(); // Row

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.p();
        }

        // F() can return null, and in that case no restart lambda is registered.
        ScopeUpdateScope endRestart = restartComposer.F();
        if (endRestart != null) {
            // modifier2Local is reassigned above, so the lambda needs this effectively final copy
            // to capture it.
            androidx.compose.ui.b restartModifier = modifier2Local;
            endRestart.a((given0, given1) -> renderSuggestionItem(suggestion, query, onClick, restartModifier, $changed, $default, given0, given1));
        }
    }

    /**
     * Turns onClick into a call that returns Unit, so it can sit inside the remembered Function0.
     */
    public static final Unit invokeAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    public static final void SuggestionIcon(final Suggestion suggestion, Composer composer, final int $changed) {
        Composer restartComposer = composer.D(1161356355);

        int changed = $changed;
        // Uses the same slot encoding as SuggestionItem with one parameter. g receives false only
        // when changed1 & 3 equals 2.
        int changed1 = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? restartComposer.t(suggestion) : restartComposer.S(suggestion)) ? 4 : 2) : changed;
        if (restartComposer.g((changed1 & 3) != 2, changed1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1161356355, changed1, -1, "com.peltador.android.features.discovery.discoverysearch.SuggestionIcon (SuggestionComposables.kt:64)");
            }

            // Game and SubBrand are checked first and always render their iconRes, so their image
            // URL is not used. Only other kinds fall through to the URL test.
            SuggestionKind kind = suggestion.getKind();
            CharSequence iconUrl = suggestion.getImageUrl();
            if (kind instanceof SuggestionKind.Game) {
                restartComposer.u(-628034236);
                SuggestionLogo(((SuggestionKind.Game) kind).getGame().getIconRes(), restartComposer, 0);
                restartComposer.r();
            } else if (kind instanceof SuggestionKind.SubBrand) {
                restartComposer.u(-628031771);
                SuggestionLogo(((SuggestionKind.SubBrand) kind).getBrand().getIconRes(), restartComposer, 0);
                restartComposer.r();
            } else if (iconUrl == null || iconUrl.length() == 0) {
                restartComposer.u(-628018296);
                SuggestionGlyph(IconVectors.defaultGlyph(IconSet.Companion.getDefault()), restartComposer, 0);
                restartComposer.r();
            } else {
                restartComposer.u(2005936087);
                // fallbackPainter is built from the same default glyph as the branch above. It is
                // passed to coil's d.b together with the URL and an iconSize modifier tagged
                // suggestionThumbnail.
                VectorPainter fallbackPainter = VectorPainterUtils.rememberVectorPainter(IconVectors.defaultGlyph(IconSet.Companion.getDefault()), restartComposer, 0);
                d.b(iconUrl, null, ModifierExtensions2.withTestTag(SizeKt.r(androidx.compose.ui.b.c_3, iconSize), "suggestionThumbnail"), null, fallbackPainter, null, null, null, null, null, ContentScale.a_4.a(), 0.0F, null, 0, false, restartComposer, VectorPainter.n << 12 | 0x30, 6, 31720);
                restartComposer.r();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.p();
        }

        ScopeUpdateScope endRestart = restartComposer.F();
        if (endRestart != null) {
            endRestart.a((given0, given1) -> renderSuggestionIcon(suggestion, $changed, given0, given1));
        }
    }

    public static final void SuggestionGlyph(final ImageVector imageVector, Composer composer, final int $changed) {
        Composer restartComposer = composer.D(842641074);

        int changed = $changed;
        // The ImageVector is compared with t only, with no S variant and no $changed & 8 check.
        int changed1 = (changed & 6) == 0 ? changed | (restartComposer.t(imageVector) ? 4 : 2) : changed;
        if (restartComposer.g((changed1 & 3) != 2, changed1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(842641074, changed1, -1, "com.peltador.android.features.discovery.discoverysearch.SuggestionGlyph (SuggestionComposables.kt:96)");
            }

            // The size comes from iconSize, and the tint comes from the theme's icon color read
            // through LocalThemeState.
            IconComposable.icon(imageVector, null, SizeKt.r(androidx.compose.ui.b.c_3, iconSize), LocalThemeState.Companion.getColors(restartComposer, 6).getIconColor(), restartComposer, (changed1 & 14) | 432, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.p();
        }

        ScopeUpdateScope endRestart = restartComposer.F();
        if (endRestart != null) {
            endRestart.a((given0, given1) -> renderSuggestionGlyph(imageVector, $changed, given0, given1));
        }
    }

    public static final void SuggestionLogo(final int iconRes, Composer composer, final int $changed) {
        Composer restartComposer = composer.D(-924152698);

        int changed = $changed;
        // The int resource id is compared with y rather than t.
        int changed1 = (changed & 6) == 0 ? changed | (restartComposer.y(iconRes) ? 4 : 2) : changed;
        if (restartComposer.g((changed1 & 3) != 2, changed1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-924152698, changed1, -1, "com.peltador.android.features.discovery.discoverysearch.SuggestionLogo (SuggestionComposables.kt:84)");
            }

            // The drawable id is turned into a Painter by painterResource, which receives the
            // iconRes slot bits.
            Painter painter = PainterResources_androidKt.painterResource(iconRes, restartComposer, changed1 & 14);

            ImageComposable.image(painter,
                    null,
                    ModifierExtensions2.withTestTag(SizeKt.r(androidx.compose.ui.b.c_3, iconSize), "suggestionLogo"), null, ContentScale.a_4.e(), 0.0F, null, restartComposer, Painter.g | 0x6030, 104);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.p();
        }

        ScopeUpdateScope endRestart = restartComposer.F();
        if (endRestart != null) {
            endRestart.a((given0, given1) -> renderSuggestionLogo(iconRes, $changed, given0, given1));
        }
    }

    public static final androidx.compose.ui.text.b suggestionLabel(Suggestion suggestion, String query, Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(768610812, $changed, -1, "com.peltador.android.features.discovery.discoverysearch.suggestionLabel (SuggestionComposables.kt:107)");
        }

        androidx.compose.ui.text.b highlighted;
        // For Query2 suggestions the label is search_see_all_results formatted with the title, and
        // the title is highlighted inside it, so the typed query plays no part. Other kinds
        // highlight the query inside the title.
        if (suggestion.getKind() instanceof SuggestionKind.Query2) {
            composer.u(1214175611);

            String template = StringResources4.stringResource(SearchStrings.search_see_all_results, new Object[]{suggestion.getTitle()}, composer, 0);

            highlighted = highlightMatch(template, suggestion.getTitle());
            composer.r();
        } else {
            composer.u(1214316816);
            composer.r();
            highlighted = highlightMatch(suggestion.getTitle(), query);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return highlighted;
    }

    /**
     * Builds the title with the first match of the query set in a different font weight.
     */
    public static final androidx.compose.ui.text.b highlightMatch(String title, String query) {
        title.getClass();
        query.getClass();
        androidx.compose.ui.text.b.b_2 builder = new androidx.compose.ui.text.b.b_2(0, 1, null);
        int start = StringsKt.v0(query) ? -1 : StringsKt.t0(title, query, 0, true, 2, null);
        // A negative start, which includes the case where StringsKt.v0(query) holds, puts the
        // whole title in unstyled.
        if (start < 0) {
            builder.j(title);
        } else {
            // The title is split into prefix, matched span and suffix, and query.length() sets the
            // span's width. For the title "Chess Club" and the query "Club", start 6 gives "Chess
            // ", then "Club", then an empty suffix.
            builder.j(title.substring(0, start));
            int pushed = builder.s(new q(
                    0,
                    0,
                    p.b.b(), null, null, null, null, 0, null, null, null, 0, null, null, null, null, 65531, null));

            // o(pushed) sits in finally, so it runs with the index from s even when the substring
            // call throws.
            try {
                builder.j(title.substring(start, start + query.length()));
            } finally {
                builder.o(pushed);
            }

            builder.j(title.substring(start + query.length()));
        }
        return builder.t();
    }
}
