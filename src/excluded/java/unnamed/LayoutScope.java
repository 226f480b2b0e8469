/*
 * Extends h with getPlaceables, which returns a list for an int argument.
 */
package unnamed;

import java.util.List;

public interface LayoutScope extends androidx.compose.ui.layout.h {
    List getPlaceables(int v);
}
