package com.peltador.android.libs.messagingarchitecture.di

/**
 * A binding of the app graph (case 476's message queue over the message repository, the queue updater and the message preferences); no code uses a member of it beyond its constructor.
 */
class MessageQueueBinding(
    @Suppress("unused") private val repository: unnamed.MessageRepository,
    @Suppress("unused") private val updater: com.peltador.android.libs.messagingarchitecture.core.MessageQueueUpdater,
    @Suppress("unused") private val preferencesStore: com.peltador.android.libs.messagingarchitecture.core.MessagePreferencesStore,
)
