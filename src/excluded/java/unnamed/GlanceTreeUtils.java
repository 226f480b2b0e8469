/*
 * Prepares a Glance layout tree in place before it is rendered. prepareRoot first wraps the root's
 * children, then turns wrap-sized containers into fill when a child fills, then replaces every
 * node, top-down, with the result of prepareTree. prepareTree may strip clickables in bubble mode,
 * moves a SingleChildNode's content into an inner box, and lets splitModifierTree wrap a clickable
 * node in a box with a ripple. Modifiers are inspected by passing small singleton predicates to
 * their a call and step functions to their b call. collectClickableActions is a separate pass that
 * gives LambdaAction clickables position-based keys and returns them grouped by key.
 */
package unnamed;

import androidx.glance.GlanceModifier;

import kotlin.collections.CollectionsKt;
import android.os.Build;
import android.util.Log;

import androidx.glance.ImageKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public abstract class GlanceTreeUtils {
    /**
     * Order matters: in bubble mode applyRippleModifier runs first, so the modifier
     * splitModifierTree later tests has already been rebuilt by NonClickableMerger without
     * ActionModifier elements.
     */
    public static LayoutNode2 prepareTree(boolean isBubbleMode, LayoutNode2 tree) {
        if (isBubbleMode) {
            applyRippleModifier(tree);
        }
        if (tree instanceof SingleChildNode) {
            wrapInLayoutBox((SingleChildNode) tree);
        }
        return splitModifierTree(tree);
    }

    /**
     * Step function for warnMultipleClickables; it adds one for each ActionModifier, so starting
     * from 0, two clickables give 2, which triggers the warning.
     */
    public static int countClickables(int count, GlanceModifier.Element element) {
        return element instanceof ActionModifier ? count + 1 : count;
    }

    /**
     * Width, height and GlanceContentProvider elements go to the container side and everything
     * else goes to the other side; the copy$default mask (1 or 2) marks the null argument as
     * defaulted, so that side keeps its current value.
     */
    public static ModifierPair addModifier(ModifierPair pair, GlanceModifier.Element element) {
        if (!(element instanceof WidthModifier) && !(element instanceof HeightModifier) && !(element instanceof GlanceContentProvider)) {
            return ModifierPair.copy$default(pair, null, pair.getOtherModifiers().d(element), 1, null);
        }
        return ModifierPair.copy$default(pair, pair.getContainerModifiers().d(element), null, 2, null);
    }

    public static boolean isClickable(GlanceModifier.Element element) {
        return element instanceof ActionModifier;
    }

    /**
     * In bubble mode on API 30 or lower every element matches; otherwise only ActionModifier
     * elements match, because isTopLevel always returns false.
     */
    public static boolean shouldKeepContainer(boolean isBubbleMode, LayoutNode2 node, GlanceModifier.Element modifier) {
        return isBubbleMode && Build.VERSION.SDK_INT <= 30 || modifier instanceof ActionModifier && !isTopLevel(node);
    }

    /**
     * Tests the same three types that addModifier routes to the container side;
     * splitClickableModifiers uses it to decide whether any split is needed.
     */
    public static boolean isContainerModifier(GlanceModifier.Element modifier) {
        return modifier instanceof WidthModifier || modifier instanceof HeightModifier || modifier instanceof GlanceContentProvider;
    }

    // Gives every app widget child exactly one child, or else wraps the node's children in a single box.
    public static final void wrapMultipleChildren(IndentedLineBuffer node) {
        // An empty child list counts as not all widgets, so it falls through to the single-box
        // check, where size 0 is not 1 and an empty box is added as the only child.
        boolean allChildrenAreWidgets = !((Collection) node.getLines()).isEmpty();
        if (allChildrenAreWidgets) {
            for (Object child : (Iterable) node.getLines()) {
                if (!((LayoutNode2) child instanceof androidx.glance.appwidget.b)) {
                    allChildrenAreWidgets = false;
                    break;
                }
            }
        }
        if (allChildrenAreWidgets) {
            for (LayoutNode2 child : (List<LayoutNode2>) node.getLines()) {
                IndentedLineBuffer widget = (androidx.glance.appwidget.b) child;
                // A widget that already has exactly one child is left as is; one with three
                // children gets a new box holding those three as its only child.
                if (widget.getLines().size() != 1) {
                    IndentedLineBuffer wrapper = new androidx.glance.layout.b();
                    kotlin.collections.d.D((Collection) wrapper.getLines(), (Iterable) widget.getLines());
                    widget.getLines().clear();
                    ((Collection) widget.getLines()).add(wrapper);
                }
            }
            return;
        }
        if (node.getLines().size() != 1) {
            IndentedLineBuffer wrapper = new androidx.glance.layout.b();
            kotlin.collections.d.D((Collection) wrapper.getLines(), (Iterable) node.getLines());
            node.getLines().clear();
            ((Collection) node.getLines()).add(wrapper);
        }
    }

    /**
     * Null entries, such as the null clickable splitModifierTree adds for a node without one, are
     * skipped; a null result from d keeps the previous result, which starts as a_4.
     */
    public static final androidx.glance.e combineModifiers(List modifiers) {
        androidx.glance.e result = androidx.glance.e.a_4;
        for (androidx.glance.e modifier : (Iterable<androidx.glance.e>) modifiers) {
            if (modifier != null) {
                androidx.glance.e combined = result.d(modifier);
                if (combined == null) {
                    continue;
                }
                result = combined;
            }
        }
        return result;
    }

    /**
     * Returns the clickable's action only when it is a LambdaAction; for any other action the
     * first value is null, but the returned remaining modifier still lacks the ActionModifier.
     */
    public static final Pair splitActionModifiers(androidx.glance.e modifier) {
        Pair pair;
        if (modifier.a(ClickableFilter.INSTANCE)) {
            pair = (Pair) modifier.b(Tuples.pairOf(null, androidx.glance.e.a_4), ClickableModifierFold.INSTANCE);
        } else {
            pair = Tuples.pairOf(null, modifier);
        }
        ActionModifier clickable = (ActionModifier) pair.a();
        androidx.glance.e newRest = (androidx.glance.e) pair.b();
        Action3 act;
        if (clickable != null) {
            act = clickable.getAction();
        } else {
            act = null;
        }
        if (act instanceof LambdaAction) {
            return Tuples.pairOf(act, newRest);
        }
        return Tuples.pairOf(null, newRest);
    }

    /**
     * Without a container-type element the whole modifier becomes the second component; otherwise
     * addModifier sorts each element into a ModifierPair whose two arguments are both defaulted
     * (mask 3).
     */
    public static final ModifierPair splitClickableModifiers(androidx.glance.e modifier) {
        if (modifier.a(GlanceTreeUtils::isContainerModifier)) {
            return (ModifierPair) modifier.b(new ModifierPair(null, null, 3, null), GlanceTreeUtils::addModifier);
        }
        return new ModifierPair(null, modifier, 1, null);
    }

    /**
     * Always false, so every node with a clickable gets a ripple in splitModifierTree, and
     * shouldKeepContainer's second clause reduces to the ActionModifier test.
     */
    public static final boolean isTopLevel(LayoutNode2 node) {
        return false;
    }

    /**
     * The root's children are wrapped before the size pass and the mapping, so both of these see
     * the new wrapper box as the child.
     */
    public static final void prepareRoot(RootNode rootNode, boolean isBubbleMode) {
        wrapMultipleChildren(rootNode);
        applyClickableActions(rootNode);
        mapChildren(rootNode, child -> prepareTree(isBubbleMode, (LayoutNode2) child));
    }

    public static void prepareRoot$default(RootNode rootNode, boolean isBubbleMode, int mask, Object marker) {
        // Bit 2 in mask marks isBubbleMode as omitted, and it then defaults to false.
        prepareRoot(rootNode, (mask & 2) != 0 ? false : isBubbleMode);
    }

    /**
     * The children, content alignment and modifier are moved onto a new inner box; the outer node
     * keeps its own modifier, so both nodes carry it.
     */
    public static final void wrapInLayoutBox(SingleChildNode tree) {
        androidx.glance.layout.b box = new androidx.glance.layout.b();
        kotlin.collections.d.D((Collection) box.getLines(), (Iterable) tree.getLines());
        box.setContentAlignment(tree.getContentAlignment());
        box.setModifier(tree.getModifier());
        tree.getLines().clear();
        ((Collection) tree.getLines()).add(box);
        // The outer node's alignment is then reset to the value from
        // androidx.glance.layout.a.c_3.b().
        tree.setContentAlignment(androidx.glance.layout.a.c_3.b());
    }

    // A wrap-sized container is made to fill when one of its children fills, in height and in width.
    public static final void applyClickableActions(IndentedLineBuffer node) {
        // Child containers are handled first, so a fill set on a grandchild can reach each
        // wrap-sized ancestor in a single pass.
        for (LayoutNode2 child : (List<LayoutNode2>) node.getLines()) {
            if (child instanceof IndentedLineBuffer) {
                applyClickableActions((IndentedLineBuffer) child);
            }
        }
        // HeightModifierPicker keeps the last HeightModifier it is given; a missing modifier or a
        // null dimension is treated as Wrap.
        HeightModifier height = (HeightModifier) node.getModifier().b(null, HeightModifierPicker.INSTANCE);
        SizeDimension heightDimension;
        if (height == null || (heightDimension = height.getDimension()) == null) {
            heightDimension = SizeDimension.Wrap.INSTANCE;
        }
        if (heightDimension instanceof SizeDimension.Wrap) {
            for (Object child : (Iterable) node.getLines()) {
                HeightModifier childHeight = (HeightModifier) ((LayoutNode2) child).getModifier().b(null, ChildHeightModifierPicker.INSTANCE);
                if ((childHeight != null ? childHeight.getDimension() : null) instanceof SizeDimension.Fill) {
                    // A single filling child is enough, so the loop stops after the first one.
                    node.setModifier(SizeModifiers.fillMaxHeight(node.getModifier()));
                    break;
                }
            }
        }
        // Width is checked separately from height, so one node can gain both fills.
        WidthModifier width = (WidthModifier) node.getModifier().b(null, WidthModifierPicker.INSTANCE);
        SizeDimension widthDimension;
        if (width == null || (widthDimension = width.getDimension()) == null) {
            widthDimension = SizeDimension.Wrap.INSTANCE;
        }
        if (widthDimension instanceof SizeDimension.Wrap) {
            for (Object child : (Iterable) node.getLines()) {
                WidthModifier childWidth = (WidthModifier) ((LayoutNode2) child).getModifier().b(null, ChildWidthModifierPicker.INSTANCE);
                if ((childWidth != null ? childWidth.getDimension() : null) instanceof SizeDimension.Fill) {
                    node.setModifier(SizeModifiers.fillMaxWidth(node.getModifier()));
                    break;
                }
            }
        }
    }

    /**
     * Nodes of type appwidget.b are skipped; for any other node with a clickable,
     * NonClickableMerger rebuilds the modifier from a_4 without its ActionModifier elements.
     */
    public static final void applyRippleModifier(LayoutNode2 node) {
        if (!(node instanceof androidx.glance.appwidget.b) && node.getModifier().a(GlanceTreeUtils::isClickable)) {
            node.setModifier((androidx.glance.e) node.getModifier().b(androidx.glance.e.a_4, NonClickableMerger.INSTANCE));
        }
    }

    // Moves the click handling into a box around the node, with a ripple image drawn over it.
    public static final LayoutNode2 splitModifierTree(LayoutNode2 node) {
        // SingleChildNode and appwidget.b nodes are returned unchanged.
        if (!(node instanceof SingleChildNode)) {
            if (node instanceof androidx.glance.appwidget.b) {
                return node;
            }
            // Passing false as isBubbleMode means only ActionModifier elements match, so a node
            // without a clickable is returned unwrapped.
            if (!node.getModifier().a(element -> shouldKeepContainer(false, node, element))) {
                return node;
            }
            ArrayList newBoxModifiers = new ArrayList<>();
            ArrayList newRootModifiers = new ArrayList<>();
            androidx.glance.e modifier = node.getModifier();
            Pair pair;
            // Any androidx.glance.b element is moved off the remaining modifier and put back on
            // the inner node; only the b.a variant is accepted.
            if (modifier.a(ActionWrapperFilter.INSTANCE)) {
                pair = (Pair) modifier.b(Tuples.pairOf(null, androidx.glance.e.a_4), ActionWrapperSplitter.INSTANCE);
            } else {
                pair = Tuples.pairOf(null, modifier);
            }
            androidx.glance.b actionWrapper = (androidx.glance.b) pair.a();
            androidx.glance.e rest = (androidx.glance.e) pair.b();
            if (actionWrapper != null) {
                if (!(actionWrapper instanceof androidx.glance.b.a)) {
                    WhenBranches.noMatch();
                    return null;
                }
                newRootModifiers.add(actionWrapper);
            }
            // The warning is logged before the split because ClickableSplitter keeps only the last
            // ActionModifier.
            warnMultipleClickables(rest);
            Pair clickablePair;
            if (rest.a(ClickableTester.INSTANCE)) {
                clickablePair = (Pair) rest.b(Tuples.pairOf(null, androidx.glance.e.a_4), ClickableSplitter.INSTANCE);
            } else {
                clickablePair = Tuples.pairOf(null, rest);
            }
            ActionModifier newClickable = (ActionModifier) clickablePair.a();
            androidx.glance.e nonClickable = (androidx.glance.e) clickablePair.b();
            // The clickable is added even when it is null; combineModifiers skips null entries.
            newBoxModifiers.add(newClickable);
            androidx.glance.d newRipple;
            if (newClickable != null && !isTopLevel(node)) {
                int newRippleRes = newClickable.getRippleOverride();
                // A nonzero getRippleOverride is used as the ripple resource, and 0 falls back to
                // glance_ripple.
                ImageSource rippleImage = newRippleRes != 0 ? ImageKt.q(newRippleRes) : ImageKt.q(ResourceIds.glance_ripple);
                newRipple = new androidx.glance.d();
                newRipple.setModifier(SizeModifiers.fillMaxSize(androidx.glance.e.a_4));
                newRipple.j(rippleImage);
            } else {
                newRipple = null;
            }
            // The container side (width, height, GlanceContentProvider) moves to the box, so the
            // box takes the node's size; the rest stays on the node, which is then made to fill
            // the box.
            ModifierPair s = splitClickableModifiers(nonClickable);
            androidx.glance.e containerModifiers = s.component1();
            androidx.glance.e otherModifiers = s.component2();
            newBoxModifiers.add(containerModifiers);
            newRootModifiers.add(SizeModifiers.fillMaxSize(otherModifiers));
            androidx.glance.layout.b box = new androidx.glance.layout.b();
            box.setModifier(combineModifiers(newBoxModifiers));
            node.setModifier(combineModifiers(newRootModifiers));
            ChildLists.addChildIfNotNull(box, null);
            // The node is added to the box before newRipple.
            ChildLists.addChild(box, node);
            ChildLists.addChildIfNotNull(box, newRipple);
            return box;
        }
        return node;
    }

    /**
     * Each child is replaced in place by the transform's result, and the recursion then enters
     * that result, so transform runs top-down on nodes whose parent is already replaced.
     */
    public static final void mapChildren(IndentedLineBuffer node, Function1 transform) {
        int i = 0;
        for (Object child : node.getLines()) {
            int index = i + 1;
            // i becomes negative only after int overflow, which throwIndexOverflow reports.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LayoutNode2 layoutNode2 = (LayoutNode2) transform.invoke((LayoutNode2) child);
            node.getLines().set(i, layoutNode2);
            if (layoutNode2 instanceof IndentedLineBuffer) {
                mapChildren((IndentedLineBuffer) layoutNode2, transform);
            }
            i = index;
        }
    }

    // Gives each lambda action a key unique per child position and collects the actions by key.
    public static final Map collectClickableActions(IndentedLineBuffer node) {
        // A LinkedHashMap keeps the keys in the order they are first met.
        Map map = new LinkedHashMap<>();
        int i = 0;
        for (Object currNode : (Iterable) node.getLines()) {
            int idx = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LayoutNode2 child = (LayoutNode2) currNode;
            Pair pair = splitActionModifiers(child.getModifier());
            LambdaAction action = (LambdaAction) pair.a();
            androidx.glance.e newNode = (androidx.glance.e) pair.b();
            // Widget and SingleChildNode children keep their original modifier, and so do children
            // whose action is not a LambdaAction.
            if (action != null && !(child instanceof androidx.glance.appwidget.b) && !(child instanceof SingleChildNode)) {
                // For example, an action named "open" on the third child gets "open+2"; the index
                // counts only position among siblings, so children at the same index under
                // different parents share a key and one list.
                String key = action.getName() + "+" + i;
                LambdaAction indexedAction = new LambdaAction(key, action.getAction());
                Object actions = map.get(key);
                if (actions == null) {
                    actions = new ArrayList<>();
                    map.put(key, actions);
                }
                ((List) actions).add(indexedAction);
                // The indexed action goes into a new ActionModifier whose second argument is
                // defaulted (mask 2), combined through d with the modifier that no longer has the
                // old clickable.
                child.setModifier(newNode.d(new ActionModifier(indexedAction, 0, 2, null)));
            }
            // Every container child is entered, whether or not it had an action, and its lists are
            // appended under the same keys.
            if (child instanceof IndentedLineBuffer) {
                for (Map.Entry entry : (Set<Map.Entry>) collectClickableActions((IndentedLineBuffer) child).entrySet()) {
                    String k = (String) entry.getKey();
                    List list2 = (List) entry.getValue();
                    Object actions = map.get(k);
                    if (actions == null) {
                        actions = new ArrayList<>();
                        map.put(k, actions);
                    }
                    ((List) actions).addAll((Collection) list2);
                }
            }
            i = idx;
        }
        return map;
    }

    public static final void warnMultipleClickables(androidx.glance.e modifier) {
        // The count starts at 0 and is not used for anything else; the modifier itself is not
        // changed here.
        if (((Number) modifier.b(0, GlanceTreeUtils::countClickables)).intValue() > 1) {
            Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
        }
    }
}
