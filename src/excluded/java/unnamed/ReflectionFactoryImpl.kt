/*
 * Turns callable references (function, property and mutable-property references) into reflection
 * objects, and also provides hooks for building types, looking up classes and packages, and
 * rendering lambdas. Each reference method first resolves a container through getContainer. When
 * ReflectionMode.useDirectImplementation() is false, it then picks a more specific object built
 * from a lookup on that container. Otherwise it falls back to an object built only from the
 * container, the name, the signature and the bound receiver. The zero- and one-receiver property
 * variants hand their non-direct creation to a lambda passed to a Lazy* wrapper. That lambda calls
 * the matching companion create* function, while the two-receiver variants always take the plain
 * path.
 */
package unnamed

import kotlin.Metadata
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.jvm.ReflectLambdaKt
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.e0
import kotlin.reflect.jvm.internal.w
import kotlin.reflect.jvm.internal.x
import kotlin.reflect.jvm.internal.y
import kotlin.text.MatchResult

open class ReflectionFactoryImpl : BaseReflectionFactory() {
    /**
     * The specific path depends on the name. For a constructor ("<init>"), it applies only when
     * the container is a KClassImpl whose x() result carries the Kotlin Metadata annotation. For
     * any other name, it applies only when the container is an x. Every other case ends at the
     * generic c object below.
     */
    override fun function(reference: FunctionReference): ReflectFunction {
        val container = getContainer(reference)
        val name = reference.name
        val signature = reference.signature
        if (!ReflectionMode.useDirectImplementation()) {
            if (name == "<init>") {
                if (container is KClassImpl<*> && container.x().getAnnotation(Metadata::class.java) != null) {
                    // The constructor object receives the result of container.O(signature)
                    // together with the bound receiver.
                    return ConstructorFunction(container, signature, reference.boundReceiver, container.O(signature))
                }
            } else if (container is x) {
                return kotlin.reflect.jvm.internal.b0(container, signature, reference.boundReceiver, container.U(name, signature))
            }
        }
        // This line is reached in direct mode, for a constructor whose container lacks Metadata,
        // and for a non-constructor whose container is not an x.
        return kotlin.reflect.jvm.internal.c(container, name, signature, reference.boundReceiver)
    }

    override fun property0(reference: PropertyReference0): ReflectProperty0 {
        val container = getContainer(reference)
        val signature = reference.signature
        if (!ReflectionMode.useDirectImplementation()) {
            // The container and signature are captured now, and the lambda builds the property
            // later through createProperty0.
            return LazyProperty0 { createProperty0(signature, container, reference) }
        }
        return kotlin.reflect.jvm.internal.j(container, reference.name, signature, reference.boundReceiver)
    }

    override fun property1(reference: PropertyReference1): ReflectProperty1 {
        val container = getContainer(reference)
        val signature = reference.signature
        if (!ReflectionMode.useDirectImplementation()) {
            return LazyProperty1 { createProperty1(container, reference, signature) }
        }
        return kotlin.reflect.jvm.internal.k(container, reference.name, signature, reference.boundReceiver)
    }

    /**
     * No mode check and no bound receiver are involved here, so the object is always built from
     * the container, name and signature alone.
     */
    override fun property2(reference: PropertyReference2): ReflectProperty2 =
        kotlin.reflect.jvm.internal.l(getContainer(reference), reference.name, reference.signature)

    override fun mutableProperty0(reference: MutablePropertyReference0): ReflectMutableProperty0 {
        val container = getContainer(reference)
        val signature = reference.signature
        if (!ReflectionMode.useDirectImplementation()) {
            return LazyMutableProperty0 { createMutableProperty0(signature, container, reference) }
        }
        return kotlin.reflect.jvm.internal.d(container, reference.name, signature, reference.boundReceiver)
    }

    override fun mutableProperty1(reference: MutablePropertyReference1): ReflectMutableProperty1 {
        val container = getContainer(reference)
        val signature = reference.signature
        if (!ReflectionMode.useDirectImplementation()) {
            return LazyMutableProperty1 { createMutableProperty1(container, reference, signature) }
        }
        return kotlin.reflect.jvm.internal.e(container, reference.name, signature, reference.boundReceiver)
    }

    override fun mutableProperty2(reference: MutablePropertyReference2): ReflectMutableProperty2 =
        kotlin.reflect.jvm.internal.f(getContainer(reference), reference.name, reference.signature)

