// Stand-in for the sign-in SDK's own Dagger module (the SDK is not served by any registry). Only
// the members the app's factories call: the SDK's event flow, which carries nothing because nobody
// ever signs in, so no SDK event is ever emitted into it.
package com.peltador.android.subauth.core.di

import kotlinx.coroutines.flow.MutableSharedFlow

class SubauthModule {

    fun provideSharedFlow(): MutableSharedFlow<Any> = MutableSharedFlow()
}
