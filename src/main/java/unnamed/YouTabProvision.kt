package unnamed

import com.peltador.android.features.you.youtab.FeaturesYouTabModule
import com.peltador.android.features.you.youtab.YouTabFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Dagger's factory of FeaturesYouTabModule.provideFactory: the You tab's [TabFactory] of the
 * main screen's tabs, from the module's provide method.
 */
class YouTabProvision(private val factoryProvider: Provider<YouTabFactory>) : Factory<TabFactory> {

    override fun get(): TabFactory = provide(factoryProvider.get())

    companion object {
        @JvmStatic
        fun create(factoryProvider: Provider<YouTabFactory>): YouTabProvision = YouTabProvision(factoryProvider)

        @JvmStatic
        fun provide(factory: YouTabFactory): TabFactory =
            Preconditions.checkNotNullFromProvides(FeaturesYouTabModule.provideFactory(factory))
    }
}
