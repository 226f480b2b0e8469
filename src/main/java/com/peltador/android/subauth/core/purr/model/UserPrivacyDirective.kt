package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective

/**
 * A privacy directive as the service sends it; each kind maps itself to the public directive type.
 */
abstract class UserPrivacyDirective {
    abstract fun toPublic(): PurrPrivacyDirective
}
