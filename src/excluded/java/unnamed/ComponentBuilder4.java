/*
 * Declares a chaining builder that takes a lifecycle and a ComponentOwner and then builds a
 * Component4.
 */
package unnamed;

public interface ComponentBuilder4 {
    ComponentBuilder4 setLifecycle(androidx.lifecycle.s lifecycle);

    ComponentBuilder4 setOwner(ComponentOwner owner);

    Component4 build();
}
