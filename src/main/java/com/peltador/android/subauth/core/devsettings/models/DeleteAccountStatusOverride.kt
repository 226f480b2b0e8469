/*
 * Lists the delete-account status choices: NoOverride, Success, and six error cases.
 */
package com.peltador.android.subauth.core.devsettings.models

enum class DeleteAccountStatusOverride {
    NoOverride,
    Success,
    Error_Existing_P1_User,
    Error_Existing_P3_User,
    Error_Anon_User,
    Error_Missing_Cookies,
    Error_Server,
    Error_Unknown
}
