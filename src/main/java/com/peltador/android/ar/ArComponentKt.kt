/*
 * Gives any Application the single ArComponent; the receiver itself is never used.
 */
package com.peltador.android.ar

import android.app.Application

fun Application.arComponent() = ArComponent
