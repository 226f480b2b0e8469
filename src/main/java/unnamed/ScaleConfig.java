/*
 * Final class whose only member is a six-argument constructor with an empty body.
 */
package unnamed;

public final class ScaleConfig {
    public ScaleConfig(int width, int height, int alignment, boolean fillMaxWidth, boolean fillMaxHeight, int scrollFlags) {
    }

}
