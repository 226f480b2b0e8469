package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;

/**
 * Used for a Box with no children: it measures nothing and places nothing.
 */
public final class EmptyBoxMeasurePolicy implements IntrinsicMeasurePolicy {

    public static final EmptyBoxMeasurePolicy INSTANCE = new EmptyBoxMeasurePolicy();

    public static Unit placeNothing(Placeable.PlacementScope placementScope) {
        return Unit.INSTANCE;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List measurables, long constraints) {
        // Takes the minimum width and height from the constraints as its size and ignores the
        // measurables.
        return MeasureScope.x1(measureScope, Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, EmptyBoxMeasurePolicy::placeNothing, 4, null);
    }
}
