package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

/**
 * A suspend function's last JVM parameter is Continuation<in T>, seen as a wildcard with lower
 * bound T. This yields T, or null when the function is not suspend or the parameter has another
 * shape.
 */
val ReflectedFunction.continuationResultType: Type?
    get() {
        if (!isSuspend) return null
        val lastParameterType = caller.parameterTypes.lastOrNull()
        return (lastParameterType as? ParameterizedType)
            ?.takeIf { it.rawType == Continuation::class.java }
            ?.actualTypeArguments
            ?.firstOrNull()
            ?.let { it as? WildcardType }
            ?.lowerBounds
            ?.firstOrNull()
    }

fun ReflectedFunction.createMethodSignature(
    methodDesc: String,
): MethodSignature {
    val descriptor = JvmDescriptors.parse(methodDesc)
    // A trailing DefaultConstructorMarker counts as one extra real slot. zip drops it, and it is
    // appended again after the loop.
    val isSpecializedInterface = descriptor.parameterTypes.lastOrNull() == "Lkotlin/jvm/internal/DefaultConstructorMarker;"
    // For example, 2 value parameters plus the marker give 3 trailing descriptor entries.
    val realParametersCount = valueParameters.size + (if (isSpecializedInterface) 1 else 0)
    val inlineIndices = mutableSetOf<Int>()
    val safeParameterTypes =
        mutableListOf<String>().apply {
            // Keep the leading synthetic parameters as they are
            addAll(descriptor.parameterTypes.take(descriptor.parameterTypes.size - realParametersCount))
            // Unlike the `valueParameters` list that only contains real values, the `descriptor`'s parameterTypes list
            // will use the inline type's underlying representation in place of the type when it is an inline class.
            // In order to do naive comparisons, we need to replace the types accordingly.
            valueParameters.zip(descriptor.parameterTypes.takeLast(realParametersCount)).forEach { (parameter, parameterType) ->
                if (parameter.isInline) {
                    // The recorded index counts the leading synthetic parameters, so it is a
                    // position in the full JVM parameter list.
                    inlineIndices += size
                    add((parameter.type.classifier as KClass<*>).inlineDescriptor())
                } else {
                    add(parameterType)
                }
            }
            if (isSpecializedInterface) {
                add("Lkotlin/jvm/internal/DefaultConstructorMarker;")
            }
        }
    // Shortcut for no inline parameters, just use the base methodDesc as the signature
    if (inlineIndices.isEmpty()) return MethodSignature(methodDesc, emptySet())
    // Types are joined without separators, so ["I", "Ljava/lang/String;"] with return type "V"
    // gives "(ILjava/lang/String;)V".
    return MethodSignature(
        methodDescriptor = safeParameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") + descriptor.returnType,
        inlineParameters = inlineIndices,
    )
}
