/*
 * Mutable layout record with size, start and end range, child list, parent link and flags; only
 * height, end, start and width have getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SpanState {
  public int pad;
  public int[] sizes = null;
  public int start = 0;
  public int end = 0;
  public int width;
  public int height;
  public final List children = new ArrayList();
  public aj9 parent;
  public boolean wrapped;
  public int lineCount;
  public int index;
  public int gap;
  /**
   * Starts at -1, while the other int fields start at zero.
   */
  public int anchor = -1;

  public int getHeight() {
    return height;
  }

  public int getEnd() {
    return end;
  }

  public int getStart() {
    return start;
  }

  public int getWidth() {
    return width;
  }
}
