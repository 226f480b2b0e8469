/*
 * Carries the values one rich notification needs: image URL, thumbnail size in pixels, launch
 * intent, deep link, message, title and notification id. It provides value equality over all seven
 * fields, with a matching hash and a readable toString.
 */
package com.peltador.android.notification.localytics

import android.content.Intent

class RichNotificationData(
        val imageUrl: String,
        val thumbnailSize: Int,
        val intent: Intent,
        val deepLinkUrl: String,
        val message: String,
        val title: String,
        val notificationId: Int) {

    /**
     * A whitespace-only link counts as absent; for example, a deep link of two spaces returns
     * false.
     */
    fun hasDeepLink(): Boolean {
        return deepLinkUrl.isNotBlank()
    }

    /**
     * Two instances are equal only when every one of the seven fields matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RichNotificationData) return false

        if (imageUrl != other.imageUrl) return false
        if (thumbnailSize != other.thumbnailSize) return false
        if (intent != other.intent) return false
        if (deepLinkUrl != other.deepLinkUrl) return false
        if (message != other.message) return false
        if (title != other.title) return false
        if (notificationId != other.notificationId) return false

        return true
    }

    /**
     * Combines the same seven fields as equals, multiplying by 31 at each step, so equal objects
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + thumbnailSize
        result = 31 * result + intent.hashCode()
        result = 31 * result + deepLinkUrl.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + notificationId
        return result
    }

    override fun toString(): String {
        return "RichNotificationData(imageUrl=$imageUrl, thumbnailSize=$thumbnailSize, intent=$intent, deepLinkUrl=$deepLinkUrl, message=$message, title=$title, hashCode=$notificationId)"
    }
}
