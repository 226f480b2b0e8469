package com.peltador.android.meter

import android.content.res.Resources
import com.peltador.android.utils.AppPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.DispatcherProvider
import unnamed.MeterConfig
import unnamed.MeterScheduler
import unnamed.UserStateRepository

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class MeterServiceDAOImpl(
    private val meterUrl: String,
    private val api: MeterServiceApi,
    private val appPreferences: AppPreferences,
    private val resources: Resources,
    private val config: MeterConfig,
    private val scheduler: MeterScheduler,
    private val userStateRepository: UserStateRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
)
