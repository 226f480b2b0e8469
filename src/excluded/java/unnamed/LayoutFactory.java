/*
 * Builds a LayoutState from a flag, an AnimationSource, a Composer and an int.
 */
package unnamed;

public interface LayoutFactory {
    LayoutState create(boolean flag, AnimationSource source, Composer composer, int changed);
}
