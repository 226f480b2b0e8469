/*
 * Base for a type described by a lower and an upper bound. Every type query it overrides
 * (arguments, scope, constructor, member scope, nullability) is answered by getDelegate(), which
 * subclasses choose. toString uses a shared static renderer, and subclasses produce custom text
 * through renderWithOptions.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingBoundedType extends RootValue implements FlexibleTypeMarker {
    public final SimpleType lowerBound;
    public final SimpleType upperBound;

    public DelegatingBoundedType(SimpleType lowerBound, SimpleType upperBound) {
        super(null);
        // getClass() rejects a null bound with NullPointerException before either field is set.
        lowerBound.getClass();
        upperBound.getClass();
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * The overridden queries call this again each time instead of caching it, so their answers
     * always follow the current delegate.
     */
    public abstract SimpleType getDelegate();

    public final SimpleType getLowerBound() {
        return this.lowerBound;
    }

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    public final SimpleType getUpperBound() {
        return this.upperBound;
    }

    @Override
    public Schema getScope() {
        return getDelegate().getScope();
    }

    public abstract String renderWithOptions(kotlin.reflect.jvm.internal.impl.renderer.b renderer,
            kotlin.reflect.jvm.internal.impl.renderer.c options);

    @Override
    public TypeConstructorContract getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public String toString() {
        return kotlin.reflect.jvm.internal.impl.renderer.b.k.R(this);
    }
}
