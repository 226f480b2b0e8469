/*
 * Creates and looks up per-activity components. createActivityComponent builds one from the shared
 * SubauthComponents component. getActivityComponent fetches one from a context by the service name
 * that isEcommActivityName matches.
 */
package com.peltador.android.subauth.injection

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity

object EcommActivityComponents {

    fun isEcommActivityName(name: String): Boolean =
        "EcommInjector.ECOMM_INJECTOR_ACTIVITY" == name

    fun createActivityComponent(activity: AppCompatActivity): EcommActivityComponent =
        SubauthComponents.getComponent().create(ActivityModule(activity))

    /**
     * The name is not a platform service constant. If the context returns null for it, the
     * non-null cast throws.
     */
    @SuppressLint("WrongConstant")
    fun getActivityComponent(context: Context): EcommActivityComponent =
        context.getSystemService("EcommInjector.ECOMM_INJECTOR_ACTIVITY") as EcommActivityComponent
}
