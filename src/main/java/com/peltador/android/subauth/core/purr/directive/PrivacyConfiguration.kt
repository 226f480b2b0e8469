package com.peltador.android.subauth.core.purr.directive

/**
 * The privacy directives in force for the user. [getDirective] finds the one of a given kind.
 */
data class PrivacyConfiguration(
    val directives: List<PurrPrivacyDirective>,
) {
    /** The first directive of type [type], or null when the configuration holds none of that kind. */
    fun <T : PurrPrivacyDirective> getDirective(type: Class<T>): T? =
        directives.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}
