/*
 * A Dagger subcomponent whose one method fills the injected members of a LoginInjectables instance
 * that its caller has already created.
 */
package com.peltador.android.subauth.injection

import com.peltador.android.subauth.login.LoginInjectables
import dagger.Subcomponent

/**
 * Made by SubauthComponent.plus(LoginModule); fills LoginInjectables.
 */
@Subcomponent(modules = [LoginModule::class])
interface LoginSubcomponent {
    fun injectLoginInjectables(injectables: LoginInjectables)
}
