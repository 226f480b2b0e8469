/*
 * Abstract type whose single method maps a Class to an object; subclasses decide how.
 */
package unnamed;

public abstract class InstanceResolver {

    public abstract Object resolve(Class clazz);
}
