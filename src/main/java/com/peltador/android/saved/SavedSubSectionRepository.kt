package com.peltador.android.saved

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import unnamed.RemoteConfig
import unnamed.SubSectionDaoInterface
import unnamed.TimeProvider

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class SavedSubSectionRepository(
    private val dao: SubSectionDaoInterface,
    private val remoteConfig: RemoteConfig,
    private val timeProvider: TimeProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
)
