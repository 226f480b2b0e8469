/*
 * Abstract base class that declares no members or behavior of its own.
 */
package unnamed;

public abstract class BaseMarker4 {
}
