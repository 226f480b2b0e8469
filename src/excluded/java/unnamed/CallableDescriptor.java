/*
 * Describes a callable declaration with its members, type and value parameters, name, signature,
 * equality check and abstract or open modifiers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends DeclarationContainer, AnnotatedDeclaration, Classifier {
   Collection getAllMembers();

   List getTypeParameters();

   List getValueParameters();

   String getName();

   String getSignature();

   boolean isEqualTo(Object value);

   @Override
   int hashCode();

   boolean isAbstract();

   boolean isOpen();
}
