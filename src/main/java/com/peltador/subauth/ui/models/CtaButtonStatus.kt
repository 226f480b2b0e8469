/*
 * Describes a call-to-action button's state, with a loading state next to enabled and disabled.
 */
package com.peltador.subauth.ui.models

internal enum class CtaButtonStatus {
    DISABLED,
    ENABLED,
    LOADING
}
