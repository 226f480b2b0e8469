package com.peltador.android.follow.persistance.detail

/**
 * Store key of one followed topic's detail list; equal channel URIs name the same list.
 */
data class TopicDetailKey(val channelUri: String)
