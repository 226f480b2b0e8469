package com.peltador.android.saved

import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition
import com.peltador.android.saved.messages.AccountRuler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.peltador.android.utils.AppPreferences
import unnamed.R
import unnamed.SaveTooltipMessageState

class SaveTooltipStateManager(
    accountRuler: AccountRuler,
    private val appPreferences: AppPreferences
) {

    private val mutableVisible = MutableStateFlow(false)
    val visible = mutableVisible.asStateFlow()
    val messageState = SaveTooltipMessageState(
        arrowPosition = TooltipArrowPosition.TOP,
        messageRuler = accountRuler,
        tooltipTextRes = R.string.toolTip_account_text,
        tooltipBoldTextRes = R.string.toolTip_account_bold_text,
        vendor = "account save tooltip",
        delayDuration = 5000L
    )

    suspend fun dismissTooltip() {
        messageState.messageRuler.markMessageAsDismissed()
        hideTooltip()
    }

    /**
     * Only hides the tooltip. Unlike dismissTooltip, it leaves the stored count alone, so the
     * tooltip can show again.
     */
    fun hideTooltip() {
        mutableVisible.value = false
    }

    suspend fun showTooltip() {
        // This check must run before markMessageAsShown, which sets the in-memory dismissed flag
        // and would make it false.
        val shouldShow = messageState.messageRuler.shouldShowMessage()
        mutableVisible.value = shouldShow
        // Records whether this call made the tooltip visible, including when it did not.
        appPreferences.setBoolean(IS_TOOLTIP_SHOWN_ON_HOME, shouldShow)
        messageState.messageRuler.markMessageAsShown()
    }

    companion object {
        private const val IS_TOOLTIP_SHOWN_ON_HOME = "isToolTipShownOnHome"
    }
}
