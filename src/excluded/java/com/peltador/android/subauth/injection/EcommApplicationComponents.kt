/*
 * Gives any Application the component from SubAuth.getComponent(); the receiver itself is never
 * read.
 */
package com.peltador.android.subauth.injection

import android.app.Application
import com.peltador.android.subauth.SubAuth

val Application.ecommApplicationComponent: EcommApplicationComponent
    get() = SubAuth.getComponent()
