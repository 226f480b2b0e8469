package com.peltador.android.push

import android.content.Context
import com.peltador.android.subauth.core.api.setup.Subauth
import unnamed.PushUserProvider

/**
 * The push messaging user provider the app graph builds (the push module binds it as its
 * [PushUserProvider]); the tree shows no member of it beyond its constructor.
 */
class NYTPushMessagingUserProviderImpl(
    private val context: Context,
    private val subauth: Subauth,
) : PushUserProvider
