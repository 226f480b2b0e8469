/*
 * Interface for objects that expose a ServiceHandle through getHandle.
 */
package unnamed;

public interface ServiceProvider2 {
   ServiceHandle getHandle();
}
