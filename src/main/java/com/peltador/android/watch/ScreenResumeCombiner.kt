/*
 * Returns true when p3 holds and either p1 or p2 holds.
 */
package com.peltador.android.watch

class ScreenResumeCombiner : suspend (Boolean, Boolean, Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean, p2: Boolean, p3: Boolean): Boolean = (p1 || p2) && p3
}
