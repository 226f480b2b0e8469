/*
 * Compose measure policy that splits its children into two groups by the type of each child's d()
 * value. Children without a SlotMarker are matched by index to rectangles from secondSlotsProvider
 * and measured to each rectangle's size. Marked children are measured by SlotUtils.measureSlots
 * with firstSlotsProvider. The layout takes its size from the incoming constraints and places
 * rectangle children at their rounded corners, then marked children at offsets computed during
 * placement.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.MeasureResult;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SlotsMeasurePolicy implements IntrinsicMeasurePolicy {
   public final Function0 firstSlotsProvider;
   public final Function0 secondSlotsProvider;

   public SlotsMeasurePolicy(Function0 firstSlotsProvider, Function0 secondSlotsProvider) {
      this.firstSlotsProvider = firstSlotsProvider;
      this.secondSlotsProvider = secondSlotsProvider;
   }

   // Places the rect-based slots at their fixed offsets, then the other slots at their provided (or zero) offsets.
   public static Unit measure$placeSlots(List rectSlots, List offsetSlots, Placeable.PlacementScope scope) {
      // Rect slots are placed first, so with equal z-index the offset slots placed after them draw
      // on top.
      if (rectSlots != null) {
         int size = ((Collection) rectSlots).size();
         for (int index = 0; index < size; index++) {
            Pair pair = (Pair) rectSlots.get(index);
            Placeable.PlacementScope.I(scope, (Placeable) pair.a(), ((IntOffset) pair.b()).p(), 0.0F, 2, null);
         }
      }

      // Each offset provider is invoked inside the placement block, so a state it reads is read
      // during placement rather than measurement.
      if (offsetSlots != null) {
         int size = ((Collection) offsetSlots).size();
         for (int index = 0; index < size; index++) {
            Pair pair = (Pair) offsetSlots.get(index);
            Placeable placeable = (Placeable) pair.a();
            Function0 offsetProvider = (Function0) pair.b();
            Placeable.PlacementScope.I(scope, placeable,
                  offsetProvider != null ? ((IntOffset) offsetProvider.invoke()).p() : IntOffset.b.b(), 0.0F, 2, null);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public MeasureResult measure_3p2s80s(MeasureScope measureScope, List measurables, long constraints) {
      ArrayList regularMeasurables = new ArrayList<>(measurables.size());
      Collection measurableCollection = (Collection) measurables;
      int count = measurableCollection.size();
      for (int index = 0; index < count; index++) {
         Object element = measurables.get(index);
         // Measurables not marked as slots are kept in order, because position i here pairs with
         // rectangle i from secondSlotsProvider.
         if (!(((Measurable) element).d() instanceof SlotMarker)) {
            regularMeasurables.add(element);
         }
      }

      // A null list from secondSlotsProvider leaves rectSlots null, and placeSlots then skips that
      // group.
      List rects = (List) this.secondSlotsProvider.invoke();
      List rectSlots;
      if (rects != null) {
         rectSlots = new ArrayList<>(rects.size());
         int rectCount = ((Collection) rects).size();
         for (int index = 0; index < rectCount; index++) {
            FloatRect rect = (FloatRect) rects.get(index);
            Pair pair;
            // A null rectangle adds no pair but still uses up its index, so later rectangles stay
            // paired with the same measurables; the rectangle list must not be longer than the
            // non-marker list, or the get call throws.
            if (rect != null) {
               // Width and height are floored before conversion; for example, left 10.4 and right
               // 60.9 give 50.5, which becomes a limit of 50.
               Placeable placeable = ((Measurable) regularMeasurables.get(index)).t0(ConstraintsFactory.create(0,
                     (int) (float) Math.floor(rect.getRight() - rect.getLeft()), 0,
                     (int) (float) Math.floor(rect.getBottom() - rect.getTop()), 5, null));
               int x = Math.round(rect.getLeft());
               // The rounded left goes in the high 32 bits and the rounded top in the low 32 bits;
               // the mask keeps a negative top from sign-extending into x. For example, left 10.4
               // and top 20.6 pack as (10L << 32) | 21.
               IntOffset offset = IntOffset.c(IntOffset.d(Math.round(rect.getTop()) & 0xffffffffL | (long) x << 32));
               pair = new Pair<>(placeable, offset);
            } else {
               pair = null;
            }

            if (pair != null) {
               rectSlots.add(pair);
            }
         }
      } else {
         rectSlots = null;
      }

      ArrayList slotMeasurables = new ArrayList<>(measurables.size());
      count = measurableCollection.size();
      for (int index = 0; index < count; index++) {
         Object element = measurables.get(index);
         // This is the inverse of the filter above, so every child falls into exactly one of the
         // two lists.
         if (((Measurable) element).d() instanceof SlotMarker) {
            slotMeasurables.add(element);
         }
      }

      List offsetSlots = SlotUtils.measureSlots(slotMeasurables, this.firstSlotsProvider);
      // Copied into a local variable so the placement lambda can capture a value that is never
      // reassigned.
      List placedRectSlots = rectSlots;
      return MeasureScope.x1(measureScope, Constraints.l(constraints), Constraints.k(constraints), null,
            scope -> measure$placeSlots(placedRectSlots, offsetSlots, scope), 4, null);
   }
}
