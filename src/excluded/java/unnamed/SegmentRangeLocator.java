/*
 * Finds the text range whose segments lie in a rectangle. It picks a segment finder by granularity
 * and passes the caller's predicate to Layout.getRangeForRect. Granularity 1 uses word segments
 * built from the text and its word iterator. Any other value uses grapheme segments from the text
 * and its paint. The int array comes back straight from getRangeForRect.
 */
package unnamed;

import android.graphics.RectF;
import android.text.SegmentFinder;

import kotlin.jvm.functions.Function2;

public final class SegmentRangeLocator {
  public static final SegmentRangeLocator INSTANCE = new SegmentRangeLocator();

  public static boolean testBounds(
          Function2 predicate,
          RectF segmentBounds,
          RectF area
  ) {
    // The Kotlin predicate is untyped, so its result is cast to Boolean; a null result would throw
    // NullPointerException when it is unboxed.
    return (Boolean) predicate.invoke(segmentBounds, area);
  }

  public final int[] findRanges(
          LayoutSource layoutSource,
          RectF area,
          int granularity,
          Function2 predicate
  ) {
    SegmentFinder segmentFinder;
    if (granularity == 1) {
      segmentFinder = WordSegmentFinders.INSTANCE.from(
              new WhitespaceBoundaryFinder(
                      layoutSource.getText(),
                      layoutSource.getWordIterator()
              )
      );
    } else {
      GraphemeFinderSupport.ensureAvailable();
      segmentFinder = SegmentFinders.of(
              GraphemeFinders.create(
                      layoutSource.getText(),
                      layoutSource.getTextPaint()
              )
      );
    }

    return layoutSource.getLayout()
            .getRangeForRect(
                    area,
                    segmentFinder,
                    (segmentBounds, bounds) -> {
                      return testBounds(predicate, segmentBounds, bounds);
                    }
            );
  }
}
