/*
 * Sealed root for feed entries, so its direct subclasses form a closed set.
 */
package com.peltador.android.dailyfive.domain

sealed class FeedItem
