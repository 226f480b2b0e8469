/*
 * Layout modifier that measures one child with the incoming constraints, sizes itself to that
 * child and places it at the origin. It publishes the child width on a vertical ruler and 0 on a
 * horizontal ruler. The spacing constants are plain dp values of 4, 12, 14 and 6.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.Unit;

public abstract class RulerLayout {
    public static final HorizontalRuler horizontalRuler;
    public static final VerticalRuler verticalRuler;
    public static final float SpacingSmall = DpUtils.fromFloat(4.0f);
    public static final float SpacingMedium = DpUtils.fromFloat(12.0f);
    public static final float SpacingLarge = DpUtils.fromFloat(14.0f);
    public static final float SpacingTiny = DpUtils.fromFloat(6.0f);

    static {
        HorizontalRuler horizontalRuler2 = new HorizontalRuler();
        horizontalRuler = horizontalRuler2;
        VerticalRuler verticalRuler2 = new VerticalRuler();
        verticalRuler = verticalRuler2;
    }

    public static LayoutResult measureLayout(androidx.compose.ui.layout.h measureScope, LayoutMeasurable measurable, LayoutConstraints constraints) {
        androidx.compose.ui.layout.k placeable = measurable.measure(constraints.getValue());
        // The layout takes the placeable's Q0 and H0 values as its width and height; one lambda
        // sets the ruler positions and the other places the child.
        return androidx.compose.ui.layout.h.U0(measureScope, placeable.Q0(), placeable.H0(), null, RulerLayout::setRulerPositions, placementScope -> placeContent(placeable, placementScope), 4, null);
    }

    public static Unit placeContent(androidx.compose.ui.layout.k placeable, androidx.compose.ui.layout.k.a placementScope) {
        // Places the child at offset 0, 0, the top-left corner of this layout.
        androidx.compose.ui.layout.k.a.C(placementScope, placeable, 0, 0, 0.0f, 4, null);
        return Unit.INSTANCE;
    }

    public static Unit setRulerPositions(RulerPlacementScope scope) {
        // The upper 32 bits of the packed size hold the width
        scope.provides(verticalRuler, (int) (scope.getCoordinates().getSize() >> 32));
        // The horizontal ruler sits at 0, the top edge of this layout.
        scope.provides(horizontalRuler, 0.0f);
        return Unit.INSTANCE;
    }

    public static final androidx.compose.ui.b withRulerLayout(androidx.compose.ui.b bVar) {
        return LayoutModifiers.layout(bVar,
                (scope, measurable, constraints) -> measureLayout((androidx.compose.ui.layout.h) scope, (LayoutMeasurable) measurable, (LayoutConstraints) constraints));
    }
}
