package unnamed

import android.app.Application
import android.content.Context
import com.peltador.android.poisonpill.PoisonPill
import com.peltador.android.poisonpill.PoisonPillImpl
import com.peltador.android.poisonpill.model.InAppUpdateRepo
import com.peltador.android.poisonpill.model.InAppUpdateRepoImpl
import com.peltador.android.poisonpill.model.Pill
import com.peltador.android.poisonpill.model.PoisonPillConfig
import com.peltador.android.poisonpill.model.PoisonPillConfigImpl
import com.peltador.android.poisonpill.model.PoisonPillRepo
import com.peltador.android.poisonpill.model.PoisonPillRepoImpl
import com.peltador.android.poisonpill.model.PoisonPillRoot
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Module
@InstallIn(SingletonComponent::class)
object PoisonPillProvider {
    /**
     * Provide the app version. A valid override from [PoisonPillConfig] wins over the installed
     * version name, which is read without its "-SNAPSHOT" suffix.
     */
    @Provides
    @Singleton
    fun provideAppVersion(application: Application): AppVersion {
        val versionOverride = PoisonPillConfig.getAppVersionOverride(application)
        // A valid override replaces the installed version entirely.
        if (versionOverride != null) {
            val overrideVersion =
                try {
                    AppVersion.parse(versionOverride)
                } catch (e: IllegalArgumentException) {
                    // A malformed override is only logged; the installed version is used instead.
                    Logger.tag("PoisonPill").d("Invalid version override: $versionOverride; using real version")
                    null
                }
            if (overrideVersion != null) {
                return overrideVersion
            }
        }
        // versionName may be null, in which case "1.0.0" is used. "1.2.3-SNAPSHOT" is parsed as
        // "1.2.3". A parse failure here is not caught.
        val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        return AppVersion.parse(versionName?.removeSuffix("-SNAPSHOT") ?: "1.0.0")
    }

    /** Provide [PoisonPillRepo] for injection. */
    @Provides
    @Singleton
    fun provideRepo(impl: PoisonPillRepoImpl): PoisonPillRepo = impl

    /** Provide [PoisonPill] for injection. */
    @Provides
    @Singleton
    fun providePoisonPill(impl: PoisonPillImpl): PoisonPill = impl

    /** Provide a singleton config for the entire app. */
    @Provides
    @Singleton
    fun providePillConfig(impl: PoisonPillConfigImpl): PoisonPillConfig = impl

    /** Provide a coroutine scope for this module */
    @Provides
    @Singleton
    fun provideScope() = CoroutineScope(Dispatchers.Default)

    /** Provide Moshi for this module -> Parsing the Poison Pill object */
    @Provides
    @Singleton
    fun pmoshi(): Moshi = Moshi.Builder().build()

    /** Provide Moshi adapter for parsing into root [PoisonPillRoot] */
    @Provides
    @Singleton
    fun ppRoot(m: Moshi): JsonAdapter<PoisonPillRoot> = m.adapter(PoisonPillRoot::class.java)

    /** Provide Moshi adapter for parsing into [Pill] */
    @Provides
    @Singleton
    fun ppin(m: Moshi): JsonAdapter<Pill> = m.adapter(Pill::class.java)

    /** Provide DataStore for the poison pill */
    @Provides
    @Singleton
    fun pillDataStore(
        @ApplicationContext context: Context,
    ): Collector<Preferences> = context.dataStoreFor()

    /** Provide a generic [InAppUpdateRepo] interface for injection. */
    @Provides
    @Singleton
    fun provideInAppUpdateRepo(impl: InAppUpdateRepoImpl): InAppUpdateRepo = impl

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped, and emit suspends
     * until current collectors take it.
     */
    @Provides
    @Singleton
    @PillEventFlow
    fun provideEventFlw(): MutableSharedFlow<PillEvent.PillHandled> =
        MutableSharedFlow()

    /**
     * Replay of 1: a collector that subscribes late still gets the most recent handled event.
     */
    @Provides
    @Singleton
    @PillReplay
    fun provideReplayFlw(): MutableSharedFlow<PillEvent.PillHandled> =
        MutableSharedFlow(replay = 1)

    /**
     * Same instance as the mutable replay flow, exposed read-only. It shares the qualifier but is
     * bound as a different type, so both bindings can coexist.
     */
    @Provides
    @Singleton
    @PillReplay
    fun provideReplayFlwAsShared(
        @PillReplay source: MutableSharedFlow<PillEvent.PillHandled>,
    ): SharedFlow<PillEvent.PillHandled> = source
}
