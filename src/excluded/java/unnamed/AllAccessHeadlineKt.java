/*
 * Lays out a headline with an optional subheadline beneath it, filling the theme's content colour
 * into both texts. AllAccessHeadline forwards to AllAccessHeadlineContent, which resolves
 * defaulted parameters, builds the layout node, draws the headline and wraps the subheadline in
 * AnimatedVisibilityKt.d. That call's content lambda reaches headlineText through
 * invokeHeadlineText. After the body, a restart lambda captures the resolved values and re-enters
 * AllAccessHeadline, so later passes go through the same path.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class AllAccessHeadlineKt {
    /**
     * Restart entry point: forwards every argument to AllAccessHeadlineContent, passing changed
     * through i5i.a with its low bit set and leaving defaults as given.
     */
    public static Unit AllAccessHeadline(androidx.compose.ui.b modifier, String headline, String prefix, String subheadline, w headlineStyle, long subheadlineFontSize, xo.b vertical, int changed, int defaults, y74 composer, int changed2) {
        AllAccessHeadlineContent(modifier, headline, prefix, subheadline, headlineStyle, subheadlineFontSize, vertical, composer, i5i.a(changed | 1), defaults);
        return Unit.a;
    }

    public static Unit invokeHeadlineText(long fontSize, String text, i30 scope, y74 composer, int changed) {
        return headlineText(fontSize, text, scope, composer, changed);
    }

    public static final void AllAccessHeadlineContent(androidx.compose.ui.b modifier, final String headline, String prefix, String subheadline, w headlineStyle, final long subheadlineFontSize, xo.b vertical, y74 composer, final int changed, final int defaults) {
        // Bit set recording which parameters changed since the last composition.
        int dirty;
        int defaultMask;
        androidx.compose.ui.b resolvedModifier = modifier;
        String resolvedPrefix = prefix;
        String resolvedSubheadline = subheadline;
        xo.b resolvedVertical = vertical;
        y74 composer2 = composer.D(1302732315);
        // Kept as its own value because it is read again when resolvedModifier is chosen inside
        // the body.
        int modifierDefault = defaults & 1;
        // Each parameter owns a bit field in dirty; when its field in changed is zero, the field
        // is filled from composer2.t or composer2.z, and parameters flagged in defaults get their
        // whole field set instead.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer2.t(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.t(headline) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.t(prefix) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer2.t(subheadline) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.t(headlineStyle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer2.z(subheadlineFontSize) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
            defaultMask = defaults;
        } else if ((1572864 & changed) == 0) {
            defaultMask = defaults;
            dirty |= composer2.t(vertical) ? 1048576 : 524288;
        } else {
            defaultMask = defaults;
        }
        // When composer2.g returns false, the body is not run and composer2.p is called; the
        // resolved locals then keep the values passed in, and those are what the restart lambda
        // captures.
        if (composer2.g((dirty & 599187) != 599186, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.b.c_3 : modifier;
            // Defaults mask bits: 4 makes the prefix null, 8 makes the subheadline empty, and 64
            // takes the vertical value from xo.a_4.
            if ((defaultMask & 4) != 0) {
                resolvedPrefix = null;
            }
            if ((defaultMask & 8) != 0) {
                resolvedSubheadline = "";
            }
            if ((defaultMask & 64) != 0) {
                resolvedVertical = xo.a_4.k();
            }
            if (e84.k()) {
                e84.n(1302732315, dirty, -1, "com.peltador.android.growthui.landingpage.components.AllAccessHeadline (AllAccessHeadline.kt:30)");
            }
            androidx.compose.ui.b fillModifier = SizeKt.h(resolvedModifier, 0.0f, 1, null);
            // The shift moves vertical's dirty field into the 48 slot: 1572864 >> 12 is 384, kept
            // by 896, then >> 3 gives 48, kept by 112.
            v1d measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), resolvedVertical, composer2, (((dirty >> 12) & 896) >> 3) & 112);
            final int compositeKeyHash = Long.hashCode(j64.b(composer2, 0));
            final n94 localMap = composer2.h();
            final androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(composer2, fillModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 factory = companion.b();
            // The factory is used only when composer2.C() is true; otherwise composer2.i() runs
            // before the updater writes the measure policy, local map, key hash and modifier.
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(factory);
            } else {
                composer2.i();
            }
            y74 updater = z6o.c(composer2);
            z6o.g(updater, measurePolicy, companion.d());
            z6o.g(updater, localMap, companion.f());
            z6o.g(updater, compositeKeyHash, companion.c());
            z6o.f(updater, companion.a());
            z6o.g(updater, materializedModifier, companion.e());
            uq2 columnScope = uq2.a;
            // With a null prefix, or one for which StringsKt.v0 returns true, only the headline is
            // shown; prefix "New" and headline "Plans" give "New\nPlans".
            final String text = (resolvedPrefix == null || StringsKt.v0(resolvedPrefix)) ? headline : resolvedPrefix + "\n" + headline;
            long textColor = AppThemes.INSTANCE.colors(composer2, 6).content().resolve(composer2, TplExtendedColor.UNSET);
            // Shifting dirty left by 9 moves headlineStyle's field from 24576 to 12582912, which
            // the 29360128 mask keeps.
            l5n.j(text, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer2, 0, (dirty << 9) & 29360128, 131066);
            final String subheadlineText = resolvedSubheadline;
            // Visibility is the negation of StringsKt.v0 on the subheadline; the content lambda
            // captures subheadlineFontSize and subheadlineText for headlineText.
            AnimatedVisibilityKt.d(columnScope, !StringsKt.v0(subheadlineText), null, null, null, null, l63.e(-1864122867, true, (v39) (scope, innerComposer, innerChanged) -> invokeHeadlineText(subheadlineFontSize, subheadlineText, (i30) scope, (y74) innerComposer, (Integer) innerChanged), composer2, 54), composer2, 1572870, 30);
            composer2.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer2.p();
        }
        // When composer2.F() returns null, no restart lambda is registered.
        ehj restartScope = composer2.F();
        if (restartScope != null) {
            final androidx.compose.ui.b restartModifier = resolvedModifier;
            final w restartStyle = headlineStyle;
            final String restartPrefix = resolvedPrefix;
            final String restartSubheadline = resolvedSubheadline;
            final xo.b restartVertical = resolvedVertical;
            restartScope.a((nextComposer, nextChanged) -> AllAccessHeadline(restartModifier, headline, restartPrefix, restartSubheadline, restartStyle, subheadlineFontSize, restartVertical, changed, defaults, nextComposer, nextChanged));
        }
    }

    /**
     * Draws the subheadline text with a modifier from qnf.q that uses 16 in its second slot. The
     * style is taken from the theme typography's textStyle() with fontSize supplied; the colour
     * comes from the same theme content colour as the headline.
     */
    public static final Unit headlineText(long fontSize, String text, i30 scope, y74 composer, int changed) {
        if (e84.k()) {
            e84.n(-1864122867, changed, -1, "com.peltador.android.growthui.landingpage.components.AllAccessHeadline.<anonymous>.<anonymous> (AllAccessHeadline.kt:46)");
        }
        androidx.compose.ui.b paddedModifier = qnf.q(androidx.compose.ui.b.c_3, 0.0f, tz6.i(16.0f), 0.0f, 0.0f, 13, null);
        AppThemes appThemes = AppThemes.INSTANCE;
        w subheadlineStyle = w.c(appThemes.typography(composer, 6).textStyle(), 0L, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
        l5n.j(text, paddedModifier, appThemes.colors(composer, 6).content().resolve(composer, TplExtendedColor.UNSET), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subheadlineStyle, composer, 48, 0, 131064);
        if (e84.k()) {
            e84.m();
        }
        return Unit.a;
    }
}
