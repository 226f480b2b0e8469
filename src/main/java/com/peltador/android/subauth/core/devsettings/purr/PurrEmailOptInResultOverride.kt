/*
 * Lists the email opt-in result choices: NO_OVERRIDE, SUCCESS or FAILURE.
 */
package com.peltador.android.subauth.core.devsettings.purr

enum class PurrEmailOptInResultOverride {
    NO_OVERRIDE,
    SUCCESS,
    FAILURE,
}
