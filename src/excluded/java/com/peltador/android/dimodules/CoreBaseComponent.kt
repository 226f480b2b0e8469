/*
 * Extension helpers for wiring the core base component. One lets Retrofit defer creating the
 * OkHttpClient. The other returns the application's cached component and creates it from the
 * registered dependencies on first access.
 */
package com.peltador.android.dimodules

import android.app.Application
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import javax.inject.Provider
// Resolves the OkHttpClient lazily, on the first call made through the builder
fun Retrofit.Builder.callFactoryDelegate(okHttpClient: Provider<OkHttpClient>) =
    callFactory(object : Call.Factory {
        override fun newCall(request: Request): Call = okHttpClient.get().newCall(request)
    })

fun Application.coreBaseComponent(): CoreBaseComponent =
    (this as ComponentHolder).getOrCreateComponent(InternalCoreBaseComponent::class.java) {
        // This runs only when no instance is cached yet; later calls get the stored component from
        // the holder.
        DaggerInternalCoreBaseComponent.factory().create(
            this,
            (this as ComponentHolder).getComponent(CoreBaseComponentDependencies::class.java),
        )
    }
