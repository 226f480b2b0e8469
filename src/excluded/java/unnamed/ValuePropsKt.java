/*
 * Draws bullet items with Jetpack Compose. ValueProps emits one node that holds a ValueProp for
 * each BulletPoint, each followed by a 14 Dp2 spacer. ValueProp emits an outer node with an
 * optional icon and an inner node with an optional subtitle followed by the title. Both follow the
 * Compose restart-group protocol: parameters are folded into $dirty change flags, the body is
 * skipped when every flag reads unchanged, and endRestartGroup receives a lambda that reruns the
 * function with the same arguments through updateValueProp or updateValueProps. The default tint
 * and text style come from AppThemes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.w;

import com.peltador.android.growthui.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class ValuePropsKt {
    /**
     * Each parameter owns three flag bits in $changed and $dirty: modifier uses bits 1-3, item
     * bits 4-6, tintColor bits 7-9 and itemTextStyle bits 10-12, and bit 0 forces execution. The
     * masks 6, 48, 384 and 3072 test the caller's hint in each slot's low two bits. When the hint
     * is unknown, composer.changed chooses between the "different" and "same" values, for example
     * 32 against 16 for item.
     */
    public static final void ValueProp(final androidx.compose.ui.b modifier, final BulletPoint item,
                                       final long tintColor, final w itemTextStyle, Composer composer,
                                       final int $changed, final int $default) {
        Composer $composer = composer.startRestartGroup(-2026371266);
        int $dirty = $changed;
        // Bit 0 of $default marks modifier as omitted. It is then flagged static (6), which passes
        // the skip test like an unchanged value, and b.c_3 is used in its place.
        int $dirty2 = $default & 1;
        androidx.compose.ui.b modifier2 = modifier;
        // Records which parameters changed since the last composition.
        if ($dirty2 != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(item) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(tintColor) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(itemTextStyle) ? 2048 : 1024;
        }
        // The mask 1171 keeps the force bit and each slot's "same" bit. The body may be skipped
        // only when the result is 1170, meaning all four parameters read unchanged and nothing is
        // forced. For example, a changed item puts 32 in $dirty and leaves bit 16 clear, so the
        // result is 1154 and the body runs.
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if ($dirty2 != 0) {
                modifier2 = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2026371266, $dirty, -1, "com.peltador.android.growthui.common.components.ValueProp (ValueProps.kt:51)");
            }
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.e horizontalArrangement = arrangement.i();
            Alignment.Companion alignment = Alignment.Companion;
            LayoutMeasurePolicy rowPolicy = androidx.compose.foundation.layout.w.b(horizontalArrangement, alignment.getTop(), $composer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash($composer, 0));
            CompositionLocalValues localValues = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e($composer, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0<ComposeUiNode> constructor = companion.b();
            // Emitting a node needs an applier; invalidApplier is called when there is none.
            if ($composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a node is created from the constructor. On recomposition the
            // node already at this position is reused, and the updateIfChanged calls below push
            // only the properties that differ.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer composerIdentity = ComposerKt.identity($composer);
            // Sets the measure policy, the current composition locals, the composite key hash and
            // the materialised modifier on the node. Each is set only when it differs from what
            // the node already holds.
            ComposerKt.updateIfChanged(composerIdentity, rowPolicy, companion.d());
            ComposerKt.updateIfChanged(composerIdentity, localValues, companion.f());
            ComposerKt.updateIfChanged(composerIdentity, compositeKeyHash, companion.c());
            ComposerKt.observe(composerIdentity, companion.a());
            ComposerKt.updateIfChanged(composerIdentity, materializedModifier, companion.e());
            ColumnScopeInstance rowScope = ColumnScopeInstance.INSTANCE;
            ItemIcon icon = item.getIcon();
            // The two branches open replace groups with different keys. Switching an item between
            // having an icon and having none therefore discards the old branch's slots instead of
            // reusing them.
            if (icon == null) {
                $composer.startReplaceGroup(455312579);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(455312580);
                // The R.drawable.ic_main icon gets a top padding of 0.5 when v0 is true for the
                // subtitle. Every other case gets 6; for example, any icon other than ic_main
                // always gets 6.
                float verticalPadding = (icon.getDrawableId() == R.drawable.ic_main && StringsKt.v0(item.getSubtitle())) ? Dp2.fromFloat(0.5f) : Dp2.fromFloat(6.0f);
                int drawableId = icon.getDrawableId();
                Painter painter = PainterResources.painterResource(drawableId, $composer, 0);
                String description = icon.getDescription();
                long convertColor = IconColors.iconColor(icon, tintColor);
                IconImage.drawIcon(painter, description, PaddingModifier2.padding(androidx.compose.ui.b.c_3, 0.0f, verticalPadding, Dp2.fromFloat(8.0f), 0.0f, 9, null), convertColor, $composer, Painter.g, 0);
                $composer.endReplaceGroup();
            }
            androidx.compose.ui.b fillModifier = SizeKt.C(androidx.compose.ui.b.c_3, null, false, 3, null);
            // The inner node holds the text and is built the same way as the outer one, using
            // arrangement.j() and start alignment.
            LayoutMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.j(), alignment.getStart(), $composer, 0);
            int compositeKeyHash2 = Long.hashCode(CompositionKt.currentCompositeKeyHash($composer, 0));
            CompositionLocalValues localValues2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier2 = ComposedModifierKt.e($composer, fillModifier);
            Function0<ComposeUiNode> constructor2 = companion.b();
            if ($composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer composerIdentity2 = ComposerKt.identity($composer);
            ComposerKt.updateIfChanged(composerIdentity2, columnPolicy, companion.d());
            ComposerKt.updateIfChanged(composerIdentity2, localValues2, companion.f());
            ComposerKt.updateIfChanged(composerIdentity2, compositeKeyHash2, companion.c());
            ComposerKt.observe(composerIdentity2, companion.a());
            ComposerKt.updateIfChanged(composerIdentity2, materializedModifier2, companion.e());
            ColumnLayout columnScopeInstance = ColumnLayout.INSTANCE;
            // The subtitle is emitted before the title only when v0 is false for it. Otherwise an
            // empty replace group keeps the slot layout the same.
            if (!StringsKt.v0(item.getSubtitle())) {
                $composer.startReplaceGroup(1280140295);
                String subtitle = item.getSubtitle();
                long subtitleColor = AppThemes.INSTANCE.getColors($composer, 6).getPrimary().getComposeColor($composer, TplExtendedColor.UNSET);
                // The subtitle uses the theme's primary colour and itemTextStyle. ($dirty << 12) &
                // 29360128 moves itemTextStyle's flags from bits 10-12 to bits 22-24, which is the
                // slot of BasicText.text's style argument in its second flags int. For example,
                // "changed" 2048 becomes 8388608.
                BasicText.text(subtitle, PaddingModifier2.paddingVertical(androidx.compose.ui.b.c_3, 0.0f, Dp2.fromFloat(4.0f), 1, null), subtitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemTextStyle, $composer, 48, ($dirty << 12) & 29360128, 131064);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1280403082);
                $composer.endReplaceGroup();
            }
            // The title is tinted with tintColor and uses the theme's caption style rather than
            // itemTextStyle. $dirty & 896 passes tintColor's bits 7-9 through unchanged, because
            // the colour is the third argument in both calls.
            BasicText.text(item.getTitle(), null, tintColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppThemes.INSTANCE.getTypography($composer, 6).getCaptionStyle(), $composer, $dirty & 896, 0, 131066);
            // Closes the inner text node first, then the outer node, the reverse of the order they
            // were opened.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // All four inputs read unchanged and nothing is forced, so the earlier output is kept.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing can invalidate this group. Otherwise the
        // lambda lets the runtime rerun ValueProp on its own with the same arguments and the
        // resolved modifier.
        if (endRestartGroup != null) {
            final androidx.compose.ui.b modifier3 = modifier2;
            endRestartGroup.updateScope((composer2, changed) -> updateValueProp(modifier3, item, tintColor, itemTextStyle, $changed, $default, composer2, changed));
        }
    }

    /**
     * Uses the same flag layout as ValueProp, with items in slot 1. Bits 1, 4 and 8 of $default
     * mark modifier, tintColor and itemTextStyle as omitted.
     */
    public static final void ValueProps(androidx.compose.ui.b modifier, final ItemList2 items, long tintColor, w itemTextStyle, Composer composer, final int $changed, final int $default) {
        Composer $composer = composer.startRestartGroup(-1564960807);
        int $dirty = $changed;
        int $dirty2 = $default & 1;
        androidx.compose.ui.b modifier2 = modifier;
        long tintColor2 = tintColor;
        w itemTextStyle2 = itemTextStyle;
        // Records which parameters changed since the last composition.
        if ($dirty2 != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(items) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // An omitted tintColor is not compared, because its real value is known only after
            // defaults are resolved. It counts as "same" (128) for the skip test.
            $dirty |= (($default & 4) == 0 && $composer.changed(tintColor)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= (($default & 8) == 0 && $composer.changed(itemTextStyle)) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // Resolve default parameter values.
            $composer.startDefaults();
            // On a forced rerun with valid defaults, the defaults group is skipped and the values
            // captured by the restart lambda are kept. Either way, the flag bits of omitted
            // parameters are cleared, so the callee compares those values itself.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~896;
                }
                if (($default & 8) != 0) {
                    $dirty &= ~7168;
                }
            } else {
                if ($dirty2 != 0) {
                    modifier2 = androidx.compose.ui.b.c_3;
                }
                if (($default & 4) != 0) {
                    // The default tint is the theme's secondary colour. The default text style is
                    // the body style passed through TplTypography.getTextStyle.
                    tintColor2 = AppThemes.INSTANCE.getColors($composer, 6).getSecondary().getComposeColor($composer, TplExtendedColor.UNSET);
                    $dirty &= ~896;
                }
                if (($default & 8) != 0) {
                    itemTextStyle2 = TplTypography.getTextStyle(AppThemes.INSTANCE.getTypography($composer, 6).getBodyStyle(), $composer, TextItem.PairedStyleSpec);
                    $dirty &= ~7168;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1564960807, $dirty, -1, "com.peltador.android.growthui.common.components.ValueProps (ValueProps.kt:32)");
            }
            LayoutMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.j(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(CompositionKt.currentCompositeKeyHash($composer, 0));
            CompositionLocalValues localValues = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e($composer, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0<ComposeUiNode> constructor = companion.b();
            if ($composer.getApplier() == null) {
                CompositionKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer composerIdentity = ComposerKt.identity($composer);
            ComposerKt.updateIfChanged(composerIdentity, columnPolicy, companion.d());
            ComposerKt.updateIfChanged(composerIdentity, localValues, companion.f());
            ComposerKt.updateIfChanged(composerIdentity, compositeKeyHash, companion.c());
            ComposerKt.observe(composerIdentity, companion.a());
            ComposerKt.updateIfChanged(composerIdentity, materializedModifier, companion.e());
            ColumnLayout columnScopeInstance = ColumnLayout.INSTANCE;
            // A single replace group wraps the whole loop. For example, three items give three
            // ValueProp calls and three spacers, including one after the last item, and an empty
            // list emits no children.
            $composer.startReplaceGroup(280566901);
            Iterator<BulletPoint> it = items.iterator();
            while (it.hasNext()) {
                // The mask 8064 covers bits 7-12 and forwards the tintColor and itemTextStyle
                // flags into the same slots of ValueProp. The item slot is left at 0, so ValueProp
                // compares each item itself, and $default 1 makes ValueProp use its own default
                // modifier.
                ValueProp(null, it.next(), tintColor2, itemTextStyle2, $composer, $dirty & 8064, 1);
                SpacerKt.spacer(SizeKt.i(androidx.compose.ui.b.c_3, Dp2.fromFloat(14.0f)), $composer, 6);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final androidx.compose.ui.b modifier3 = modifier2;
            final long tintColor3 = tintColor2;
            final w itemTextStyle3 = itemTextStyle2;
            endRestartGroup.updateScope((composer2, changed) -> updateValueProps(modifier3, items, tintColor3, itemTextStyle3, $changed, $default, composer2, changed));
        }
    }

    public static Unit updateValueProp(androidx.compose.ui.b modifier, BulletPoint item,
                                       long tintColor, w itemTextStyle, int $changed, int $default,
                                       Composer composer2, int changed) {
        // Sets bit 0 so the rerun executes its body. The runtime's changed argument is not used,
        // and $default is passed through unchanged.
        ValueProp(modifier, item, tintColor, itemTextStyle, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.a;
    }

    public static Unit updateValueProps(androidx.compose.ui.b modifier, ItemList2 items,
                                        long tintColor, w itemTextStyle, int $changed,
                                        int $default, Composer composer2, int changed) {
        // Reruns ValueProps the same way, forcing execution through bit 0 of $changed.
        ValueProps(modifier, items, tintColor, itemTextStyle, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.a;
    }
}
