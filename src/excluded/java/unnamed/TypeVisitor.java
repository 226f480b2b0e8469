/*
 * Declares callbacks for walking type information: a classifier with its type parameter, an
 * annotation, a substituted supertype, and a plain type reference. NoOpVisitor is a single shared
 * instance with no state, whose callbacks only reject null arguments and otherwise do nothing. It
 * serves callers that must supply a visitor but want no effect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface TypeVisitor {

    void visitClassifier(DeclarationContainer classifierDescriptor, TypeParameterDescriptor parameter, ConfigStore substitutor);

    void visitAnnotation(AnnotationMatch annotationMatch);

    void visitSubstitutor(TypeSubstitutor superType, ConfigStore substitutor, ConfigStore substitutedSuperType, TypeParameterDescriptor typeParameter);

    void visitTypeRef(DeclarationContainer type);

    final class NoOpVisitor implements TypeVisitor {
        public static final NoOpVisitor INSTANCE = new NoOpVisitor();

        @Override
        public void visitAnnotation(AnnotationMatch annotation) {
            Intrinsics.checkNotNullParameter(annotation, "annotation");
        }

        @Override
        public void visitClassifier(DeclarationContainer classifierDescriptor, TypeParameterDescriptor parameter, ConfigStore substitutor) {
            Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
            Intrinsics.checkNotNullParameter(substitutor, "substitutor");
        }

        @Override
        public void visitSubstitutor(TypeSubstitutor superType, ConfigStore substitutor, ConfigStore substitutedSuperType, TypeParameterDescriptor typeParameter) {
            Intrinsics.checkNotNullParameter(superType, "superType");
            Intrinsics.checkNotNullParameter(substitutor, "substitutor");
            Intrinsics.checkNotNullParameter(substitutedSuperType, "substitutedSuperType");
            Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        }

        @Override
        public void visitTypeRef(DeclarationContainer type) {
            Intrinsics.checkNotNullParameter(type, "type");
        }
    }
}
