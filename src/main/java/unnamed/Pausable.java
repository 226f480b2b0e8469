/*
 * Contract for objects that can be reset and can report an int size.
 */
package unnamed;

public interface Pausable {
    void reset();

    int size();
}
