/*
 * Exposes an int count and a float scale.
 */
package unnamed;

public interface SizedValue {
    int getCount();

    float getScale();
}
