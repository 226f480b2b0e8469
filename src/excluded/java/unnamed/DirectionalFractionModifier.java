/*
 * Compose modifier node that measures its child with width or height constraints narrowed to a
 * fraction of the incoming maximum, then places the child at the origin. d works out each axis on
 * its own: Direction.Vertical leaves width as given, Direction.Horizontal leaves height as given,
 * and any other direction scales both. placeChild does the placement. The setters can change
 * direction and fraction, and d reads the current values each time it measures.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;

import kotlin.Unit;

public final class DirectionalFractionModifier
    extends androidx.compose.ui.b.c
    implements androidx.compose.ui.node.b
{
    public Direction direction;
    public float fraction;
    
    public DirectionalFractionModifier(Direction direction, float fraction)
    {
        this.direction = direction;
        this.fraction = fraction;
    }

    /**
     * Places the measured child at offset (0, 0) and returns Unit so it can serve as the placement
     * lambda in d.
     */
    public static Unit placeChild(androidx.compose.ui.layout.k placeable, androidx.compose.ui.layout.k.a placementScope)
    {
        androidx.compose.ui.layout.k.a.R(placementScope, placeable, 0, 0, 0.0f, 4, null);
        return Unit.INSTANCE;
    }
    
    @Override
    public LayoutResult d(androidx.compose.ui.layout.h scope, MeasurableChild measurable, long constraints)
    {
        // Width is scaled by the fraction unless only the vertical direction is filled.
        int minWidth;
        int maxWidth;
        // Scaling is skipped when the maximum is Integer.MAX_VALUE, since there is no finite size
        // to take a fraction of. Example: max 400, min 0, fraction 0.5 gives 200, and both
        // minWidth and maxWidth become 200, so the child gets an exact width.
        if(LayoutConstraints.maxWidth(constraints) != Integer.MAX_VALUE && direction != Direction.Vertical)
        {
            int width = Math.round(LayoutConstraints.maxWidth(constraints) * fraction);
            int lowerWidth = LayoutConstraints.minWidth(constraints);
            maxWidth = LayoutConstraints.maxWidth(constraints);
            if(width < lowerWidth)
                width = lowerWidth;
            if(width <= maxWidth)
                maxWidth = width;
            // A scaled width above the maximum leaves maxWidth unchanged, so the result always
            // lies within the incoming [min, max] range.
            minWidth = maxWidth;
        }
        else
        {
            minWidth = LayoutConstraints.minWidth(constraints);
            maxWidth = LayoutConstraints.maxWidth(constraints);
        }
        // Height is scaled by the fraction unless only the horizontal direction is filled.
        int minHeight;
        int maxHeight;
        if(LayoutConstraints.maxHeight(constraints) != Integer.MAX_VALUE && direction != Direction.Horizontal)
        {
            int height = Math.round(LayoutConstraints.maxHeight(constraints) * fraction);
            int lowerHeight = LayoutConstraints.minHeight(constraints);
            maxHeight = LayoutConstraints.maxHeight(constraints);
            if(height < lowerHeight)
                height = lowerHeight;
            if(height <= maxHeight)
                maxHeight = height;
            // Same clamping as for width: max 300, min 250, fraction 0.5 gives 150, which is
            // raised to 250, so the height is fixed at 250.
            minHeight = maxHeight;
        }
        else
        {
            minHeight = LayoutConstraints.minHeight(constraints);
            maxHeight = LayoutConstraints.maxHeight(constraints);
        }
        // The child is measured only against the narrowed constraints, not the originals.
        androidx.compose.ui.layout.k placeable = measurable.measure(ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        // The layout's size comes from two values read from the measured placeable, and the lambda
        // places the child through placeChild.
        return androidx.compose.ui.layout.h.x1(scope, placeable.Q0(), placeable.H0(), null, placementScope -> placeChild(placeable, placementScope), 4, null);
    }
    
    /**
     * Only assigns the field. The new value takes effect the next time d runs.
     */
    public final void setDirection(Direction direction)
    {
        this.direction = direction;
    }
    
    public final void setFraction(float fraction)
    {
        this.fraction = fraction;
    }
}
