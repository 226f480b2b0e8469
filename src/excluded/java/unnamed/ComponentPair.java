/*
 * Pairs a primary component with a component builder, exposed through two getters.
 */
package unnamed;

public interface ComponentPair {
    PrimaryComponent getFirstComponent();

    ComponentBuilder getSecondComponent();
}
