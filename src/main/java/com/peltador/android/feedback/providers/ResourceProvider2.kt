package com.peltador.android.feedback.providers

/**
 * The texts of a feedback report's fields: the label of each field the field provider fills, the
 * text of a field that has no value ([default]), and the title and message of each reader status.
 */
interface ResourceProvider2 {
    val timestamp: String
    val appState: String
    val netStatus: String
    val subscriptionStatus: String
    val subscriptionLevel: String
    val osVersion: String
    val nytUserId: String
    val appVersion: String
    val macAddr: String
    val wifiStatus: String
    val carrier: String
    val androidId: String
    val loadInfo: String
    val netType: String
    val playServicesStatus: String
    val networkProvider: String
    val userSignIn: String

    /** Shown for a field that has no value. */
    val default: String

    val subscriberTitle: String
    val subscriberMessage: String
    val registeredTitle: String
    val registeredMessage: String
    val anonymousTitle: String
    val anonymousMessage: String
}
