package com.peltador.android.dimodules

/**
 * A binding of the app graph (case 69's purr state over the consent store, which it takes lazily); no code uses a member of it beyond its constructor.
 */
class PurrState(
    @Suppress("unused") private val consentStore: dagger.Lazy<*>,
)
