package com.peltador.android.libs.messagingarchitecture.core

import unnamed.MessageQueue

/**
 * The message queue the app graph hands out (case 25): every call goes to the [queue] it wraps,
 * the graph's MessageQueueImpl.
 */
class DeferringMessageQueue(private val queue: MessageQueue) : MessageQueue by queue
