/*
 * Talks to the Hermes push backend to register the device and to add or remove tags, keying each
 * request by the registration ids emitted from the injected source. The backend host is picked
 * once, at construction, from an environment name in sharedPreferences. Every request goes through
 * a freshly obtained PushApi. Registration is throttled by a count and a first-registration
 * timestamp kept in the same preferences; this check runs when register is called. Once the limit
 * is reached, register returns an error Observable, and the raised count is published on
 * regCountSubject.
 */
package com.peltador.android.pushclient

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import com.peltador.android.pushclient.network.PushApi
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class PushClientHelper(
    private val context: Context,
    private val regIdFetcher: PushRegistrationSource,
    private val deviceType: String,
    private val sharedPreferences: SharedPreferences,
    private val appSharedPrefs: SharedPreferences,
    private val pushApi: Provider<PushApi>,
    private val timeZone: TimeZone
) {
    /**
     * Emits the stored count each time a refused registration raises it, with values from 7 up to
     * 11.
     */
    val regCountSubject: PublishSubject<Int> = PublishSubject.create<Int>()
    private val resources = context.resources
    lateinit var hermesEndpoint: String

    /**
     * This init block runs before regIdObservable is initialized, so hermesEndpoint is already set
     * when any request is built.
     */
    init {
        setupHermesEndpoint()
    }

    val regIdObservable: Observable<String> = fetchRegIds()

    private fun setupHermesEndpoint() {
        val env = sharedPreferences.getString(
            PUSHCLIENT_ENV_KEY,
            resources.getString(com.peltador.android.R.string.pushclient_env_prod)
        )!!
        // valueOf needs the stored string to match PROD, STAG or DEV exactly; any other value
        // throws IllegalArgumentException, and construction fails.
        hermesEndpoint = resources.getString(EnvHost.valueOf(env).hostId)
    }

    /**
     * Returns true when registration must be refused. When the tmp_disable_hermes_limit app flag
     * is set, it returns false at once and does no counting.
     */
    private fun canRegisterToday(): Boolean {
        if (!appSharedPrefs.getBoolean(context.getString(com.peltador.android.R.string.tmp_disable_hermes_limit), false)) {
            val now = System.currentTimeMillis()
            val (tmpDate, tmpCount) = getRegistrationWindow(now)
            return checkAndCountRegistration(tmpCount, tmpDate, now)
        }
        return false
    }

    private fun getRegistrationWindow(now: Long): Pair<Long, Int> {
        val tmpDate = sharedPreferences.getLong(TMP_KEY_DATE_OF_FIRST_REG, 0)
        val tmpCount = sharedPreferences.getInt(TMP_KEY_REG_COUNT, 0)

        // A window older than one day counts as empty. A stored date of 0 always lands here,
        // because 0 + 86,400,000 is below any current time.
        return if (tmpDate + TimeUnit.DAYS.toMillis(1) < now) 0L to 0
        else tmpDate to tmpCount
    }

    /**
     * Counts 0 to 5 are allowed: the count goes up by one, and if the window was empty, now
     * becomes its start. For example, a stored 5 becomes 6 and the call returns false. The next
     * call sees 6, stores 7, emits 7 and returns true. At 11, nothing is written, and the call
     * still returns true.
     */
    private fun checkAndCountRegistration(tmpCount: Int, tmpDate: Long, now: Long): Boolean {
        if (tmpCount < 6) {
            sharedPreferences.edit {
                putInt(TMP_KEY_REG_COUNT, tmpCount + 1)
                tmpDate.takeIf { it == 0L }?.also {
                    putLong(TMP_KEY_DATE_OF_FIRST_REG, now)
                }
            }
            return false
        }

        // daily limit reached: keep counting up to a cap and publish the new count
        if (tmpCount < 11) {
            tmpCount.inc().also {
                sharedPreferences.edit { putInt(TMP_KEY_REG_COUNT, it) }
                regCountSubject.onNext(it)
            }
        }
        return true
    }

    /**
     * Each registration id the source emits triggers one addTags request with the same payload.
     */
    fun addTags(tags: Set<String>): Observable<HermesResponse> = HermesTagsRequest(tags).let { payload ->
        regIdObservable.flatMap {
            pushApi.get().addTags(
                hermesEndpoint,
                deviceType,
                it!!,
                payload
            )
        }
    }

    /**
     * Works like addTags but calls deleteTags for each emitted id.
     */
    fun removeTags(tags: Set<String>): Observable<HermesResponse> = HermesTagsRequest(tags).let { payload ->
        regIdObservable.flatMap {
            pushApi.get().deleteTags(
                hermesEndpoint,
                deviceType,
                it!!,
                payload
            )
        }
    }

    fun register(
        tags: Set<String>,
        optInSource: String?,
        instanceId: String?
    ): Observable<HermesResponse> =
        when {
            // canRegisterToday runs when register is called, not on subscription. So each call
            // counts against the limit, even if the returned Observable is never subscribed.
            canRegisterToday() -> HermesDailyLimitException("too many regs today").let {
                Observable.error<HermesResponse>(it)
            }
            else -> {
                // Computed once per register call and reused for every emitted id.
                val helixFormattedTimeZone = TimeZoneOffsets.toOffsetSeconds(timeZone)
                regIdObservable.flatMap { urlId ->
                    HermesRequest(
                        tags = tags,
                        optInSource = optInSource.nullIfEmpty(),
                        instanceId = instanceId,
                        timezone = helixFormattedTimeZone,
                        osVersion = Build.VERSION.RELEASE
                    ).let {
                        pushApi.get().registerWithHermes(
                            hermesEndpoint,
                            deviceType,
                            urlId,
                            it
                        )
                    }
                }
            }
        }

    /**
     * Sends an empty optInSource as null; for example, "" becomes null.
     */
    private fun String?.nullIfEmpty() = if (isNullOrEmpty()) null else this

    fun fetchRegIds(): Observable<String> = regIdFetcher.observeRegistrationId()

    /**
     * The constant names are the values stored under PUSHCLIENT_ENV_KEY, and each one points to
     * the string resource holding that environment's host.
     */
    enum class EnvHost(val hostId: Int) {
        PROD(com.peltador.android.R.string.pushclient_host_production),
        STAG(com.peltador.android.R.string.pushclient_host_staging),
        DEV(com.peltador.android.R.string.pushclient_host_develop)
    }

    companion object {
        private const val TMP_KEY_DATE_OF_FIRST_REG = "TMP_KEY_DATE_OF_FIRST_REG"
        private const val TMP_KEY_REG_COUNT = "TMP_KEY_REG_COUNT"
        const val PUSHCLIENT_ENV_KEY = "pushclient_env_choice"
    }
}
