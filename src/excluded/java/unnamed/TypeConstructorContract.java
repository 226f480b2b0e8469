/*
 * Describes a type constructor through accessors for its parameters, supertypes and declaring
 * descriptor, plus refine(), which returns another TypeConstructorContract.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeConstructorContract extends KClassTyped {

    List getParameters();

    Collection getSupertypes();

    boolean isDenotable();

    MemberScope2 getBuiltInsModule();

    ClassifierDescriptor getDeclarationDescriptor();

    TypeConstructorContract refine(kotlin.reflect.jvm.internal.impl.types.checker.c refiner);
}
