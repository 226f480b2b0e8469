/*
 * Class descriptor representing an error class. It is an open class in the error module with no
 * supertypes and no source, and its scopes come from ErrorEntities error scopes. The constructor
 * builds one constructor whose return type is an ErrorType of kind ERROR_CLASS, then hands the
 * scope and that constructor to the superclass initialize. Substitution returns the same object,
 * and each member scope request yields a fresh error scope.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorClassDescriptor extends SimpleClassDescriptor {
    public ErrorClassDescriptor(DescriptorName descriptorName) {
        super(ErrorEntities.INSTANCE.getErrorModule(), descriptorName, Modality.OPEN, ClassKind.CLASS, (Collection) EmptyCollections.list(), SourceFileProvider.NO_SOURCE, false, LockBasedStorageManager.e);
        descriptorName.getClass();
        ClassConstructor constructor = ClassConstructor.create(this, EntrySet.Companion.empty(), true, SourceFileProvider.NO_SOURCE);
        // The empty list gives the constructor no value parameters.
        constructor.initialize(EmptyCollections.list(), VisibilityValues.CONSTRUCTOR);
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String string = constructor.getName().toString();
        string.getClass();
        // The scope is tagged with the constructor's name and an empty second string, and serves
        // both the class and the constructor's return type.
        ErrorMemberScope scope = ErrorEntities.createErrorScope(errorScopeKind, new String[]{string, ""});
        ErrorTypeKind errorTypeKind = ErrorTypeKind.ERROR_CLASS;
        constructor.setReturnType(new ErrorType(ErrorEntities.INSTANCE.errorTypeConstructor(errorTypeKind), scope, errorTypeKind, null, false, new String[0], 24, null));
        // initialize receives the scope, a set holding only this constructor, and that constructor
        // again.
        initialize(scope, SetFactory2.of(constructor), constructor);
    }

    @Override
    public SubstitutableClassifier substitute(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        // Substitution leaves an error class unchanged, so the same instance comes back for every
        // substitutor.
        return this;
    }

    @Override
    public MemberScope3 getMemberScope(TypeSubstitution typeSubstitution, kotlin.reflect.jvm.internal.impl.types.checker.c checker) {
        typeSubstitution.getClass();
        checker.getClass();
        ErrorScopeKind errorScopeKind = ErrorScopeKind.SCOPE_FOR_ERROR_CLASS;
        String string = getName().toString();
        string.getClass();
        String string2 = typeSubstitution.toString();
        // A new error scope is created on each call, tagged with the class name and the
        // substitution's text.
        return ErrorEntities.createErrorScope(errorScopeKind, new String[]{string, string2});
    }

    @Override
    public String toString() {
        String text = getName().asString();
        text.getClass();
        return text;
    }
}
