/*
 * Static factory that builds a new ServiceImpl from the five dependencies in the given order on
 * every call; nothing is cached or checked.
 */
package unnamed;

public abstract class ServiceFactory6 implements InstanceFactory {
    public static ServiceImpl create(Dependency1 paramDependency1, Context3 paramAppContext, Dependency2 environment, Dependency3 dependency3, Dependency4 dependency4) {
        ServiceImpl i = new ServiceImpl(paramDependency1,paramAppContext,environment,dependency3,dependency4);
        return i;
    }
}
