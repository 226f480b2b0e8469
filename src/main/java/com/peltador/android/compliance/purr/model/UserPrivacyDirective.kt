package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective

/**
 * A privacy directive as the service sends it; each kind maps itself to the public directive type.
 */
abstract class UserPrivacyDirective {
    abstract fun toPublic(): PurrPrivacyDirective
}
