/*
 * Interface for finding a class's ProtoMessageInfo and testing whether a class has one.
 */
package unnamed;

public interface ComponentRegistry {
    ProtoMessageInfo findComponent(Class<?> cls);

    boolean hasComponent(Class<?> cls);
}
