/*
 * Turns a remote takeover config and the user's auth state into one UI state for the full-screen
 * sale takeover. The config flow and the auth flow are combined, so each new value from either one
 * recomputes the state through updateState. For a logged-in user, updateState picks free-month or
 * standard copy field by field. It falls back to the standard text when the free-month text is
 * blank, and it derives the final-week flags from the days remaining. The resulting StateFlow
 * starts at Loading and collects upstream only while it has subscribers.
 */
package com.peltador.android.growthui.fullscreensaletakeover

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.common.models.GrowthUIAuthType
import com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig.FullScreenSaleTakeoverConfig
import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.ScheduledMessage
import androidx.lifecycle.viewModelScope
import unnamed.matches
import androidx.lifecycle.ViewModel

/**
 * clock gives the current time used to pick a scheduled urgency message. The time is read only
 * when the state is recomputed, so a shown message stays after its window ends until config or
 * auth emits again.
 */
class FullScreenSaleTakeoverViewModel(
    userAuthType: SharedFlow<GrowthUIAuthType>,
    repository: FullScreenSaleTakeoverConfigRepository,
    private val clock: Clock,
) : ViewModel() {

    private companion object

    private val dataConfigId: DataConfigId = DataConfigId.FullScreenSaleTakeover

    private val configFlow: Flow<FullScreenSaleTakeoverConfig> = repository.getConfig()

    /**
     * Until the upstream auth flow emits, this reports Loading, which keeps uiState at Loading.
     */
    private val userAuthState: StateFlow<GrowthUIAuthType> = userAuthType.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = GrowthUIAuthType.Loading,
    )

    /**
     * combine waits until both flows have emitted once, then reruns updateState on every later
     * emission of either flow.
     */
    val uiState: StateFlow<FullScreenSaleTakeoverUIState> = combine(configFlow, userAuthState) { config, authType ->
        updateState(config, authType)
    }.stateIn(
        scope = this.viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = FullScreenSaleTakeoverUIState.Loading,
    )

    // Text of the first message whose time window contains the current time, or empty.
    private fun currentMessage(messages: List<ScheduledMessage>): String {
        val currentSecond = clock.instant().epochSecond

        // find returns the first match in list order, so overlapping windows resolve to the
        // earlier entry. Both bounds are inclusive: a window of 100..200 matches at seconds 100
        // and 200 but not at 201.
        return messages.find { message ->
            currentSecond <= message.endTimeInterval && message.startTimeInterval <= currentSecond
        }?.text ?: ""
    }

    /**
     * Free-month users get the free-month headline, prefixed by a period message chosen by whether
     * they are in their last week; everyone else gets the standard headline.
     */
    private fun headline(
        config: FullScreenSaleTakeoverConfig,
        isFreeMonthUser: Boolean,
        isFreeMonthLastWeek: Boolean,
    ): Headline {
        return when {
            isFreeMonthUser && config.freeMonthHeadline.isNotBlank() -> {
                val periodMessage = when {
                    isFreeMonthLastWeek -> config.freeMonthFinalDaysMessage
                    else -> config.freeMonthEarlyDaysMessage
                }

                // This inner return exits headline directly. A blank period message leaves the
                // free-month headline on its own.
                return when {
                    periodMessage.isNotBlank() -> {
                        Headline.WithPeriodMessage(
                            periodMessage = periodMessage,
                            headline = config.freeMonthHeadline,
                        )
                    }

                    else -> Headline.Single(text = config.freeMonthHeadline)
                }
            }

            // Reached only when the free-month headline is blank, so this resolves to the standard
            // headline.
            isFreeMonthUser -> {
                val headline = config.freeMonthHeadline.takeIf { it.isNotBlank() } ?: config.headline
                Headline.Single(text = headline)
            }

            else -> {
                Headline.Single(text = config.headline)
            }
        }
    }

    /**
     * Blank free-month text, including whitespace only, falls back to the standard subheadline.
     * The standard value is returned as it is, even when blank.
     */
    private fun subheadline(config: FullScreenSaleTakeoverConfig, isFreeMonthUser: Boolean): String {
        return if (isFreeMonthUser) {
            config.freeMonthSubheadline.takeIf { it.isNotBlank() } ?: config.subheadline
        } else {
            config.subheadline
        }
    }

    /**
     * Uses the same blank fallback as subheadline, applied to the call-to-action text.
     */
    private fun learnMoreCta(config: FullScreenSaleTakeoverConfig, isFreeMonthUser: Boolean): String {
        return if (isFreeMonthUser) {
            config.freeMonthLearnMoreCTA.takeIf { it.isNotBlank() } ?: config.learnMoreCTA
        } else {
            config.learnMoreCTA
        }
    }

    /**
     * Free-month users only ever get the final-days message or none. Other users get urgencyText
     * if it is set, otherwise the scheduled message that is active now.
     */
    private fun urgencyMessage(
        config: FullScreenSaleTakeoverConfig,
        isFreeMonthUser: Boolean,
        isFreeMonthLastWeek: Boolean,
    ): UrgencyMessage {
        return when {
            isFreeMonthUser -> {
                // Outside the last week, or when the text is blank, free-month users see no
                // urgency message even if urgencyText or scheduled messages are set.
                if (isFreeMonthLastWeek && config.freeMonthUrgencyMessage.isNotBlank()) {
                    UrgencyMessage.FinalDays(text = config.freeMonthUrgencyMessage)
                } else {
                    UrgencyMessage.None
                }
            }

            config.urgencyText.isNotBlank() -> {
                UrgencyMessage.Message(text = config.urgencyText)
            }

            else -> {
                // An empty result from currentMessage, or a match whose text is blank, becomes
                // null and therefore None.
                currentMessage(config.urgencyMessages)
                    .ifBlank { null }
                    ?.let {
                        UrgencyMessage.Message(text = it)
                    } ?: UrgencyMessage.None
            }
        }
    }

    // Hidden for users matching this config unless they are in their free month.
    private fun updateState(
        config: FullScreenSaleTakeoverConfig,
        authType: GrowthUIAuthType
    ): FullScreenSaleTakeoverUIState {
        return when (authType) {
            is GrowthUIAuthType.LoggedIn -> {
                // Matching the config hides the takeover unless the user is in their free month.
                // Last week means daysRemaining of 7 or fewer, zero and negatives included: at 7
                // the user gets final-days copy and the reversed theme, at 8 they do not. The same
                // test feeds every flag, so they always agree.
                if (!authType.matches(dataConfigId) || authType.isFreeMonthUser) {
                    FullScreenSaleTakeoverUIState.Success(
                        headline = headline(
                            config = config,
                            isFreeMonthUser = authType.isFreeMonthUser,
                            isFreeMonthLastWeek = authType.isFreeMonthUser && authType.daysRemaining <= 7,
                        ),
                        subheadline = subheadline(
                            config = config,
                            isFreeMonthUser = authType.isFreeMonthUser,
                        ),
                        learnMoreCTA = learnMoreCta(
                            config = config,
                            isFreeMonthUser = authType.isFreeMonthUser,
                        ),
                        urgencyMessage = urgencyMessage(
                            config = config,
                            isFreeMonthUser = authType.isFreeMonthUser,
                            isFreeMonthLastWeek = authType.isFreeMonthUser && authType.daysRemaining <= 7,
                        ),
                        reverseDeviceTheme = authType.isFreeMonthUser && authType.daysRemaining <= 7,
                        isFreeMonthUser = authType.isFreeMonthUser,
                        isFinalDays = authType.isFreeMonthUser && authType.daysRemaining <= 7,
                    )
                } else {
                    FullScreenSaleTakeoverUIState.Hidden
                }
            }

            is GrowthUIAuthType.Loading -> {
                // While auth is still unknown, the screen stays in Loading rather than being
                // hidden.
                FullScreenSaleTakeoverUIState.Loading
            }
        }
    }
}
