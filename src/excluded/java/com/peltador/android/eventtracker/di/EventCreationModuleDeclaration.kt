/*
 * Registers the providers used when events are created: two providers backed by SharedPreferences,
 * two built only from configuration, and one ApplicationDataProvider that wraps the Application.
 * All five are Kind.Single with a null qualifier, so each is built once, on first lookup, and then
 * shared. The factories call dependencies.configuration() inside invoke, so configuration is read
 * only at that first build and not at registration. SharedPreferences and Application are looked
 * up from the scope but not registered here; resolving a provider that needs one of them fails if
 * it is missing.
 */
package com.peltador.android.eventtracker.di

import android.app.Application
import android.content.SharedPreferences
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import unnamed.ApplicationDataProvider
import unnamed.ConfiguredOptionProvider
import unnamed.ConfiguredValueProvider
import unnamed.DefaultApplicationDataProvider
import unnamed.DependencyModule
import unnamed.InjectionParameters
import unnamed.PreferenceStateProvider
import unnamed.PreferenceValueProvider
import kotlin.jvm.functions.Function1

/**
 * Keeps dependencies so that the factory objects below can read configuration when the scope
 * resolves them.
 */
internal class EventCreationModuleDeclaration(
    private val dependencies: DefaultDependencies
) : Function1<DependencyModule, Unit> {

    /**
     * No factory here looks up another provider from this method; the only scope lookups are
     * SharedPreferences and Application, so the order of the five saves does not matter.
     */
    override fun invoke(p1: DependencyModule) {
        val valueScope = p1.rootScope()
        val valueOptions = p1.makeOptions(false, false)
        valueScope.save(
            BeanDefinition(
                valueScope,
                PreferenceValueProvider::class,
                null,
                object : Function2<Scope, InjectionParameters, PreferenceValueProvider> {
                    // Takes one configuration setting along with SharedPreferences; the state
                    // provider below takes three settings.
                    override fun invoke(scope: Scope, params: InjectionParameters): PreferenceValueProvider =
                        PreferenceValueProvider.create(
                            scope.get<SharedPreferences>(SharedPreferences::class, null, null),
                            dependencies.configuration().preferenceValueSetting()
                        )
                },
                Kind.Single,
                emptyList(),
                valueOptions
            )
        )

        val stateScope = p1.rootScope()
        val stateOptions = p1.makeOptions(false, false)
        stateScope.save(
            BeanDefinition(
                stateScope,
                PreferenceStateProvider::class,
                null,
                object : Function2<Scope, InjectionParameters, PreferenceStateProvider> {
                    // The three settings are passed by position, so their order must match the
                    // parameter order of PreferenceStateProvider.create.
                    override fun invoke(scope: Scope, params: InjectionParameters): PreferenceStateProvider =
                        PreferenceStateProvider.create(
                            scope.get<SharedPreferences>(SharedPreferences::class, null, null),
                            dependencies.configuration().preferenceStateFirstSetting(),
                            dependencies.configuration().preferenceStateSecondSetting(),
                            dependencies.configuration().preferenceStateThirdSetting()
                        )
                },
                Kind.Single,
                emptyList(),
                stateOptions
            )
        )

        val configuredValueScope = p1.rootScope()
        val configuredValueOptions = p1.makeOptions(false, false)
        configuredValueScope.save(
            BeanDefinition(
                configuredValueScope,
                ConfiguredValueProvider::class,
                null,
                object : Function2<Scope, InjectionParameters, ConfiguredValueProvider> {
                    // Needs nothing from the scope, only a configuration setting.
                    override fun invoke(scope: Scope, params: InjectionParameters): ConfiguredValueProvider =
                        ConfiguredValueProvider.create(
                            dependencies.configuration().valueProviderSetting()
                        )
                },
                Kind.Single,
                emptyList(),
                configuredValueOptions
            )
        )

        val applicationScope = p1.rootScope()
        val applicationOptions = p1.makeOptions(false, false)
        applicationScope.save(
            BeanDefinition(
                applicationScope,
                ApplicationDataProvider::class,
                null,
                object : Function2<Scope, InjectionParameters, ApplicationDataProvider> {
                    // Built with a constructor rather than a create call; it looks up Application
                    // itself, so a Context registration alone does not satisfy this lookup.
                    override fun invoke(scope: Scope, params: InjectionParameters): ApplicationDataProvider =
                        DefaultApplicationDataProvider(scope.get<Application>(Application::class, null, null))
                },
                Kind.Single,
                emptyList(),
                applicationOptions
            )
        )

        val optionScope = p1.rootScope()
        val optionOptions = p1.makeOptions(false, false)
        optionScope.save(
            BeanDefinition(
                optionScope,
                ConfiguredOptionProvider::class,
                null,
                object : Function2<Scope, InjectionParameters, ConfiguredOptionProvider> {
                    override fun invoke(scope: Scope, params: InjectionParameters): ConfiguredOptionProvider =
                        ConfiguredOptionProvider.create(
                            dependencies.configuration().optionProviderSetting()
                        )
                },
                Kind.Single,
                emptyList(),
                optionOptions
            )
        )
    }
}
