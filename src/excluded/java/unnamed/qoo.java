/*
 * Declares a type that is both a VariableElement and a ParameterElement, with an index, three
 * boolean queries, a ConfigStore from z0, and methods that return qoo instances.
 */
package unnamed;

import java.util.Collection;

public interface qoo extends VariableElement, ParameterElement {
    qoo F0(kotlin.reflect.jvm.internal.impl.descriptors.a owner, DescriptorName newName, int newIndex);

    boolean R();

    qoo a();

    kotlin.reflect.jvm.internal.impl.descriptors.a b_5();

    @Override
    Collection f();

    int getIndex();

    boolean u0();

    boolean w0();

    ConfigStore z0();
}
