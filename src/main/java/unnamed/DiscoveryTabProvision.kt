/*
 * Each get() asks the provider for a DiscoveryTabFactory and passes it to provide, which delegates
 * to the module's method. create and provide are @JvmStatic, so Java callers reach them as static
 * methods on this class.
 */
package unnamed

import com.peltador.android.features.discovery.discoverytab.DiscoveryTabFactory
import com.peltador.android.features.discovery.discoverytab.FeaturesDiscoveryTabModule
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Dagger's factory of FeaturesDiscoveryTabModule.provideTabFactory: the browse tab's [TabFactory] of
 * the main screen's tabs, from the module's provide method.
 */
class DiscoveryTabProvision(private val factoryProvider: Provider<DiscoveryTabFactory>) : Factory<TabFactory> {

    override fun get(): TabFactory = provide(factoryProvider.get())

    companion object {
        @JvmStatic
        fun create(factoryProvider: Provider<DiscoveryTabFactory>): DiscoveryTabProvision = DiscoveryTabProvision(factoryProvider)

        // checkNotNullFromProvides throws if the module returns null, so get() never hands the
        // graph a null TabFactory.
        @JvmStatic
        fun provide(factory: DiscoveryTabFactory): TabFactory =
            Preconditions.checkNotNullFromProvides(FeaturesDiscoveryTabModule.provideTabFactory(factory))
    }
}
