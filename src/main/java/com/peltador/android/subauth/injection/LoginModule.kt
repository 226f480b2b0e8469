package com.peltador.android.subauth.injection

import dagger.Module

/**
 * The module of the login subcomponent (LoginSubcomponent), added to the sign-in graph with
 * SubauthComponent.plus.
 */
@Module
class LoginModule
