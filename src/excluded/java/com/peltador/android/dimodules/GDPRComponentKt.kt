/*
 * Gets the app's GDPR component through ComponentProvider, or builds it from the core and subauth
 * components and a GDPRModule holding lireClientId.
 */
package com.peltador.android.dimodules

import android.app.Application
import com.peltador.android.subauth.injection.subauthComponent

fun Application.gdprComponent(lireClientId: String): GDPRComponent = (this as ComponentProvider)
        .getOrCreateComponent(GDPRComponentImpl::class.java) {
            DaggerGDPRComponentImpl.factory()
                    .create(coreBaseComponent(this), subauthComponent(this), GDPRModule(lireClientId))
        }
