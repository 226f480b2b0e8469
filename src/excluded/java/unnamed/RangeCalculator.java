/*
 * Picks a size candidate from a packed size: the largest width breakpoint not above the size's
 * width, and the largest height breakpoint not above its height. compute filters each set with
 * DpValue.compare, takes the maximum of what remains, and calls EmptyCheck.fail when nothing fits
 * in a dimension. The Defaults variants substitute breakpoint sets when bit 2 or bit 4 of mask is
 * set. computeWithSetsDefaults uses the extended width set, while computeWithDefaults uses the
 * standard one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public abstract class RangeCalculator {
   public static final SizeCandidate compute(SizeCandidate.Companion companion, long size, Set widths, Set heights) {
      Iterable widthItems = (Iterable) widths;
      ArrayList fittingWidths = new ArrayList<>();
      for (Object item : widthItems) {
         float value = ((DpValue) item).getValue();
         // A compare result >= 0 keeps a breakpoint equal to the width. Example: width 700 with
         // breakpoints {0, 600, 840} keeps 0 and 600, so maxWidth is 600.
         if (DpValue.compare(TextUnitUtils.getWidth(size), value) >= 0) {
            fittingWidths.add(item);
         }
      }
      Iterator widthIterator = fittingWidths.iterator();
      if (widthIterator.hasNext()) {
         float maxWidth = ((DpValue) widthIterator.next()).getValue();
         while (widthIterator.hasNext()) {
            maxWidth = Math.max(maxWidth, ((DpValue) widthIterator.next()).getValue());
         }
         // Heights are examined only once at least one width fits.
         Iterable heightItems = (Iterable) heights;
         ArrayList fittingHeights = new ArrayList<>();
         for (Object item : heightItems) {
            float value = ((DpValue) item).getValue();
            if (DpValue.compare(TextUnitUtils.getHeight(size), value) >= 0) {
               fittingHeights.add(item);
            }
         }
         Iterator heightIterator = fittingHeights.iterator();
         if (heightIterator.hasNext()) {
            float maxHeight = ((DpValue) heightIterator.next()).getValue();
            while (heightIterator.hasNext()) {
               maxHeight = Math.max(maxHeight, ((DpValue) heightIterator.next()).getValue());
            }
            return new SizeCandidate(maxWidth, maxHeight);
         }
         // When no height fits, fail is called, and null is returned if it comes back.
         EmptyCheck.fail();
         return null;
      }
      EmptyCheck.fail();
      return null;
   }

   public static final SizeCandidate computeWithSets(SizeCandidate.Companion companion, long size, Set widths, Set heights) {
      return compute(companion, size, widths, heights);
   }

   public static SizeCandidate computeWithSetsDefaults(SizeCandidate.Companion companion, long size, Set widths, Set heights, int mask, Object marker) {
      return computeWithSets(companion, size, (mask & 2) != 0 ? WidthBreakpoints.INSTANCE.getExtended() : widths, (mask & 4) != 0 ? HeightBreakpoints.INSTANCE.getStandard() : heights);
   }

   public static SizeCandidate computeWithDefaults(SizeCandidate.Companion companion, long size, Set widths, Set heights, int mask, Object marker) {
      if ((mask & 2) != 0) {
         widths = WidthBreakpoints.INSTANCE.getStandard();
      }

      if ((mask & 4) != 0) {
         heights = HeightBreakpoints.INSTANCE.getStandard();
      }

      return compute(companion, size, widths, heights);
   }
}
