/*
 * Draws a list of bullet points in Compose. postAuthValueProps emits one layout node and, for each
 * BulletPoint in the list, calls postAuthValueProp and then a tel.a element sized 14 dp.
 * postAuthValueProp emits a node holding an optional icon and one styled text made from the title
 * and body. Each composable merges its changed flags, runs or skips its body, and registers a
 * restart lambda that re-enters through the Unit-returning wrappers at the top.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.p;
import androidx.compose.ui.text.q;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class PostAuthValuePropComponents {
    /**
     * Restart entry for postAuthValueProp: i | 1 sets the lowest changed bit before
     * RecomposeScopeImplKt.updateChangedFlags, and Unit.a is returned to the lambda.
     */
    public static Unit postAuthValuePropWithModifier(androidx.compose.ui.b modifier, BulletPoint bulletPoint, int i, int i2, y74 composer, int i3) {
        postAuthValueProp(modifier, bulletPoint, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.a;
    }

    public static Unit postAuthValuePropsUpdate(ItemList2 propList, int i, y74 composer, int i2) {
        postAuthValueProps(propList, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.a;
    }

    /**
     * i holds changed bits from the caller and i2 is a default mask; bit 1 of i2 means modifier
     * was not supplied.
     */
    public static final void postAuthValueProp(androidx.compose.ui.b modifier, final BulletPoint bulletPoint, y74 composer, final int i, final int i2) {
        y74 composerRestart = composer.D(-1362294598);
        androidx.compose.ui.b modifier2 = modifier;
        // A defaulted modifier gets flag bits 6 and skips the check below; e.g. i = 0, i2 = 1
        // gives i3 = 6.
        int i3 = (i2 & 1) != 0 ? i | 6 : i;
        if ((i2 & 1) == 0 && (i & 6) == 0) {
            i3 |= composerRestart.t(modifier2) ? 4 : 2;
        }
        // bulletPoint owns bits 16 and 32, filled from composerRestart.t only when the caller left
        // both at 0.
        if ((i & 48) == 0) {
            i3 |= composerRestart.t(bulletPoint) ? 32 : 16;
        }
        // Mask 19 keeps bits 1, 2 and 16, so the first argument is false only when they read
        // exactly 2 and 16, e.g. i3 = 18, while i3 = 38 gives true; if g returns false the body is
        // skipped and p() is called.
        if (composerRestart.g((i3 & 19) != 18, i3 & 1)) {
            // postAuthValueProps passes null with bit 1 set, so the modifier used in that case is
            // androidx.compose.ui.b.c_3.
            androidx.compose.ui.b bVar = (i2 & 1) != 0 ? androidx.compose.ui.b.c_3 : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1362294598, i3, -1, "com.peltador.android.growthui.postauth.components.PostAuthValueProp (PostAuthValueProps.kt:41)");
            }
            v1d measurePolicy = w.b(androidx.compose.foundation.layout.c.a.i(), xo.a_4.l(), composerRestart, 0);
            int keyHash = Long.hashCode(j64.b(composerRestart, 0));
            n94 localMap = composerRestart.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composerRestart, bVar);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0<ComposeUiNode> constructor = companion.b();
            if (composerRestart.E() == null) {
                j64.d();
            }
            composerRestart.m();
            if (composerRestart.C()) {
                composerRestart.V(constructor);
            } else {
                composerRestart.i();
            }
            y74 composerIdentity = StateUtils.identity(composerRestart);
            StateUtils.updateIfChanged(composerIdentity, measurePolicy, companion.d());
            StateUtils.updateIfChanged(composerIdentity, localMap, companion.f());
            StateUtils.updateIfChanged(composerIdentity, keyHash, companion.c());
            StateUtils.observe(composerIdentity, companion.a());
            StateUtils.updateIfChanged(composerIdentity, materialized, companion.e());
            RowLayout rowScope = RowLayout.INSTANCE;
            Icon2 icon = bulletPoint.getIcon();
            // The two branches open groups with keys one apart, so the icon and no-icon cases stay
            // distinct groups, each closed by r().
            if (icon == null) {
                composerRestart.u(212474974);
                composerRestart.r();
            } else {
                composerRestart.u(212474975);
                Painter painter = PainterResources.painterResource(icon.getDrawableId(), composerRestart, 0);
                String description = icon.getDescription();
                // Mask 11 is binary 1011: the first, second and fourth padding values are
                // defaulted, so only the third, 8 dp, is taken as given.
                androidx.compose.ui.b iconModifier = PaddingModifier2.padding(androidx.compose.ui.b.c_3, 0.0f, 0.0f, Dp2.fromFloat(8), 0.0f, 11, null);
                long tint = IconTint.resolve(icon, TplColors.INSTANCE.getSwatch01().getComposeColor(composerRestart, TplExtendedColor.UNSET));
                IconComposable.icon(painter, description, iconModifier, tint, composerRestart, Painter.g | 384, 0);
                composerRestart.r();
            }
            androidx.compose.ui.text.b.b_2 builder = new androidx.compose.ui.text.b.b_2(0, 1, null);
            // The title span, closed by n() and followed by a space, is added only when
            // StringsKt.v0 returns false for the title; otherwise the text starts with the body.
            if (!StringsKt.v0(bulletPoint.getTitle())) {
                // 65531 is 0xFFFB, all default bits set except value 4, so only the third style
                // argument is passed on: p.b.b() here and p.b.g() for the body.
                builder.s(new q(0L, 0L, p.b.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
                builder.j(bulletPoint.getTitle());
                builder.n();
                builder.j(" ");
            }
            builder.s(new q(0L, 0L, p.b.g(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65531, null));
            builder.j(bulletPoint.getBody());
            androidx.compose.ui.text.b text = builder.t();
            androidx.compose.ui.text.font.e fontFamily = FontFamilies.INSTANCE.getTextFamily();
            long lineHeight = TextUnitFactory.sp(21);
            long fontSize = TextUnitFactory.sp(14);
            l5n.k(text, null, TplColors.INSTANCE.getSwatch01().getComposeColor(composerRestart, TplExtendedColor.UNSET), null, fontSize, null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composerRestart, 24576, 48, 522090);
            composerRestart.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Handed to the restart lambda; since i2 is captured unchanged, a restart still
            // applies the default while bit 1 is set.
            modifier2 = bVar;
        } else {
            composerRestart.p();
        }
        // No restart lambda is registered when F() returns null; the lambda captures the original
        // i and i2, not i3.
        ehj scope = composerRestart.F();
        if (scope != null) {
            androidx.compose.ui.b restartModifier = modifier2;
            scope.a((composer1, changed) -> postAuthValuePropWithModifier(restartModifier, bulletPoint, i, i2, composer1, changed));
        }
    }

    public static final void postAuthValueProps(final ItemList2 propList, y74 composer, final int i) {
        y74 composerRestart = composer.D(2127600406);
        int changed = i;
        if ((i & 6) == 0) {
            changed |= composerRestart.t(propList) ? 4 : 2;
        }
        // Only propList's bits 2 and 4 are merged above, and mask 3 gives false only for exactly
        // 2, e.g. changed = 2.
        if (composerRestart.g((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2127600406, changed, -1, "com.peltador.android.growthui.postauth.components.PostAuthValueProps (PostAuthValueProps.kt:28)");
            }
            androidx.compose.ui.b.a modifierCompanion = androidx.compose.ui.b.c_3;
            v1d measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), xo.a_4.k(), composerRestart, 0);
            int keyHash = Long.hashCode(j64.b(composerRestart, 0));
            n94 localMap = composerRestart.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(composerRestart, modifierCompanion);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0<ComposeUiNode> constructor = companion.b();
            if (composerRestart.E() == null) {
                j64.d();
            }
            composerRestart.m();
            if (composerRestart.C()) {
                composerRestart.V(constructor);
            } else {
                composerRestart.i();
            }
            y74 composerIdentity = StateUtils.identity(composerRestart);
            StateUtils.updateIfChanged(composerIdentity, measurePolicy, companion.d());
            StateUtils.updateIfChanged(composerIdentity, localMap, companion.f());
            StateUtils.updateIfChanged(composerIdentity, keyHash, companion.c());
            StateUtils.observe(composerIdentity, companion.a());
            StateUtils.updateIfChanged(composerIdentity, materialized, companion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            composerRestart.u(-1085678440);
            // Every bullet, the last one included, is followed by the 14 dp element; an empty list
            // emits only the outer node.
            Iterator<BulletPoint> it = propList.iterator();
            while (it.hasNext()) {
                postAuthValueProp(null, it.next(), composerRestart, 0, 1);
                tel.a(SizeKt.i(androidx.compose.ui.b.c_3, Dp2.fromFloat(14)), composerRestart, 6);
            }
            composerRestart.r();
            composerRestart.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerRestart.p();
        }
        ehj scope = composerRestart.F();
        if (scope != null) {
            scope.a((composer1, changed1) -> postAuthValuePropsUpdate(propList, i, composer1, changed1));
        }
    }
}
