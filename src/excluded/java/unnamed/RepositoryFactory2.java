/*
 * Builds lazy annotation descriptors for an owner. The getClass() calls throw NullPointerException
 * on a null argument before anything is built.
 */
package unnamed;

public abstract class RepositoryFactory2 {
    public static final EntrySet createStore(DeclarationContext declarationContext, AnnotationOwner annotationOwner) {
        declarationContext.getClass();
        annotationOwner.getClass();
        return new LazyAnnotationDescriptors(declarationContext, annotationOwner, false, 4, null);
    }
}
