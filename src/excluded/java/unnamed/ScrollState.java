/*
 * Read-only getters describing a scrollable layout: orientation, reverse flag, snapping, pixel
 * offset, items, indices, count, spacing and viewport size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

public interface ScrollState {
  Orientation getOrientation();

  boolean isReverse();

  androidx.compose.foundation.gestures.snapping.f getSnapping();

  long getOffsetPx();

  List getItems();

  int getStartIndex();

  int getEndIndex();

  int getFirstVisibleItem();

  int getCount();

  int getSpacing();

  int getInitialIndex();

  int getViewportSize();
}
