/*
 * Marks the shared state as submitting, waits briefly, then returns a dialog state built from a
 * stored override result if one is set, or else from the repository's delete call.
 * setStatusOverride stores the mapped override, so it only affects requests that read it
 * afterward. Passing null or NoOverride clears it, and the real delete call runs again.
 */
package com.peltador.subauth.ui.accountdelete

import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AccountDeleteRepository
import unnamed.AccountDeleteResult

internal class AccountDeleteDebugUseCase(
    private val repository: AccountDeleteRepository,
) : AccountDeleteMainUseCase(repository) {

    /**
     * Null means no override is active, so requests fall through to the repository.
     */
    private var overrideResult: AccountDeleteResult? = null

    override suspend fun requestDelete(
        flow: MutableStateFlow<AccountDeleteViewModel.State>,
    ): AccountDeleteViewModel.AccountDeleteDialogState {
        return requestDeleteWithDelay(flow)
    }

    override fun setStatusOverride(override: DeleteAccountStatusOverride?) {
        overrideResult = mapOverride(override)
    }

    // Shows the submitting state for a short delay, then reports the override result if one is set,
    // otherwise the repository's result.
    internal suspend fun requestDeleteWithDelay(
        flow: MutableStateFlow<AccountDeleteViewModel.State>,
    ): AccountDeleteViewModel.AccountDeleteDialogState {
        flow.update { it.copy(dialogState = AccountDeleteViewModel.AccountDeleteDialogState.NONE, isSubmitting = true) }
        // The 600 ms pause keeps the submitting state visible; the override is read after the
        // pause, so one set during the wait still applies.
        delay(600)
        val override = overrideResult
        if (override != null) {
            // The flag is cleared on the override path too, so the UI does not stay in its
            // submitting state.
            flow.update { it.copy(isSubmitting = false) }
            return toDialogState(override)
        }
        val result = repository.deleteAccount()
        flow.update { it.copy(isSubmitting = false) }
        return toDialogState(result)
    }

    companion object {
        /**
         * Each error variant that takes a code and message gets 0 and "debug", so results are
         * fixed and easy to recognise.
         */
        internal fun mapOverride(override: DeleteAccountStatusOverride?): AccountDeleteResult? {
            return when (override) {
                DeleteAccountStatusOverride.NoOverride -> null
                DeleteAccountStatusOverride.Success -> AccountDeleteResult.Success
                DeleteAccountStatusOverride.Error_Existing_P1_User -> AccountDeleteResult.Error.ExistingP1User(
                    0,
                    "debug"
                )
                DeleteAccountStatusOverride.Error_Existing_P3_User -> AccountDeleteResult.Error.ExistingP3User
                DeleteAccountStatusOverride.Error_Anon_User -> AccountDeleteResult.Error.AnonUser
                DeleteAccountStatusOverride.Error_Missing_Cookies -> AccountDeleteResult.Error.MissingCookies(
                    0,
                    "debug"
                )
                DeleteAccountStatusOverride.Error_Server -> AccountDeleteResult.Error.Server(0, "debug")
                DeleteAccountStatusOverride.Error_Unknown -> AccountDeleteResult.Error.Unknown("debug")
                null -> null
            }
        }
    }
}
