/*
 * Names the three resting positions a queue item swipe can settle at.
 */
package com.peltador.android.media.audio.ui.playerdrawer.listenqueue

enum class SwipeAnchor { Closed, Revealed, Dismissed }
