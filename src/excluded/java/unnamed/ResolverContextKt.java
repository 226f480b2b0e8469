/*
 * Derives new DeclarationContext values from an existing one. Each derivation keeps some of the
 * owner, type-parameter resolver and annotations holder and replaces the rest. Immediate
 * annotation resolution goes through resolveAnnotationListNow, which passes the context's module,
 * default qualifiers and an entry set into a static call on
 * AbstractAnnotationTypeQualifierResolver. createLazyContext and withLazyAnnotations postpone that
 * work in a LazyValue built with thread-safety mode NONE. The $default variants fill in omitted
 * arguments from a bit mask before delegating.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;

public abstract class ResolverContextKt {
    /**
     * Forwards to resolveOwnAnnotations, which resolves right away from the scope's own annotation
     * entries.
     */
    public static Annotations resolveAnnotations(DeclarationContext DeclarationContext, ComposableScope ComposableScope) {
        return resolveOwnAnnotations(DeclarationContext, ComposableScope);
    }

    public static Annotations resolveAnnotationsOfList(DeclarationContext DeclarationContext, EntrySet EntrySet) {
        return resolveAnnotationsOfListNow(DeclarationContext, EntrySet);
    }

    /**
     * Always keeps the parent's owner. A non-null generic declaration gets a fresh
     * TypeParameterResolver built from the parent, the member and index i. A null one reuses the
     * parent's resolver. For example, createLazyContext$default with mask 2 passes null, so the
     * child shares its parent's resolver.
     */
    public static final DeclarationContext createChildContext(DeclarationContext DeclarationContext, Configurable Configurable, TypeParameterOwner GenericDeclaration, int i, LazyValue lazyValue) {
        TypeParameterResolverContract resolver;
        DeclarationOwner owner = DeclarationContext.getOwner();
        if (GenericDeclaration != null) {
            resolver = new TypeParameterResolver(DeclarationContext, Configurable, GenericDeclaration, i);
        } else {
            resolver = DeclarationContext.getTypeParameterResolver();
        }
        return new DeclarationContext(owner, resolver, lazyValue);
    }

    public static final DeclarationContext withTypeResolver(DeclarationContext DeclarationContext, TypeParameterResolverContract TypeParameterResolverContract) {
        DeclarationContext.getClass();
        TypeParameterResolverContract.getClass();
        // Replaces only the resolver; owner and annotations holder are passed through unchanged.
        return new DeclarationContext(DeclarationContext.getOwner(), TypeParameterResolverContract, DeclarationContext.getAnnotationsHolder());
    }

    public static final DeclarationContext createLazyContext(DeclarationContext DeclarationContext, ComposableScope ComposableScope, TypeParameterOwner GenericDeclaration, int i) {
        DeclarationContext.getClass();
        ComposableScope.getClass();
        // Nothing is resolved here. LazyOwnAnnotations receives the context and scope for later
        // use, and mode NONE means the lazy value takes no lock.
        return ResolverContextKt.createChildContext(DeclarationContext, ComposableScope, GenericDeclaration, i, kotlin.b.a(LazyThreadSafetyMode.NONE, new LazyOwnAnnotations(DeclarationContext, ComposableScope)));
    }

    public static final DeclarationContext createMemberContext(DeclarationContext DeclarationContext, Configurable Configurable, TypeParameterOwner GenericDeclaration, int i) {
        DeclarationContext.getClass();
        Configurable.getClass();
        // Unlike createLazyContext, the generic declaration must be non-null here, so a member
        // context always gets a new TypeParameterResolver. It still reuses the parent's
        // annotations holder.
        GenericDeclaration.getClass();
        return ResolverContextKt.createChildContext(DeclarationContext, Configurable, GenericDeclaration, i, DeclarationContext.getAnnotationsHolder());
    }

    public static final Annotations resolveAnnotationListNow(DeclarationContext context, EntrySet entrySet) {
        context.getClass();
        entrySet.getClass();
        return AbstractAnnotationTypeQualifierResolver.g(context.getOwner().getModule(), context.getDefaultQualifiers(), entrySet, false, 4, null);
    }

    public static final Annotations resolveOwnAnnotations(DeclarationContext DeclarationContext, ComposableScope ComposableScope) {
        return ResolverContextKt.resolveAnnotationListNow(DeclarationContext, ComposableScope.getAnnotations());
    }

    public static final DeclarationContext withLazyAnnotations(DeclarationContext DeclarationContext, EntrySet EntrySet) {
        DeclarationContext.getClass();
        EntrySet.getClass();
        // An empty entry set returns the input context itself rather than a copy. Otherwise owner
        // and resolver are kept, and annotations are resolved lazily from the entries.
        if (!EntrySet.isEmpty()) {
            return new DeclarationContext(DeclarationContext.getOwner(), DeclarationContext.getTypeParameterResolver(), kotlin.b.a(LazyThreadSafetyMode.NONE, new LazyEntryAnnotations(DeclarationContext, EntrySet)));
        }
        return DeclarationContext;
    }

    /**
     * Mask bit 2 clears the generic declaration and bit 4 resets the index to 0. For example, mask
     * 6 yields createLazyContext(ctx, scope, null, 0).
     */
    public static DeclarationContext createLazyContext$default(DeclarationContext declarationContext, ComposableScope ComposableScope, TypeParameterOwner GenericDeclaration, int i, int i2, Object ignored) {
        if ((i2 & 2) != 0) {
            GenericDeclaration = null;
        }
        if ((i2 & 4) != 0) {
            i = 0;
        }
        return ResolverContextKt.createLazyContext(declarationContext, ComposableScope, GenericDeclaration, i);
    }

    /**
     * Only bit 4 is honoured, resetting the index to 0. The generic declaration must still be
     * supplied, because createMemberContext rejects null.
     */
    public static DeclarationContext createMemberContext$default(DeclarationContext DeclarationContext, Configurable Configurable, TypeParameterOwner GenericDeclaration, int i, int i2, Object ignored) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        return ResolverContextKt.createMemberContext(DeclarationContext, Configurable, GenericDeclaration, i);
    }

    public static final Annotations resolveAnnotationsOfListNow(DeclarationContext DeclarationContext, EntrySet EntrySet) {
        return ResolverContextKt.resolveAnnotationListNow(DeclarationContext, EntrySet);
    }

    /**
     * Replaces only the owner; the resolver and annotations holder are the same references as in
     * the source context.
     */
    public static final DeclarationContext withOwner(DeclarationContext DeclarationContext, DeclarationOwner DeclarationOwner) {
        DeclarationContext.getClass();
        DeclarationOwner.getClass();
        return new DeclarationContext(DeclarationOwner, DeclarationContext.getTypeParameterResolver(), DeclarationContext.getAnnotationsHolder());
    }
}
