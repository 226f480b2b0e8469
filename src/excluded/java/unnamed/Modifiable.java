/*
 * Java element that exposes its modifier flags as a single int.
 */
package unnamed;

public interface Modifiable extends JavaElement {
    int getModifiers();
}
