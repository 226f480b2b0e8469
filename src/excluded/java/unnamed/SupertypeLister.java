/*
 * Supplies neighbors for a depth-first search over class descriptors, asking
 * JvmBuiltInsCustomizer.n for the neighbors of each one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class SupertypeLister implements DepthFirstSearch.Neighbors {
    public final JvmBuiltInsCustomizer customizer;

    public SupertypeLister(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Iterable getNeighbors(Object current) {
        return JvmBuiltInsCustomizer.n(this.customizer, (ClassDescriptor) current);
    }
}
