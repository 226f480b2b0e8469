/*
 * Supplies default min and max intrinsic width and height for a layout that only implements
 * measure. Each default wraps every child in an IntrinsicRequest tagged Min or Max and Width or
 * Height. It then builds constraints from the parent's size on the opposite axis. It runs measure
 * once with a scope made from the receiver and its layout direction, and reads the requested axis
 * from the result.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface IntrinsicMeasurePolicy {
    /**
     * Intrinsic height depends on the width on offer, so parentWidth shapes the constraints. For
     * example, with parentWidth 100 and two children, measure gets two Max/Height requests and
     * this returns the result's height.
     */
    default int maxIntrinsicHeight(
        IntrinsicScope receiver,
        List measurables,
        int parentWidth
    ) {
        // The list is presized to the child count and filled by index. Every element must be an
        // IntrinsicMeasurable or the cast throws. An empty list still calls measure, with no
        // requests.
        ArrayList intrinsicsMeasurables = new ArrayList<>(measurables.size());
        int size = ((Collection) measurables).size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            intrinsicsMeasurables.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
        }
        // Built from parentWidth alone. The other positions are left at zero.
        long constraints = ConstraintsFactory.createConstraints(
            0,
            parentWidth,
            0,
            0,
            13,
            null
        );
        return this.measure(
            new androidx.compose.ui.layout.f(receiver, receiver.getLayoutDirection()),
            intrinsicsMeasurables,
            constraints
        ).getHeight();
    }

    /**
     * The mirror of maxIntrinsicHeight: the available height feeds the constraints, and getWidth
     * of the measure result is returned.
     */
    default int maxIntrinsicWidth(
        IntrinsicScope receiver,
        List measurables,
        int parentHeight
    ) {
        ArrayList intrinsicsMeasurables = new ArrayList<>(measurables.size());
        int size = ((Collection) measurables).size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            intrinsicsMeasurables.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
        }
        long constraints = ConstraintsFactory.createConstraints(
            0,
            0,
            0,
            parentHeight,
            7,
            null
        );
        return this.measure(
            new androidx.compose.ui.layout.f(receiver, receiver.getLayoutDirection()),
            intrinsicsMeasurables,
            constraints
        ).getWidth();
    }

    /**
     * The single method implementers must supply. All four intrinsic defaults route through it
     * with IntrinsicRequest wrappers instead of the raw measurables.
     */
    LayoutMeasureResult measure(
        androidx.compose.ui.layout.h measureScope,
        List intrinsicsMeasurables,
        long constraints
    );

    /**
     * Same path as maxIntrinsicHeight, but the requests are tagged Min, so children report their
     * smallest height for parentWidth.
     */
    default int minIntrinsicHeight(
        IntrinsicScope receiver,
        List measurables,
        int parentWidth
    ) {
        ArrayList intrinsicsMeasurables = new ArrayList<>(measurables.size());
        int size = ((Collection) measurables).size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            intrinsicsMeasurables.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
        }
        long constraints = ConstraintsFactory.createConstraints(
            0,
            parentWidth,
            0,
            0,
            13,
            null
        );
        return this.measure(
            new androidx.compose.ui.layout.f(receiver, receiver.getLayoutDirection()),
            intrinsicsMeasurables,
            constraints
        ).getHeight();
    }

    /**
     * Same path as maxIntrinsicWidth with Min requests, returning the measured width for
     * parentHeight.
     */
    default int minIntrinsicWidth(
        IntrinsicScope receiver,
        List measurables,
        int parentHeight
    ) {
        ArrayList intrinsicsMeasurables = new ArrayList<>(measurables.size());
        int size = ((Collection) measurables).size();
        for (int index = 0; index < size; index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            intrinsicsMeasurables.add(new IntrinsicRequest(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
        }
        long constraints = ConstraintsFactory.createConstraints(
            0,
            0,
            0,
            parentHeight,
            7,
            null
        );
        return this.measure(
            new androidx.compose.ui.layout.f(receiver, receiver.getLayoutDirection()),
            intrinsicsMeasurables,
            constraints
        ).getWidth();
    }
}
