/*
 * Holds one global mutable flag that is false until something sets it.
 */
package unnamed;

public abstract class ConfigFlags3 {

    public static boolean enabled=false;
}
