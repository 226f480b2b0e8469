/*
 * Holds an extension registry and sixteen GeneratedMessageLite.e descriptors, all public final
 * fields set once by the constructor. Getters cover the registry and fifteen of the descriptors.
 * The class is abstract, so instances come from subclasses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public abstract class ProtoExtensionHolder {

    public final kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry;
    /**
     * The one descriptor without a getter; callers read this field directly.
     */
    public final GeneratedMessageLite.e javaClassAnnotation;
    public final GeneratedMessageLite.e constructorAnnotation;
    public final GeneratedMessageLite.e fieldAnnotation;
    public final GeneratedMessageLite.e methodAnnotation;
    public final GeneratedMessageLite.e propertyAnnotation;
    public final GeneratedMessageLite.e parameterAnnotation;
    public final GeneratedMessageLite.e typeParameterAnnotation;
    public final GeneratedMessageLite.e classAnnotation;
    public final GeneratedMessageLite.e compileTimeValue;
    public final GeneratedMessageLite.e packageAnnotation;
    public final GeneratedMessageLite.e enumEntryAnnotation;
    public final GeneratedMessageLite.e classModuleName;
    public final GeneratedMessageLite.e localVariableAnnotation;
    public final GeneratedMessageLite.e typeAnnotation;
    public final GeneratedMessageLite.e valueParameterAnnotation;
    public final GeneratedMessageLite.e delegateAnnotation;

    /**
     * Each argument is stored in the field of the same name. All descriptor parameters share one
     * type, so swapping two still compiles but makes a getter return the wrong descriptor.
     */
    public ProtoExtensionHolder(kotlin.reflect.jvm.internal.impl.protobuf.d extensionRegistry,
            GeneratedMessageLite.e javaClassAnnotation, GeneratedMessageLite.e constructorAnnotation,
            GeneratedMessageLite.e fieldAnnotation, GeneratedMessageLite.e methodAnnotation,
            GeneratedMessageLite.e propertyAnnotation, GeneratedMessageLite.e parameterAnnotation,
            GeneratedMessageLite.e typeParameterAnnotation, GeneratedMessageLite.e classAnnotation,
            GeneratedMessageLite.e compileTimeValue, GeneratedMessageLite.e packageAnnotation,
            GeneratedMessageLite.e enumEntryAnnotation, GeneratedMessageLite.e classModuleName,
            GeneratedMessageLite.e localVariableAnnotation, GeneratedMessageLite.e typeAnnotation,
            GeneratedMessageLite.e valueParameterAnnotation, GeneratedMessageLite.e delegateAnnotation) {
        this.extensionRegistry = extensionRegistry;
        this.javaClassAnnotation = javaClassAnnotation;
        this.constructorAnnotation = constructorAnnotation;
        this.fieldAnnotation = fieldAnnotation;
        this.methodAnnotation = methodAnnotation;
        this.propertyAnnotation = propertyAnnotation;
        this.parameterAnnotation = parameterAnnotation;
        this.typeParameterAnnotation = typeParameterAnnotation;
        this.classAnnotation = classAnnotation;
        this.compileTimeValue = compileTimeValue;
        this.packageAnnotation = packageAnnotation;
        this.enumEntryAnnotation = enumEntryAnnotation;
        this.classModuleName = classModuleName;
        this.localVariableAnnotation = localVariableAnnotation;
        this.typeAnnotation = typeAnnotation;
        this.valueParameterAnnotation = valueParameterAnnotation;
        this.delegateAnnotation = delegateAnnotation;
    }

    public final GeneratedMessageLite.e getFieldAnnotation() {
        return this.fieldAnnotation;
    }

    public final GeneratedMessageLite.e getLocalVariableAnnotation() {
        return this.localVariableAnnotation;
    }

    public final GeneratedMessageLite.e getConstructorAnnotation() {
        return this.constructorAnnotation;
    }

    public final GeneratedMessageLite.e getClassModuleName() {
        return this.classModuleName;
    }

    public final kotlin.reflect.jvm.internal.impl.protobuf.d getExtensionRegistry() {
        return this.extensionRegistry;
    }

    public final GeneratedMessageLite.e getMethodAnnotation() {
        return this.methodAnnotation;
    }

    public final GeneratedMessageLite.e getPropertyAnnotation() {
        return this.propertyAnnotation;
    }

    public final GeneratedMessageLite.e getTypeAnnotation() {
        return this.typeAnnotation;
    }

    public final GeneratedMessageLite.e getParameterAnnotation() {
        return this.parameterAnnotation;
    }

    public final GeneratedMessageLite.e getPackageAnnotation() {
        return this.packageAnnotation;
    }

    public final GeneratedMessageLite.e getEnumEntryAnnotation() {
        return this.enumEntryAnnotation;
    }

    public final GeneratedMessageLite.e getCompileTimeValue() {
        return this.compileTimeValue;
    }

    public final GeneratedMessageLite.e getTypeParameterAnnotation() {
        return this.typeParameterAnnotation;
    }

    public final GeneratedMessageLite.e getClassAnnotation() {
        return this.classAnnotation;
    }

    public final GeneratedMessageLite.e getValueParameterAnnotation() {
        return this.valueParameterAnnotation;
    }

    public final GeneratedMessageLite.e getDelegateAnnotation() {
        return this.delegateAnnotation;
    }
}
