/*
 * Draws one layout node holding an icon for each product entry, using a dark drawable where
 * darkIconMap has one and the system is in dark theme. ProductIconRowV2 folds the caller's change
 * bits and the composer's own comparisons into dirty and skips all work when nothing changed.
 * Otherwise it remembers an icon size chosen by isCompactPortrait, emits or reuses the node and
 * draws the icons. Before returning, it registers productIconRowV2Wrapper with the restart scope,
 * so recomposition calls back with the same arguments.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.growthui.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProductIconRowV2Kt {

    /**
     * Keys are light drawable ids and values are their dark replacements; ids without a key keep
     * their own drawable.
     */
    public static final Map darkIconMap = MapFactory.mapOf(Pairs.of(R.drawable.ic_logo_news, R.drawable.ic_logo_news_dark));
    /**
     * Six name and drawable pairs in list order, also returned by getProducts.
     */
    public static final List products = CollectionsKt.listOf(new Icon2[]{new Icon2("News", R.drawable.ic_logo_news),
            new Icon2("Games", R.drawable.ic_logo_games), new Icon2("Cooking", R.drawable.ic_logo_cooking),
            new Icon2("Audio", R.drawable.ic_logo_audio), new Icon2("Wirecutter", R.drawable.ic_logo_wirecutter),
            new Icon2("Athletic", R.drawable.ic_logo_athletic)});

    /**
     * The restart scope calls this to recompose. It sets bit 0 of changed before
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public static Unit productIconRowV2Wrapper(androidx.compose.ui.b modifier, boolean isCompactPortrait, List products, int changed, int defaultsBitmap, Composer composer, int force) {
        ProductIconRowV2(modifier, isCompactPortrait, products, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsBitmap);
        return Unit.INSTANCE;
    }

    /**
     * changed holds three 3-bit slots, one per parameter: modifier in mask 6, isCompactPortrait in
     * 48 and products in 384. A slot of 0 means the caller does not know, so the composer is asked
     * and the slot gets a changed or unchanged value (4 or 2, 32 or 16, 256 or 128). Bit 0 of
     * defaultsBitmap means modifier was omitted.
     */
    public static final void ProductIconRowV2(final androidx.compose.ui.b modifier, final boolean isCompactPortrait, final List products, Composer composer, final int changed, final int defaultsBitmap) {
        androidx.compose.ui.b modifier_;
        int dirty = changed;
        // Throws NullPointerException at once if products is null.
        products.getClass();
        Composer $composer = composer.startRestartGroup(-921710911);
        int modifierDefault = defaultsBitmap & 1;
        if (modifierDefault != 0) {
            // An omitted modifier is marked 6 in dirty, so the composer is not asked about it.
            dirty = changed | 6;
            modifier_ = modifier;
        } else if ((changed & 6) == 0) {
            modifier_ = modifier;
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier_ = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.changed(isCompactPortrait) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.changedInstance(products) ? 256 : 128;
        }
        // 146 is 2|16|128, every slot unchanged with bit 0 clear. Masking with 147 also keeps bit
        // 0, so dirty 146 passes false, while 147, or any changed slot, passes true.
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default modifier is substituted only when the body runs.
                modifier_ = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-921710911, dirty, -1, "com.peltador.android.growthui.landingpage.components.v2.ProductIconRowV2 (ProductIconRowV2.kt:56)");
            }
            // True only when the isCompactPortrait slot, mask 112, says changed; then, or when
            // nothing is remembered yet, the size is recomputed, and otherwise the remembered
            // value is reused.
            int isPortraitChanged = (dirty & 112) == 32 ? 1 : 0;
            Object object = $composer.rememberedValue();
            if (isPortraitChanged != 0 || object == Composer.Companion.getEmpty()) {
                if (isCompactPortrait) {
                    object = Dp2.box(Dp2.fromFloat(28f));
                } else {
                    object = Dp2.box(Dp2.fromFloat(24f));
                }
                $composer.updateRememberedValue(object);
            }
            final float iconSize = ((Dp2) object).getValue();
            final boolean isDark = DarkTheme.isSystemInDarkTheme($composer, 0);
            androidx.compose.ui.b modifier3 = SizeKt.h(modifier_, 0.0f, 1, null);
            Object object2 = $composer.rememberedValue();
            // Created once and remembered, so the modifier chain gets the same callback object on
            // every recomposition.
            if (object2 == Composer.Companion.getEmpty()) {
                object2 = (Function1) semantics -> emptySemantics((SemanticsSetter) semantics);
                $composer.updateRememberedValue(object2);
            }
            androidx.compose.ui.b modifier4 = ModifierUtils.withCallback(modifier3, (Function1) object2);
            Alignment.Companion companion4 = Alignment.Companion;
            Alignment.Vertical alignment = companion4.getCenterVertically();
            MeasurePolicy measurePolicy = w.b(androidx.compose.foundation.layout.c.a.r(Dp2.fromFloat(6f), companion4.getCenterHorizontally()), alignment, $composer, 54);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b modifier5 = ComposedModifierKt.e($composer, modifier4);
            ComposeUiNode.Companion uiNode = ComposeUiNode.k0;
            Function0 factory = uiNode.b();
            if ($composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and its properties below are updated only when their values differ.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = ComposerKt.identity($composer);
            ComposerKt.updateIfChanged(updater, measurePolicy, uiNode.d());
            ComposerKt.updateIfChanged(updater, compositionLocalMap, uiNode.f());
            ComposerKt.updateIfChanged(updater, compositeKeyHash, uiNode.c());
            ComposerKt.observe(updater, uiNode.a());
            ComposerKt.updateIfChanged(updater, modifier5, uiNode.e());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            $composer.startReplaceGroup(-1852758048);
            for (Icon2 icon : (List<Icon2>) products) {
                final int drawableRes;
                if (isDark) {
                    // In dark theme the drawable is looked up in darkIconMap, falling back to the
                    // product's own id.
                    Integer darkIconRes = (Integer) darkIconMap.get(icon.getDrawableId());
                    if (darkIconRes != null) {
                        drawableRes = darkIconRes.intValue();
                    } else {
                        drawableRes = icon.getDrawableId();
                    }
                } else {
                    drawableRes = icon.getDrawableId();
                }
                // Each icon gets iconSize, a null content description and an unspecified tint.
                IconComposable.icon(PainterResources.painterResource(drawableRes, $composer, 0), (String) null, SizeKt.r(androidx.compose.ui.b.c_3, iconSize), ColorKt.Companion.getUnspecified(), $composer, Painter.g | 3120, 0);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the body is skipped and the previous output is kept.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda passes the original changed and defaultsBitmap with the modifier
            // as resolved above. The wrapper sets bit 0, so dirty stays odd and the first argument
            // to shouldExecute is true.
            final androidx.compose.ui.b finalModifier = modifier_;
            endRestartGroup.updateScope((p1, p2) -> productIconRowV2Wrapper(finalModifier, isCompactPortrait, products, changed, defaultsBitmap, (Composer) p1, ((Number) p2).intValue()));
        }
    }

    /**
     * Checks semantics for null and sets nothing; it is the callback remembered in
     * ProductIconRowV2.
     */
    public static final Unit emptySemantics(SemanticsSetter semantics) {
        semantics.getClass();
        return Unit.INSTANCE;
    }

    public static final List getProducts() {
        return products;
    }

}
