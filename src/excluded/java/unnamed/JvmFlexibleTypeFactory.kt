/*
 * Turns a flexible-type proto into a Kotlin type. Any tag other than "kotlin.jvm.PlatformType"
 * yields an error type that carries the tag and both bounds. Otherwise the type.w(JvmProtoBuf.f)
 * check picks a raw type or a plain flexible type over the same bounds.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind

object JvmFlexibleTypeFactory : FlexibleTypeDeserializer {
    override fun create(type: ProtoBuf.Type, proto: String, lowerBound: SimpleType, upperBound: SimpleType): KotlinType =
            if (proto != "kotlin.jvm.PlatformType") ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, proto, lowerBound.toString(), upperBound.toString()) else
                if (type.w(JvmProtoBuf.f))
                    RawTypeImpl(lowerBound, upperBound) else
                    KotlinTypeFactory.flexibleType(lowerBound, upperBound)
}
