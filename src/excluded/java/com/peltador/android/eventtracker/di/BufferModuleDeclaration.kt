/*
 * Registers the event buffering and upload pieces with the dependency module: a Room database, its
 * DAO, a BufferManager over that DAO, the EventBuffer built on top of it, an upload worker and two
 * lifecycle observers. Each block saves a BeanDefinition on the root scope whose factory pulls its
 * inputs with scope.get inside invoke, so those inputs are looked up only when the definition is
 * resolved, not when it is registered. The chain database → DAO → BufferManager → EventBuffer is
 * therefore assembled on first lookup. Everything except the two observers is Kind.Single, so one
 * instance is shared. Context, EventBufferDependency and CompositeDisposable are looked up here
 * but not registered here, so they must be available before the first lookup that needs them.
 */
package com.peltador.android.eventtracker.di

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.room.Room
import com.peltador.android.eventtracker.api.EventTrackerApi
import com.peltador.android.eventtracker.buffer.BufferManager
import com.peltador.android.eventtracker.buffer.EventBuffer
import com.peltador.android.eventtracker.buffer.EventFlushLifecycleObserver
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase
import com.peltador.android.eventtracker.buffer.db.EventDao
import com.peltador.android.eventtracker.worker.EventJobManagerLifecycleObserver
import com.peltador.android.eventtracker.worker.EventUploadWorker
import com.peltador.android.eventtracker.worker.EventUploadWorkerImpl
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import unnamed.DependencyModule
import unnamed.EventBufferDependency
import unnamed.InjectionParameters
import unnamed.named
import kotlin.jvm.functions.Function1

/**
 * Called with a DependencyModule to fill it; dependencies supplies the configuration that the
 * EventBuffer and worker factories read when those singles are first built.
 */
internal class BufferModuleDeclaration(
    private val dependencies: DefaultDependencies
) : Function1<DependencyModule, Unit> {

    /**
     * Builds the Room database stored as events.db from the scope's Context; Room opens the
     * underlying file only on first access, not at build().
     */
    private object BufferedEventDatabaseDefinition :
        Function2<Scope, InjectionParameters, BufferedEventDatabase> {
        override fun invoke(scope: Scope, params: InjectionParameters): BufferedEventDatabase = Room
            .databaseBuilder(
                scope.get<Context>(Context::class, null, null),
                BufferedEventDatabase::class.java,
                "events.db"
            )
            .build()
    }

    /**
     * Takes the DAO from the database single, so every consumer of EventDao goes through the same
     * database instance.
     */
    private object EventDaoDefinition : Function2<Scope, InjectionParameters, EventDao> {
        override fun invoke(scope: Scope, params: InjectionParameters): EventDao =
            scope.get<BufferedEventDatabase>(BufferedEventDatabase::class, null, null).bufferedEventDao()
    }

    private object BufferManagerDefinition : Function2<Scope, InjectionParameters, BufferManager> {
        override fun invoke(scope: Scope, params: InjectionParameters): BufferManager =
            BufferManager(scope.get<EventDao>(EventDao::class, null, null))
    }

    /**
     * Every block follows the same steps: take the root scope, make options, then save a
     * definition keyed by type with a null qualifier. A plain get of that type then finds it.
     */
    override fun invoke(p1: DependencyModule) {
        val databaseScope = p1.rootScope()
        val databaseOptions = p1.makeOptions(false, false)
        databaseScope.save(
            BeanDefinition(
                databaseScope,
                BufferedEventDatabase::class,
                null,
                BufferedEventDatabaseDefinition,
                Kind.Single,
                emptyList(),
                databaseOptions
            )
        )

        val daoScope = p1.rootScope()
        val daoOptions = p1.makeOptions(false, false)
        daoScope.save(
            BeanDefinition(daoScope, EventDao::class, null, EventDaoDefinition, Kind.Single, emptyList(), daoOptions)
        )

        val managerScope = p1.rootScope()
        val managerOptions = p1.makeOptions(false, false)
        managerScope.save(
            BeanDefinition(
                managerScope,
                BufferManager::class,
                null,
                BufferManagerDefinition,
                Kind.Single,
                emptyList(),
                managerOptions
            )
        )

        val bufferScope = p1.rootScope()
        val bufferOptions = p1.makeOptions(false, false)
        bufferScope.save(
            BeanDefinition(
                bufferScope,
                EventBuffer::class,
                null,
                object : Function2<Scope, InjectionParameters, EventBuffer> {
                    // bufferSetting() is read only when this single is first built, so the buffer
                    // keeps the setting it got at that moment.
                    override fun invoke(scope: Scope, params: InjectionParameters): EventBuffer =
                        EventBuffer.create(
                            dependencies.configuration().bufferSetting(),
                            scope.get<BufferManager>(BufferManager::class, null, null),
                            scope.get<EventTrackerApi>(EventTrackerApi::class, null, null),
                            scope.get<EventBufferDependency>(EventBufferDependency::class, null, null),
                            scope.get<CompositeDisposable>(CompositeDisposable::class, null, null)
                        )
                },
                Kind.Single,
                emptyList(),
                bufferOptions
            )
        )

        val workerScope = p1.rootScope()
        val workerOptions = p1.makeOptions(false, false)
        workerScope.save(
            BeanDefinition(
                workerScope,
                EventUploadWorker::class,
                null,
                object : Function2<Scope, InjectionParameters, EventUploadWorker> {
                    // uploadInterval() is passed unchanged together with MILLISECONDS, so the
                    // configured value is taken as milliseconds; for example, 60000 gives a
                    // one-minute interval.
                    override fun invoke(scope: Scope, params: InjectionParameters): EventUploadWorker =
                        EventUploadWorkerImpl(
                            context = scope.get<Context>(Context::class, null, null),
                            interval = dependencies.configuration().uploadInterval(),
                            timeUnit = TimeUnit.MILLISECONDS
                        )
                },
                Kind.Single,
                emptyList(),
                workerOptions
            )
        )

        // Both lifecycle observers share one type and are told apart by their qualifier.
        val jobManagerQualifier = named("process_lifecycle_job_manager")
        // Kind.Factory: each lookup under this qualifier returns a new observer instead of a
        // shared one.
        val jobManagerScope = p1.rootScope()
        val jobManagerOptions = p1.makeOptions(false)
        jobManagerScope.save(
            BeanDefinition(
                jobManagerScope,
                LifecycleObserver::class,
                jobManagerQualifier,
                object : Function2<Scope, InjectionParameters, LifecycleObserver> {
                    override fun invoke(scope: Scope, params: InjectionParameters): LifecycleObserver =
                        EventJobManagerLifecycleObserver()
                },
                Kind.Factory,
                emptyList(),
                jobManagerOptions
            )
        )

        // Lookups must pass this exact name; a get of LifecycleObserver with no qualifier matches
        // neither of the two definitions.
        val flushQualifier = named("process_lifecycle_flush")
        val flushScope = p1.rootScope()
        val flushOptions = p1.makeOptions(false)
        flushScope.save(
            BeanDefinition(
                flushScope,
                LifecycleObserver::class,
                flushQualifier,
                object : Function2<Scope, InjectionParameters, LifecycleObserver> {
                    // Also a factory, so every lookup builds a new flush observer holding the
                    // scope's Context.
                    override fun invoke(scope: Scope, params: InjectionParameters): LifecycleObserver =
                        EventFlushLifecycleObserver(scope.get<Context>(Context::class, null, null))
                },
                Kind.Factory,
                emptyList(),
                flushOptions
            )
        )
    }
}
