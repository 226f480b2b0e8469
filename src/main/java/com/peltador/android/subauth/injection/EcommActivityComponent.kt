package com.peltador.android.subauth.injection

import com.peltador.android.subauth.login.LoginInjectables
import com.peltador.android.subauth.login.ui.fragment.CreateAccountFragment
import com.peltador.android.subauth.login.ui.fragment.LoginFragment
import com.peltador.android.subauth.login.ui.fragment.SSOFragment
import com.peltador.android.subauth.login.ui.fragment.SecureLoginWorkflowFragment
import dagger.Subcomponent

/**
 * The login activity's component, made by EcommActivityComponents.createActivityComponent and
 * looked up by its fragments through the activity's system service.
 */
@Subcomponent(modules = [ActivityModule::class])
interface EcommActivityComponent {
    fun inject(injectables: LoginInjectables)

    fun inject(fragment: SSOFragment)

    fun injectLogin(fragment: LoginFragment)

    fun injectCreateAccount(fragment: CreateAccountFragment)

    fun inject(fragment: SecureLoginWorkflowFragment)
}
