package com.peltador.android.subauth.injection

import com.peltador.android.subauth.login.LoginInjectables
import com.peltador.android.subauth.login.ui.fragment.SSOFragment
import dagger.Subcomponent

/**
 * The login activity's component, made by EcommActivityComponents.createActivityComponent and
 * looked up by its fragments through the activity's system service.
 */
@Subcomponent(modules = [ActivityModule::class])
interface EcommActivityComponent {
    fun inject(injectables: LoginInjectables)

    fun inject(fragment: SSOFragment)
}
