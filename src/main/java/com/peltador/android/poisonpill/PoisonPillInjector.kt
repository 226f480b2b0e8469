/*
 * Entry point that PoisonPill.Factory looks up from the application to fill its injected field.
 */
package com.peltador.android.poisonpill

interface PoisonPillInjector {
    fun inject(factory: PoisonPill.Factory)
}
