package unnamed

import com.peltador.android.api.cms.ProgramConfigProvider
import com.peltador.android.api.cms.ProgramMeta
import com.peltador.statsig.StatsigNewsParameterStore

/**
 * The home program's configuration as the Statsig program config gives it (its "home" entry), or
 * the store's default home program when the config holds none. The home headlines widget reads it
 * (WidgetHeadlinesSource).
 */
class HomeProgramConfigProvider : ProgramConfigProvider {
    override fun homeProgramMeta(): ProgramMeta =
        StatsigNewsParameterStore.programConfig["home"] ?: StatsigNewsParameterStore.DEFAULT_HOME_PROGRAM_META
}
