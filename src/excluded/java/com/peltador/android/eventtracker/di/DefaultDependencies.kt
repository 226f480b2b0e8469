/*
 * Builds the event tracker's object graph with Koin and exposes it through the Dependencies
 * properties. Seven modules declare single instances for networking, event creation, the
 * JavaScript engine, validation and buffering. The init block restarts Koin with those modules,
 * bound to the Application context. The properties below then resolve by type through inject(), so
 * each instance is built on first access and shared by every dependent. The module fields must
 * stay above init, because Kotlin runs property initializers and init blocks in source order.
 */
package com.peltador.android.eventtracker.di

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.q
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.buffer.BufferManager
import com.peltador.android.eventtracker.engine.JavascriptEngine
import com.peltador.android.eventtracker.engine.WebviewHost
import com.peltador.android.eventtracker.validator.Validator
import com.peltador.android.eventtracker.validator.fetcher.Fetcher
import com.peltador.android.eventtracker.validator.fetcher.ValidatorApi
import com.peltador.android.eventtracker.worker.EventUploadWorker
import com.peltador.android.external.store3.base.e
import com.peltador.android.external.store3.base.f
import com.peltador.android.external.store3.base.impl.c0
import com.peltador.android.external.store3.base.impl.x
import com.squareup.moshi.n
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.inject
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import unnamed.EventFactory
import unnamed.EventReporter
import unnamed.EventRepository
import unnamed.EventSerializer
import unnamed.EventTrackerSettings
import unnamed.ScriptSource
import unnamed.SessionTracker

/**
 * The class is both the Dependencies provider and a KoinComponent, which lets its inject()
 * delegates reach the global Koin instance started in init.
 */
class DefaultDependencies(
    private val application: Application,
    private val configuration: EventTracker.Configuration
) : Dependencies, KoinComponent {

    private val sharedModule = module {
        // Registered as a bare Boolean, so any get<Boolean>() in these modules receives this flag.
        single { configuration.validationEnabled() }
        // One IO-dispatcher scope is shared by everything that injects a CoroutineScope.
        single { CoroutineScope(Dispatchers.IO) }
        single { ExceptionHandler() }
        // The configured builder gets two application interceptors, which OkHttp runs in the order
        // added: the pass-through interceptor first, then logging.
        single {
            configuration.okHttpBuilder()
                .addInterceptor(createInterceptor())
                .addInterceptor(createLoggingInterceptor())
                .build()
        }
        single { n.Builder().build() }
        single { CompositeDisposable() }
        // The validator base URL is parsed once, and this single HttpUrl feeds the Retrofit
        // builder below.
        single { HttpUrl.parse(configuration.validatorUrl()) }
    }

    private val eventCreationModule = module {
        single { EventTrackerSettings(androidContext()) }
        single { ResourceTracker(androidContext()) }
        single { EventFactory(get()) }
        single { EventSerializer(get()) }
        single { SessionTracker(get()) }
        // Koin fills each get() from the declared singles by the parameter types of the
        // constructor being called.
        single { EventCreator(get(), get(), get()) }
        single { EventReporter(get(), configuration) }
    }

    private val eventtrackerApiModule = module {
        single { EventRepository(get(), get(), configuration) }
    }

    private val javascriptEngineModule = module {
        single { WebviewHost(androidContext()) }
        single { JavascriptEngine(get()) }
        single { ScriptSource(get(), get()) }
    }

    private val validatorFileModule = module {
        single { ValidatorFile(androidContext()) }
        // The explicit type argument makes Koin supply the validationEnabled flag from the shared
        // module.
        single { Validator(get(), get(), get<Boolean>()) }
    }

    private val validatorApiModule = module {
        single {
            Retrofit.Builder()
                .baseUrl(get<HttpUrl>())
                .client(get())
                .build()
        }
        // Retrofit builds the ValidatorApi implementation from the shared Retrofit, so it uses the
        // same base URL and client.
        single { get<Retrofit>().create(ValidatorApi::class.java) }
        // The qualifier must match the name passed to inject() for the fetcher property.
        single(named("validation_fetcher")) { Fetcher(get(), get(), configuration) }
    }

    private val bufferModule = module {
        single { MediumStore(androidContext()) }
        single { BufferManager(get(), get(), get()) }
        // Both lifecycle singles are registered as type q, so only their qualifiers tell them
        // apart. Injecting q without a name would not pick either one.
        single<q>(named("process_lifecycle_job_manager")) { JobManagerLifecycle(get()) }
        single<q>(named("process_lifecycle_flush")) { FlushLifecycle(get(), get()) }
        single { EventUploadWorker(get(), get(), configuration) }
    }

    // Any Koin instance left from an earlier setup is replaced by one holding these modules.
    init {
        stopKoin()
        startKoin {
            androidContext(application)
            // All modules are loaded together, so a get() in one module may resolve a single
            // declared in another.
            modules(listOf(javascriptEngineModule, eventtrackerApiModule, eventCreationModule, sharedModule, validatorFileModule, validatorApiModule, bufferModule))
        }
    }

    /**
     * The Application itself serves as the exposed context.
     */
    override val context: Context = application

    /**
     * inject() is lazy, so nothing is resolved until a property is first read, which is after init
     * has started Koin.
     */
    private val okHttpClient: OkHttpClient by inject()
    private val moshi: n by inject()
    override val settings: EventTrackerSettings by inject()
    private val scope: CoroutineScope by inject()
    override val compositeDisposable: CompositeDisposable by inject()
    private val exceptionHandler: ExceptionHandler by inject()
    override val eventReporter: EventReporter by inject()
    override val eventFactory: EventFactory by inject()
    override val eventSerializer: EventSerializer by inject()
    val sessionTracker: SessionTracker by inject()
    override val eventRepository: EventRepository by inject()
    private val store: c0<*> by inject()
    private val singleSource: Single<*> by inject()
    private val storeFetcher: f<*, *> by inject()
    private val storePersister: e<*, *> by inject()
    private val storeParser: x<*, *> by inject()
    private val validatorApi: ValidatorApi by inject()
    private val fetcher: Fetcher by inject(named("validation_fetcher"))
    private val webviewHost: WebviewHost by inject()
    private val javascriptEngine: JavascriptEngine by inject()
    private val scriptSource: ScriptSource by inject()
    private val validatorUrl: HttpUrl by inject()
    private val retrofit: Retrofit by inject()
    private val validatorFile: ValidatorFile by inject()
    override val validator: Validator by inject()
    private val mediumStore: MediumStore by inject()
    private val eventCreator: EventCreator by inject()
    private val resourceTracker: ResourceTracker by inject()
    override val bufferManager: BufferManager by inject()
    /**
     * The qualifier names here must equal those used in bufferModule.
     */
    override val processLifecycleJobManager: q by inject(named("process_lifecycle_job_manager"))
    override val processLifecycleFlush: q by inject(named("process_lifecycle_flush"))
    /**
     * The EventUploadWorker single is what callers receive as the job manager.
     */
    override val jobManager: EventUploadWorker by inject()

    /**
     * Forwards each request unchanged and returns the downstream response.
     */
    private fun createInterceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    /**
     * At BODY level every request and response, headers and body included, is written to logcat
     * under the tag EventTracker; BODY is used only when that tag is loggable at DEBUG.
     */
    private fun createLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // The message arrives already formatted by HttpLoggingInterceptor, one logcat line
                // per call.
                Log.d("EventTracker", message)
            }
        }).setLevel(
            if (Log.isLoggable("EventTracker", Log.DEBUG)) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
}
