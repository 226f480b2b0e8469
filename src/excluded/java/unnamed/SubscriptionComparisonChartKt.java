/*
 * Draws a subscription comparison card: a fixed heading, then one header row, then one compared
 * row per later item, where each compared row shows a title, an optional description and two value
 * cells, the second inside a highlighted column. SubscriptionComparisonChart walks the item list.
 * It hands the first item to ComparisonHeaderRow and every later item to ValueComparisonRow, which
 * draws each value cell through ValueColumn. All four composables follow one pattern: they fill a
 * per-parameter changed-flags bitmask, use current.g to choose between running the body and
 * calling current.p, and open and close nodes in balanced order. Each also registers a wrapper
 * lambda that reruns the function with its original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.w;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.q;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.p;

import com.peltador.android.growthui.R;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds only static composable functions, plus one wrapper per function that re-enters that
 * function from its scope update lambda.
 */
public abstract class SubscriptionComparisonChartKt {
    /**
     * Flags in i use two bits per parameter: modifier in mask 6 and items in mask 48. The value-1
     * bit of i2 marks modifier as defaulted, and in that case it is replaced by b.c_3. An empty
     * items list leaves only the heading. A single item gives a header row and no compared rows.
     */
    public static final void SubscriptionComparisonChart(androidx.compose.ui.b modifier, ItemList2 items, Composer composer, int i, int i2) {
        int i3;
        Composer current = composer.D(-943737849);
        // A defaulted modifier has its slot forced to 6, so current.t is never consulted for it.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            // A slot the caller left empty (i & 6 == 0) is set to 4 or 2 from the result of
            // current.t. A slot the caller already filled is copied unchanged.
            int i5 = i & 6;
            if (i5 == 0) {
                i3 = i | (current.t(modifier) ? 4 : 2);
            } else {
                i3 = i;
            }
        }
        // Same rule for items, using 32 or 16 in the second slot.
        if ((i & 48) == 0) {
            i3 |= current.t(items) ? 32 : 16;
        }
        // Mask 19 covers the value-1 bit plus the low bit of each slot (2 and 16). The test is
        // false only when the slots read 2 and 16 and the value-1 bit is clear. Example: i = 0 and
        // current.t false for both gives i3 = 18, so false is passed. If the call for modifier
        // returns true, i3 becomes 20 and true is passed.
        if (current.g((i3 & 19) != 18, i3 & 1)) {
            // The default is substituted only inside the executing branch, so the skipped path
            // keeps whatever modifier was passed in.
            if (i4 != 0) {
                modifier = androidx.compose.ui.b.c_3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-943737849, i3, -1, "com.peltador.android.growthui.landingpage.components.SubscriptionComparisonChart (SubscriptionComparisonChart.kt:48)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            ColorToken surface = theme.colors(current, 6).surface();
            int stability = ColorToken.STABILITY;
            // The incoming modifier gets a surface-colored background in a rounded shape built
            // from 9. It is then passed through PaddingKt.n with 16 and 24, and the result becomes
            // the outer node's modifier.
            androidx.compose.ui.b n = PaddingKt.n(BackgroundKt.c(modifier, surface.resolve(current, stability), RoundedCornerShapeKt.c(Dp.i(9.0f))), Dp.i(16.0f), Dp.i(24.0f));
            MeasureNode columnPolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.e(), Alignment.Companion.g(), current, 54);
            int keyHash = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap = current.h();
            androidx.compose.ui.b materialized = ComposedModifierKt.e(current, n);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0<ComposeUiNode> factory = companion.b();
            // current.E must be non-null, otherwise ComponentTracing.invalidApplier is called. The
            // current.m here is balanced by the current.k at the end of the body, and the heading
            // and all rows must be emitted between the two.
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            // current.C decides whether the factory goes to current.V or current.i is called
            // instead. Either way, the five StateUtils calls below run.
            if (current.C()) {
                current.V(factory);
            } else {
                current.i();
            }
            // The outer node receives, in this order, the measure policy, the composition locals,
            // the key hash, an update step and the materialized modifier.
            Composer composer2 = StateUtils.updater(current);
            StateUtils.set(composer2, columnPolicy, companion.d());
            StateUtils.set(composer2, localMap, companion.f());
            StateUtils.set(composer2, keyHash, companion.c());
            StateUtils.update(composer2, companion.a());
            StateUtils.set(composer2, materialized, companion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            androidx.compose.ui.text.w titleStyle = TextStyleResolver.toTextStyle(theme.typography(current, 6).heading(), current, ((TextItem.SingleStyleSpec) null).defaultFlags);
            long titleColor = theme.colors(current, 6).content().resolve(current, stability);
            int alignment = TextAlign.b.a();
            // The heading text is fixed. Its modifier chains SizeKt.y with 240 and PaddingKt.q
            // with mask 7, which leaves the first three padding values at their defaults and
            // supplies only the fourth, 4. It uses the content color and heading typography.
            TextKt.j("What's included in your subscription", SizeKt.A(PaddingKt.q(SizeKt.y(androidx.compose.ui.b.c_3, 0.0f, Dp.i(240.0f), 1, null), 0.0f, 0.0f, 0.0f, Dp.i(4.0f), 7, null), null, false, 3, null), titleColor, null, 0L, null, null, null, 0L, null, TextAlign.h(alignment), 0L, 0, false, 2, 2, null, titleStyle, current, 54, 221184, 80888);
            // Paired with the current.r after the loop, so the whole loop sits inside one keyed
            // u/r pair.
            current.u(-2096502535);
            Iterator iterator = items.iterator();
            // i7 is the zero-based index of the current item, and i8 is the next index.
            int i7 = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i8 = i7 + 1;
                // Catches the index wrapping negative once more than Integer.MAX_VALUE items have
                // been iterated.
                if (i7 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ComparisonItem comparisonItem = (ComparisonItem) next;
                // The first item supplies the column headers, the rest are compared rows
                if (i7 == 0) {
                    current.u(1254175324);
                    ComparisonHeaderRow(comparisonItem.firstValue(), comparisonItem.secondValue(), current, 0);
                    current.r();
                } else {
                    current.u(1254352551);
                    // The last-row flag compares the index with CollectionsKt.getLastIndex(items).
                    // With four items, index 0 is the header, indexes 1 and 2 get false, and index
                    // 3 gets true, so only index 3 drops its divider and rounds the highlight.
                    ValueComparisonRow(comparisonItem, i7 == CollectionsKt.getLastIndex(items), current, 0, 0);
                    current.r();
                }
                i7 = i8;
            }
            // Closes the loop's u/r pair first, then current.k closes the outer node, in reverse
            // order of opening.
            current.r();
            current.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when current.g returned false; nothing is emitted.
            current.p();
        }
        final androidx.compose.ui.b bVar = modifier;
        // When current.F returns a scope, the lambda reruns this function through
        // SubscriptionComparisonChartWrapper with the original i and i2. bVar captures the
        // modifier after any default substitution.
        ScopeUpdateScope scopeUpdateScopeF = current.F();
        if (scopeUpdateScopeF != null) {
            scopeUpdateScopeF.updateScope((composer1, changed) -> SubscriptionComparisonChartWrapper(bVar, items, i, i2, composer1, changed));
        }
    }

