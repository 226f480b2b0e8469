/*
 * Extends ScrollAnimator with a single handle callback that takes a DensityConverter2.
 */
package unnamed;

public interface EventHandler extends ScrollAnimator {
    void handle(DensityConverter2 dowServiceImpl);
}
