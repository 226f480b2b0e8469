/*
 * Resolves the type parameters of one generic declaration to lazily built descriptors. For
 * parameters it does not declare, it falls back to the context's parent resolver. The constructor
 * indexes the declaration's type parameters and routes lookups through a function memoized by the
 * context's storage. findTypeParameterReference builds each descriptor with a context that uses
 * this resolver and the declaration's annotations.
 */
package unnamed;

import java.util.Map;

public final class TypeParameterResolver implements TypeParameterResolverContract {
    public final DeclarationContext context;
    public final DeclarationDescriptor containingDeclaration;
    /**
     * This offset is added to a parameter's position in the declaration to give the index stored
     * in its descriptor.
     */
    public final int typeParameterOffset;
    /**
     * Maps each of the declaration's type parameters to its Integer position; looking up any other
     * parameter gives null.
     */
    public final Map typeParameterIndices;
    public final PredicateFunction cache;

    public TypeParameterResolver(DeclarationContext declarationContext, DeclarationDescriptor declarationDescriptor, GenericDeclaration2 genericDeclaration2, int i) {
        this.context = declarationContext;
        this.containingDeclaration = declarationDescriptor;
        this.typeParameterOffset = i;
        this.typeParameterIndices = CollectionsUtils.indexMap((Iterable) genericDeclaration2.getTypeParameters());
        // resolveType reads its results from this memoized lookup rather than building descriptors
        // directly.
        this.cache = declarationContext.getStorage().memoize(new TypeParameterLookup(this));
    }

    public static LazyTypeParameter lookup(TypeParameterResolver resolver, TypeParameter constructor) {
        return findTypeParameterReference(resolver, constructor);
    }

    /**
     * Returns null when the parameter is not one of this declaration's. Otherwise it returns a
     * LazyTypeParameter whose context resolves types through this resolver and carries the
     * containing declaration's annotations.
     */
    public static final LazyTypeParameter findTypeParameterReference(
            TypeParameterResolver resolver,
            TypeParameter constructor) {
        Number index = (Integer) resolver.typeParameterIndices.get(constructor);
        if (index == null) {
            return null;
        }
        int i = index.intValue();
        DeclarationContext newContext = ResolverContextKt.withLazyAnnotations(
                ResolverContextKt.withTypeResolver(resolver.context, resolver),
                resolver.containingDeclaration.getAnnotations());
        // For example, an offset of 2 and a position of 1 give index 3.
        int offset = resolver.typeParameterOffset + i;
        DeclarationDescriptor declarationDescriptor = resolver.containingDeclaration;
        return new LazyTypeParameter(newContext, constructor, offset, declarationDescriptor);
    }

    @Override // unnamed.TypeParameterResolverContract
    public TypeParameterDescriptor resolveType(TypeParameter common) {
        // A null result means the parameter is not declared here.
        LazyTypeParameter descriptor = (LazyTypeParameter) this.cache.invoke(common);
        if (descriptor != null) {
            return descriptor;
        }
        // Delegating to the parent context's resolver lets parameters of enclosing declarations
        // still resolve.
        return this.context.getParentResolver().resolveType(common);
    }
}
