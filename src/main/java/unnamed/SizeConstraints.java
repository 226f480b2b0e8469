/*
 * Reports whether bounds exist and gives the maximum width and height as floats.
 */
package unnamed;

public interface SizeConstraints {
    boolean hasBounds();

    float getMaxHeight();

    float getMaxWidth();
}
