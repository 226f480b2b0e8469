/*
 * Sealed subtype of FeedItem, so its own subclasses form a closed set.
 */
package com.peltador.android.dailyfive.domain

sealed class ChannelItem : FeedItem()
