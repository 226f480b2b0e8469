package com.peltador.android.comments.conversations

import unnamed.FeatureFlags

/** The feature switches the conversations feed screen is shown with. */
data class ConversationsFeatureFlagState(
    val isConversationsFabEnabled: Boolean,
)

/** The switches of the conversations feed, read now. */
fun FeatureFlags.configState(): ConversationsFeatureFlagState =
    ConversationsFeatureFlagState(isConversationsFabEnabled = isConversationsFabEnabled())
