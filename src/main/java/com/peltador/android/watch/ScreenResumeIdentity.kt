/*
 * Passes its one Boolean flag through unchanged, as a suspend function.
 */
package com.peltador.android.watch

class ScreenResumeIdentity : suspend (Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean): Boolean = p1
}
