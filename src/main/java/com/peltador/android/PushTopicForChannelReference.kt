/*
 * A bound function reference that exposes NYTApplication.pushTopicForChannel as a one-argument
 * function from a channel string to its PushTopic.
 */
package com.peltador.android

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.PushTopic

internal class PushTopicForChannelReference(application: Any?) :
    FunctionReferenceImpl(
        1,
        application,
        NYTApplication::class.java,
        "pushTopicForChannel",
        "pushTopicForChannel(Ljava/lang/String;)Lcom/peltador/android/internal/pushmessaging/interactions/api/PushTopic;",
        0
    ),
    Function1<String, Any?> {

    override fun invoke(p1: String): PushTopic {
        // The receiver is cast on each call, so a receiver that is not an NYTApplication throws
        // ClassCastException here.
        return (receiver as NYTApplication).pushTopicForChannel(p1)
    }
}
