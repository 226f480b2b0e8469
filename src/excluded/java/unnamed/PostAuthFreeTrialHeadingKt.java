/*
 * Emits a layout node that holds heading text str, a gap, and subheading text str2, with heights
 * and text sizes chosen by z. The entry method packs change bits for each parameter into i3. It
 * then either runs the body or calls composer2.p(), depending on the composer2.g check, and
 * applies the i2 defaults only inside the body. Last, it gives the recompose scope a lambda that
 * calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.w;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PostAuthFreeTrialHeadingKt {
    /**
     * Both texts use the same height: largeHeadingHeight when z is true, smallHeadingHeight
     * otherwise.
     */
    public static final float largeHeadingHeight = tz6.i(400.0F);
    public static final float smallHeadingHeight = tz6.i(330.0F);
    public static final long largeFontSize = o9n.i(36);
    public static final long largeLineHeight = o9n.i(40);
    public static final long smallFontSize = o9n.i(16);
    public static final long smallLineHeight = o9n.i(18);

    public static final void postAuthFreeTrialHeading(androidx.compose.ui.b bVar, String str, String str2, boolean z, y74 composer, int i, int i2) {
        int i3 = i;
        str.getClass();
        str2.getClass();
        y74 composer2 = composer.D(-2020388359);
        // In i2, the value 1 marks the modifier as defaulted and 8 marks z. Each parameter owns
        // three bits of i, starting at bit 3n+1: modifier 6, str 48, str2 384, z 3072. Bits the
        // caller already set in a slot are kept, not recomputed.
        int defaultModifier = i2 & 1;
        androidx.compose.ui.b bVar2;
        if (defaultModifier != 0) {
            i3 = i | 6;
            bVar2 = bVar;
        } else if ((i & 6) == 0) {
            bVar2 = bVar;
            i3 = (composer2.t(bVar) ? 4 : 2) | i;
        } else {
            bVar2 = bVar;
        }
        if ((i & 48) == 0) {
            i3 |= composer2.t(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer2.t(str2) ? 256 : 128;
        }
        int defaultLarge = i2 & 8;
        if (defaultLarge != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer2.w(z) ? 2048 : 1024;
        }
        // The mask 0x493 (1171) keeps bit 0 plus the 2, 16, 128 and 1024 bit of the four slots.
        // The first argument is false only when the result is exactly 1170, for example i3 =
        // 2|16|128|1024. A set bit 0 always makes it true.
        if (composer2.g((i3 & 0x493) != 1170, i3 & 1)) {
            // Defaults are applied only here, after the flag check: the modifier becomes
            // androidx.compose.ui.b.c_3 and z becomes false, each only when i2 asks for it.
            if (defaultModifier != 0) {
                bVar2 = androidx.compose.ui.b.c_3;
            }
            if (defaultLarge != 0) {
                z = false;
            }
            if (e84.k()) {
                e84.n(-2020388359, i3, -1, "com.peltador.android.growthui.postauth.freetrial.components.PostAuthFreeTrialHeading (PostAuthFreeTrialHeading.kt:45)");
            }
            xo.b btmCenter = xo.a_4.g();
            v1d measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), btmCenter, composer2, 48);
            int hashCode = Long.hashCode(j64.b(composer2, 0));
            n94 compositionContext = composer2.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composer2, bVar2);
            ComposeUiNode.Companion uiNode = ComposeUiNode.k0;
            Function0 constructor = uiNode.b();
            if (composer2.E() == null) {
                j64.d();
            }
            composer2.m();
            if (composer2.C()) {
                composer2.V(constructor);
            } else {
                composer2.i();
            }
            y74 updater = z6o.c(composer2);
            z6o.g(updater, measurePolicy, uiNode.d());
            z6o.g(updater, compositionContext, uiNode.f());
            z6o.g(updater, hashCode, uiNode.c());
            z6o.f(updater, uiNode.a());
            z6o.g(updater, materialized, uiNode.e());
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            androidx.compose.ui.b.a companion = androidx.compose.ui.b.c_3;
            androidx.compose.ui.b headingModifier = SizeKt.h(SizeKt.y(companion, 0.0F, z ? largeHeadingHeight : smallHeadingHeight, 1, null), 0.0F, 1, null);
            Object obj3 = composer2.Q();
            // The lambda is built only when composer2.Q() returns y74.a_4.a(), and only then is it
            // passed to composer2.J.
            if (obj3 == y74.a_4.a()) {
                obj3 = (Function1<SemanticsSetter, Unit>) semantics -> postAuthFreeTrialHeading$lambda$1$lambda$0(semantics);
                composer2.J(obj3);
            }
            androidx.compose.ui.b semanticsModifier = ModifierUtils.withSemantics(headingModifier, false, (Function1) obj3, 1, null);
            TextDefaults.Companion textAlign = TextDefaults.Companion;
            int headingAlign = textAlign.defaultAlign();
            TextItem.Companion textItem = TextItem.Companion;
            // The heading uses largeLineHeight when z is true and largeFontSize otherwise.
            // stability is a static field, so reading it through the null cast dereferences
            // nothing.
            TextItem.Sized headingSize = TextUnitFactory.heading(textItem, z ? largeLineHeight : largeFontSize);
            int stability = ((TextItem.Sized) null).stability;
            w headingStyle = TplTypography.toTextStyle(headingSize, composer2, stability);
            TplColors colors = TplColors.INSTANCE;
            TplExtendedColor headingColor = colors.headingColor();
            int colorStability = TplExtendedColor.stability;
            // i3 >> 3 & 0xe moves str's 16 and 32 bits down to 2 and 4, the slot for this call's
            // first parameter.
            BasicText.text(str, semanticsModifier, headingColor.resolve(composer2, colorStability), null, 0L, null, null, null, 0L, null, TextDefaults.of(headingAlign), 0L, 0, false, 0, 0, null, headingStyle,
                    composer2, i3 >> 3 & 0xe, 0, 130040);
            tel.a(SizeKt.r(companion, SpacingTokens.INSTANCE.gap()), composer2, 0);
            androidx.compose.ui.b subheadingModifier = SizeKt.h(SizeKt.y(companion, 0.0F, z ? largeHeadingHeight : smallHeadingHeight, 1, null), 0.0F, 1, null);
            int subheadingAlign = textAlign.defaultAlign();
            w subheadingStyle = TplTypography.toTextStyle(TextUnitFactory.subheading(textItem, z ? smallLineHeight : smallFontSize), composer2, stability);
            // i3 >> 6 & 0xe shifts str2's 128 and 256 bits down to 2 and 4 in the same way.
            BasicText.text(str2, subheadingModifier, colors.subheadingColor().resolve(composer2, colorStability), null, 0L, null, null, null, 0L, null, TextDefaults.of(subheadingAlign), 0L, 0, false, 0, 0, null,
                    subheadingStyle, composer2, i3 >> 6 & 0xe, 0, 130040);
            composer2.k();
            if (e84.k()) {
                e84.m();
            }
        } else {
            composer2.p();
        }
        ehj scopeUpdateScopeF = composer2.F();
        if (scopeUpdateScopeF != null) {
            final androidx.compose.ui.b bVar3 = bVar2;
            final boolean z2 = z;
            // The lambda passes the original i and i2, so the defaults are applied again on the
            // next call.
            scopeUpdateScopeF.a((nextComposer, changed) -> postAuthFreeTrialHeading$lambda$0(bVar3, str, str2, z2, i, i2, nextComposer, changed));
        }
    }

    public static final Unit postAuthFreeTrialHeading$lambda$1$lambda$0(SemanticsSetter semanticsSetter) {
        semanticsSetter.getClass();
        SemanticsPropertiesKt.t(semanticsSetter);
        return Unit.a;
    }

    public static Unit postAuthFreeTrialHeading$lambda$0(androidx.compose.ui.b bVar, String str, String str2, boolean z, int i, int i2, y74 composer, int i3) {
        // i | 1 sets bit 0, so once that bit reaches i3 the masked value can't equal 1170 and the
        // composer2.g check gets true.
        postAuthFreeTrialHeading(bVar, str, str2, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }
}
