/*
 * Sealed root of dock states, so a when over them can be exhaustive.
 */
package com.peltador.android.messaging.dock

sealed class DockState
