/*
 * Exposes a callable declaration's member, reflection container, original and return types, value
 * parameters and cloneable arguments.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public interface CallableMember extends Declaration, KClassMarker {
   Object[] cloneArguments() throws CloneNotSupportedException;

   Object getMember();

   KDeclarationContainerImpl getContainer();

   ResolvedType getOriginalType();

   ResolvedType getReturnType();

   List getValueParameters();
}
