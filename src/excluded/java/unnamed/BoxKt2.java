/*
 * Supplies the pieces of a box layout: BoxImpl emits a single layout node with no children,
 * measured by emptyMeasurePolicy. Policies for the nine standard alignments are built once per
 * matchParentSize setting into two maps, and getMeasurePolicy reads from those maps. placeInBox
 * reads each child's parent data, lets the child's own alignment win over the box's, and places
 * the child at the offset that alignment computes.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BoxKt2 {

    /**
     * Policies for the nine standard alignments with matchParentSize true, built once in the
     * static initializer.
     */
    public static final MeasurePolicyMap measurePoliciesMatchParent;

    /**
     * The same nine alignments with matchParentSize false.
     */
    public static final MeasurePolicyMap measurePoliciesNoMatchParent;

    /**
     * Top-start without matching parent; a separate instance from the top-start entry in
     * measurePoliciesNoMatchParent.
     */
    public static final IntrinsicMeasurePolicy defaultMeasurePolicy;

    public static final IntrinsicMeasurePolicy emptyMeasurePolicy;

    static {
        measurePoliciesMatchParent = createMeasurePolicies(true);
        measurePoliciesNoMatchParent = createMeasurePolicies(false);
        defaultMeasurePolicy = new AlignmentMeasurePolicy(Alignment.Companion.getTopStart(), false);
        emptyMeasurePolicy = EmptyBoxMeasurePolicy.INSTANCE;
    }

    /**
     * Re-enters BoxImpl with the original flags plus bit 0, passed through updateChangedFlags;
     * returns Unit so it can serve as the restart lambda's result.
     */
    public static Unit Box(Modifier modifier, int i, Composer composer, int i2) {
        BoxImpl(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final void BoxImpl(Modifier modifier, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(-211209833);
        // The bits under mask 6 carry the modifier's change state; when both are 0, the composer
        // is asked and 4 (changed) or 2 (unchanged) is recorded. Example: i = 0 with an unchanged
        // modifier gives i2 = 2, so (i2 & 3) == 2 and the body may be skipped; with a changed
        // modifier i2 = 4, (4 & 3) = 0, and the body runs.
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.changed((Object) modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (!composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-211209833, i2, -1, "androidx.compose.foundation.layout.Box (Box.kt:232)");
            }
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = emptyMeasurePolicy;
            int invoke = Long.hashCode(CompositionKeys.currentCompositeKeyHash(composerStartRestartGroup, 0));
            Modifier modifierMaterialize = ComposedModifierKt.e(composerStartRestartGroup, modifier);
            CompositionContext compositionContext = composerStartRestartGroup.getCompositionContext();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.b();
            if (composerStartRestartGroup.getApplier() == null) {
                CompositionKeys.invalidApplier();
            }
            // A new node is built from constructor only while inserting; otherwise the node
            // already at this position is reused.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer = ComposerKt.identity(composerStartRestartGroup);
            ComposerKt.updateIfChanged(nodeComposer, intrinsicMeasurePolicy, companion.d());
            ComposerKt.updateIfChanged(nodeComposer, compositionContext, companion.f());
            ComposerKt.observe(nodeComposer, companion.a());
            ComposerKt.updateIfChanged(nodeComposer, modifierMaterialize, companion.e());
            ComposerKt.updateIfChanged(nodeComposer, invoke, companion.c());
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If a scope is returned, the lambda registered on it calls Box with the same modifier and
        // the original flags i, not the locally computed i2.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((obj, num) -> Box(modifier, i, (Composer) obj, ((Integer) num).intValue()));
        }
    }

    public static final boolean isMatchParentData(Measurable measurable) {
        return hasMatchParentFlag(measurable);
    }

    public static final void placeChild(Placeable.PlacementScope placementScope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int i, int i2, Alignment alignment) {
        placeInBox(placementScope, placeable, measurable, layoutDirection, i, i2, alignment);
    }

    /**
     * Each key is the same Alignment value its policy is built with, so a lookup with any standard
     * alignment gets that alignment's policy.
     */
    public static final MeasurePolicyMap createMeasurePolicies(boolean matchParentSize) {
        MeasurePolicyMap measurePolicyMap = new MeasurePolicyMap(9);
        Alignment.Companion companion = Alignment.Companion;
        measurePolicyMap.put(companion.topStart(), new AlignmentMeasurePolicy(companion.topStart(), matchParentSize));
        measurePolicyMap.put(companion.topCenter(), new AlignmentMeasurePolicy(companion.topCenter(), matchParentSize));
        measurePolicyMap.put(companion.topEnd(), new AlignmentMeasurePolicy(companion.topEnd(), matchParentSize));
        measurePolicyMap.put(companion.centerStart(), new AlignmentMeasurePolicy(companion.centerStart(), matchParentSize));
        measurePolicyMap.put(companion.center(), new AlignmentMeasurePolicy(companion.center(), matchParentSize));
        measurePolicyMap.put(companion.centerEnd(), new AlignmentMeasurePolicy(companion.centerEnd(), matchParentSize));
        measurePolicyMap.put(companion.bottomStart(), new AlignmentMeasurePolicy(companion.bottomStart(), matchParentSize));
        measurePolicyMap.put(companion.bottomCenter(), new AlignmentMeasurePolicy(companion.bottomCenter(), matchParentSize));
        measurePolicyMap.put(companion.bottomEnd(), new AlignmentMeasurePolicy(companion.bottomEnd(), matchParentSize));
        return measurePolicyMap;
    }

    /**
     * Returns null both when parent data is absent and when it is of another type.
     */
    public static final BoxChildDataNode getBoxChildData(Measurable measurable) {
        Object parentData = measurable.getParentData();
        if (parentData instanceof BoxChildDataNode) {
            return (BoxChildDataNode)parentData;
        }
        return null;
    }

    /**
     * A child without BoxChildDataNode parent data counts as not matching parent.
     */
    public static final boolean hasMatchParentFlag(Measurable measurable) {
        BoxChildDataNode boxChildData = getBoxChildData(measurable);
        if (boxChildData != null) {
            return boxChildData.isMatchParent();
        }
        return false;
    }

    /**
     * Any alignment outside the nine cached ones gets a new AlignmentMeasurePolicy on every call
     * rather than a shared instance.
     */
    public static final IntrinsicMeasurePolicy getMeasurePolicy(Alignment alignment, boolean matchParentSize) {
        IntrinsicMeasurePolicy intrinsicMeasurePolicy;
        MeasurePolicyMap measurePolicyMap = matchParentSize ? measurePoliciesMatchParent : measurePoliciesNoMatchParent;
        Object obj = measurePolicyMap.get(alignment);
        if (obj == null) {
            intrinsicMeasurePolicy = new AlignmentMeasurePolicy(alignment, matchParentSize);
        } else {
            intrinsicMeasurePolicy = (IntrinsicMeasurePolicy)obj;
        }
        return intrinsicMeasurePolicy;
    }

    /**
     * i and i2 are the box's width and height, packed below with i in the high half; i2 is masked
     * first so a negative value can't sign-extend over it. Example: with center alignment, a 20 x
     * 10 child in a 100 x 50 box lands at offset (40, 20).
     */
    public static final void placeInBox(Placeable.PlacementScope placementScope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int i, int i2, Alignment alignment) {
        BoxChildDataNode boxChildData = getBoxChildData(measurable);
        Alignment childAlignment;
        // A child's own non-null alignment overrides the alignment passed in; without child data,
        // the passed-in one is used.
        if (boxChildData == null || (childAlignment = boxChildData.getAlignment()) == null) {
            childAlignment = alignment;
        }
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        Placeable.PlacementScope.I(placementScope, placeable, childAlignment.align(IntOffsetKt.toIntSize((long) placeable.Q0() << 32 | placeable.H0() & 0xffffffffL), IntOffsetKt.toIntSize(i2 & 0xffffffffL | (long) i << 32), layoutDirection), 0.0f, 2, (Object)null);
    }
}
