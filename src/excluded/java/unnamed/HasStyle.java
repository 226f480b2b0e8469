/*
 * Adds a getStyle accessor returning a StyleConfiguration to the extended interface.
 */
package unnamed;

public interface HasStyle extends androidx.compose.ui.b.b_2 {
    StyleConfiguration getStyle();
}
