/*
 * Finds a KSerializer for a KClass or KType. Generic types resolve their argument serializers
 * first, then try fixed builders for standard collections, maps, entries, pairs and triples, then
 * d's b lookups and bmg. The result is then wrapped to match the type's nullability.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

/**
 * args is read by type parameter position, so a Map class needs two entries and Triple three, or
 * the lookup throws IndexOutOfBoundsException.
 */
fun createSerializer(kClass: KClass<out Any>, args: List<KSerializer<Any?>>, orNull: () -> Any?): KSerializer<Any?>? {
    return when (kClass) {
        Collection::class, List::class, MutableList::class, ArrayList::class -> hf0(args[0])
        HashSet::class                                -> zw9(args[0])
        Set::class, MutableSet::class, LinkedHashSet::class -> m8c(args[0])
        HashMap::class                                -> xw9(args[0], args[1])
        Map::class, MutableMap::class, LinkedHashMap::class -> k8c(args[0], args[1])
        Map.Entry::class                               -> o02.j(args[0], args[1])
        Pair::class                                   -> o02.m(args[0], args[1])
        Triple::class                                 -> o02.p(args[0], args[1], args[2])
        else                                          -> if (l4g.o(kClass))
            // Only for other classes passing l4g.o. Here orNull must return a non-null KClass, or
            // the !! throws.
            o02.a(orNull()!! as KClass<Any>, args[0])
        else null
    }
}

fun createSerializerWithArgs(kClass: KClass<out Any>, args: List<KSerializer<Any?>>): KSerializer<Any?>? =
    l4g.c(kClass, *args.toTypedArray())

fun KSerializer<Any?>.makeNullable(nullable: Boolean): KSerializer<Any?> = if (nullable) o02.u(this) else this

fun createSerializerOrGeneric(kClass: KClass<out Any>, args: List<KSerializer<Any?>>, orNull: () -> Any?): KSerializer<Any?>? {
    var serializer = createSerializer(kClass, args, orNull)
    if (serializer == null) {
        serializer = createSerializerWithArgs(kClass, args)
    }
    return serializer
}

fun serializerForClass(k: KClass<out Any>): KSerializer<Any?> {
    return h4k.e(k) ?: t5g.f(k)
}

/**
 * Same as serializerForTypeSafe but with isLeaf true. Where nothing is found it returns l4g.p for
 * the type's class instead of null.
 */
fun serializerForType(d: l4k, type: KType): KSerializer<Any?> {
    return serializerForTypeImpl(d, type, true) ?: l4g.p(t5g.c(type))
}

fun serializerForTypeImpl(d: l4k, type: KType, isLeaf: Boolean): KSerializer<Any?>? {
    val kClass = t5g.c(type)
    val isNullable = type.isMarkedNullable
    val args = type.arguments.map { t5g.g(it) }
    val serializer: KSerializer<Any?>?
    if (args.isEmpty()) {
        // A non-generic type goes straight to g4k.g unless l4g.l holds and d.b already knows the
        // class, in which case d's entry is used later.
        serializer = if (!l4g.l(kClass) || d.b(kClass) == null) g4k.g(kClass, isNullable) else null
    } else if (!d.d()) {
        serializer = g4k.h(kClass, args, isNullable).getOrNull()
    } else {
        serializer = null
    }
    // A first-stage hit is returned unwrapped, since g4k.g and g4k.h already received isNullable.
    if (serializer != null) return serializer
    val orNull: KSerializer<Any?>? = if (args.isEmpty()) {
        h4k.e(kClass) ?: d.b(kClass) ?: if (l4g.l(kClass)) bmg(kClass) else null
    } else {
        // If any argument cannot be resolved, h4k.i yields null and the whole lookup returns null.
        val argSerializers = h4k.i(d, args, isLeaf) ?: return null
        h4k.a(kClass, argSerializers) { args[0].classifier }
            ?: d.b(kClass, argSerializers)
            ?: if (l4g.l(kClass)) bmg(kClass) else null
    }
    // For example, for List<String>? the found serializer goes through makeNullable(true), that is
    // o02.u.
    return orNull?.makeNullable(isNullable)
}


fun serializerForClassWithFallback(k: KClass<out Any>): KSerializer<Any?>? {
    return l4g.b(k) ?: r1h.b(k)
}

fun serializerForTypeDefault(type: KType): KSerializer<Any?>? {
    val stub = m4k.a()
    return h4k.g(stub, type)
}

fun serializerForTypeSafe(d: l4k, type: KType): KSerializer<Any?>? {
    return serializerForTypeImpl(d, type, false)
}

fun serializersForTypes(d: l4k, types: List<KType>, isLeaf: Boolean): List<KSerializer<Any?>>? {
    // With isLeaf, each type goes through h4k.c. Otherwise it goes through h4k.g, and the return
    // inside map leaves the whole function, so one unresolvable type makes the result null rather
    // than a list with gaps.
    return if (isLeaf)
        types.map { h4k.c(d, it) }
    else types.map { h4k.g(d, it) ?: return null }
}
