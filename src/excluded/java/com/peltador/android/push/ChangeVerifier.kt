package com.peltador.android.push

import io.reactivex.functions.Consumer

// Fails the stream when the returned subscriptions don't reflect the requested change
internal class ChangeVerifier(private val subscribed: Boolean, private val channel: ChannelItem) : Consumer<Set<String>> {
    @Throws(Exception::class)
    override fun accept(alias: Set<String>) {
        // After the change, the tag must be present exactly when subscribing. A mismatch throws,
        // failing the stream.
        val result = alias.contains(channel.tag())
        if (subscribed != result) {
            throw RuntimeException("Changing settings for " + channel.tag() + " failed")
        }
    }
}
