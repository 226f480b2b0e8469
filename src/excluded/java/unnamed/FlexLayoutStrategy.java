/*
 * Contract for laying out children along a main axis and a cross axis. An implementation builds
 * constraints from per-axis minimum and maximum sizes, reads a placeable's size on each axis,
 * measures a start-to-end index range of children, and then places them.
 */
package unnamed;

public interface FlexLayoutStrategy {
    long createConstraints(int minMain, int minCross, int maxMain, int maxCross, boolean prioritize);

    // Bit 4 of the mask marks the boolean argument as omitted, so it defaults to false.
    static long createConstraints$default(FlexLayoutStrategy strategy, int minMain, int minCross, int maxMain, int maxCross, boolean prioritize, int mask, Object handler) {
        // A non-null handler marks a super call with default arguments, which isn't supported
        // here; the call is only logged, and 0L is returned instead of real constraints.
        if (handler == null) {
            if ((mask & 16) != 0) {
                prioritize = false;
            }

            return strategy.createConstraints(minMain, minCross, maxMain, maxCross, prioritize);
        } else {
            DebugLog.log("Super calls with default arguments not supported in this target, function: createConstraints-xF2OJ5Q");
            return 0L;
        }
    }

    int getCrossAxisSize(androidx.compose.ui.layout.k placeable);

    int getMainAxisSize(androidx.compose.ui.layout.k placeable);

    ChildrenMeasureResult measureChildren(androidx.compose.ui.layout.k[] placeables, androidx.compose.ui.layout.h scope, int mainAxisSize, int[] childSizes, int crossAxisSize, int maxCrossAxisSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex);

    void placeChildren(int mainAxisSize, int[] childrenMainAxisSize, int[] childrenCrossAxisSize, androidx.compose.ui.layout.h density);
}
