/*
 * Gathers the login flow's dependencies in one holder that a LoginSubcomponent or an
 * EcommActivityComponent fills through field injection. The presenter, store override spec and
 * message resolver are then handed out through accessor methods. One of the inject overloads must
 * run before any field or accessor is read, because every field is lateinit and reading an unset
 * one throws.
 */
package com.peltador.android.subauth.login

import com.peltador.android.subauth.ECommDAO
import com.peltador.android.subauth.StringPairCallback
import com.peltador.android.subauth.data.exception.messages.EcommMessageResolver
import com.peltador.android.subauth.data.models.ECommStoreOverrideSpec
import com.peltador.android.subauth.injection.EcommActivityComponent
import com.peltador.android.subauth.injection.LoginSubcomponent
import com.peltador.android.subauth.login.presenter.LoginActivityPresenter
import com.peltador.android.subauth.util.SubAuthLogger
import javax.inject.Inject

class LoginInjectables {

    @Inject
    lateinit var feedbackCallback: StringPairCallback
    @Inject
    lateinit var exceptionLogger: SubAuthLogger
    @Inject
    lateinit var eCommDAO: ECommDAO
    @Inject
    lateinit var presenter: LoginActivityPresenter
    @Inject
    internal lateinit var errorFetcher: EcommMessageResolver
    @Inject
    lateinit var eCommConfig: ECommStoreOverrideSpec

    fun inject(loginComponent: LoginSubcomponent) {
        loginComponent.injectLoginInjectables(this)
    }

    /**
     * Fills the same fields as the LoginSubcomponent overload, but from the activity-level
     * component.
     */
    fun inject(activityComponent: EcommActivityComponent) {
        activityComponent.inject(this)
    }

    fun presenter(): LoginActivityPresenter = presenter

    fun loginConfig(): ECommStoreOverrideSpec = eCommConfig

    /**
     * Internal, like its backing field, so the resolver is only reachable inside this module.
     */
    internal fun errorMessageHandler(): EcommMessageResolver = errorFetcher

}
