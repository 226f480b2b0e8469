/*
 * Single-method callback receiving one T value; lambdas can implement it.
 */
package unnamed;

@FunctionalInterface
public interface ResultCallback3<T> {
    void onResult(T value);
}
