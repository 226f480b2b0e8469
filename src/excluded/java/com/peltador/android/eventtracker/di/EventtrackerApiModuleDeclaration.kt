/*
 * Registers EventTrackerApi as a single Retrofit service, built on first lookup from the scope's
 * OkHttpClient and the configured endpoint URL.
 */
package com.peltador.android.eventtracker.di

import com.peltador.android.eventtracker.api.EventTrackerApi
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.DependencyModule
import unnamed.InjectionParameters
import kotlin.jvm.functions.Function1

internal class EventtrackerApiModuleDeclaration(
    private val dependencies: DefaultDependencies
) : Function1<DependencyModule, Unit> {

    override fun invoke(p1: DependencyModule) {
        val apiScope = p1.rootScope()
        val apiOptions = p1.makeOptions(false, false)
        apiScope.save(
            BeanDefinition(
                apiScope,
                EventTrackerApi::class,
                null,
                object : Function2<Scope, InjectionParameters, EventTrackerApi> {
                    // Retrofit throws if the base URL does not end in a slash. Converters are
                    // tried in the order they are added: scalars takes String and primitive bodies
                    // first, and Moshi takes everything else, so Moshi must stay last.
                    // RxJava2CallAdapterFactory.create() produces synchronous observables that run
                    // on the subscribing thread. validateEagerly(false) delays checking each
                    // service method's annotations until that method is first called.
                    override fun invoke(scope: Scope, params: InjectionParameters): EventTrackerApi =
                        Retrofit.Builder()
                            .client(scope.get<OkHttpClient>(OkHttpClient::class, null, null))
                            .baseUrl(
                                dependencies
                                    .configuration()
                                    .apiEndpoint()
                                    .url()
                            )
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(MoshiConverterFactory.create())
                            .validateEagerly(false)
                            .build()
                            .create(EventTrackerApi::class.java)
                },
                Kind.Single,
                emptyList(),
                apiOptions
            )
        )
    }
}
