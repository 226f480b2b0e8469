package com.peltador.android.media.common

/**
 * A binding of the app graph, named only as the type its media source set casts its members to. No code
 * reads a member of it.
 */
interface MediaSource
