package com.peltador.android.saved

import com.peltador.android.designsystem.uicompose.utils.TooltipArrowPosition
import com.peltador.android.designsystem.uicompose.utils.TooltipPosition
import com.peltador.android.saved.messages.AccountRuler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.peltador.android.utils.AppPreferences
import unnamed.R
import unnamed.SaveTooltipMessageState
import unnamed.TooltipConfig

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

    /** Whether the tooltip shows, as the main screen reads it. */
    val showTooltip = visible

    /** The tooltip of [messageState] as the main screen shows it: above its anchor for an arrow below. */
    val currentTooltip: TooltipConfig? = with(messageState) {
        TooltipConfig(
            messageId = tooltipTextRes,
            boldMessageId = tooltipBoldTextRes,
            et2Tag = vendor,
            position = if (arrowPosition == TooltipArrowPosition.TOP) TooltipPosition.BOTTOM else TooltipPosition.TOP,
            timeout = delayDuration,
        )
    }

    /** Decides, once the screen shows, whether the tooltip appears. */
    suspend fun initialize() = showTooltip()

    /** A click on the tooltip dismisses it for good. */
    suspend fun clickTooltip() = dismissTooltip()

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
