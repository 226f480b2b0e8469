/*
 * Mutable holder for a version requirement. Kind, level and version are lateinit, so reading them,
 * as toString does, throws until they are set; errorCode and message default to null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementLevel
import kotlin.reflect.jvm.internal.impl.km.KmVersionRequirementVersionKind

public class KmVersionRequirement {
    public lateinit var kind: KmVersionRequirementVersionKind
    public lateinit var level: KmVersionRequirementLevel
    public lateinit var version: Version2
    public var errorCode: Int? = null
    public var message: String? = null

    public override fun toString(): String =
        "KmVersionRequirement(kind=$kind, level=$level, version=$version, errorCode=$errorCode, message=$message)"
}
