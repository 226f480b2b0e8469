/*
 * Read-only state view exposing alpha and scale, settings and style, a count and index, and three
 * status flags.
 */
package unnamed;

public interface DisplayConfig2 extends State4 {
    float getAlpha();

    DisplaySettings getConfig();

    int getCount();

    int getIndex();

    StyleInfo getStyle();

    boolean isClosed();

    boolean isPaused();

    boolean isReady();

    float getScale();
}