    /**
     * Returns a type for the given classifier and type arguments.
     */
    override fun typeOf(
        hollow: ReflectClassifier,
        types: List<*>,
        interfaceTypesNotArrays: Boolean,
    ): ReflectType {
        // Class-based classifiers are resolved through ReflectCache using their jvmClass. All
        // other classifiers go to TypeFactory with an empty trailing list.
        if (hollow is ClassBasedClassifier) {
            return ReflectCache.createType(hollow.jvmClass, types, interfaceTypesNotArrays)
        }
        return TypeFactory.createType(hollow, types, interfaceTypesNotArrays, emptyList<Any>())
    }

    override fun getOrCreateKotlinClass(jClass: Class<*>): ReflectClass = ReflectCache.getOrCreateClass(jClass)
    override fun getOrCreateKotlinPackage(jClass: Class<*>, string: String): DeclarationContainer = ReflectCache.getOrCreatePackage(jClass)

    /**
     * The as cast throws ClassCastException if the lambda is not a FunctionWithArity. Otherwise it
     * delegates to the overload below.
     */
    override fun renderLambdaToString(lambda: Lambda<*>): String = renderLambdaToString(lambda as FunctionWithArity)

    override fun renderLambdaToString(function: FunctionWithArity): String {
        // When ReflectLambdaKt.a returns null, rendering falls back to the base class
        // implementation.
        val reflected: ReflectFunction? = ReflectLambdaKt.a(function)
        if (reflected != null) {
            return ReflectionRenderer.renderLambda(reflected)
        }
        return super.renderLambdaToString(function)
    }

    override fun normalize(type: ReflectType): ReflectType = TypeNormalizer.normalize(type)

    companion object {
        @JvmStatic
        fun getContainer(callable: CallableReference): w {
            val owner = callable.owner
            // Any owner that is not a w is replaced by kotlin.reflect.jvm.internal.o, so the
            // result is never null.
            return if (owner is w) owner else kotlin.reflect.jvm.internal.o
        }

        @JvmStatic
        fun createProperty0(signature: String, container: w, reference: PropertyReference0): Any {
            // a signature matching the container's pattern is resolved by the index in its first group
            val result: MatchResult? = w.c_3.i(signature)
            if (result != null) {
                // The first group's text is parsed as a decimal Int, and Integer.parseInt throws
                // NumberFormatException if it is not numeric.
                return container.M(Integer.parseInt(result.groupValues[1]), signature)
            }
            // Without a pattern match, an x container gets a d0 built from container.b0(name,
            // signature). Any other container gets the same j object as direct mode.
            if (container is x) {
                return kotlin.reflect.jvm.internal.d0(container, signature, reference.boundReceiver, container.b0(reference.name, signature))
            }
            return kotlin.reflect.jvm.internal.j(container, reference.name, signature, reference.boundReceiver)
        }

        @JvmStatic
        fun createProperty1(container: w, reference: PropertyReference1, signature: String): Any {
            // Unlike createProperty0, this function does no signature-pattern check before the x
            // test.
            if (container is x) {
                return e0(container, signature, reference.boundReceiver, container.b0(reference.name, signature))
            }
            return kotlin.reflect.jvm.internal.k(container, reference.name, signature, reference.boundReceiver)
        }

        @JvmStatic
        fun createMutableProperty0(signature: String, container: w, reference: MutablePropertyReference0): Any {
            // a signature matching the container's pattern is resolved by the index in its first group
            val result: MatchResult? = w.c_3.i(signature)
            // This mirrors createProperty0, but the x case builds a y and the fallback builds a d.
            if (result != null) {
                return container.M(Integer.parseInt(result.groupValues[1]), signature)
            }
            if (container is x) {
                return y(container, signature, reference.boundReceiver, container.b0(reference.name, signature))
            }
            return kotlin.reflect.jvm.internal.d(container, reference.name, signature, reference.boundReceiver)
        }

        @JvmStatic
        fun createMutableProperty1(container: w, reference: MutablePropertyReference1, signature: String): Any {
            if (container is x) {
                return kotlin.reflect.jvm.internal.z(container, signature, reference.boundReceiver, container.b0(reference.name, signature))
            }
            return kotlin.reflect.jvm.internal.e(container, reference.name, signature, reference.boundReceiver)
        }
    }
}
