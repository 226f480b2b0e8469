package com.peltador.android.subauth.injection

/**
 * Holds the sign-in graph that the app sets up once at start; the login screen's activity
 * component is made from it. [getComponent] throws until [init] has run.
 */
object SubauthComponents {
    private lateinit var component: SubauthComponent

    fun init(component: SubauthComponent) {
        this.component = component
    }

    fun getComponent(): SubauthComponent = component
}
