/*
 * Lays out four composable slots as one UI node with a custom measure policy. Top content sits
 * above, bottom content is placed right under it, and middle and shape content start at an offset
 * equal to the top's height times offsetAdjustmentFactor. floatingContainer computes the dirty
 * bits and skips when nothing changed; otherwise it remembers the policy and its MeasurePolicy
 * wrapper, emits the node, and registers invokeFloatingContainer as the restart lambda. The
 * policy's measure pass sizes the slots and hands their positions to placeChildren.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class FloatingContainer {
    /**
     * Restart entry called through the update scope with the arguments captured at the end of
     * floatingContainer; it sets bit 0 of changed before passing it through
     * RecomposeScopeImplKt.a, and its trailing int is not used.
     */
    public static Unit invokeFloatingContainer(androidx.compose.ui.b modifier, float offsetAdjustmentFactor, Function2 shape, Function2 topContent, Function2 middleContent, Function2 bottomContent, int changed, int defaults, Composer composer, int i) {
        floatingContainer(modifier, offsetAdjustmentFactor, shape, topContent, middleContent, bottomContent, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    public static final void floatingContainer(androidx.compose.ui.b modifier, float offsetAdjustmentFactor, Function2 shape, Function2 topContent, Function2 middleContent, Function2 bottomContent, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // The three content slots are required, since getClass throws NullPointerException on
        // null, while modifier and shape may be defaulted through the defaults mask.
        topContent.getClass();
        middleContent.getClass();
        bottomContent.getClass();
        Composer restartComposer = composer.D(956770884);
        // Each parameter owns a three-bit group in dirty; when the caller left a group at 0, the
        // value is compared with t, x or S and the group becomes 4 (changed) or 2 (same), and a
        // defaulted parameter is marked 6.
        int modifierDefaulted = defaults & 1;
        androidx.compose.ui.b currentModifier = modifier;
        if (modifierDefaulted != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartComposer.t(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.x(offsetAdjustmentFactor) ? 32 : 16;
        }
        int shapeDefaulted = defaults & 4;
        Function2 currentShape = shape;
        if (shapeDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.S(shape) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.S(topContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.S(middleContent) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.S(bottomContent) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the middle bit of each of the six groups, so the result equals
        // 74898 only when every group is 2 or 6 and bit 0 is clear, and then the body is skipped;
        // for example, a changed topContent adds 2048 instead of 1024, that bit drops out of the
        // masked value, and the body runs.
        if (restartComposer.g((74899 & dirty) != 74898, dirty & 1)) {
            // Defaults are applied only inside the running branch: modifier falls back to
            // androidx.compose.ui.b.c_3 and shape to the shared default from
            // FloatingContainerSingletons.
            if (modifierDefaulted != 0) {
                currentModifier = androidx.compose.ui.b.c_3;
            }
            if (shapeDefaulted != 0) {
                currentShape = FloatingContainerSingletons.INSTANCE.getDefaultShape();
            }
            if (ComposerKt.k()) {
                ComposerKt.n(956770884, dirty, -1, "com.example.android.tpl.dialog.FloatingContainer (FloatingContainer.kt:33)");
            }
            // This order fixes the indices the measure pass reads: 0 top, 1 middle, 2 bottom, 3
            // shape.
            List children = EmptyLists.listOf(new Function2[]{topContent, middleContent, bottomContent, currentShape});
            // The policy captures offsetAdjustmentFactor, so it is rebuilt only when that
            // parameter's group is 32 (changed) or the slot read by Q holds the Composer.a_4.a()
            // value; otherwise the stored instance is reused, and J stores any new one.
            boolean factorChanged = (dirty & 112) == 32;
            Object rememberedValue = restartComposer.Q();
            if (factorChanged || rememberedValue == Composer.a_4.a()) {
                rememberedValue = new MultiContentMeasurePolicy() {
                    // Top content is centered horizontally at the top; middle content and the shape
                    // start at the scaled offset; bottom content starts below the top content.
                    public static Unit placeChildren(androidx.compose.ui.layout.k middle, int middleOffset, androidx.compose.ui.layout.k bottom,
                            int topHeight, androidx.compose.ui.layout.k top, int middleWidth, int topWidth, androidx.compose.ui.layout.k background,
                            androidx.compose.ui.layout.k.a placementScope) {
                        placementScope.getClass();
                        if (middle != null) {
                            androidx.compose.ui.layout.k.a.C(placementScope, middle, 0, middleOffset, 0.0f, 4, null);
                        }
                        if (bottom != null) {
                            androidx.compose.ui.layout.k.a.C(placementScope, bottom, 0, topHeight, 0.0f, 4, null);
                        }
                        if (top != null) {
                            // Top is centred over the middle content: with middleWidth 300 and
                            // topWidth 100, x is 150 - 50 = 100; with no middle content,
                            // middleWidth is 0 and x is negative.
                            androidx.compose.ui.layout.k.a.C(placementScope, top, middleWidth / 2 - topWidth / 2, 0, 0.0f, 4, null);
                        }
                        if (background != null) {
                            androidx.compose.ui.layout.k.a.C(placementScope, background, 0, middleOffset, 0.0f, 4, null);
                        }
                        return Unit.a;
                    }

                    // The four intrinsic measurements only forward to the
                    // MultiContentMeasurePolicy defaults.
                    @Override
                    public int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List measurables, int size) {
                        return MultiContentMeasurePolicy.super.maxIntrinsicHeight(intrinsicScope, measurables, size);
                    }

                    @Override
                    public int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List measurables, int size) {
                        return MultiContentMeasurePolicy.super.maxIntrinsicWidth(intrinsicScope, measurables, size);
                    }

                    @Override
                    public final MeasureResult measure_3p2s80s(androidx.compose.ui.layout.h measure, List measurables, long constraints) {
                        measure.getClass();
                        measurables.getClass();
                        // Only the element at index 0 of each slot's placeable list is used, and
                        // when it is null its height and width count as 0.
                        List topMeasurables = (List) measurables.get(0);
                        List middleMeasurables = (List) measurables.get(1);
                        List bottomMeasurables = (List) measurables.get(2);
                        List shapeMeasurables = (List) measurables.get(3);
                        Iterable iterable = (Iterable) topMeasurables;
                        ArrayList topPlaceables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (Measurable measurable : (Iterable<Measurable>) iterable) {
                            topPlaceables.add(measurable.t0(constraints));
                        }
                        androidx.compose.ui.layout.k top = (androidx.compose.ui.layout.k) CollectionsKt.v0(topPlaceables, 0);
                        int measuredHeight = top != null ? top.getMeasuredHeight() : 0;
                        int topWidth = top != null ? top.K0() : 0;
                        // The cast truncates toward zero: top height 100 with factor 0.5 gives 50,
                        // and with factor 0.33 gives 33.
                        int offset = (int) (measuredHeight * offsetAdjustmentFactor);
                        Iterable iterable2 = (Iterable) bottomMeasurables;
                        ArrayList bottomPlaceables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                        for (Measurable measurable : (Iterable<Measurable>) iterable2) {
                            bottomPlaceables.add(measurable.t0(constraints));
                        }
                        androidx.compose.ui.layout.k bottom = (androidx.compose.ui.layout.k) CollectionsKt.v0(bottomPlaceables, 0);
                        int measuredHeight2 = bottom != null ? bottom.getMeasuredHeight() : 0;
                        int bottomWidth = bottom != null ? bottom.K0() : 0;
                        Iterable iterable3 = (Iterable) middleMeasurables;
                        ArrayList middlePlaceables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable3, 10));
                        for (Measurable measurable : (Iterable<Measurable>) iterable3) {
                            // Middle height is bottom height plus top height minus offset; with
                            // bottom 200, top 100 and offset 50 it is 250, so placed at y 50 the
                            // middle ends at y 300, the same edge as the bottom content placed at
                            // y 100. The copied constraints use middleHeight for both height
                            // bounds and bottomWidth as the minimum width.
                            int middleHeight = measuredHeight2 + measuredHeight - offset;
                            middlePlaceables.add(measurable.t0(Constraints.d(constraints, bottomWidth, 0, middleHeight, middleHeight, 2, null)));
                        }
                        androidx.compose.ui.layout.k middle = (androidx.compose.ui.layout.k) CollectionsKt.v0(middlePlaceables, 0);
                        int middleWidth = middle != null ? middle.K0() : 0;
                        Iterable iterable4 = (Iterable) shapeMeasurables;
                        ArrayList shapePlaceables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable4, 10));
                        for (Measurable measurable : (Iterable<Measurable>) iterable4) {
                            shapePlaceables.add(measurable.t0(constraints));
                        }
                        androidx.compose.ui.layout.k background = (androidx.compose.ui.layout.k) CollectionsKt.v0(shapePlaceables, 0);
                        // Layout height is bottom + top + offset, which is 350 in the example
                        // above, so it reaches one offset below where bottom and middle end; the
                        // width is taken from Constraints.l(constraints).
                        return androidx.compose.ui.layout.h.x1(measure, Constraints.l(constraints), measuredHeight2 + measuredHeight + offset,
                                null, placementScope -> placeChildren(middle, offset, bottom, measuredHeight, top, middleWidth, topWidth, background,
                                        (androidx.compose.ui.layout.k.a) placementScope), 4, null);
                    }

                    @Override
                    public int minIntrinsicHeight(IntrinsicScope intrinsicScope, List measurables, int size) {
                        return MultiContentMeasurePolicy.super.minIntrinsicHeight(intrinsicScope, measurables, size);
                    }

                    @Override
                    public int minIntrinsicWidth(IntrinsicScope intrinsicScope, List measurables, int size) {
                        return MultiContentMeasurePolicy.super.minIntrinsicWidth(intrinsicScope, measurables, size);
                    }
                };
                restartComposer.J(rememberedValue);
            }
            MultiContentMeasurePolicy multiContentPolicy = (MultiContentMeasurePolicy) rememberedValue;
            // LayoutKt.b merges the four slot lambdas into one content function, and the wrapping
            // MeasurePolicy is remembered and rebuilt only when t reports that the policy object
            // changed.
            Function2 content = LayoutKt.b(children);
            boolean changed2 = restartComposer.t(multiContentPolicy);
            Object rememberedValue2 = restartComposer.Q();
            if (changed2 || rememberedValue2 == Composer.a_4.a()) {
                rememberedValue2 = MultiContentMeasurePolicyKt.a(multiContentPolicy);
                restartComposer.J(rememberedValue2);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue2;
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap currentCompositionLocalMap = restartComposer.h();
            androidx.compose.ui.b materializedModifier = ComposedModifierKt.e(restartComposer, currentModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.k0;
            Function0 factory = companion.b();
            if (restartComposer.E() == null) {
                ComposablesKt.d();
            }
            // The node is created from factory through V while the composer is inserting and
            // reused through i otherwise; the updater then sets the measure policy, composition
            // locals, key hash and materialized modifier before the content runs, and k closes the
            // node.
            restartComposer.m();
            if (restartComposer.C()) {
                restartComposer.V(factory);
            } else {
                restartComposer.i();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.g(updater, measurePolicy, companion.d());
            Updater.g(updater, currentCompositionLocalMap, companion.f());
            Updater.g(updater, compositeKeyHash, companion.c());
            Updater.f(updater, companion.a());
            Updater.g(updater, materializedModifier, companion.e());
            content.invoke(restartComposer, 0);
            restartComposer.k();
            if (ComposerKt.k()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.p();
        }
        // The restart lambda is registered only when F returns a scope, and it captures the
        // resolved modifier and shape along with the original changed and defaults values.
        final Function2 finalShape = currentShape;
        ScopeUpdateScope updateScope = restartComposer.F();
        if (updateScope != null) {
            final androidx.compose.ui.b finalModifier = currentModifier;
            updateScope.a((nextComposer, force) -> invokeFloatingContainer(finalModifier, offsetAdjustmentFactor, finalShape, topContent, middleContent, bottomContent, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }
}
