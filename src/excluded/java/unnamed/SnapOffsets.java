package unnamed;

public abstract class SnapOffsets {
    // Distance between an item's offset and the position the snap strategy wants it at
    public static final float distanceToSnapPosition(int viewportSize, int beforeContentPadding,
            int afterContentPadding, int itemSize, int itemOffset, int itemIndex,
            androidx.compose.foundation.gestures.snapping.f snapPosition, int itemCount) {
        return (float) itemOffset - snapPosition.a(viewportSize, itemSize, beforeContentPadding, afterContentPadding,
                itemIndex, itemCount);
    }
}