    /**
     * Draws one compared row. Title and optional description sit on the left, item.firstValue in a
     * plain cell and item.secondValue in a highlighted cell. A divider is drawn below unless z
     * marks the row as last. Flags in i hold item in mask 6 and z in mask 48. The value-2 bit of
     * i2 defaults z to false.
     */
    public static final void ValueComparisonRow(final ComparisonItem item, boolean z, Composer composer, int i, int i2) {
        // z2 is a local copy because the default may replace z.
        boolean z2 = z;
        Composer current = composer.D(313226691);
        int i4;
        if ((i & 6) == 0) {
            i4 = i | (current.t(item) ? 4 : 2);
        } else {
            i4 = i;
        }
        int i3 = i2 & 2;
        // A defaulted z gets slot value 48, so current.w is not asked about it.
        if (i3 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= current.w(z) ? 32 : 16;
        }
        // Same test as in SubscriptionComparisonChart: false only when the slots read 2 and 16 and
        // the value-1 bit is clear.
        if (current.g((i4 & 19) != 18, i4 & 1)) {
            if (i3 != 0) {
                z2 = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(313226691, i4, -1, "com.peltador.android.growthui.landingpage.components.ValueComparisonRow (SubscriptionComparisonChart.kt:144)");
            }
            // aVar is the base modifier b.c_3, reused for every child. cVar and aVar2 supply the
            // arrangements and alignments.
            androidx.compose.ui.b.a aVar = androidx.compose.ui.b.c_3;
            androidx.compose.foundation.layout.c cVar = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.n top = cVar.j();
            Alignment.Companion aVar2 = Alignment.Companion;
            MeasureNode columnPolicy = androidx.compose.foundation.layout.f.a(top, aVar2.k(), current, 0);
            int keyHash = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap = current.h();
            androidx.compose.ui.b columnModifier = ComposedModifierKt.e(current, aVar);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0<ComposeUiNode> factory = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory);
            } else {
                current.i();
            }
            Composer composer2 = StateUtils.updater(current);
            StateUtils.set(composer2, columnPolicy, companion.d());
            StateUtils.set(composer2, localMap, companion.f());
            StateUtils.set(composer2, keyHash, companion.c());
            StateUtils.update(composer2, companion.a());
            StateUtils.set(composer2, columnModifier, companion.e());
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            // Nesting below: the outer node (columnPolicy) holds the row node (rowPolicy, built
            // with IntrinsicSize.Min) followed by the divider. The row node holds the text node
            // (measurePolicy) and then two boxes for the values. Each current.m pairs with one
            // current.k, and they close in reverse order of opening.
            androidx.compose.ui.b rowSize = IntrinsicKt.a(SizeKt.h(aVar, 0.0f, 1, null), IntrinsicSize.Min);
            MeasureNode rowPolicy = w.b(cVar.i(), aVar2.l(), current, 0);
            int keyHash2 = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap2 = current.h();
            androidx.compose.ui.b rowModifier = ComposedModifierKt.e(current, rowSize);
            Function0<ComposeUiNode> factory2 = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory2);
            } else {
                current.i();
            }
            Composer composer3 = StateUtils.updater(current);
            StateUtils.set(composer3, rowPolicy, companion.d());
            StateUtils.set(composer3, localMap2, companion.f());
            StateUtils.set(composer3, keyHash2, companion.c());
            StateUtils.update(composer3, companion.a());
            StateUtils.set(composer3, rowModifier, companion.e());
            // The text node takes weight 1, then a padding with mask 9 that supplies only the
            // middle two values, 12 and 6. It then goes through .k with a second padding whose
            // single given value is 12 on ordinary rows and 8 on the last row.
            androidx.compose.ui.b itemModifier = PaddingKt.q(RowLayoutModifiers.weight(RowLayout.INSTANCE, aVar, 1.0f, false, 2, null), 0.0f, Dp.i(12.0f), Dp.i(6.0f), 0.0f, 9, null).k(!z2 ? PaddingKt.q(aVar, 0.0f, 0.0f, 0.0f, Dp.i(12.0f), 7, null) : PaddingKt.q(aVar, 0.0f, 0.0f, 0.0f, Dp.i(8.0f), 7, null));
            MeasureNode measurePolicy = androidx.compose.foundation.layout.f.a(cVar.j(), aVar2.k(), current, 0);
            int keyHash3 = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap3 = current.h();
            androidx.compose.ui.b modifier = ComposedModifierKt.e(current, itemModifier);
            Function0<ComposeUiNode> factory3 = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory3);
            } else {
                current.i();
            }
            Composer composer4 = StateUtils.updater(current);
            StateUtils.set(composer4, measurePolicy, companion.d());
            StateUtils.set(composer4, localMap3, companion.f());
            StateUtils.set(composer4, keyHash3, companion.c());
            StateUtils.update(composer4, companion.a());
            StateUtils.set(composer4, modifier, companion.e());
            String itemTitle = item.title();
            AppTheme theme = AppTheme.INSTANCE;
            TextItem.SingleStyleSpec titleSpec = theme.typography(current, 6).itemTitle();
            int styleFlags = ((TextItem.SingleStyleSpec) null).defaultFlags;
            androidx.compose.ui.text.w titleStyle = TextStyleResolver.toTextStyle(titleSpec, current, styleFlags);
            ColorToken contentColor = theme.colors(current, 6).content();
            int stability = ColorToken.STABILITY;
            TextKt.j(itemTitle, null, contentColor.resolve(current, stability), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, current, 0, 0, 131066);
            // A spacer and secondary-colored description text are added only when the description
            // is non-empty. The empty case still opens and closes its own u/r pair under a
            // different key.
            if (item.description().length() > 0) {
                current.u(1379783288);
                SpacerKt.a(SizeKt.i(aVar, Dp.i(4.0f)), current, 6);
                String description = item.description();
                androidx.compose.ui.text.w descriptionStyle = TextStyleResolver.toTextStyle(theme.typography(current, 6).itemDescription(), current, styleFlags);
                TextKt.j(description, null, theme.colors(current, 6).secondaryContent().resolve(current, stability), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, current, 0, 0, 131066);
                current.r();
            } else {
                current.u(1380143663);
                current.r();
            }
            // Closes the text node before the value boxes are opened.
            current.k();
            // The first value cell is sized from 54 via SizeKt.y, while the highlighted cell below
            // is sized from 50 via SizeKt.w.
            androidx.compose.ui.b sizeModifier = SizeKt.d(SizeKt.y(aVar, Dp.i(54.0f), 0.0f, 2, null), 0.0f, 1, null);
            MeasureNode boxPolicy = BoxKt.h(aVar2.e(), false);
            int keyHash4 = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap4 = current.h();
            androidx.compose.ui.b boxModifier = ComposedModifierKt.e(current, sizeModifier);
            Function0<ComposeUiNode> factory4 = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory4);
            } else {
                current.i();
            }
            Composer composer5 = StateUtils.updater(current);
            StateUtils.set(composer5, boxPolicy, companion.d());
            StateUtils.set(composer5, localMap4, companion.f());
            StateUtils.set(composer5, keyHash4, companion.c());
            StateUtils.update(composer5, companion.a());
            StateUtils.set(composer5, boxModifier, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // firstValue is passed with default mask 2, so z is forced to false. An empty first
            // value therefore always shows the unavailable icon.
            ValueColumn(item.firstValue(), false, current, 0, 2);
            current.k();
            androidx.compose.ui.b sizeModifier2 = SizeKt.d(SizeKt.w(aVar, Dp.i(50.0f)), 0.0f, 1, null);
            // Same color constant as the header row's subtitle box, which also uses width value 50
            // and rounds the first two corner values. The last row rounds the other two, so header
            // and rows stack as one colored column.
            long jD = ColorKt.d(4290696954L);
            // Only the last row rounds the bottom corners of the highlighted column
            Shape shape;
            if (z2) {
                float fI = Dp.i(4.0f);
                shape = RoundedCornerShapeKt.e(0.0f, 0.0f, Dp.i(4.0f), fI, 3, null);
            } else {
                shape = q.a();
            }
            androidx.compose.ui.b boxModifier2 = BackgroundKt.c(sizeModifier2, jD, shape);
            MeasureNode boxPolicy2 = BoxKt.h(aVar2.e(), false);
            int keyHash5 = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap5 = current.h();
            androidx.compose.ui.b boxModifier3 = ComposedModifierKt.e(current, boxModifier2);
            Function0<ComposeUiNode> factory5 = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory5);
            } else {
                current.i();
            }
            Composer composer6 = StateUtils.updater(current);
            StateUtils.set(composer6, boxPolicy2, companion.d());
            StateUtils.set(composer6, localMap5, companion.f());
            StateUtils.set(composer6, keyHash5, companion.c());
            StateUtils.update(composer6, companion.a());
            StateUtils.set(composer6, boxModifier3, companion.e());
            // Passing 48 marks the z slot as given, so current.w is skipped. Passing true means an
            // empty second value shows the available icon.
            ValueColumn(item.secondValue(), true, current, 48, 0);
            // Two closes: first the highlighted box, then the row node. The divider below
            // therefore sits in the outer node, under the row.
            current.k();
            current.k();
            // Divider under every row except the last
            if (!z2) {
                current.u(769208385);
                RuleKt.RuleContent(RuleTokenValues.INSTANCE.getHorizontalEndRule(), null, current, RuleToken.DEFAULT_VALUE, 2);
                current.r();
            } else {
                current.u(769277577);
                current.r();
            }
            current.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.p();
        }
        // z5 captures z after defaulting, so a rerun sees the same last-row flag.
        final boolean z5 = z2;
        ScopeUpdateScope scopeUpdateScopeF = current.F();
        if (scopeUpdateScopeF != null) {
            scopeUpdateScopeF.updateScope((composer1, changed) -> ValueComparisonRowWrapper(item, z5, i, i2, composer1, changed));
        }
    }

    /**
     * Draws the header. The title text sits in a weighted box, and the subtitle text sits in a
     * highlighted box of width value 50 with its first two corners rounded. Both strings come from
     * the first list item. There are no default parameters, so only i carries flags: title in mask
     * 6 and subtitle in mask 48.
     */
    public static final void ComparisonHeaderRow(final String title, final String subtitle, Composer composer, int i) {
        int i2;
        Composer current = composer.D(-401063882);
        if ((i & 6) == 0) {
            i2 = i | (current.t(title) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= current.t(subtitle) ? 32 : 16;
        }
        if (current.g((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-401063882, i2, -1, "com.peltador.android.growthui.landingpage.components.ComparisonHeaderRow (SubscriptionComparisonChart.kt:94)");
            }
            androidx.compose.ui.b.a aVar = androidx.compose.ui.b.c_3;
            androidx.compose.ui.b fillWidth = SizeKt.h(aVar, 0.0f, 1, null);
            Alignment.Companion aVar2 = Alignment.Companion;
            Alignment.Vertical vertical = aVar2.a();
            MeasureNode rowPolicy = w.b(androidx.compose.foundation.layout.c.a.i(), vertical, current, 48);
            int keyHash = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap = current.h();
            androidx.compose.ui.b modifier = ComposedModifierKt.e(current, fillWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0<ComposeUiNode> factory = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory);
            } else {
                current.i();
            }
            Composer composer2 = StateUtils.updater(current);
            StateUtils.set(composer2, rowPolicy, companion.d());
            StateUtils.set(composer2, localMap, companion.f());
            StateUtils.set(composer2, keyHash, companion.c());
            StateUtils.update(composer2, companion.a());
            StateUtils.set(composer2, modifier, companion.e());
            // The title box takes weight 1 and SizeKt.k with 28. It then gets a padding with mask
            // 11, which supplies only the third value, 16.
            androidx.compose.ui.b titleModifier = PaddingKt.q(SizeKt.k(RowLayoutModifiers.weight(RowLayout.INSTANCE, aVar, 1.0f, false, 2, null), Dp.i(28.0f), 0.0f, 2, null), 0.0f, 0.0f, Dp.i(16.0f), 0.0f, 11, null);
            MeasureNode titleBoxPolicy = BoxKt.h(aVar2.c(), false);
            int keyHash2 = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap2 = current.h();
            androidx.compose.ui.b titleBoxModifier = ComposedModifierKt.e(current, titleModifier);
            Function0<ComposeUiNode> factory2 = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory2);
            } else {
                current.i();
            }
            Composer composer3 = StateUtils.updater(current);
            StateUtils.set(composer3, titleBoxPolicy, companion.d());
            StateUtils.set(composer3, localMap2, companion.f());
            StateUtils.set(composer3, keyHash2, companion.c());
            StateUtils.update(composer3, companion.a());
            StateUtils.set(composer3, titleBoxModifier, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            AppTheme theme = AppTheme.INSTANCE;
            androidx.compose.ui.text.w titleStyle = TextStyleResolver.toTextStyle(theme.typography(current, 6).label(), current, TextItem.PairedStyleSpec);
            // i2 & 14 forwards the title's slot as the first-parameter flags of TextKt.j.
            TextKt.j(title, null, theme.colors(current, 6).content().resolve(current, ColorToken.STABILITY), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, current, i2 & 14, 0, 131066);
            current.k();
            // The subtitle box uses the same SizeKt.k value 28 as the title box, and the same
            // width value and color as the highlighted cells in each row.
            androidx.compose.ui.b stepBox = BackgroundKt.c(SizeKt.k(SizeKt.w(aVar, Dp.i(50.0f)), Dp.i(28.0f), 0.0f, 2, null), ColorKt.d(4290696954L), RoundedCornerShapeKt.e(Dp.i(4.0f), Dp.i(4.0f), 0.0f, 0.0f, 12, null));
            MeasureNode subtitleBoxPolicy = BoxKt.h(aVar2.b(), false);
            int keyHash3 = Long.hashCode(ComponentTracing.compositeKeyHash(current, 0));
            CompositionLocalMap localMap3 = current.h();
            androidx.compose.ui.b subtitleBoxModifier = ComposedModifierKt.e(current, stepBox);
            Function0<ComposeUiNode> factory3 = companion.b();
            if (current.E() == null) {
                ComponentTracing.invalidApplier();
            }
            current.m();
            if (current.C()) {
                current.V(factory3);
            } else {
                current.i();
            }
            Composer composer4 = StateUtils.updater(current);
            StateUtils.set(composer4, subtitleBoxPolicy, companion.d());
            StateUtils.set(composer4, localMap3, companion.f());
            StateUtils.set(composer4, keyHash3, companion.c());
            StateUtils.update(composer4, companion.a());
            StateUtils.set(composer4, subtitleBoxModifier, companion.e());
            androidx.compose.ui.text.font.e fontFamily = AppFonts.INSTANCE.fontFamily();
            p fontWeight = p.b.h();
            long fontSize = TextUnitKt.i(12);
            long jC = TplColors.INSTANCE.getSwatch14().getDarkColor();
            // The subtitle style is built directly rather than from the theme. It uses size
            // TextUnitKt.i(12), the AppFonts family, swatch 14's dark color and weight p.b.h().
            // The large trailing int is the constructor's default mask.
            androidx.compose.ui.text.w subtitleStyle = new androidx.compose.ui.text.w(jC, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null);
            // (i2 >> 3) & 14 moves the subtitle's slot from mask 48 down to mask 6, and | 48 marks
            // the padding modifier slot as given. Example: a subtitle slot of 32 becomes 4 | 48 =
            // 52.
            TextKt.j(subtitle, PaddingKt.o(aVar, Dp.i(2.0f), 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, current, ((i2 >> 3) & 14) | 48, 0, 131068);
            current.k();
            current.k();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.p();
        }
        ScopeUpdateScope scopeUpdateScopeF = current.F();
        if (scopeUpdateScopeF != null) {
            scopeUpdateScopeF.updateScope((composer1, changed) -> ComparisonHeaderRowWrapper(title, subtitle, i, composer1, changed));
        }
    }

    /**
     * Renders one value cell. A non-empty value becomes padded label-style text and z is ignored.
     * An empty value becomes an icon: ic_available tinted with swatch 14's dark color when z is
     * true, otherwise ic_unavailable in the muted content color. The value-2 bit of i2 defaults z
     * to false.
     */
    public static final void ValueColumn(final String value, boolean z, Composer composer, int i, int i2) {
        int i3;
        boolean z2 = z;
        Composer current = composer.D(773600148);
        if ((i & 6) == 0) {
            i3 = i | (current.t(value) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= current.w(z) ? 32 : 16;
        }
        if (current.g((i3 & 19) != 18, i3 & 1)) {
            if (i4 != 0) {
                z2 = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(773600148, i3, -1, "com.peltador.android.growthui.landingpage.components.ValueColumn (SubscriptionComparisonChart.kt:223)");
            }
            // An empty value is shown as an available/unavailable icon instead of text
            if (value.length() == 0) {
                current.u(-472358759);
                // Each icon case has its own u/r pair nested inside the empty-value pair, so the
                // call sequence differs per case but stays balanced.
                if (z2) {
                    current.u(-472295240);
                    IconKt.d(PainterResources.painterResource(R.drawable.ic_available, current, 0), "Available", null, TplColors.INSTANCE.getSwatch14().getDarkColor(), current, Painter.g | 48, 4);
                    current.r();
                } else {
                    current.u(-472018348);
                    IconKt.d(PainterResources.painterResource(R.drawable.ic_unavailable, current, 0), "Unavailable", null, AppTheme.INSTANCE.colors(current, 6).mutedContent().resolve(current, ColorToken.STABILITY), current, Painter.g | 48, 4);
                    current.r();
                }
                current.r();
            } else {
                current.u(-471713556);
                AppTheme theme = AppTheme.INSTANCE;
                androidx.compose.ui.text.w valueStyle = TextStyleResolver.toTextStyle(theme.typography(current, 6).label(), current, TextItem.PairedStyleSpec);
                long valueColor = theme.colors(current, 6).content().resolve(current, ColorToken.STABILITY);
                // (i3 & 14) | 48 forwards the value's slot as the text's first-parameter flags and
                // marks the modifier slot as given.
                TextKt.j(value, PaddingKt.o(androidx.compose.ui.b.c_3, Dp.i(4.0f), 0.0f, 2, null), valueColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, current, (i3 & 14) | 48, 0, 131064);
                current.r();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.p();
        }
        // z3 captures z after defaulting, for the rerun lambda.
        final boolean z3 = z2;
        ScopeUpdateScope scopeUpdateScopeF = current.F();
        if (scopeUpdateScopeF != null) {
            scopeUpdateScopeF.updateScope((composer1, changed) -> ValueColumnWrapper(value, z3, i, i2, composer1, changed));
        }
    }

    /**
     * Target of the chart's scope lambda. It reruns the chart with the stored i and i2, setting
     * the value-1 bit of i before RecomposeScopeImplKt.updateChangedFlags. The other three
     * wrappers follow the same shape for their own functions.
     */
    public static Unit SubscriptionComparisonChartWrapper(androidx.compose.ui.b bVar, ItemList2 items, int i, int i2, Composer composer, int i3) {
        SubscriptionComparisonChart(bVar, items, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit ComparisonHeaderRowWrapper(String title, String subtitle, int i, Composer composer, int i2) {
        ComparisonHeaderRow(title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit ValueColumnWrapper(String value, boolean z, int i, int i2, Composer composer, int i3) {
        ValueColumn(value, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static Unit ValueComparisonRowWrapper(ComparisonItem item, boolean z, int i, int i2, Composer composer, int i3) {
        ValueComparisonRow(item, z, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
