/*
 * Public terms-of-sale blocker directive; when built without a value it defaults to HIDE.
 */
package com.peltador.android.compliance.purr.directive

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue

data class PurrTermsOfSaleBlockerUIDirective(
    val value: ToggleableDirectiveValue = ToggleableDirectiveValue.HIDE
): PurrPrivacyDirective()
