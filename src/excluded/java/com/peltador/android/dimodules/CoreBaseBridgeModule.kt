/*
 * Builds the core base component for the application and exposes its parts as separate providers.
 * provideCoreBaseComponent casts the Application to ComponentHolder and registers a factory for
 * the dependencies the component needs. It then asks the application for the component, which
 * consumes that factory. Every other provider reads one object from the resulting component, so
 * the component has to be provided before any of them.
 */
package com.peltador.android.dimodules

import android.app.Application
import android.content.SharedPreferences
import android.content.res.Resources
import com.google.gson.Gson
import com.peltador.android.internal.auth.SigningInterceptor
import io.reactivex.subjects.BehaviorSubject
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import unnamed.AppState
import unnamed.CoreBaseDependency
import javax.inject.Provider
object CoreBaseBridgeModule {
    fun provideCoreBaseComponent(
        app: Application,
        gson: Provider<Gson>,
        interceptors: Provider<Set<@JvmSuppressWildcards Any>>,
        signingInterceptor: SigningInterceptor,
    ): CoreBaseComponent =
        (app as ComponentHolder).run {
            // The factory has to be registered before coreBaseComponent() runs, because building
            // the component fetches these dependencies through getComponent.
            registerComponentFactory(CoreBaseComponentDependencies::class.java) {
                object : CoreBaseComponentDependencies {
                    /**
                     * Gson comes from the Provider only when the component asks for it, not when
                     * the factory is registered.
                     */
                    override fun gson(): Gson = gson.get()

                    override fun signingInterceptor(): SigningInterceptor = signingInterceptor
                }
            }
            app.coreBaseComponent()
        }

    fun provideCoreBaseDependency(component: CoreBaseComponent): CoreBaseDependency = component.coreBaseDependency()

    fun provideOkHttpClient(component: CoreBaseComponent): OkHttpClient = component.okHttpClient()

    fun provideStateSubject(component: CoreBaseComponent): BehaviorSubject<AppState> = component.stateSubject()

    fun provideRetrofitBuilder(component: CoreBaseComponent): Retrofit.Builder = component.retrofitBuilder()

    fun provideInterceptors(component: CoreBaseComponent): List<Interceptor> = component.interceptors()

    fun provideResources(component: CoreBaseComponent): Resources = component.resources()

    fun provideSharedPreferences(component: CoreBaseComponent): SharedPreferences = component.sharedPreferences()
}
