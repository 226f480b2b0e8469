/*
 * Replaces the main account-deletion flow so that a stored status override can stand in for the
 * real deletion result. setOverride turns a DeleteAccountStatusOverride into a DeleteAccountResult
 * with toUserModel and keeps it. requestDelete then closes the dialog, shows loading and waits 600
 * ms. With no stored result it calls subauthUser.deleteAccount(); otherwise it uses the stored
 * result. In both cases it clears loading and passes the result to the inherited
 * handleDeleteResult.
 */
package com.peltador.subauth.userui.accountdelete

import com.peltador.android.subauth.common.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.user.models.DeleteAccountResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.SubauthUser

class AccountDeleteDebugUseCase(private val subauthUser: SubauthUser) : AccountDeleteMainUseCase(subauthUser) {
    companion object {

        /**
         * Both null and NoOverride map to null, so either one brings back the real deletion call.
         * Variants that take arguments get a code of 0 and the text "debug".
         */
        fun toUserModel(input: DeleteAccountStatusOverride?): DeleteAccountResult? {
            return when (input) {
                null -> null
                DeleteAccountStatusOverride.NoOverride -> null
                DeleteAccountStatusOverride.Success -> {
                    DeleteAccountResult.Success
                }
                DeleteAccountStatusOverride.Error_Anon_User -> {
                    DeleteAccountResult.Error.AnonUser
                }
                DeleteAccountStatusOverride.Error_Existing_P1_User -> {
                    DeleteAccountResult.Error.ExistingP1User(0, "debug")
                }
                DeleteAccountStatusOverride.Error_Existing_P3_User -> {
                    DeleteAccountResult.Error.ExistingP3User
                }
                DeleteAccountStatusOverride.Error_Missing_Cookies -> {
                    DeleteAccountResult.Error.MissingCookies(0, "debug")
                }
                DeleteAccountStatusOverride.Error_Server -> {
                    DeleteAccountResult.Error.ServerError(0, "debug")
                }
                DeleteAccountStatusOverride.Error_Unknown -> {
                    DeleteAccountResult.Error.Unknown("debug")
                }
            }
        }
    }

    /**
     * Only setOverride writes this value. It is read on each requestDelete call, so a new override
     * applies to the next request.
     */
    private var overrideUser: DeleteAccountResult? = null

    override suspend fun requestDelete(flow: MutableStateFlow<AccountDeleteViewModel.ViewState>): Any? = requestDeleteWithDelay(flow)

    override fun setOverride(override: DeleteAccountStatusOverride?) {
        overrideUser = toUserModel(override)
    }

    private suspend fun requestDeleteWithDelay(flow: MutableStateFlow<AccountDeleteViewModel.ViewState>): Any? {
        // The dialog is closed and loading is shown before the delay, so the UI reflects the
        // pending request for the whole wait.
        flow.update {
            it.copy(deleteDialogState = AccountDeleteViewModel.AccountDeleteDialogState.NONE, isLoading = true)
        }
        // Artificial delay in milliseconds before the result is handled.
        delay(600)
        // Inside with, this is overrideUser. A non-null value skips deleteAccount() entirely.
        // Loading is cleared before handleDeleteResult runs in either branch.
        val result = with(overrideUser) {
            when (this) {
                null -> {
                    val deleteResult = subauthUser.deleteAccount()
                    flow.update {
                        it.copy(isLoading = false)
                    }
                    handleDeleteResult(deleteResult)
                }
                else -> {
                    flow.update {
                        it.copy(isLoading = false)
                    }
                    handleDeleteResult(this)
                }
            }
        }
        return result
    }
}
