/*
 * Builds JVM method descriptors through reflection and uses them to find a declared method by its
 * signature. appendTypeDescriptor encodes one type. methodDescriptor writes the method name, then
 * the encoded parameter types and return type. findDeclaredMethod compares that string against the
 * signature for each declared method of the owner class.
 */
package unnamed

import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Method

@PublishedApi
internal fun appendTypeDescriptor(sb: Appendable, type: Class<*>) {
    var componentType = type
    // Example: int[][] appends "[[" and then "I".
    while (componentType.isArray) {
        sb.append("[")
        componentType = componentType.componentType
    }
    when (componentType) {
        Void.TYPE -> sb.append("V")
        Integer.TYPE -> sb.append("I")
        java.lang.Long.TYPE -> sb.append("J")
        java.lang.Short.TYPE -> sb.append("S")
        java.lang.Byte.TYPE -> sb.append("B")
        java.lang.Boolean.TYPE -> sb.append("Z")
        java.lang.Character.TYPE -> sb.append("C")
        java.lang.Float.TYPE -> sb.append("F")
        java.lang.Double.TYPE -> sb.append("D")
        else -> {
            sb.append("L")
            // Example: java.lang.String becomes "Ljava/lang/String;".
            sb.append(componentType.name.replace('.', '/'))
            sb.append(";")
        }
    }
}

@PublishedApi
internal fun methodDescriptor(method: Method): String = buildString {
    append(method.name)
    append("(")
    method.parameterTypes.forEach { appendTypeDescriptor(this, it) }
    append(")")
    appendTypeDescriptor(this, method.returnType)
}

@PublishedApi
internal fun findDeclaredMethod(fn: DeclarationOwner?, signature: String): GenericDeclaration? = when (fn) {
    is ClassDeclarationOwner -> {
        val name = signature.substringBefore('(')
        // Constructors are rejected because declaredMethods contains no constructors.
        if (name == "<init>") {
            throw UnsupportedOperationException("Generic Java constructors are not supported: $fn/$signature")
        }
        fn.ownerClass.declaredMethods
            .find { it.name == name && methodDescriptor(it) == signature }
    }
    else -> null
}
