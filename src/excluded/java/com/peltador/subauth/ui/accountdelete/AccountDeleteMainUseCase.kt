/*
 * requestDelete clears any shown dialog and flags submitting on the shared state flow. It then
 * awaits the repository's delete call, clears the flag and converts the result into the dialog
 * state to show.
 */
package com.peltador.subauth.ui.accountdelete

import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AccountDeleteRepository

/**
 * Open so a subclass can override requestDelete while reusing the same repository.
 */
internal open class AccountDeleteMainUseCase(
    private val repository: AccountDeleteRepository,
) : AccountDeleteUseCase {

    override suspend fun requestDelete(
        flow: MutableStateFlow<AccountDeleteViewModel.State>,
    ): AccountDeleteViewModel.AccountDeleteDialogState {
        flow.update { it.copy(dialogState = AccountDeleteViewModel.AccountDeleteDialogState.NONE, isSubmitting = true) }
        val result = repository.deleteAccount()
        flow.update { it.copy(isSubmitting = false) }
        return toDialogState(result)
    }
}
