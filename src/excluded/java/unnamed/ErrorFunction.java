/*
 * Placeholder function descriptor for Kotlin reflection error cases. It is named with the
 * error-function debug text, returns an error type, and is open and public. Every copy or
 * substitution path returns this same instance. The builder from p() discards every setting and
 * builds back to it, so callers that try to derive a modified function always get the original.
 * Lookups by key yield null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorFunction extends FunctionDescriptorBase {
    public ErrorFunction(OwnerDescriptor containingClass) {
        // Created with no original descriptor, an empty annotation set, a special name made from
        // the ERROR_FUNCTION debug text, DECLARATION kind and no source element; containingClass
        // must be non-null.
        super(Objects.requireNonNull(containingClass), null, EntrySet.Companion.getEMPTY(), DescriptorName.special(ErrorEntity.ERROR_FUNCTION.getDebugText()), CallableMemberDescriptor.Kind.DECLARATION, SourceFileProvider.NO_SOURCE);
        // Two null arguments and three empty lists come first, then an error type of kind
        // RETURN_TYPE_FOR_FUNCTION as the return type, OPEN modality and PUBLIC visibility.
        this.initialize(null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), ErrorTypes.errorType(ErrorTypeKind.RETURN_TYPE_FOR_FUNCTION), Modality.OPEN, StandardVisibilities.PUBLIC);
    }

    @Override
    public FunctionNode doSubstitute(Configurable configurable, kotlin.reflect.jvm.internal.impl.descriptors.e original, CallableMemberDescriptor.Kind kind, DescriptorName name, EntrySet set, SourceFileProvider source) {
        // Only configurable, kind, annotations and source are null-checked; original and name are
        // not. No substitute is built, so any substitution yields this descriptor.
        configurable.getClass();
        kind.getClass();
        set.getClass();
        source.getClass();
        return this;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public Object O(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 key) {
        key.getClass();
        return null;
    }

    @Override
    public void S(Collection collection) {
        collection.getClass();
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.g N(Configurable configurable, Modality modality, MemberVisibility visibility, CallableMemberDescriptor.Kind kind, boolean copyOverrides) {
        configurable.getClass();
        modality.getClass();
        visibility.getClass();
        kind.getClass();
        return this;
    }

    @Override
    public kotlin.reflect.jvm.internal.impl.descriptors.e.a p() {
        return new kotlin.reflect.jvm.internal.impl.descriptors.e.a() {
            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a a(ReceiverParameter receiverParameter) {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a b(ReceiverParameter receiverParameter) {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a c(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2 key, Object value) {
                // Only the key is null-checked; the value is dropped.
                key.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a d() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a e() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a f(CallableMemberDescriptor original) {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a g(boolean copyOverrides) {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a h(List list) {
                list.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a i(TypeRef type) {
                type.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a j(DescriptorName name) {
                name.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a k() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a l(List list) {
                list.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a m(MemberVisibility visibility) {
                visibility.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a n(TypeMapping mapping) {
                mapping.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a o() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a p(EntrySet additionalAnnotations) {
                additionalAnnotations.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a q(Configurable configurable) {
                configurable.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a r(Modality modality) {
                modality.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a s(CallableMemberDescriptor.Kind kind) {
                kind.getClass();
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.e.a t() {
                return this;
            }

            @Override
            public kotlin.reflect.jvm.internal.impl.descriptors.g build() {
                // Returns the enclosing instance, so building never yields a new descriptor.
                return ErrorFunction.this;
            }
        };
    }
}
